/*
 * Turns terminal receipt items into plain-text receipts for the cardholder and the merchant, laid
 * out by configurable lists of LineFormat rows. formatReceipt splits the items by recipient.
 * formatReceiptText then writes the optional configured header, that recipient's rows and, when a
 * saldo amount item is present, the saldo rows. Each row resolves its TextElements into left,
 * center and right text, may be dropped by its Condition or because none of its fields had a
 * value, and is then split on newlines and laid out at the printer width by the string-based
 * formatReceiptAddLine.
 */
package com.velneria.timapi.receipts;

import com.velneria.timapi.ConfigData;
import com.velneria.timapi.PrintOption;
import com.velneria.timapi.Receipt;
import com.velneria.timapi.ReceiptItem;
import com.velneria.timapi.ReceiptItems;
import com.velneria.timapi.Terminal;
import com.velneria.timapi.constants.PrintFlag;
import com.velneria.timapi.constants.ReceiptItemType;
import com.velneria.timapi.constants.ReceiptType;
import com.velneria.timapi.constants.Recipient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * Holds three row lists and a placeholder text as configuration; formatting builds fresh lists and
 * builders on every call and writes no fields.
 */
public class CustomReceiptFormatter implements ReceiptFormatter {

    /**
     * Rows for the cardholder receipt, written in list order after the header.
     */
    private List<LineFormat> lineFormatsCardholder = new ArrayList<>();
    /**
     * Rows for the merchant receipt, written in list order after the header.
     */
    private List<LineFormat> lineFormatsMerchant = new ArrayList<>();
    /**
     * Rows appended to either receipt after its own rows, but only when that receipt's items
     * include an AMOUNT_SALDO item.
     */
    private List<LineFormat> lineFormatsSaldo = new ArrayList<>();
    /**
     * Printed in place of a field whose item is missing or has a null or empty value; such a field
     * does not count as found for row suppression.
     */
    private String emptyValueString = "NA";

    /**
     * Returns the held list itself, so changes made through it affect later formatting.
     */
    public List<LineFormat> getLineFormatsCardholder() {
        return this.lineFormatsCardholder;
    }

    /**
     * Copies the elements into the held list instead of keeping the argument, so later changes to
     * the caller's list are not seen and lists returned earlier by the getter stay live.
     */
    public void setLineFormatsCardholder(List<LineFormat> value) {
        this.lineFormatsCardholder.clear();
        for (LineFormat line: value)
            this.lineFormatsCardholder.add(line);
    }

    public List<LineFormat> getLineFormatsMerchant() {
        return this.lineFormatsMerchant;
    }

    /**
     * Same copying behaviour as the cardholder setter, for the merchant rows.
     */
    public void setLineFormatsMerchant(List<LineFormat> value) {
        this.lineFormatsMerchant.clear();
        for (LineFormat line: value)
            this.lineFormatsMerchant.add(line);
    }

    public List<LineFormat> getLineFormatsSaldo() {
        return this.lineFormatsSaldo;
    }

    /**
     * Same copying behaviour as the cardholder setter, for the saldo rows.
     */
    public void setLineFormatsSaldo(List<LineFormat> value) {
        this.lineFormatsSaldo.clear();
        for (LineFormat line: value)
            this.lineFormatsSaldo.add(line);
    }

    public String getEmptyValueString() {
        return this.emptyValueString;
    }

    /**
     * Applies to every later field lookup; if set to null, fields with no value are left out of
     * their row entirely, because null data is skipped.
     */
    public void setEmptyValueString(String value) {
        this.emptyValueString = value;
    }

