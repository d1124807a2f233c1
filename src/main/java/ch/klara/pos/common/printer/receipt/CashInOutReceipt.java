/*
 * Prints a cash-in or cash-out slip from a CashInOutPrint. It covers shop info, transaction type,
 * booking account, active sales agent, total, booking date, company info, and then QR code and
 * UUID before the cut. printContentWith calls the base implementation first, then the helpers in
 * that fixed order, each writing through the inherited printer field. The three "label: value"
 * lines each start with a feed line and set left alignment themselves.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.ReceiptFormatter;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

import org.apache.commons.lang3.StringUtils;

public class CashInOutReceipt extends BaseReceipt {
    private final CashInOutPrint cashInOutPrint;

    public CashInOutReceipt(Context context, CashInOutPrint cashInOutPrint) {
        super(context);
        this.cashInOutPrint = cashInOutPrint;
    }

    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        super.printContentWith(printer);

        addShopInfo(cashInOutPrint);
        addLineFull();
        addTransactionType();
        addCashInOutType();
        addActiveSaleAgent();
        addTotal();
        addLineFull();
        addDate();
        addLineFull();
        addCompanyInfo(cashInOutPrint);
        addLineFull();
        addQRCode(cashInOutPrint.getUuid());
        addUuidString(cashInOutPrint.getUuid());

        addCut();
    }


    /**
     * The transaction type is printed as held in cashInOutPrint, after the localised label and a
     * colon.
     */
    private void addTransactionType() throws Epos2Exception {
        printer.addFeedLine(1);
        // 0 = left alignment
        printer.addTextAlign(0);
        String record = context.getString(R.string.print_cash_in_out_type_of_transaction) +
                ": " + cashInOutPrint.getTransactionType();
        printer.addText(record);
    }

    /**
     * The booking account line gets a suffix in parentheses chosen by source type. EMPLOYEE adds
     * the employee name only when it is non-empty, BANK adds the bank name, and CASH_REGISTER adds
     * the register name. Any other source type prints the account alone.
     */
    private void addCashInOutType() throws Epos2Exception {
        printer.addTextAlign(0);
        printer.addFeedLine(1);
        String record = context.getString(R.string.print_cash_in_out_booking_account) + ": " +
                cashInOutPrint.getSourceTypeMultiLanguage();
        if (cashInOutPrint.getSourceType() == CashInOutSourceType.EMPLOYEE) {
            record += StringUtils.isEmpty(cashInOutPrint.getEmployeeName())
                    ? "" : (" (" + cashInOutPrint.getEmployeeName() + ")");
        }
        if (cashInOutPrint.getSourceType() == CashInOutSourceType.BANK) {
            record += " (" + cashInOutPrint.getBankName() + ")";
        }
        if (cashInOutPrint.getSourceType() == CashInOutSourceType.CASH_REGISTER) {
            record += " (" + cashInOutPrint.getCashRegisterName() + ")";
        }
        printer.addText(record);
    }

    private void addActiveSaleAgent() throws Epos2Exception {
        printer.addTextAlign(0);
        printer.addFeedLine(1);
        String record = context.getString(R.string.print_cash_in_out_active_sales_agent) + ": " +
                cashInOutPrint.getSaleAgentName();
        printer.addText(record);
    }

    /**
     * add total
     */
    private void addTotal() throws Epos2Exception {
        // The total is already a string in CashInOutPrint and is printed unchanged as the right
        // text of a 48-column line, after an uppercase label. Two feed lines come before it and
        // two after.
        printer.addFeedLine(2);
        String total = ReceiptFormatter.padLine(context.getString(R.string.all_total).toUpperCase(),
                cashInOutPrint.getTotal(), 48, " ");
        printer.addText(total);
        printer.addFeedLine(2);
    }

    /**
     * add print date
     */
    private void addDate() throws Epos2Exception {
        // The booking date is printed as the string held by cashInOutPrint, with one feed line on
        // each side.
        printer.addFeedLine(1);
        String timeStamp = ReceiptFormatter.padLine(context.getString(R.string.print_booking_date),
                cashInOutPrint.getTransactionDate(), 48, " ");
        printer.addText(timeStamp);
        printer.addFeedLine(1);
    }
}
