/*
 * Defines a compact receipt layout entirely in the constructor, as lists of LineFormat rows made
 * of TextElement values and literal separators, which are handed to the inherited setters for the
 * merchant, cardholder and saldo receipts. Two shared blocks, lfCommon and lfUniCommon, are built
 * first and then appended into both the merchant and cardholder lists around a receipt-specific
 * card number row. So both receipts run in this order: centered title, common block, card number
 * row, then the second shared block.
 */
package com.velneria.timapi.receipts;

import com.velneria.timapi.constants.ReceiptType;

import java.util.ArrayList;
import java.util.List;

public class SuperCompactReceiptFormatter extends CustomReceiptFormatter {

	public SuperCompactReceiptFormatter() {
		// lfCommon holds the rows that come right after the title on both receipts: a blank row,
		// the user/POS/sequence row, another blank row and the transaction-type/brand row.
		List<LineFormat> lfCommon = new ArrayList<LineFormat>();
		lfCommon.add(new LineFormat()); //empty line

		// Field values and the literal "/" separators are separate left-aligned elements, so the
		// separators appear in the row between the values.
		List<TextElement> lineCommon_1 = new ArrayList<TextElement>();
		lineCommon_1.add(new TextElement(TextType.USER_ID,TextAlignment.LEFT));
		lineCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineCommon_1.add(new TextElement(TextType.POS_ID,TextAlignment.LEFT));
		lineCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineCommon_1.add(new TextElement(TextType.FIELD_ECR_SEQ_CNT,TextAlignment.LEFT));
		lfCommon.add(new LineFormat(lineCommon_1,'*'));
		// This second blank LineFormat separates the identifier row from the transaction-type row
		// below it.
		lfCommon.add(new LineFormat());

		List<TextElement> lineCommon_2 = new ArrayList<TextElement>();
		lineCommon_2.add(new TextElement(TextType.TRANSACTION_TYPE,TextAlignment.LEFT));
		lineCommon_2.add(new TextElement(TextType.FIELD_TENDER_OR_BRAND_NAME,TextAlignment.RIGHT));
		lfCommon.add(new LineFormat(lineCommon_2));

		// lfUniCommon is the closing block of both receipts, appended after the card number row.
		List<LineFormat> lfUniCommon = new ArrayList<LineFormat>();
		List<TextElement> lineUniCommon_1 = new ArrayList<TextElement>(); 
		lineUniCommon_1.add(new TextElement(TextType.FIELD_TRM_ID,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_ACT_ID,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_AID,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("*",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_TRX_SEQ_CNT,TextAlignment.LEFT));
		// This "?" separator and the original transaction reference after it are the only elements
		// in this row that are tagged with ReceiptType.CREDIT.
		lineUniCommon_1.add(new TextElement("?",TextAlignment.LEFT,ReceiptType.CREDIT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_ORIGINAL_TRANS_REF,TextAlignment.LEFT,ReceiptType.CREDIT));
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_TRX_REF_NUM,TextAlignment.LEFT));		
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_AUTH_CODE,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_ACQ_ID,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_CARD_NUMBER_ENC,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("/",TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement(TextType.FIELD_KEY_PAN_RECEIPT_INDEX,TextAlignment.LEFT));
		lineUniCommon_1.add(new TextElement("#",TextAlignment.LEFT));
		lfUniCommon.add(new LineFormat(lineUniCommon_1));

		List<TextElement> lineUniCommon_2 = new ArrayList<TextElement>();
		// The number of installments gets a row of its own, right-aligned.
		lineUniCommon_2.add(new TextElement(TextType.FIELD_NUMBER_OF_INSTALLMENTS,TextAlignment.RIGHT));
		lfUniCommon.add(new LineFormat(lineUniCommon_2));


		List<LineFormat> lfMerchant = new ArrayList<LineFormat>();
		List<TextElement> lineMerchant_1  = new ArrayList<TextElement>();
		lineMerchant_1.add(new TextElement("*** Merchant receipt ***",TextAlignment.CENTER));
		lfMerchant.add(new LineFormat(lineMerchant_1));
		// addAll copies the row references present at this moment, so lfCommon must be complete
		// before this call; rows added to it later would not reach lfMerchant, and both receipts
		// end up sharing the same LineFormat objects.
		lfMerchant.addAll(lfCommon);


		List<TextElement> lineMerchant_2 = new ArrayList<TextElement>();
		// The merchant receipt uses the merchant-printable card number, while the cardholder list
		// at the matching step uses the cardholder-printable one.
		lineMerchant_2.add(new TextElement(TextType.FIELD_CARD_NUMBER_PRINTABLE_MERCHANT,TextAlignment.LEFT));
		lfMerchant.add(new LineFormat(lineMerchant_2));

		lfMerchant.addAll(lfUniCommon);
		this.setLineFormatsMerchant(lfMerchant);


		List<LineFormat> lfCardholder = new ArrayList<LineFormat>();
		List<TextElement> lineCardholder_1  = new ArrayList<TextElement>();
		lineCardholder_1.add(new TextElement("*** Cardholder receipt ***",TextAlignment.CENTER));
		lfCardholder.add(new LineFormat(lineCardholder_1));
		lfCardholder.addAll(lfCommon);

		List<TextElement> lineCardholder_2 = new ArrayList<TextElement>();
		lineCardholder_2.add(new TextElement(TextType.FIELD_CARD_NUMBER_PRINTABLE_CARDHOLDER,TextAlignment.LEFT));

		lfCardholder.add(new LineFormat(lineCardholder_2));

		lfCardholder.addAll(lfUniCommon);
		this.setLineFormatsCardholder(lfCardholder);

		// The saldo layout is a single row with label, currency and right-aligned balance, and it
		// reuses neither shared block.
		List<LineFormat> lfSaldo = new ArrayList<LineFormat>();
		List<TextElement> lineSaldo = new ArrayList<TextElement>();
		lineSaldo.add(new TextElement("Saldo ", TextAlignment.LEFT));
		lineSaldo.add(new TextElement(TextType.FIELD_CURRENCY, TextAlignment.LEFT));
		lineSaldo.add(new TextElement(TextType.FIELD_AMOUNT_SALDO, TextAlignment.RIGHT));
		lfSaldo.add(new LineFormat(lineSaldo));
		this.setLineFormatsSaldo(lfSaldo);
	}
}