    /**
     * Returns zero, one or two receipts, the cardholder one first. Items addressed to BOTH are
     * placed before the recipient-specific ones, and resolveField takes the first match, so a
     * shared item wins when the same type appears in both groups.
     */
    @Override
    public List<Receipt> formatReceipt(Terminal terminal, ReceiptItems receiptItems) {
        List<ReceiptItem> common = filterRecipient(receiptItems, Recipient.BOTH);
        List<ReceiptItem> cardholder = new ArrayList<>(common);
        cardholder.addAll(filterRecipient(receiptItems, Recipient.CARDHOLDER));
        List<ReceiptItem> merchant = new ArrayList<>(common);
        merchant.addAll(filterRecipient(receiptItems, Recipient.MERCHANT));
        ReceiptType receiptType = receiptItems.getReceiptType();
        List<Receipt> receipts = new ArrayList<>();
        StringBuilder stringBuilder;
        String receiptText;
        // A recipient with no items gets no receipt at all, not even the header.
        if (!cardholder.isEmpty()) {
            stringBuilder = new StringBuilder();
            // Width and flags come from the terminal's print option for this recipient.
            formatReceiptText(
                    stringBuilder, terminal,
                    this.getPrintOption(terminal, Recipient.CARDHOLDER).getPrintWidth(),
                    this.getPrintOption(terminal, Recipient.CARDHOLDER).getPrintFlags(),
                    cardholder, receiptType, this.lineFormatsCardholder
            );
            receiptText = stringBuilder.toString();
            // All rows can be suppressed with the header disabled, so an empty text is possible
            // and is not turned into a receipt.
            if (!receiptText.isEmpty())
                receipts.add(new Receipt(Recipient.CARDHOLDER, receiptText));
        }
        if (!merchant.isEmpty()) {
            stringBuilder = new StringBuilder();
            formatReceiptText(
                    stringBuilder, terminal,
                    this.getPrintOption(terminal, Recipient.MERCHANT).getPrintWidth(),
                    this.getPrintOption(terminal, Recipient.MERCHANT).getPrintFlags(),
                    merchant, receiptType, this.lineFormatsMerchant
            );
            receiptText = stringBuilder.toString();
            if (!receiptText.isEmpty())
                receipts.add(new Receipt(Recipient.MERCHANT, receiptText));
        }
        return receipts;
    }

    /**
     * Writes, in order, the configured header lines, each row of lineFormats, and the saldo rows;
     * each row ends with a newline.
     */
    protected void formatReceiptText(
            StringBuilder result, Terminal terminal, int width,
            EnumSet<PrintFlag> flags,
            List<ReceiptItem> items,
            ReceiptType receiptType,
            List<LineFormat> lineFormats
    ) {
        ConfigData configData = terminal.getConfigData();
        // A terminal without config data, or the SUPPRESS_HEADER flag, skips the header block; a
        // RECEIPT_HEADER element inside a row is handled separately.
        if ((configData != null) && !flags.contains(PrintFlag.SUPPRESS_HEADER)) {
            // Each header line becomes a row with empty center and right text and space padding.
            // It is therefore padded out to the width, or hard-wrapped if longer.
            for (String line: configData.getReceiptHeader())
                this.formatReceiptAddLine(result, width, line, "", "", Character.valueOf(' '));
        }
        for (LineFormat line : lineFormats)
            this.formatReceiptAddLine(result, terminal, width, flags, line, items, receiptType);
        if (this.hasReceiptItemType(items, ReceiptItemType.AMOUNT_SALDO))
            for (LineFormat line : this.lineFormatsSaldo)
                this.formatReceiptAddLine(result, terminal, width, flags, line, items, receiptType);
    }

    /**
     * Checks only whether an item of the type exists, whatever its value; an empty AMOUNT_SALDO
     * value still triggers the saldo rows.
     */
    protected boolean hasReceiptItemType(List<ReceiptItem> items, ReceiptItemType type) {
        for (ReceiptItem item: items) {
            if (item.getReceiptItemType() == type)
                return true;
        }
        return false;
    }

    /**
     * Keeps the items' original order and matches the recipient exactly, so BOTH items are not
     * returned for CARDHOLDER or MERCHANT.
     */
    protected List<ReceiptItem> filterRecipient(ReceiptItems receiptItems, Recipient recipient) {
        List<ReceiptItem> result = new ArrayList<>();
        for (ReceiptItem item: receiptItems.getReceiptItem()) {
            if (item.getRecipient() == recipient)
                result.add(item);
        }
        return result;
    }

    /**
     * First option whose recipient matches; null when the terminal has none for it.
     */
    protected PrintOption getPrintOption(Terminal terminal, Recipient recipient) {
        for (PrintOption option: terminal.getPrintOptions()) {
            if (option.getRecipient() == recipient)
                return option;
        }
        return null;
    }

