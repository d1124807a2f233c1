/*
 * Has only a Lombok builder and accessors, with no public no-args constructor. The builder fills
 * the fields declared here but not the inherited shop details. Amounts and dates arrive as
 * preformatted strings.
 */
package ch.klara.pos.common.printer.receipt.model;

import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * What a cash-in or cash-out receipt prints, on top of the shop details of BaseReceiptInfo. Only
 * the name that matches the source type is printed.
 */
@Builder
@Setter
@Getter
public class CashInOutPrint extends BaseReceiptInfo {
    private String transactionType;
    private CashInOutSourceType sourceType;
    private String sourceTypeMultiLanguage;
    private String saleAgentName;
    private String employeeName;
    private String bankName;
    private String cashRegisterName;
    private String total;
    private String date;
    private String uuid;
}
