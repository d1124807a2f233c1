/*
 * Till check receipt data on top of BaseReceiptInfo, with a Lombok builder, getters and setters;
 * amounts, difference and date are held as strings.
 */
package ch.klara.pos.common.printer.receipt.model;

import ch.klara.pos.domain.model.BaseReceiptInfo;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class TillCheckPrint extends BaseReceiptInfo {
    private int transactionType;
    private String saleAgentName;
    private String amountCashDrawer;
    private String calculationBySystem;
    private String difference;
    private String date;
    private String uuid;
}