    /**
     * Builds one configured row. Every applicable element's text is appended to the column of its
     * alignment, in element order. The row is then dropped by the value or condition checks, or
     * split on newlines into one or more laid-out rows.
     */
    protected void formatReceiptAddLine(
            StringBuilder result, Terminal terminal, int width,
            EnumSet<PrintFlag> flags,
            LineFormat lineFormat,
            List<ReceiptItem> items,
            ReceiptType receiptType
    ) {
        // hasFields becomes true once any element yields a real value; it is a holder object so
        // resolveField can set it.
        DynamicBoolean hasFields = new DynamicBoolean(false);
        // hasData becomes true when the row contains a field-backed element, whether or not that
        // element found a value.
        boolean hasData = false;
        String left = "";
        String center = "";
        String right = "";
        for (TextElement element: lineFormat.elements) {
            // An element tied to a receipt type is used only on receipts of that type; a null type
            // means every receipt.
            if ((element.getReceiptType() != null) && (element.getReceiptType() != receiptType))
                continue;
            String data = null;
            // Each FIELD_ case looks up its matching item type and marks the row as data-bearing.
            // TEXT and DASHED_LINE mark nothing, so rows made only of them are never dropped for
            // lack of values.
            switch (element.getType()) {
                case TEXT:
                    data = element.getText();
                    break;
                case FIELD_ACT_ID:
                    data = this.resolveField(items, ReceiptItemType.ACT_ID, hasFields);
                    hasData = true;
                    break;
                case FIELD_ACQ_ID:
                    data = this.resolveField(items, ReceiptItemType.ACQ_ID, hasFields);
                    hasData = true;
                    break;
                case FIELD_ACC_PER:
                    data = this.resolveField(items, ReceiptItemType.ACC_PER, hasFields);
                    hasData = true;
                    break;
                case FIELD_AID:
                    data = this.resolveField(items, ReceiptItemType.AID, hasFields);
                    hasData = true;
                    break;
                case FIELD_AMOUNT:
                    data = this.resolveField(items, ReceiptItemType.AMOUNT, hasFields);
                    hasData = true;
                    break;
                case FIELD_AMOUNT_OTHER:
                    data = this.resolveField(items, ReceiptItemType.AMOUNT_OTHER, hasFields);
                    hasData = true;
                    break;
                case FIELD_AUTH_CODE:
                    data = this.resolveField(items, ReceiptItemType.AUTH_CODE, hasFields);
                    hasData = true;
                    break;
                case FIELD_CARD_NUMBER_PRINTABLE_MERCHANT:
                    data = this.resolveField(items, ReceiptItemType.CARD_NUMBER_PRINTABLE_MERCHANT, hasFields);
                    hasData = true;
                    break;
                case FIELD_CARD_NUMBER_PRINTABLE_CARDHOLDER:
                    data = this.resolveField(items, ReceiptItemType.CARD_NUMBER_PRINTABLE_CARDHOLDER, hasFields);
                    hasData = true;
                    break;
                case FIELD_BRAND_NAME:
                    data = this.resolveField(items, ReceiptItemType.BRAND_NAME, hasFields);
                    hasData = true;
                    break;
                case FIELD_CURRENCY:
                    data = this.resolveField(items, ReceiptItemType.CURRENCY, hasFields);
                    hasData = true;
                    break;
                case FIELD_EXPONENT:
                    data = this.resolveField(items, ReceiptItemType.EXPONENT, hasFields);
                    hasData = true;
                    break;
                case FIELD_TRM_ID:
                    data = this.resolveField(items, ReceiptItemType.TRM_ID, hasFields);
                    hasData = true;
                    break;
                case FIELD_TRX_REF_NUM:
                    data = this.resolveField(items, ReceiptItemType.TRX_REF_NUM, hasFields);
                    hasData = true;
                    break;
                case FIELD_TIME_STAMP_DATE:
                    data = this.resolveField(items, ReceiptItemType.TIME_STAMP_DATE, hasFields);
                    hasData = true;
                    break;
                case FIELD_TIME_STAMP_TIME:
                    data = this.resolveField(items, ReceiptItemType.TIME_STAMP_TIME, hasFields);
                    hasData = true;
                    break;
                case FIELD_AMOUNT_DCC:
                    data = this.resolveField(items, ReceiptItemType.AMOUNT_DCC, hasFields);
                    hasData = true;
                    break;
                case FIELD_CURRENCY_DCC:
                    data = this.resolveField(items, ReceiptItemType.CURRENCY_DCC, hasFields);
                    hasData = true;
                    break;
                case FIELD_EXPONENT_DCC:
                    data = this.resolveField(items, ReceiptItemType.EXPONENT_DCC, hasFields);
                    hasData = true;
                    break;
                case FIELD_MARKUP_DCC:
                    data = this.resolveField(items, ReceiptItemType.MARKUP_DCC, hasFields);
                    hasData = true;
                    break;
                case FIELD_MARKUP_EXPONENT_DCC:
                    data = this.resolveField(items, ReceiptItemType.MARKUP_EXPONENT_DCC, hasFields);
                    hasData = true;
                    break;
                case FIELD_DCC_DISCLAIMER:
                    data = this.resolveField(items, ReceiptItemType.DCC_DISCLAIMER, hasFields);
                    hasData = true;
                    break;
                case FIELD_TRX_SEQ_CNT:
                    data = this.resolveField(items, ReceiptItemType.TRX_SEQ_CNT, hasFields);
                    hasData = true;
                    break;
                // POS_ID, USER_ID and TRANSACTION_TYPE count as found values without marking the
                // row as data-bearing.
                case POS_ID:
                    data = terminal.getPosId();
                    hasFields.value = true;
                    break;
                case USER_ID:
                    // Concatenating with an empty string turns whatever getUserId returns into
                    // text, so this element never yields null data.
                    data = "" + terminal.getUserId();
                    hasFields.value = true;
                    break;
                // Receipt types other than these three give null data, and the element is then
                // left out of the row.
                case TRANSACTION_TYPE:
                    switch (receiptType) {
                        case CREDIT:
                            data = "Gutschrift";
                            break;
                        case PURCHASE:
                            data = "Buchung";
                            break;
                        case REVERSAL:
                            data = "Storno";
                            break;
                        default:
                            data = null;
                            break;
                    }
                    hasFields.value = true;
                    break;
                case FIELD_DISCLAIMER:
                    data = this.resolveField(items, ReceiptItemType.DISCLAIMER, hasFields);
                    hasData = true;
                    break;
                case DASHED_LINE:
                    StringBuilder builder = new StringBuilder();
                    // A char array of width NUL characters with each replaced by a dash; for
                    // example, width 5 gives "-----".
                    builder.append(new String(new char[width]).replace('\0', '-'));
                    data = builder.toString();
                    break;
                case RECEIPT_HEADER: {
                    ConfigData configData = terminal.getConfigData();
                    // With no config data, or an empty header list, the row is data-bearing with
                    // nothing found. It is dropped unless another element in the same row found a
                    // value.
                    if (configData != null) {
                        StringBuilder sb = new StringBuilder();
                        for (String line: configData.getReceiptHeader())
                            sb.append(line).append('\n');
                        if (sb.length() == 0) {
                            hasData = true;
                        } else {
                            // Drops the trailing newline before the header lines are joined; the
                            // newline split later turns each header line into its own row.
                            data = sb.substring(0, sb.length()-1);
                            hasFields.value = true;
                            hasData = true;
                        }
                    } else {
                        hasData = true;
                    }
                    break;
                }
                case FIELD_POS_ENTRY_MODE:
                    data = this.resolveField(items, ReceiptItemType.POS_ENTRY_MODE, hasFields);
                    hasData = true;
                    break;
                case FIELD_RATE_DCC:
                    data = this.resolveField(items, ReceiptItemType.RATE_DCC, hasFields);
                    hasData = true;
                    break;
                case FIELD_RATE_EXPONENT_DCC:
                    data = this.resolveField(items, ReceiptItemType.RATE_EXPONENT_DCC, hasFields);
                    hasData = true;
                    break;

                case FIELD_RATE_DCC_REGULATED:
                    data = this.resolveField(items, ReceiptItemType.RATE_DCC_REGULATED, hasFields);
                    hasData = true;
                    break;
                case FIELD_RATE_EXPONENT_DCC_REGULATED:
                    data = this.resolveField(items, ReceiptItemType.RATE_EXPONENT_DCC_REGULATED, hasFields);
                    hasData = true;
                    break;

                case FIELD_MARKUP_DCC_REGULATED:
                    data = this.resolveField(items, ReceiptItemType.MARKUP_DCC_REGULATED, hasFields);
                    hasData = true;
                    break;
                case FIELD_MARKUP_EXPONENT_DCC_REGULATED:
                    data = this.resolveField(items, ReceiptItemType.MARKUP_EXPONENT_DCC_REGULATED, hasFields);
                    hasData = true;
                    break;
                case FIELD_ORIGINAL_TRANS_REF:
                    data = this.resolveField(items, ReceiptItemType.ORIGINAL_TRANS_REF, hasFields);
                    hasData = true;
                    break;
                case FIELD_TENDER_OR_BRAND_NAME:
                    // Uses its own flag so that a missing tender name does not count as found. The
                    // row's flag is then set only by whichever lookup succeeds.
                    DynamicBoolean fieldBool = new DynamicBoolean(false);
                    data = this.resolveField(items, ReceiptItemType.TENDER_NAME, fieldBool);
                    if (fieldBool.value) {
                        hasFields.value = true;
                        hasData = true;
                    } else {
                        data = this.resolveField(items, ReceiptItemType.BRAND_NAME, hasFields);
                        hasData = true;
                    }
                    break;
                case FIELD_TENDER_NAME:
                    data = this.resolveField(items, ReceiptItemType.TENDER_NAME, hasFields);
                    hasData = true;
                    break;
                case FIELD_NUMBER_OF_INSTALLMENTS:
                    data = this.resolveField(items, ReceiptItemType.NUMBER_OF_INSTALLMENTS, hasFields);
                    hasData = true;
                    break;
                case FIELD_INSTALLMENT_DISCLAIMER:
                    data = this.resolveField(items, ReceiptItemType.INSTALLMENT_DISCLAIMER, hasFields);
                    hasData = true;
                    break;
                case FIELD_AMOUNT_SALDO:
                    data = this.resolveField(items, ReceiptItemType.AMOUNT_SALDO, hasFields);
                    hasData = true;
                    break;

                case FIELD_CARD_EXPIRY_DATE:
                    data = this.resolveField(items, ReceiptItemType.CARD_EXPIRY_DATE, hasFields);
                    hasData = true;
                    break;
                case FIELD_CARD_NUMBER_ENC:
                    data = this.resolveField(items, ReceiptItemType.CARD_NUMBER_ENC, hasFields);
                    hasData = true;
                    break;
                case FIELD_ECR_SEQ_CNT:
                    data = this.resolveField(items, ReceiptItemType.ECR_SEQ_COUNTER, hasFields);
                    hasData = true;
                    break;
                case FIELD_KEY_PAN_RECEIPT_INDEX:
                    // Left-pads the value with zeros to two characters, so "5" prints as "05";
                    // longer values are kept as they are.
                    data = this.resolveField(items, ReceiptItemType.KEY_PAN_RECEIPT_INDEX, hasFields, 2, '0');
                    hasData = true;
                    break;
                case FIELD_PAN_RECEIPT_DOL_INDEX:
                    data = this.resolveField(items, ReceiptItemType.PAN_RECEIPT_DOL_INDEX, hasFields, 2, '0');
                    hasData = true;
                    break;
            }
            // Null data adds nothing to any column.
            if (data == null)
                continue;
            switch (element.getAlignment()) {
                case LEFT:
                    left += data;
                    break;
                case CENTER:
                    center += data;
                    break;
                case RIGHT:
                    right += data;
                    break;
            }
        }
        // A row with fields, none of which had a value, is dropped entirely. For example, "Auth: "
        // plus FIELD_AUTH_CODE with no auth code item prints nothing, instead of "Auth: " followed
        // by the empty-value text.
        if (hasData && !hasFields.value)
            return;
        // The condition is checked after the texts are built but before anything is written, so a
        // failing condition drops the whole row.
        switch (lineFormat.condition) {
            case NONE:
                break;
            case ECR_INFO:
                if (flags.contains(PrintFlag.SUPPRESS_ECR_INFO))
                    return;
                break;
            case EFT_INFO:
                if (flags.contains(PrintFlag.SUPPRESS_EFT_INFO))
                    return;
                break;
            case SIGNATURE:
                if (flags.contains(PrintFlag.SUPPRESS_SIGNATURE))
                    return;
                break;
            // Also drops rows made only of TEXT or DASHED_LINE, since those never set hasFields.
            case HAS_VALUES:
                if (!hasFields.value)
                    return;
                break;
            // INSTALLMENT and DCC test only whether the item exists in this receipt's items, not
            // whether it has a value.
            case INSTALLMENT:
                if (!this.hasField(items, ReceiptItemType.NUMBER_OF_INSTALLMENTS))
                    return;
                break;
            case DCC:
                if (!this.hasField(items, ReceiptItemType.AMOUNT_DCC))
                    return;
                break;
        }
        // String.split drops trailing empty strings, so "A\n" yields one row, while an empty
        // column still yields one empty string.
        List<String> lines_a = new ArrayList<>(Arrays.asList(left.split("\n")));
        List<String> lines_b = new ArrayList<>(Arrays.asList(center.split("\n")));
        List<String> lines_c = new ArrayList<>(Arrays.asList(right.split("\n")));
        // At least one row is written. For example, left "A\nB" with right "X" gives the rows
        // ("A", "", "X") and ("B", "", ""); shorter columns are filled with empty strings.
        int lineCount = Math.max(Math.max(Math.max(lines_a.size(), lines_b.size()), lines_c.size()), 1);
        while (lines_a.size() < lineCount)
            lines_a.add("");
        while (lines_b.size() < lineCount)
            lines_b.add("");
        while (lines_c.size() < lineCount)
            lines_c.add("");
        for (int i = 0; i < lineCount; i++)
            this.formatReceiptAddLine(result, width, lines_a.get(i), lines_b.get(i), lines_c.get(i), lineFormat.padding);
    }

