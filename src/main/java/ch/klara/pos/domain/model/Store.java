/*
 * Store record with address, contact data, company details and its cash registers. StoreInfo pairs
 * one store with the current cash register.
 */
package ch.klara.pos.domain.model;

import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Store {

    private String additionalAddress;
    private String additionalName;
    private String addressLine;
    private List<CashRegister> cashRegisters;
    private String cityName;
    private String companyEmail;
    private long companyId;
    private String companyName;
    private String companyVatNumber;
    private long id;
    private String internetAddress;
    private String name;
    private String phoneNumber;
    /**
     * Boxed Integer, so an unset postcode stays null rather than 0.
     */
    private Integer postCode;
    private long workplaceId;
    private String uri;
}
