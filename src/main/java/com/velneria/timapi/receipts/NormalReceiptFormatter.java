/*
 * Builds a fixed receipt layout in the constructor and stores it in the inherited
 * CustomReceiptFormatter. Rows are LineFormat objects, each holding TextElements that mix literal
 * labels with TextType fields and are aligned left, right or centre. Reusable blocks are built
 * first: the id rows, the transaction info rows, the DCC rows and the installment rows. These
 * blocks are then spliced into three layouts, for the merchant receipt, the cardholder receipt and
 * the saldo line. Blocks appended to both receipts put the very same LineFormat objects into both
 * lists, so those rows are shared rather than copied.
 */
package com.velneria.timapi.receipts;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only member is the constructor, which fills the three layouts through the inherited setters
 * and declares no fields of its own.
 */
public class NormalReceiptFormatter extends CustomReceiptFormatter {

	/**
	 * Each block must be complete before a layout appends it with addAll. That call copies the
	 * block's current element references, so a row added to a block afterwards would not reach a
	 * layout already assembled.
	 */
	public NormalReceiptFormatter() {
		
		// Construct the lines to be part of receipts
		
		// generic receipt head with id lines
		List<LineFormat> receiptHeadIdLines = new ArrayList<LineFormat>();
		// Most rows follow the same pattern of a literal label on the left and a TextType value on
		// the right. This attendant row uses the constructor without a Condition.
		List<TextElement> attendantTextElements = new ArrayList<TextElement>();
		attendantTextElements.add(new TextElement("Attendant-Id: ", TextAlignment.LEFT));
		attendantTextElements.add(new TextElement(TextType.USER_ID, TextAlignment.RIGHT));
		receiptHeadIdLines.add(new LineFormat(attendantTextElements));
		List<TextElement> ecrIdLineElements = new ArrayList<TextElement>();
		ecrIdLineElements.add(new TextElement("ECR-Id: ", TextAlignment.LEFT));
		ecrIdLineElements.add(new TextElement(TextType.POS_ID, TextAlignment.RIGHT));
		// The ECR id row and the ECR sequence row below are both tagged with Condition.ECR_INFO,
		// unlike the attendant row above them.
		receiptHeadIdLines.add(new LineFormat(Condition.ECR_INFO, ecrIdLineElements));
		List<TextElement> ecrSeqCntLineElements = new ArrayList<TextElement>();
		ecrSeqCntLineElements.add(new TextElement("ECR-Seq: ", TextAlignment.LEFT));
		ecrSeqCntLineElements.add(new TextElement(TextType.FIELD_ECR_SEQ_CNT, TextAlignment.RIGHT));
		receiptHeadIdLines.add(new LineFormat(Condition.ECR_INFO, ecrSeqCntLineElements));
		
		// transaction info lines
		List<LineFormat> transactionInfoLines = new ArrayList<LineFormat>();
		// The date and time row has no label: both of its sides are fields.
		List<TextElement> dateTimeTextElements = new ArrayList<TextElement>();
		dateTimeTextElements.add(new TextElement(TextType.FIELD_TIME_STAMP_DATE, TextAlignment.LEFT));
		dateTimeTextElements.add(new TextElement(TextType.FIELD_TIME_STAMP_TIME, TextAlignment.RIGHT));
		transactionInfoLines.add(new LineFormat(dateTimeTextElements));
		List<TextElement> trmIdTextElements = new ArrayList<TextElement>();
		trmIdTextElements.add(new TextElement("Trm-Id: ", TextAlignment.LEFT));
		trmIdTextElements.add(new TextElement(TextType.FIELD_TRM_ID, TextAlignment.RIGHT));
		transactionInfoLines.add(new LineFormat(trmIdTextElements));
		List<TextElement> actIdTextElements = new ArrayList<TextElement>();
		actIdTextElements.add(new TextElement("Act-Id: ", TextAlignment.LEFT));
		actIdTextElements.add(new TextElement(TextType.FIELD_ACT_ID, TextAlignment.RIGHT));
		transactionInfoLines.add(new LineFormat(actIdTextElements));
		List<TextElement> aidTextElements = new ArrayList<TextElement>();
		aidTextElements.add(new TextElement("AID: ", TextAlignment.LEFT));
		aidTextElements.add(new TextElement(TextType.FIELD_AID, TextAlignment.RIGHT));
		transactionInfoLines.add(new LineFormat(aidTextElements));
		List<TextElement> trxSeqCntTextElements = new ArrayList<TextElement>();
		trxSeqCntTextElements.add(new TextElement("Trx. Seq-Cnt: ", TextAlignment.LEFT));
		trxSeqCntTextElements.add(new TextElement(TextType.FIELD_TRX_SEQ_CNT, TextAlignment.RIGHT));
		transactionInfoLines.add(new LineFormat(trxSeqCntTextElements));
		
		// DCC lines
		List<LineFormat> dccLines = new ArrayList<LineFormat>();
		// empty line
		dccLines.add(new LineFormat(Condition.DCC));
		// transaction currency line
		final List<TextElement> transacCurrElements = new ArrayList<TextElement>();
		// The element-less row before this one is the block's blank separator. It and every other
		// row in the DCC block carry Condition.DCC, so all eight rows share one tag.
		transacCurrElements.add(new TextElement("Transaction Currency: ", TextAlignment.LEFT));
		dccLines.add(new LineFormat(Condition.DCC, transacCurrElements));
		// cardholder currency line
		final List<TextElement> cardholderCurrElements = new ArrayList<TextElement>();
		// The DCC currency goes on the left and the DCC amount on the right.
		cardholderCurrElements.add(new TextElement(TextType.FIELD_CURRENCY_DCC, TextAlignment.LEFT));
		cardholderCurrElements.add(new TextElement(TextType.FIELD_AMOUNT_DCC, TextAlignment.RIGHT));
		dccLines.add(new LineFormat(Condition.DCC, cardholderCurrElements));
		// dashed line
		final List<TextElement> dashedLineElements = new ArrayList<TextElement>();
		// A single DASHED_LINE element fills this row, separating the DCC amount from the local
		// amount.
		dashedLineElements.add(new TextElement(TextType.DASHED_LINE, TextAlignment.LEFT));
		dccLines.add(new LineFormat(Condition.DCC, dashedLineElements));
		// local currency line
		final List<TextElement> localCurrElements = new ArrayList<TextElement>();
		// The local amount reuses FIELD_AMOUNT, the same field that the Total-EFT rows print.
		localCurrElements.add(new TextElement("Local currency:", TextAlignment.LEFT));
		localCurrElements.add(new TextElement(TextType.FIELD_AMOUNT, TextAlignment.RIGHT));
		dccLines.add(new LineFormat(Condition.DCC, localCurrElements));
		// exchange rate line
		final List<TextElement> rateElements = new ArrayList<TextElement>();
		// After the left label, five right-aligned elements are listed in reading order. For a DCC
		// currency EUR and a local currency CHF, the order is EUR, " 1 = ", CHF, " ", then the
		// rate. The spaces are separate literal elements, so their position in the list matters.
		rateElements.add(new TextElement("Rate:", TextAlignment.LEFT));
		rateElements.add(new TextElement(TextType.FIELD_CURRENCY_DCC, TextAlignment.RIGHT));
		rateElements.add(new TextElement(" 1 = ", TextAlignment.RIGHT));
		rateElements.add(new TextElement(TextType.FIELD_CURRENCY, TextAlignment.RIGHT));
		rateElements.add(new TextElement(" ", TextAlignment.RIGHT));
		rateElements.add(new TextElement(TextType.FIELD_RATE_DCC, TextAlignment.RIGHT));
		dccLines.add(new LineFormat(Condition.DCC, rateElements));
		// empty line
		dccLines.add(new LineFormat(Condition.DCC));
		// dcc disclaimer line
		final List<TextElement> dccDisclaimerElements = new ArrayList<TextElement>();
		// The DCC disclaimer is centred, whereas the installment disclaimer further down is
		// left-aligned.
		dccDisclaimerElements.add(new TextElement(TextType.FIELD_DCC_DISCLAIMER, TextAlignment.CENTER));
		dccLines.add(new LineFormat(Condition.DCC, dccDisclaimerElements));
		
		// installment payment
		List<LineFormat> installmentLines = new ArrayList<LineFormat>();
		// empty line
		installmentLines.add(new LineFormat(Condition.INSTALLMENT));
		// installment payment line
		List<TextElement> installmentPayElements = new ArrayList<TextElement>();
		// Like the DCC block, every row of the installment block, blank rows included, carries
		// Condition.INSTALLMENT.
		installmentPayElements.add(new TextElement("Installment Payment", TextAlignment.LEFT));
		installmentLines.add(new LineFormat(Condition.INSTALLMENT, installmentPayElements));
		// empty line
		installmentLines.add(new LineFormat(Condition.INSTALLMENT));
		// no of installments line
		List<TextElement> noInstElements = new ArrayList<TextElement>();
		// The number of installments is a right-aligned field next to its label.
		noInstElements.add(new TextElement("No of Installments:", TextAlignment.LEFT));
		noInstElements.add(new TextElement(TextType.FIELD_NUMBER_OF_INSTALLMENTS, TextAlignment.RIGHT));
		installmentLines.add(new LineFormat(Condition.INSTALLMENT, noInstElements));
		// installment disclaimer line
		List<TextElement> instDisclElements = new ArrayList<TextElement>();
		instDisclElements.add(new TextElement(TextType.FIELD_INSTALLMENT_DISCLAIMER, TextAlignment.LEFT));
		installmentLines.add(new LineFormat(Condition.INSTALLMENT, instDisclElements));
		
		// empty line
		List<LineFormat> emptyLines = new ArrayList<LineFormat>();
		installmentLines.add(new LineFormat());
		// general disclaimer lines
		List<TextElement> disclaimerElements = new ArrayList<TextElement>();
		disclaimerElements.add(new TextElement(TextType.FIELD_DISCLAIMER, TextAlignment.CENTER));
		installmentLines.add(new LineFormat(disclaimerElements));
		
		// Element lines
		List<TextElement> transacTypeTextElements;
		
		// merchant receipt
		List<LineFormat> lineFormatsMerchant = new ArrayList<LineFormat>();
		// The merchant receipt opens with the RECEIPT_HEADER row and a blank row, then the shared
		// id block.
		List<TextElement> ReceiptHeaderTextElement = new ArrayList<TextElement>();
		ReceiptHeaderTextElement.add(new TextElement(TextType.RECEIPT_HEADER, TextAlignment.LEFT));
		lineFormatsMerchant.add(new LineFormat(ReceiptHeaderTextElement));	// header
		lineFormatsMerchant.add(new LineFormat());	// empty line
		// The id rows appended here are the same objects appended to the cardholder receipt later.
		lineFormatsMerchant.addAll(receiptHeadIdLines);
		lineFormatsMerchant.add(new LineFormat());	// empty line
		// This is a fresh list, so the merchant and cardholder transaction-type rows never hold
		// the same element list.
		transacTypeTextElements = new ArrayList<TextElement>();	// transaction type
		transacTypeTextElements.add(new TextElement(TextType.TRANSACTION_TYPE, TextAlignment.LEFT));
		transacTypeTextElements.add(new TextElement(TextType.FIELD_TENDER_OR_BRAND_NAME, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(transacTypeTextElements));
		List<TextElement> maskedPanTextElement = new ArrayList<TextElement>();	// card number / entry mode
		// The merchant receipt uses the merchant-printable card number paired with the POS entry
		// mode. The cardholder receipt uses a different card number field and no entry mode.
		maskedPanTextElement.add(new TextElement(TextType.FIELD_CARD_NUMBER_PRINTABLE_MERCHANT, TextAlignment.LEFT));
		maskedPanTextElement.add(new TextElement(TextType.FIELD_POS_ENTRY_MODE, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(maskedPanTextElement));
		List<TextElement> cardExpDateTextElement = new ArrayList<TextElement>();	// expiration date
		// The expiration date row appears only on the merchant receipt.
		cardExpDateTextElement.add(new TextElement("Expiration Date: ", TextAlignment.LEFT));
		cardExpDateTextElement.add(new TextElement(TextType.FIELD_CARD_EXPIRY_DATE, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(cardExpDateTextElement));
		lineFormatsMerchant.add(new LineFormat());	// empty line
		// The shared transaction info block sits between the blank row and the merchant-only
		// reference-number row.
		lineFormatsMerchant.addAll(transactionInfoLines);
		List<TextElement> trxRefNumTextElement = new ArrayList<TextElement>();	// txr-ref-no
		// Only the merchant receipt prints the transaction reference number.
		trxRefNumTextElement.add(new TextElement("Trx. Ref-No: ", TextAlignment.LEFT));
		trxRefNumTextElement.add(new TextElement(TextType.FIELD_TRX_REF_NUM, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(trxRefNumTextElement));
		List<TextElement> authCodeTextElement = new ArrayList<TextElement>();	// auth-code
		authCodeTextElement.add(new TextElement("Auth. Code: ", TextAlignment.LEFT));
		authCodeTextElement.add(new TextElement(TextType.FIELD_AUTH_CODE, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(authCodeTextElement));
		// The encrypted card number is on the left. On the right, the key index, a literal "/" and
		// the DOL index follow in that order, so the two indexes print separated by a slash.
		List<TextElement> keyPanTextElement = new ArrayList<TextElement>();	// KeyPAN / receipt-dol-index
		keyPanTextElement.add(new TextElement(TextType.FIELD_CARD_NUMBER_ENC, TextAlignment.LEFT));
		keyPanTextElement.add(new TextElement(TextType.FIELD_KEY_PAN_RECEIPT_INDEX, TextAlignment.RIGHT));
		keyPanTextElement.add(new TextElement("/", TextAlignment.RIGHT));
		keyPanTextElement.add(new TextElement(TextType.FIELD_PAN_RECEIPT_DOL_INDEX, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(keyPanTextElement));
		lineFormatsMerchant.add(new LineFormat());
		// The label and the currency are both left-aligned, and the trailing space in "Total-EFT "
		// keeps them apart. The amount goes to the right.
		List<TextElement> totalTextElement = new ArrayList<TextElement>();	// Total-EFT / currency / amount
		totalTextElement.add(new TextElement("Total-EFT ", TextAlignment.LEFT));
		totalTextElement.add(new TextElement(TextType.FIELD_CURRENCY, TextAlignment.LEFT));
		totalTextElement.add(new TextElement(TextType.FIELD_AMOUNT, TextAlignment.RIGHT));
		lineFormatsMerchant.add(new LineFormat(totalTextElement));
		// The DCC rows follow the total directly, so the local and DCC amounts come right after
		// Total-EFT.
		lineFormatsMerchant.addAll(dccLines);
		lineFormatsMerchant.add(new LineFormat());	// empty line
		lineFormatsMerchant.addAll(emptyLines);
		// The completed merchant list goes to the inherited setter only after every row has been
		// appended.
		setLineFormatsMerchant(lineFormatsMerchant);
				
		// cardholder receipt
		List<LineFormat> lineFormatsCardholder = new ArrayList<LineFormat>();
		List<TextElement> ReceiptHeaderCardholderTextElements = new ArrayList<TextElement>();
		ReceiptHeaderCardholderTextElements.add(new TextElement(TextType.RECEIPT_HEADER, TextAlignment.LEFT));
		lineFormatsCardholder.add(new LineFormat(ReceiptHeaderCardholderTextElements));	// header
		lineFormatsCardholder.add(new LineFormat());	// empty line
		List<TextElement> cardholderTextElement = new ArrayList<TextElement>();	// cardholder receipt
		// This centred banner is the only row that appears in the cardholder receipt and in no
		// other layout.
		cardholderTextElement.add(new TextElement("*** Cardholder receipt ***", TextAlignment.CENTER));
		lineFormatsCardholder.add(new LineFormat(cardholderTextElement));
		lineFormatsCardholder.add(new LineFormat());	// empty line
		// These are the same id-row objects already placed in the merchant receipt.
		lineFormatsCardholder.addAll(receiptHeadIdLines);
		lineFormatsCardholder.add(new LineFormat());	// empty line
		// A new list keeps this row independent of the merchant transaction-type row built from
		// the same variable.
		transacTypeTextElements = new ArrayList<TextElement>();	// transaction type
		transacTypeTextElements.add(new TextElement(TextType.TRANSACTION_TYPE, TextAlignment.LEFT));
		transacTypeTextElements.add(new TextElement(TextType.FIELD_TENDER_OR_BRAND_NAME, TextAlignment.RIGHT));
		lineFormatsCardholder.add(new LineFormat(transacTypeTextElements));
		List<TextElement> maskedPanCHTextElement = new ArrayList<TextElement>();	// card number
		// The cardholder card number stands alone on its row. This receipt has no entry mode and
		// no expiration date row.
		maskedPanCHTextElement.add(new TextElement(TextType.FIELD_CARD_NUMBER_PRINTABLE_CARDHOLDER, TextAlignment.LEFT));
		lineFormatsCardholder.add(new LineFormat(maskedPanCHTextElement));
		lineFormatsCardholder.add(new LineFormat());	// empty line
		// After the shared transaction info rows, the cardholder receipt skips the
		// reference-number row and the KeyPAN row that the merchant receipt prints.
		lineFormatsCardholder.addAll(transactionInfoLines);
		List<TextElement> authCodeCHTextElement = new ArrayList<TextElement>();	// auth-code
		authCodeCHTextElement.add(new TextElement("Auth. Code: ", TextAlignment.LEFT));
		authCodeCHTextElement.add(new TextElement(TextType.FIELD_AUTH_CODE, TextAlignment.RIGHT));
		lineFormatsCardholder.add(new LineFormat(authCodeCHTextElement));
		lineFormatsCardholder.add(new LineFormat());	// empty line
		// This row is built the same way as the merchant total, from its own element list.
		List<TextElement> totalCHTextElement = new ArrayList<TextElement>();	// Total-EFT / currency / amount
		totalCHTextElement.add(new TextElement("Total-EFT ", TextAlignment.LEFT));
		totalCHTextElement.add(new TextElement(TextType.FIELD_CURRENCY, TextAlignment.LEFT));
		totalCHTextElement.add(new TextElement(TextType.FIELD_AMOUNT, TextAlignment.RIGHT));
		lineFormatsCardholder.add(new LineFormat(totalCHTextElement));
		// The cardholder receipt appends both the DCC block and the installment block, while the
		// merchant receipt appends only the DCC block.
		lineFormatsCardholder.addAll(dccLines);
		lineFormatsCardholder.addAll(installmentLines);
		lineFormatsCardholder.add(new LineFormat());	// empty line
		lineFormatsCardholder.addAll(emptyLines);
		// Hands over the finished cardholder layout, just as the merchant layout was handed over.
		setLineFormatsCardholder(lineFormatsCardholder);
		
		// saldo
		List<LineFormat> lineFormatsSaldo = new ArrayList<LineFormat>();
		// The saldo layout has no header or id rows: a blank row followed by a single saldo row.
		lineFormatsSaldo.add(new LineFormat());	// empty line
		List<TextElement> saldoTextElement = new ArrayList<TextElement>();	// Saldo / currency / amount-saldo
		saldoTextElement.add(new TextElement("Saldo ", TextAlignment.LEFT));
		saldoTextElement.add(new TextElement(TextType.FIELD_CURRENCY, TextAlignment.LEFT));
		// The saldo amount comes from FIELD_AMOUNT_SALDO, while the currency uses the same
		// FIELD_CURRENCY as the totals.
		saldoTextElement.add(new TextElement(TextType.FIELD_AMOUNT_SALDO, TextAlignment.RIGHT));
		lineFormatsSaldo.add(new LineFormat(saldoTextElement));
		// This is the last of the three layouts set by the constructor.
		setLineFormatsSaldo(lineFormatsSaldo);

	}

}