    private class DynamicBoolean {  // mutable flag that resolveField sets when a value was found
        public boolean value;
        public DynamicBoolean(boolean value) { this.value = value; }
    }

    /**
     * Unpadded lookup: a width of 0 means no value is short enough to pad.
     */
    protected String resolveField(List<ReceiptItem> items, ReceiptItemType type, DynamicBoolean valueFound) {
        return this.resolveField(items, type, valueFound, 0, ' ');
    }

    /**
     * The first item of the given type decides the result, and later duplicates are ignored. A
     * null or empty value returns the placeholder without marking it as found, just like a missing
     * item.
     */
    protected String resolveField(
            List<ReceiptItem> items, ReceiptItemType type, DynamicBoolean valueFound, int width, char pad
    ) {
        for (ReceiptItem item: items) {
            if (item.getReceiptItemType() == type) {
                if ((item.getValue() == null) || item.getValue().isEmpty())
                    return this.emptyValueString;
                valueFound.value = true;
                String result = item.getValue();
                // Left-pads up to width with pad; for example, "7" at width 2 with '0' gives "07".
                if (result.length() < width)
                    result = new String(new char[width - result.length()]).replace('\0', pad) + result;
                return result;
            }
        }
        return this.emptyValueString;
    }

    /**
     * Presence test used by the INSTALLMENT and DCC conditions; an empty value still counts.
     */
    protected boolean hasField(List<ReceiptItem> items, ReceiptItemType type) {
        for (ReceiptItem item: items) {
            if (item.getReceiptItemType() == type)
                return true;
        }
        return false;
    }

