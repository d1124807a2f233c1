/*
 * Lays out a sales bill for a 48-column Epson receipt printer. It prints the base class's shop
 * section, one block of rows per cart article, the gross total, each payment, the payment methods
 * and booking date, company info, a VAT breakdown, and then QR code, UUID and closing texts. The
 * constructor caches localised labels and the article list from a BillPrint and sorts its
 * payments. printContentWith then calls the private add helpers in a fixed order, and each helper
 * writes to the inherited printer field. Article rows and VAT rows are built the same way: each
 * column is chunked to its width, the block is as tall as its tallest column, and shorter columns
 * are padded with blank cells.
 */
package ch.klara.pos.common.printer.receipt;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.ReceiptFormatter;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.utils.ComparatorProvider;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;
import ch.klara.pos.domain.function.FormatCardNumber;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.param.VatType;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.payment.cash.CalculatePaymentMoneyUtils;
import ch.klara.pos.utils.FormatCurrencyUtils;
import ch.klara.pos.utils.PaymentUtils;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class BillReceipt extends BaseReceipt {
    /**
     * Article row widths: article 14 + amount 8 + price 9 + discount 8 + total 9 = 48, the same
     * line width passed as 48 to padLine elsewhere. NUMBER_COLUMNS_SPACE only enters the running
     * offsets in the title builder. NUMBER_COLUMNS_LEFT is the width of the nested label/value
     * block used in card and cash payment lines.
     */
    private final int NUMBER_COLUMNS_SPACE = 1;
    private final int NUMBER_COLUMNS_AMOUNT = 8;
    private final int NUMBER_COLUMNS_PRICE = 9;
    private final int NUMBER_COLUMNS_DISCOUNT = 8;
    private final int NUMBER_COLUMNS_TOTAL = 9;
    private final int NUMBER_COLUMNS_LEFT = 30;
    /**
     * VAT table widths: 15 + 10 + 10 = 35 columns, shared by the table title and every VAT row so
     * each heading sits over its values.
     */
    private final int COLUMNS_VAT_PERCENT = 15;
    private final int COLUMNS_VAT_TOTAL = 10;
    private final int COLUMNS_VAT_AMOUNT = 10;

    /**
     * When true, a test-mode marker is printed between the UUID and the customer greeting.
     */
    private final boolean isTestMode;
    private final String testModeString;
    /**
     * Taken once from billPrint in the constructor; addOrderItems prints the articles in this
     * list's order.
     */
    private final List<CartItemViewModel> listCartItem;
    private final BillPrint billPrint;
    private final String articleString;
    private final String amountString;
    private final String priceString;
    private final String discountString;
    private final String totalString;
    /**
     * Width of the article name column; names longer than this wrap onto extra rows in
     * formatOrderItem.
     */
    private final int NUMBER_COLUMNS_ARTICLE = 14;
    private final String vatPercentString;
    private final String vatTotalString;
    private final String vatPriceString;

    /**
     * Resolves the column and VAT labels from the Context once. It then sorts the payment list
     * returned by billPrint with sortASCPayment before anything is printed, so the payment code
     * later reads the sorted list.
     */
    public BillReceipt(Context context, BillPrint billPrint, boolean isTestMode) {
        super(context);
        this.isTestMode = isTestMode;
        testModeString = context.getString(R.string.menu_test_mode_title);
        listCartItem = billPrint.getArticles();
        this.billPrint = billPrint;
        articleString = context.getString(R.string.print_article);
        amountString = context.getString(R.string.print_amount);
        priceString = context.getString(R.string.print_price);
        discountString = context.getString(R.string.print_discount);
        totalString = context.getString(R.string.print_total);
        vatPercentString = context.getString(R.string.print_context_mwst_percent);
        vatTotalString = context.getString(R.string.print_context_total);
        vatPriceString = context.getString(R.string.print_context_mwst);
        Collections.sort(billPrint.getPayments(), ComparatorProvider.sortASCPayment);
    }

    /**
     * Calls the base implementation before any helper, because the helpers write through the
     * inherited printer field, not this parameter. addPaymentInfo runs before the VAT summary, but
     * its signature flag is only used after that summary, so the signature space lands below the
     * VAT rows and above the sales-agent line.
     */
    @Override
    public void printContentWith(Printer printer) throws Epos2Exception {
        super.printContentWith(printer);
        addShopInfo(billPrint);
        addLineFull();
        addTitleColumn();
        addOrderItems();
        addLineTotalOrder();
        addTotalOrder();
        boolean needSignatureSpace = addPaymentInfo();
        addLineFull();
        addPaymentsType();
        addTransactionInfo();
        addLineFull();
        addCompanyInfo(billPrint);
        addLineFull();
        addTitleOrderSummary();
        addVatOrderSummaries();
        if (needSignatureSpace) {
            addSignatureSpace(5);
        }
        addSaleAgentServed(billPrint);
        addLineFull();
        addQRCode(billPrint.getUuid());
        addUuidString(billPrint.getUuid());
        if (isTestMode) {
            addTestMode(testModeString);
        }

        addCustomerGreeting();
        addPromotionText();
        addCut();
    }

    /**
     * Prints the localised signature label padded to 48 columns, then numberOfLine blank 48-column
     * rows as room to sign; printContentWith passes 5.
     */
    private void addSignatureSpace(int numberOfLine) throws Epos2Exception {
        printer.addText(ReceiptFormatter.padLine(context.getString(R.string.signature), null, 48, " "));
        for (int i = 0; i < numberOfLine; i++) {
            printer.addText(ReceiptFormatter.padLine("", null, 48, " "));
        }
    }

    /**
     * print name title
     */
    private void addTitleColumn() throws Epos2Exception {
        // Builds the header with the same widths as formatOrderItem. The article label is passed
        // as the left text of its cell, and each numeric label as the right text of its cell, so
        // every heading lines up with its values. start only adds up offsets and is used to clear
        // the builder after printing.
        final StringBuilder sb = new StringBuilder();
        int start = 0;
        sb.append(ReceiptFormatter.padLine(articleString, "", NUMBER_COLUMNS_ARTICLE, " "));
        start = start + NUMBER_COLUMNS_ARTICLE;

        sb.append(ReceiptFormatter.padLine("", amountString, NUMBER_COLUMNS_AMOUNT, " "));
        start = start + NUMBER_COLUMNS_SPACE + NUMBER_COLUMNS_AMOUNT;

        sb.append(ReceiptFormatter.padLine("", priceString, NUMBER_COLUMNS_PRICE, " "));
        start = start + NUMBER_COLUMNS_PRICE;

        sb.append(ReceiptFormatter.padLine("", discountString, NUMBER_COLUMNS_DISCOUNT, " "));
        start = start + NUMBER_COLUMNS_SPACE + NUMBER_COLUMNS_DISCOUNT;

        sb.append(ReceiptFormatter.padLine("", totalString, NUMBER_COLUMNS_TOTAL, " "));
        start = start + NUMBER_COLUMNS_SPACE + NUMBER_COLUMNS_TOTAL;

        printer.addText(sb.toString());
        sb.delete(0, start);
        printer.addFeedLine(1);
    }

    /**
     * print all article
     */
    private void addOrderItems() throws Epos2Exception {
        // 0 = left alignment
        printer.addTextAlign(0);
        // Each article can span several rows; formatOrderItem returns them as one
        // newline-separated string, so one addText call prints the whole block.
        for (int i = 0; i < listCartItem.size(); i++) {
            CartItemViewModel cartItem = listCartItem.get(i);
            printer.addText(formatOrderItem(cartItem));
        }
    }

    /**
     * Renders one article as a block of rows. Price, discount and gross total are rounded half-up
     * to two decimals before formatting. The name is split at spaces into 14-column pieces, and
     * each number is split into pieces one column narrower than its cell. Example: a name that
     * chunks into 3 pieces, with every number fitting in one piece, gives 3 rows. The numbers sit
     * on the first row, and the cells below them are blank.
     */
    private String formatOrderItem(CartItemViewModel cartItem) {
        final String quantityTxt = FormatQuantityUtils.formatQuantity(cartItem.getQuantity());
        final BigDecimalWrapper priceTxt = cartItem.getPrice().round2DecimalHalfUp();
        final BigDecimalWrapper discountVal = cartItem.getDiscountAmount().round2DecimalHalfUp();
        final BigDecimalWrapper totalVal = cartItem.getTotalGross().round2DecimalHalfUp();

        final List<String> listItemName =
                ReceiptFormatter.chunkBySpace(cartItem.getName(), NUMBER_COLUMNS_ARTICLE);
        final List<String> listAmount = ReceiptFormatter.chunkNumberReceiptPrinter(quantityTxt,
                NUMBER_COLUMNS_AMOUNT - 1);
        final List<String> listPrice = ReceiptFormatter.chunkNumberReceiptPrinter(FormatCurrencyUtils.formatBill(priceTxt),
                NUMBER_COLUMNS_PRICE - 1);
        List<String> listDiscount;
        // A discount of zero or less yields an empty list, so every row's discount cell is left
        // blank.
        if (discountVal.gt(CalculatePaymentMoneyUtils.ZERO)) {
            listDiscount = ReceiptFormatter.chunkNumberReceiptPrinter(FormatCurrencyUtils.formatBill(discountVal),
                    NUMBER_COLUMNS_DISCOUNT - 1);
        } else {
            listDiscount = Collections.emptyList();
        }
        final List<String> listTotal = ReceiptFormatter.chunkNumberReceiptPrinter(FormatCurrencyUtils.formatBill(totalVal),
                NUMBER_COLUMNS_TOTAL - 1);
        final int maxItemName = listItemName.size();
        final int maxAmount = listAmount.size();
        final int maxPrice = listPrice.size();
        final int maxDiscount = listDiscount.size();
        final int maxTotal = listTotal.size();
        // The row count is the largest chunk count of the five columns. Stream.of here always
        // holds five values, so max always returns a value for both get calls.
        final int itemMaxCount = Optional.of(Stream.of(maxItemName, maxAmount, maxPrice, maxDiscount, maxTotal)
                .max(Comparator.comparing(e -> e))).get().get();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < itemMaxCount; i++) {
            // A column with fewer chunks than the row count gets a blank cell of its full width,
            // which keeps the later columns in their positions.
            if (maxItemName > i) {
                final String s = listItemName.get(i);
                sb.append(ReceiptFormatter.padLine(limitContentLength(s, NUMBER_COLUMNS_ARTICLE), "",
                        NUMBER_COLUMNS_ARTICLE, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "",
                        NUMBER_COLUMNS_ARTICLE, " "));
            }
            if (maxAmount > i) {
                sb.append(ReceiptFormatter.padLine("", listAmount.get(i), NUMBER_COLUMNS_AMOUNT, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "",
                        NUMBER_COLUMNS_AMOUNT, " "));
            }


            if (maxPrice > i) {
                sb.append(ReceiptFormatter.padLine("", listPrice.get(i),
                        NUMBER_COLUMNS_PRICE, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "",
                        NUMBER_COLUMNS_PRICE, " "));
            }
            if (maxDiscount > i) {
                sb.append(ReceiptFormatter.padLine("", listDiscount.get(i), NUMBER_COLUMNS_DISCOUNT, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "", NUMBER_COLUMNS_DISCOUNT, " "));
            }
            if (maxTotal > i) {
                sb.append(ReceiptFormatter.padLine("", listTotal.get(i), NUMBER_COLUMNS_TOTAL, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "", NUMBER_COLUMNS_TOTAL, " "));
            }
            // Each row ends in a newline so the whole block can be sent with a single addText.
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * A dash run as wide as the total column is placed as the right text of a 48-column line,
     * underlining the total column above the grand total.
     */
    private void addLineTotalOrder() throws Epos2Exception {
        String totalLine = ReceiptFormatter.padLine("",
                ReceiptFormatter.padLine("", "", NUMBER_COLUMNS_TOTAL, "-"), 48, " ");
        printer.addText(totalLine);
    }

    /**
     * add total order
     */
    private void addTotalOrder() throws Epos2Exception {
        // The grand total is read from billPrint, not summed from the printed rows, and is rounded
        // half-up to two decimals.
        String order = ReceiptFormatter.padLine(totalString.toUpperCase(),
                FormatCurrencyUtils.formatBill(billPrint.getTotalGross().round2DecimalHalfUp()), 48, " ");
        printer.addText(order);
        printer.addFeedLine(1);
    }

    /**
     * add payments; returns whether any payment needs a signature
     */
    private boolean addPaymentInfo() throws Epos2Exception {
        printer.addFeedLine(1);

        // Rows here follow the list returned by groupPaymentExclCreditCards, while addPaymentsType
        // reads billPrint.getPayments() directly.
        final List<Payment> payments = PaymentUtils.INSTANCE.groupPaymentExclCreditCards(billPrint.getPayments());
        boolean hasReceipt = false;
        for (int i = 0; i < payments.size(); i++) {
            Payment p = payments.get(i);
            // getSignature is a nullable Boolean, and null counts as no signature. A single signed
            // payment is enough to set the flag.
            if (p.getSignature() != null && p.getSignature()) {
                hasReceipt = true;
            }
            // Only CREDIT and CASH have their own layouts. Any other payment type value, including
            // null because Objects.equals is used, prints as a gift card.
            if (Objects.equals(p.getPaymentType(), PaymentType.CREDIT.getValue())) {
                addCardPayment(p);
            }
            else if (Objects.equals(p.getPaymentType(), PaymentType.CASH.getValue())) {
                addCashPayment(p);
            }
            else {
                addGiftCardPayment(p);
            }

            // Add line To separate logical print
            if (i < payments.size() - 1) {
                // %44c pads one space to 44 characters, so the separator is 2 + 44 + 2 = 48
                // columns wide. It goes between payments and never after the last one.
                String line = String.format("--%44c--", ' ');
                printer.addText(line);
                printer.addFeedLine(1);
            }
        }

        return hasReceipt;
    }

    /**
     * Prints the card label as the left text. The right part is a 30-column block holding the card
     * description and the amount. Payments from the CCV terminal type add a date row and a
     * reference record.
     */
    private void addCardPayment(Payment p) throws Epos2Exception {
        try {
            String cardNumber = FormatCardNumber.format(p.getCardNumber());
            // A null or empty formatted number falls back to the card type alone. Otherwise the
            // card type is followed by the last four characters in parentheses, which needs the
            // formatted number to hold at least four characters.
            if (cardNumber != null && !cardNumber.isEmpty()) {
                cardNumber = StringUtils.join(p.getCardType(), " (",
                        cardNumber.substring(cardNumber.length() - 4), ")");
            }
            else {
                cardNumber = p.getCardType();
            }

            printer.addText(ReceiptFormatter.padLine(context.getString(R.string.printer_receipt_payment_type_card),
                    ReceiptFormatter.padLine(cardNumber, FormatCurrencyUtils.formatBill(p.getAmount()), NUMBER_COLUMNS_LEFT, " "), 48, " "));

            // The terminal type string is compared with the enum constant's name, so only an exact
            // match adds the extra rows.
            if (TerminalConnectType.CCV.name().equals(p.getTerminalType())) {
                if (p.getPaymentTime() != null) {
                    String strDate = DateTimestampUtils.formatDateTimeStamp(p.getPaymentTime(), "dd.MM.yyyy HH:mm:ss");
                    String dateRow = ReceiptFormatter.padLine(context.getString(R.string.all_date), strDate, 48, " ");
                    printer.addText(dateRow);
                }

                // The reference record is printed only when all four ids are present, in the form
                // #terminal/application/transaction/auth#.
                if (p.getTerminalId() != null && p.getApplicationId() != null
                        && p.getPaymentTransactionId() != null && p.getAuthCode() != null) {
                    String record = String.format("#%s/%s/%s/%s#", p.getTerminalId(), p.getApplicationId(),
                            p.getPaymentTransactionId(), p.getAuthCode());
                    printer.addText(ReceiptFormatter.padLine(record, null, 48, " "));
                }
            }
        }
        catch (Exception e) {
            // Every failure is logged. Printer errors are rethrown to the caller, while any other
            // exception is swallowed, so the rest of the receipt still prints, possibly without
            // this card's lines.
            e.printStackTrace();
            if (e instanceof Epos2Exception) {
                throw (Epos2Exception) e;
            }
        }
    }

    /**
     * Warning: No line feed after the print action
     */
    private void addTransactionRefCode(Payment p) throws Epos2Exception {
        // Prints nothing when there is no reference. Otherwise a feed line comes first, and the
        // label and reference go in a 30-column block used as the right part of a 48-column line.
        if (p.getTransactionRef() != null) {
            printer.addFeedLine(1);
            String payText = ReceiptFormatter.padLine(null,
                    ReceiptFormatter.padLine(context.getString(R.string.printer_receipt_card_ref_code), p.getTransactionRef(), NUMBER_COLUMNS_LEFT, " "), 48, " ");
            printer.addText(payText);
        }
    }

    /**
     * A cash payment takes three rows separated by feed lines. The first is the paid amount across
     * the full 48 columns. The received and change amounts follow as 30-column label/value blocks
     * placed as the right part of their lines.
     */
    private void addCashPayment(Payment p) throws Epos2Exception {
        final String payText = ReceiptFormatter.padLine(context.getString(R.string.printer_receipt_payment_type_cash), FormatCurrencyUtils.formatBill(p.getAmount()), 48, " ");
        printer.addText(payText);

        printer.addFeedLine(1);

        printer.addText(ReceiptFormatter.padLine(null,
                ReceiptFormatter.padLine(context.getString(R.string.printer_receipt_cash_received), FormatCurrencyUtils.formatBill(p.getReceivedAmount()), NUMBER_COLUMNS_LEFT, " "), 48, " "));

        printer.addFeedLine(1);

        printer.addText(ReceiptFormatter.padLine(null,
                ReceiptFormatter.padLine(context.getString(R.string.printer_receipt_cash_change), FormatCurrencyUtils.formatBill(p.getChangeAmount()), NUMBER_COLUMNS_LEFT, " "), 48, " "));
    }

    private void addGiftCardPayment(Payment p) throws Epos2Exception {
        final String payText = ReceiptFormatter.padLine(context.getString(R.string.printer_receipt_payment_type_gift_card), FormatCurrencyUtils.formatBill(p.getAmount()), 48, " ");
        printer.addText(payText);
    }

    /**
     * The booking date is printed exactly as the string billPrint holds; no formatting happens
     * here.
     */
    private void addTransactionInfo() throws Epos2Exception {
        String left = context.getString(R.string.print_booking_date);
        String right = billPrint.getTransactionDate();
        String transInfo = ReceiptFormatter.padLine(left, right, 48, " ");
        printer.addText(transInfo);
        printer.addFeedLine(1);
    }

    private void addPaymentsType() throws Epos2Exception {
        // A HashSet keeps each localised label once, however many payments use that method; for
        // example two cash payments and one card payment give two labels. HashSet iteration order
        // is unspecified, so the order of the labels is not fixed.
        Set<String> s = new HashSet<>();
        for (Payment p : billPrint.getPayments()) {
            s.add(getPaymentTypeString(p.getPaymentType()));
        }
        StringBuilder sb = new StringBuilder();
        for (String t : s) {
            sb.append(t).append(", ");
        }
        // Drops the trailing ", " left by the loop above.
        sb = new StringBuilder(sb.substring(0, sb.length() - 2));
        printer.addText(ReceiptFormatter.padLine(context.getResources().getString(R.string.printer_receipt_payment_method_text),
                sb.toString(), 48, " "));
    }

    /**
     * Uses the same fallback as addPaymentInfo: any type that is neither the cash nor the credit
     * value gets the gift card label.
     */
    private String getPaymentTypeString(String type) {
        if (type.equals(PaymentType.CASH.getValue())) {
            return context.getString(R.string.printer_receipt_payment_type_cash);
        }
        else if (type.equals(PaymentType.CREDIT.getValue())) {
            return context.getString(R.string.printer_receipt_payment_type_card);
        }
        else {
            return context.getString(R.string.printer_receipt_payment_type_gift_card);
        }
    }


    /**
     * print title order summary
     */
    private void addTitleOrderSummary() throws Epos2Exception {
        // Title row of the VAT table. The rate label is the left text of a 15-column cell, and the
        // total and VAT labels are the right text of 10-column cells, matching formatVatItem.
        int start = 0;
        final StringBuilder sb = new StringBuilder();
        sb.append(ReceiptFormatter.padLine(vatPercentString, "", COLUMNS_VAT_PERCENT, " "));
        start = start + COLUMNS_VAT_PERCENT;

        sb.append(ReceiptFormatter.padLine("", vatTotalString, COLUMNS_VAT_TOTAL, " "));
        start = start + COLUMNS_VAT_TOTAL;

        sb.append(ReceiptFormatter.padLine("", vatPriceString, COLUMNS_VAT_AMOUNT, " "));
        start = start + COLUMNS_VAT_AMOUNT;

        printer.addText(sb.toString());
        sb.delete(0, start);
        printer.addFeedLine(1);
    }

    /**
     * print all vat type in order
     */
    private void addVatOrderSummaries() throws Epos2Exception {
        // Sorts the returned VAT list by rate in ascending order, compared as doubles, so lower
        // rates print first. Two feed lines close the table.
        final List<CartVat> cardVats = billPrint.getCartVats();
        cardVats.sort(Comparator.comparingDouble(cv -> cv.getVatRate().doubleValue()));

        for (CartVat vat : cardVats) {
            printer.addText(formatVatItem(vat));
        }
        printer.addFeedLine(2);
    }

    /**
     * Total and VAT amount are rounded half-up to two decimals. Each amount is cut into pieces one
     * narrower than its 10-column cell. The block's height is the longest of the three columns,
     * and the missing cells are filled with blanks.
     */
    private String formatVatItem(CartVat cardVat) {
        final String name = vatFormat(cardVat);
        final BigDecimalWrapper total = cardVat.getTotalPrice().round2DecimalHalfUp();
        final BigDecimalWrapper price = cardVat.getVatAmount().round2DecimalHalfUp();

        // The chunk count decides how many rows the rate takes; each row prints its chunk.
        final List<String> listVatName =
                ReceiptFormatter.chunk(name, COLUMNS_VAT_PERCENT);
        final List<String> listTotal = ReceiptFormatter.chunkNumberReceiptPrinter(FormatCurrencyUtils.formatBill(total), COLUMNS_VAT_TOTAL - 1);
        final List<String> listPrice = ReceiptFormatter.chunkNumberReceiptPrinter(FormatCurrencyUtils.formatBill(price), COLUMNS_VAT_AMOUNT - 1);
        final int maxVatName = listVatName.size();
        final int maxTotal = listTotal.size();
        final int maxPrice = listPrice.size();
        // The stream always holds three values, so max always has a result.
        final int vatMaxCount = Optional.of(Stream.of(maxVatName, maxPrice, maxTotal)
                .max(Comparator.comparing(e -> e))).get().get();
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < vatMaxCount; i++) {
            if (maxVatName > i) {
                final String vatName = listVatName.get(i);
                sb.append(ReceiptFormatter.padLine(vatName, "",
                        COLUMNS_VAT_PERCENT, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "",
                        COLUMNS_VAT_PERCENT, " "));
            }
            if (maxTotal > i) {
                sb.append(ReceiptFormatter.padLine("", listTotal.get(i), COLUMNS_VAT_TOTAL, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "", COLUMNS_VAT_TOTAL, " "));
            }

            if (maxPrice > i) {
                sb.append(ReceiptFormatter.padLine("", listPrice.get(i), COLUMNS_VAT_AMOUNT, " "));
            } else {
                sb.append(ReceiptFormatter.padLine("", "", COLUMNS_VAT_AMOUNT, " "));
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Builds the rate label: the rate rounded half-up to two decimals and formatted like an
     * amount, a percent sign, then the include or exclude text in parentheses. Only VatType.INCL
     * gets the include text; any other type, null included, gets the exclude text.
     */
    private String vatFormat(CartVat cardVat) {
        StringBuilder sb = new StringBuilder();
        sb.append(FormatCurrencyUtils.formatBill(cardVat.getVatRate().round2DecimalHalfUp()));
        sb.append("%");
        int typeId;
        if (cardVat.getVatType() == VatType.INCL) {
            typeId = R.string.print_include_vat;
        }
        else {
            typeId = R.string.print_exclude_vat;
        }
        sb.append("(");
        sb.append(context.getString(typeId));
        sb.append(")");
        return sb.toString();
    }

    /**
     * print thank
     */
    private void addCustomerGreeting() throws Epos2Exception {
        // The name is joined after a leading space, giving greeting, space, name, exclamation
        // mark. With no name, only the greeting and the exclamation mark are joined.
        String customerName = "";
        if (billPrint.getCustomerName() != null) {
            customerName = StringUtils.join(" ", billPrint.getCustomerName());
        }

        // 1 = center alignment
        printer.addTextAlign(1);

        String text = StringUtils.join(context.getString(R.string.receipt_customer_greeting),
                customerName, context.getString(R.string.exclamation_mark));

        printer.addText(breakLineTextBySpace(text));
        printer.addFeedLine(2);
    }

    /**
     * Prints only when billPrint supports promotions and the text is non-null. The text is centred
     * and followed by two feed lines; otherwise nothing is added before the cut.
     */
    private void addPromotionText() throws Epos2Exception {
        String promotionText = billPrint.getPromotionText();
        if (!(!billPrint.isSupportPromotion() || promotionText == null)) {
            printer.addTextAlign(1);
            printer.addText(breakLineTextBySpace(promotionText));
            printer.addFeedLine(2);
        }
    }
}
