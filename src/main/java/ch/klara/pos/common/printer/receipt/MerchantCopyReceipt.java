/*
 * Prints the merchant's copy of card payments, one cut slip per entry in the list. For each entry
 * the private overload stacks a shop header, a rule, card type and formatted card number, date and
 * time, terminal and transaction identifiers, the amount in double height, an optional signature
 * block, a rule and a greeting, then cuts. The section helpers write through the inherited printer
 * field. Left alignment set in addCardInfo carries through the later sections that set none, until
 * the greeting switches to center. Localized labels are looked up once in the constructor and
 * reused for every slip.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.ReceiptFormatter;
import ch.klara.pos.common.printer.receipt.model.MerchantCopyPrint;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.function.FormatCardNumber;
import ch.klara.pos.domain.interactor.receipt.CcvCopyReceiptPrintable;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.utils.FormatCurrencyUtils;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

import java.util.List;
import java.util.Locale;

public class MerchantCopyReceipt extends BaseReceipt {

    private final List<MerchantCopyPrint> modelList;
    private final String terminalIdString;
    private final String activationSeqNumberString;
    private final String applicationIdString;
    private final String transactionIdString;
    private final String transactionRefString;
    private final String authCodeString;
    private final BaseReceiptInfo baseReceiptInfo;

    public MerchantCopyReceipt(Context context, BaseReceiptInfo baseReceiptInfo, List<MerchantCopyPrint> modelList) {
        super(context);
        this.modelList = modelList;
        this.baseReceiptInfo = baseReceiptInfo;
        terminalIdString = context.getString(R.string.merchant_receipt_terminal_id);
        activationSeqNumberString = context.getString(R.string.merchant_receipt_activation_seq_number);
        applicationIdString = context.getString(R.string.merchant_receipt_application_id);
        transactionIdString = context.getString(R.string.merchant_receipt_transaction_id);
        transactionRefString = context.getString(R.string.merchant_receipt_transaction_ref);
        authCodeString = context.getString(R.string.merchant_receipt_auth_code);
    }

    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        super.printContentWith(printer);

        // Slips print in list order; an empty list prints nothing after the base setup.
        for (MerchantCopyPrint merchantCopyPrint : modelList) {
            printContentWith(printer, merchantCopyPrint);
        }

    }

    /**
     * Printer errors are rethrown so the caller can react to them. Any other exception from a
     * model field is logged and rethrown as a parameter error, so the print fails and no partial
     * slip is sent.
     */
    private void printContentWith(Printer printer, MerchantCopyPrint model) throws Epos2Exception {
        try {
            super.printContentWith(printer);
            addShopInfo(baseReceiptInfo);
            addLineFull();
            addCardInfo(model);
            addPaymentTime(model);
            addMerchantInfo(model);
            addTotalAmount(model);

            // The Boolean is boxed, so null counts as no signature and the null check keeps the
            // condition from unboxing a null.
            Boolean signature = model.getSignature();
            if (signature != null && signature) {
                // Five blank padded lines under the label leave room to sign by hand.
                addSignatureSpace(5);
            }
            addLineFull();
            addCustomerGreeting();

            addCut();

        } catch(Exception e) {
            if (e instanceof Epos2Exception)
                throw (Epos2Exception) e;
            else {
                e.printStackTrace();
                throw new Epos2Exception(Epos2Exception.ERR_PARAM);
            }
        }
    }

    /**
     * Writes the signature label padded to COLUMNS_IN_PAGE (48 in IReceipt), then lineBreaks rows
     * of spaces padded to the same width; passing 0 prints just the label line.
     */
    private void addSignatureSpace(int lineBreaks) throws Epos2Exception{
        printer.addText(ReceiptFormatter.padLine(context.getString(R.string.signature), null, COLUMNS_IN_PAGE, " "));
        for (int index = 0; index < lineBreaks; index++) {
            printer.addText(ReceiptFormatter.padLine("", null, COLUMNS_IN_PAGE, " "));
        }
    }

    /**
     * Takes the CcvCopyReceiptPrintable interface rather than MerchantCopyPrint, so these helpers
     * depend only on the getters that interface exposes.
     */
    private void addCardInfo(CcvCopyReceiptPrintable model) throws Exception {
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_LEFT);
        printer.addText(model.getCardType());
        printer.addFeedLine(1);
        printer.addText(FormatCardNumber.format(model.getCardNumber()));
        printer.addFeedLine(2);
    }

    private void addPaymentTime(CcvCopyReceiptPrintable model) throws Exception {
        Long transactionDate = model.getPaymentTime();
        // Both strings come from the same timestamp, so the date sits on the left and the time on
        // the right of one padded line.
        String date = DateTimestampUtils.formatDateTimeStamp(transactionDate, "dd.MM.yyyy");
        String time = DateTimestampUtils.formatDateTimeStamp(transactionDate, "HH:mm:ss");
        printer.addText(ReceiptFormatter.padLine(date, time, COLUMNS_IN_PAGE, " "));
        printer.addFeedLine(1);
    }

    private void addMerchantInfo(CcvCopyReceiptPrintable model) throws Exception {
        // Each identifier is a localized label on the left and the model value on the right of a
        // padded line, printed in this fixed order.
        printer.addText(ReceiptFormatter.padLine(terminalIdString, model.getTerminalId(), COLUMNS_IN_PAGE, " "));
        printer.addText(ReceiptFormatter.padLine(activationSeqNumberString, model.getActivationSequenceNumber(), COLUMNS_IN_PAGE, " "));
        printer.addText(ReceiptFormatter.padLine(applicationIdString, model.getApplicationId(), COLUMNS_IN_PAGE, " "));
        printer.addText(ReceiptFormatter.padLine(transactionIdString, model.getPaymentTransactionId(), COLUMNS_IN_PAGE, " "));
        printer.addText(ReceiptFormatter.padLine(transactionRefString, model.getTransactionRef(), COLUMNS_IN_PAGE, " "));
        printer.addText(ReceiptFormatter.padLine(authCodeString, model.getAuthCode(), COLUMNS_IN_PAGE, " "));
        // Throws NumberFormatException when the key index is not an integer. That exception is
        // caught in printContentWith, which fails the print. For example, "5" prints as "05".
        printer.addText(ReceiptFormatter.padLine(model.getAppPANEnc(), String.format(Locale.getDefault(), "%02d",  Integer.parseInt(model.getAcqPubKeyInd())), COLUMNS_IN_PAGE, " "));
    }

    private void addTotalAmount(CcvCopyReceiptPrintable model) throws Exception{
        printer.addFeedLine(3);
        // Width 1 and height 2 double only the height for the amount line; the reset to 1, 1 below
        // keeps the signature and greeting at normal size.
        printer.addTextSize(1, 2);
        String amount = FormatCurrencyUtils.format(model.getAmount());
        printer.addText(ReceiptFormatter.padLine(context.getString(R.string.merchant_receipt_amount), amount, COLUMNS_IN_PAGE, " "));
        printer.addFeedLine(3);
        printer.addTextSize(1, 1);
    }

    private void addCustomerGreeting() throws Exception{
        printer.addFeedLine(1);
        printer.addTextAlign(Printer.ALIGN_CENTER);
        // breakLineTextBySpace is applied to the localized greeting before it is sent, and the
        // greeting is centered, unlike the left-aligned rows above it.
        printer.addText(breakLineTextBySpace(context.getString(R.string.merchant_receipt_greeting)));
        printer.addFeedLine(2);
    }

}