    /**
     * Lays out one physical row at the given width. Left text goes first, then center, then right,
     * with padding runs between them. Four cases are handled: left-only overflow, left-plus-right
     * overflow, center-only overflow, and the general case.
     */
    protected void formatReceiptAddLine(
            StringBuilder result, int width,
            String left, String center, String right,
            Character padding
    ) {
        int sepLeft = 0;
        int sepRight = 0;
        int lenA = left.length();
        int lenB = center.length();
        int lenC = right.length();
        // At least one padding character separates each pair of adjacent non-empty columns. With
        // only left and right, the single separator goes on the left side.
        if ((lenA > 0) && (lenB > 0))
            sepLeft++;
        if ((lenB > 0) && (lenC > 0))
            sepRight++;
        if ((lenA > 0) && (lenB == 0) && (lenC > 0)) {
            sepLeft++;
        }
        // Spare width after texts and minimum separators. Odd spare goes to the right gap: width
        // 20 with "Total" and "12.50" gives space 9, sepLeft 1+4 and sepRight 0+5, for 5+5+5+5 =
        // 20 characters.
        int space = width - lenA - lenB - lenC - sepLeft - sepRight;
        // Because both gaps are always padded, a left-only row is followed by padding to the full
        // width, a right-only row is right-aligned, and a center-only row is centered.
        if (space > 0) {
            int spaceLeft = space / 2;
            int spaceRight = space - spaceLeft;
            sepLeft += spaceLeft;
            sepRight += spaceRight;
        }
        // A left-only text longer than the width is cut into chunks of exactly width characters.
        // The last chunk is not padded.
        if ((lenB == 0) && (lenC == 0) && (lenA > width)) {
            while (left.length() > width) {
                result.append(left.substring(0, width));
                result.append('\n');
                left = left.substring(width);
            }
            result.append(left);
            result.append('\n');
            return;
        }
        // When left plus right overflow and left leaves room, the right text is wrapped into
        // chunks of lenCut characters. Each continuation row is indented by the width of left plus
        // separators, so the chunks line up under the first one.
        if ((lenB == 0) && (lenC > 0) && ((lenA + sepLeft + sepRight) + lenC > width)
                && ((lenA + sepLeft + sepRight) < width)) {
            result.append(left);
            // Here space was not positive, so the gap holds only the minimum separator. For
            // example, width 10 with "Ref" and a 10-character right text gives lenCut 6: the first
            // row is "Ref" plus the first 6 characters, and the second row is 4 pad characters
            // plus the remaining 4.
            if (sepLeft + sepRight > 0)
                result.append(new String(new char[sepLeft + sepRight]).replace('\0', padding.charValue()));
            int lenCut = width - (lenA + sepLeft + sepRight);
            result.append(right.substring(0, lenCut));
            right = right.substring(lenCut);
            result.append('\n');
            while (right.length() > lenCut) {
                if (lenA + sepLeft + sepRight > 0)
                    result.append(new String(new char[lenA + sepLeft + sepRight])
                            .replace('\0', padding.charValue()));
                result.append(right.substring(0, lenCut));
                right = right.substring(lenCut);
                result.append('\n');
            }
            if (lenA + sepLeft + sepRight > 0)
                result.append(new String(new char[lenA + sepLeft + sepRight]).replace('\0', padding.charValue()));
            result.append(right);
            result.append('\n');
            return;
        }
        // A center-only text longer than the width is cut into full-width chunks, and the
        // remainder is centered. For example, 13 characters at width 10 leave 3, padded with 3 on
        // the left and 4 on the right.
        if ((lenA == 0) && (lenC == 0) && (lenB > width)) {
            while (center.length() > width) {
                result.append(center.substring(0, width));
                result.append('\n');
                center = center.substring(width);
            }
            int spaceLeft = (width - center.length()) / 2;
            if (spaceLeft > 0)
                result.append(new String(new char[spaceLeft]).replace('\0', padding.charValue()));
            result.append(center);
            int spaceRight = width - center.length() - spaceLeft;
            if (spaceRight > 0)
                result.append(new String(new char[spaceRight]).replace('\0', padding.charValue()));
            result.append('\n');
            return;
        }
        // General case. When the texts overflow in a combination not handled above, space is not
        // positive and only the minimum separators are added, so the row comes out longer than
        // width.
        result.append(left);
        if (sepLeft > 0)
            result.append(new String(new char[sepLeft]).replace('\0', padding.charValue()));
        result.append(center);
        if (sepRight > 0)
            result.append(new String(new char[sepRight]).replace('\0', padding.charValue()));
        result.append(right);
        result.append('\n');
    }

