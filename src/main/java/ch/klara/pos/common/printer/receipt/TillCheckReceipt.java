/*
 * Prints a till check slip with the drawer amount, the system-calculated amount and their
 * difference as TillCheckPrint supplies them. The sections run top to bottom in the order
 * printContentWith calls them: shop header, transaction type and active agent, drawer amount,
 * system amount and difference, booking date, company details, then a QR code and the UUID text,
 * ending with a cut. All figures arrive as preformatted strings, and this class only adds labels
 * and layout.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.ReceiptFormatter;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

public class TillCheckReceipt extends BaseReceipt {

    private final TillCheckPrint tillCheckPrint;

    public TillCheckReceipt(Context context, TillCheckPrint tillCheckPrint) {
        super(context);
        this.tillCheckPrint = tillCheckPrint;
    }

    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        super.printContentWith(printer);
        addShopInfo(tillCheckPrint);
        addLineFull();
        addTransactionType();
        addActiveSaleAgent();
        addAmountCashDrawer();
        addCalculatiedBySystem();
        addDifference();
        addLineFull();
        addDate();
        addLineFull();
        addCompanyInfo(tillCheckPrint);
        addLineFull();
        // The same UUID feeds both the QR code and the text line below it, so the printed string
        // matches what the code encodes.
        addQRCode(tillCheckPrint.getUuid());
        addUuidString(tillCheckPrint.getUuid());
        addCut();
    }

    private void addTransactionType() throws Epos2Exception {
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_LEFT);
        String transactionTypeString = context.getString(R.string.print_cash_in_out_type_of_transaction)
                + ": " + context.getString(tillCheckPrint.getTransactionType());
        printer.addText(transactionTypeString);
    }

    private void addActiveSaleAgent() throws Epos2Exception {
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_LEFT);
        String activeSaleAgentString = context.getString(R.string.print_cash_in_out_active_sales_agent)
                + ": " + tillCheckPrint.getSaleAgentName();
        printer.addText(activeSaleAgentString);
    }

    private void addAmountCashDrawer() throws Epos2Exception {
        printer.addFeedLine(2);
        printer.addTextAlign(Printer.ALIGN_LEFT);
        String amountCashDrawer = context.getString(R.string.print_till_check_amount_drawer) + ": ";
        String valueCashDrawer = tillCheckPrint.getAmountCashDrawer();
        // The label carries its own ": " suffix before padLine joins it with the value.
        printer.addText(ReceiptFormatter.padLine(amountCashDrawer, valueCashDrawer, COLUMNS_IN_PAGE, " "));
    }

    /**
     * No alignment call here; it relies on the left alignment set in addAmountCashDrawer just
     * before.
     */
    private void addCalculatiedBySystem() throws Epos2Exception {
        String calculatiedBySystem = context.getString(R.string.print_till_check_calculated_by_system) + ": ";
        String value = tillCheckPrint.getCalculationBySystem();
        printer.addText(ReceiptFormatter.padLine(calculatiedBySystem, value, COLUMNS_IN_PAGE, " "));
    }

    private void addDifference() throws Epos2Exception {
        printer.addFeedLine(2);
        // Only this label is upper-cased, and unlike the two amount labels above it, it has no ":
        // " suffix.
        String difference = context.getString(R.string.print_till_check_difference).toUpperCase();
        String differenceValue = tillCheckPrint.getDifference();
        printer.addText(ReceiptFormatter.padLine(difference, differenceValue, COLUMNS_IN_PAGE, " "));
    }

    private void addDate() throws Epos2Exception {
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_LEFT);
        String date = context.getString(R.string.print_booking_date);
        // The booking date is printed as the string TillCheckPrint supplies; no date formatting
        // happens here.
        String value = tillCheckPrint.getTransactionDate();
        printer.addText(ReceiptFormatter.padLine(date, value, COLUMNS_IN_PAGE, " "));
        printer.addFeedLine(1);
    }
}
