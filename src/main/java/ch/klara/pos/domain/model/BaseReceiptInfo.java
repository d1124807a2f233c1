/*
 * Plain carrier of shop, company, contact, location, cash-name, date and logo fields, all as
 * strings.
 */
package ch.klara.pos.domain.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The all-args constructor takes fields in declaration order, so reordering the fields changes its
 * parameter order.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BaseReceiptInfo {
    private String shopName;
    private String additionalName;
    private String address;
    private String additionalAddress;
    private String companyVatNumber;
    private String companyName;
    private String phoneNumber;
    private String internetAddress;
    private String cityName;
    private String postCode;
    private String cashName;
    private String transactionDate;
    private String companyLogo;
}