    /**
     * Row-level filters checked in formatReceiptAddLine. ECR_INFO, EFT_INFO and SIGNATURE drop the
     * row when the matching suppress flag is set. HAS_VALUES needs a found value, and INSTALLMENT
     * and DCC need their item to exist.
     */
    public enum Condition {
        NONE,
        ECR_INFO,
        EFT_INFO,
        SIGNATURE,
        HAS_VALUES,
        INSTALLMENT,
        DCC
    }

    /**
     * Selects the column that an element's text is appended to; several elements with the same
     * alignment are concatenated in order.
     */
    public enum TextAlignment {
        LEFT,
        RIGHT,
        CENTER
    }

    /**
     * What an element contributes. FIELD_ values read the receipt item of the matching type.
     * USER_ID and POS_ID come from the terminal, TRANSACTION_TYPE from the receipt type, and
     * RECEIPT_HEADER from the terminal config data.
     */
    public enum TextType {
        TEXT,
        USER_ID,
        POS_ID,
        TRANSACTION_TYPE,
        DASHED_LINE,
        RECEIPT_HEADER,
        FIELD_ACT_ID,
        FIELD_ACC_PER,
        FIELD_ACQ_ID,
        FIELD_AID,
        FIELD_AMOUNT,
        FIELD_AMOUNT_DCC,
        FIELD_AMOUNT_OTHER,
        FIELD_AUTH_CODE,
        FIELD_BRAND_NAME,
        FIELD_CURRENCY,
        FIELD_CURRENCY_DCC,
        FIELD_DCC_DISCLAIMER,
        FIELD_DISCLAIMER,
        FIELD_EXPONENT,
        FIELD_EXPONENT_DCC,
        FIELD_MARKUP_DCC,
        FIELD_MARKUP_EXPONENT_DCC,
        FIELD_CARD_NUMBER_PRINTABLE_MERCHANT,
        FIELD_CARD_NUMBER_PRINTABLE_CARDHOLDER,
        FIELD_RATE_DCC,
        FIELD_RATE_EXPONENT_DCC,
        FIELD_TIME_STAMP_DATE,
        FIELD_TIME_STAMP_TIME,
        FIELD_TRM_ID,
        FIELD_TRX_REF_NUM,
        FIELD_TRX_SEQ_CNT,
        FIELD_POS_ENTRY_MODE,
        FIELD_CARD_EXPIRY_DATE,
        FIELD_CARD_NUMBER_ENC,
        FIELD_AMOUNT_SALDO,
        FIELD_ECR_SEQ_CNT,
        FIELD_NUMBER_OF_INSTALLMENTS,
        FIELD_INSTALLMENT_DISCLAIMER,
        FIELD_TENDER_NAME,
        FIELD_TENDER_OR_BRAND_NAME,
        FIELD_MARKUP_DCC_REGULATED,
        FIELD_MARKUP_EXPONENT_DCC_REGULATED,
        FIELD_RATE_DCC_REGULATED,
        FIELD_RATE_EXPONENT_DCC_REGULATED,
        FIELD_ORIGINAL_TRANS_REF,
        FIELD_KEY_PAN_RECEIPT_INDEX,
        FIELD_PAN_RECEIPT_DOL_INDEX
    }

    /**
     * One piece of a row. Text constructors always create TEXT elements, while type constructors
     * leave the text empty. A null receiptType applies the element to every receipt.
     */
    public static class TextElement {
        private final TextType type;
        private final TextAlignment alignment;
        private final String text;
        private final ReceiptType receiptType;

        public TextType getType() {
            return this.type;
        }

        public TextAlignment getAlignment() {
            return this.alignment;
        }

        public String getText() {
            return this.text;
        }

        public ReceiptType getReceiptType() {
            return this.receiptType;
        }

        public TextElement(String text, TextAlignment alignment) {
            this.type = TextType.TEXT;
            this.alignment = alignment;
            this.text = text;
            this.receiptType = null;
        }

        public TextElement(String text, TextAlignment alignment, ReceiptType receiptType) {
            this.type = TextType.TEXT;
            this.alignment = alignment;
            this.text = text;
            this.receiptType = receiptType;
        }

        public TextElement(TextType type, TextAlignment alignment) {
            this.type = type;
            this.alignment = alignment;
            this.text = "";
            this.receiptType = null;
        }

        public TextElement(TextType type, TextAlignment alignment, ReceiptType receiptType) {
            this.type = type;
            this.alignment = alignment;
            this.text = "";
            this.receiptType = receiptType;
        }
    }

    /**
     * One configured row: its elements, the character used for gaps and fills, and the condition
     * under which it is written. The enclosing formatter reads the elements and condition fields
     * directly.
     */
    public static class LineFormat {
        private final List<TextElement> elements;
        /**
         * Used for every gap and fill in this row's layout, including the center-only wrap
         * remainder.
         */
        private final Character padding;
        private final Condition condition;

        public List<TextElement> getElements() {
            return this.elements;
        }

        public Character getPadding() {
            return this.padding;
        }

        /**
         * Rows built without elements output empty text; under the NONE condition each becomes a
         * full-width run of padding characters.
         */
        public LineFormat() {
            this.elements = new ArrayList<>();
            this.padding = ' ';
            this.condition = Condition.NONE;
        }

        /**
         * The list is wrapped in an unmodifiable view, so it cannot be changed through
         * getElements, but changes the caller makes to the original list still show through.
         */
        public LineFormat(List<TextElement> elements) {
            this.elements = Collections.unmodifiableList(elements);
            this.padding = ' ';
            this.condition = Condition.NONE;
        }

        public LineFormat(List<TextElement> elements, Character padding) {
            this.elements = Collections.unmodifiableList(elements);
            this.padding = padding;
            this.condition = Condition.NONE;
        }

        /**
         * Condition-only rows have no elements, so HAS_VALUES on such a row always drops it, while
         * the other conditions decide alone whether the padding row is written.
         */
        public LineFormat(Condition condition) {
            this.elements = new ArrayList<>();
            this.padding = ' ';
            this.condition = condition;
        }

        public LineFormat(Condition condition, List<TextElement> elements) {
            this.elements = Collections.unmodifiableList(elements);
            this.padding = ' ';
            this.condition = condition;
        }

        public LineFormat(Condition condition, List<TextElement> elements, Character padding) {
            this.elements = Collections.unmodifiableList(elements);
            this.padding = padding;
            this.condition = condition;
        }
    }
}
