/*
 * Static helpers that turn Saferpay protocol objects (amounts, DCC data, timestamps, payment
 * means) into TimApi value types and assemble receipt items from them. Each converter that ends in
 * OrNull passes a null argument straight through and otherwise calls the plain converter. The
 * plain converters dereference their argument at once, so a null input throws a
 * NullPointerException. createReceiptItems relies on formatAmount to turn amounts into decimal
 * text.
 */
package com.velneria.timapi.statemachine.saferpay;

import com.velneria.timapi.Amount;
import com.velneria.timapi.AmountDcc;
import com.velneria.timapi.CardData;
import com.velneria.timapi.ReceiptItem;
import com.velneria.timapi.ReceiptItems;
import com.velneria.timapi.TimeDate;
import com.velneria.timapi.TransactionInformation;
import com.velneria.timapi.backends.SixTransactionReference;
import com.velneria.timapi.constants.Currency;
import com.velneria.timapi.constants.Cvm;
import com.velneria.timapi.constants.MerchantAction;
import com.velneria.timapi.constants.PosEntryMode;
import com.velneria.timapi.constants.ReceiptItemType;
import com.velneria.timapi.constants.ReceiptType;
import com.velneria.timapi.constants.Recipient;
import com.velneria.timapi.protocol.saferpay.Card;
import com.velneria.timapi.protocol.saferpay.Dcc;
import com.velneria.timapi.protocol.saferpay.PaymentMeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertSaferpay2TimApi {

	/**
	 * The private constructor keeps the class from being instantiated, since all members are
	 * static.
	 */
	private ConvertSaferpay2TimApi()
	{
	}
	
	static Amount convertAmountOrNull(com.velneria.timapi.protocol.saferpay.Amount amount)
	{
		return amount != null ? convertAmount(amount) : null;
	}
	static Amount convertAmount(com.velneria.timapi.protocol.saferpay.Amount amount)
	{
		
		// The protocol value is a string holding an integer in the currency's minor units, the
		// same reading formatAmount uses; a non-numeric value makes parseLong throw
		// NumberFormatException.
		Amount now = new Amount(Long.parseLong(amount.getValue()), 
								Currency.withCode(amount.getCurrencyCode()));
		return now;
	}
	
	static AmountDcc convertAmountDccOrNull(Dcc dcc)
	{
		return dcc != null ? convertAmountDcc(dcc) : null;
	}
	static AmountDcc convertAmountDcc(Dcc dcc)
	{
		// Only the payer amount and its currency are taken from the DCC data; the remaining eight
		// constructor arguments are passed as zero or null.
		AmountDcc now = new AmountDcc(	Long.parseLong(dcc.getPayerAmount().getValue()),
										Currency.withCode(dcc.getPayerAmount().getCurrencyCode()),
										0L,0,null,null,0L,0,null,null);
		return now;
	}

	
	public static TimeDate convertTimeDate(com.velneria.timapi.protocol.TimeDate tdate)
	{
		// Fields are copied one to one with no offset, while the receipt date strings below print
		// getMonth() + 1.
		TimeDate now = new TimeDate(tdate.getYear(),
									tdate.getMonth(),
									tdate.getDay(),
									tdate.getHour(),
									tdate.getMinute(),
									tdate.getSecond());
		return now;
	}
	public static TimeDate convertTimeDateOrNull(com.velneria.timapi.protocol.TimeDate tdate)
	{
		return tdate != null ? convertTimeDate(tdate) : null; 
	}
	

	public static CardData convertCardData(PaymentMeans means)
	{
		String number = null;
		TimeDate expDate = null;
		
		Card card = means.getCard();
		// Without a card, both the number and the expiry stay null, but the brand is still read
		// from the payment means.
		if (card != null)
		{
			number = card.getMaskedNumber();
			// Only year and month are known, so day and time are set to zero.
			expDate = new TimeDate(card.getExpYear(),card.getExpMonth(),0,0,0,0);
		}
		
		String brand = (means.getBrand() != null) ? means.getBrand().getName() : null;

		// The masked number fills both the pan and the full pan arguments, and the brand name
		// fills both brand arguments.
		CardData now = new CardData
								(	PosEntryMode.ECOMMERCE, // TODO how to know?
									null,
									null, null, //key serials
									number,		// pan
									number,		// full pan
									null,		// serial number
									0,			// application index
									expDate,
	
									brand,
									brand,
									new ArrayList<>(),
									new HashMap<>(),
									null,		// cvm result
									null,		// iad
									null,		// terminal class
									null,		// track 2
									null,		// track 2 eq
									null,		// track 1
									null,		// cardholder name
									null,		// application name
									null,		// terminal class ext
									null //service code
								);
		return now;																												
	}
	public static CardData convertCardDataOrNull(PaymentMeans means)
	{
		return means != null ? convertCardData(means) : null;
	}

	
	
	public static TransactionInformation createTransactionInformation(com.velneria.timapi.protocol.TimeDate timestamp, String transactionId)
	{
		// convertTimeDate is used without a null check here, so a null timestamp throws; the
		// reference is "01", then zero padded to 11 digits, then transactionId, so "abc" gives
		// "0100000000000abc".
		return new TransactionInformation(	PosEntryMode.ECOMMERCE, // TODO how to know?
											Cvm.NO_CVM, // TODO how to know?
											MerchantAction.NONE, //TODO how to know?
											null, // TODO how to know?
											convertTimeDate(timestamp),
											null, // message number
											null, // sr index 
											0, // sr status
											null, // sr response
											null, // sr additional data
											String.format("%s%011d%s", 
																"01",
																0,
																transactionId),
											new SixTransactionReference(SixTransactionReference.SourceID.SOURCE_SPECIAL,
																		0, // interface version
								  										SixTransactionReference.ReferenceType.REFTYPE_SAFERPAY,
								  										transactionId).toString(),
											null, // acs url
											null, // pareq
											null, // md
											null, // PUN 
											null, // processing information
											null); // processing informationen second generation
	}
	
	public static ReceiptItems createReceiptItems(ReceiptType rtype, 
			                                      Recipient recipient,
			                                      String terminalId,
			                                      com.velneria.timapi.protocol.saferpay.Amount amount,
			                                      com.velneria.timapi.protocol.saferpay.Amount amountDcc,
			                                      String transactionCounter,
			                                      com.velneria.timapi.protocol.TimeDate timestamp,
			                                      PaymentMeans means )
	{
		// Amount, DCC, card and time items are added only when their inputs are non-null, and
		// every item is addressed to the given recipient.
		List<ReceiptItem> items = new ArrayList<ReceiptItem>();
		if (amount != null)
		{
			Currency currency = Currency.withCode(amount.getCurrencyCode());
			items.add(new ReceiptItem(ReceiptItemType.AMOUNT,recipient,formatAmount(amount)));
			items.add(new ReceiptItem(ReceiptItemType.CURRENCY,recipient,currency.code));
			// The exponent is written as plain decimal text, so an exponent of 2 becomes "2".
			items.add(new ReceiptItem(ReceiptItemType.EXPONENT,recipient,String.format("%d", currency.exponent))); 
		}
		if (amountDcc != null)
		{
			Currency currency = Currency.withCode(amountDcc.getCurrencyCode());
			items.add(new ReceiptItem(ReceiptItemType.AMOUNT_DCC,recipient,formatAmount(amountDcc)));
			items.add(new ReceiptItem(ReceiptItemType.CURRENCY_DCC,recipient,currency.code));
			items.add(new ReceiptItem(ReceiptItemType.EXPONENT_DCC,recipient,String.format("%d", currency.exponent)));
		}
		if (means != null)
		{
			if (means.getBrand() != null)
			{
				items.add(new ReceiptItem(ReceiptItemType.BRAND_NAME,recipient,means.getBrand().getName()));
			}
			com.velneria.timapi.protocol.saferpay.Card card = means.getCard();
			if (card != null)
			{
				// The month is padded to two digits and the year is cut to its last two digits
				// with % 100, giving an MM/YY string.
				items.add(new ReceiptItem(ReceiptItemType.CARD_EXPIRY_DATE,recipient,
						String.format("%02d/%02d",
								      card.getExpMonth(),
								      card.getExpYear() % 100)));
				items.add(new ReceiptItem(ReceiptItemType.CARD_NUMBER_PRINTABLE_CARDHOLDER,recipient,card.getMaskedNumber()));
			}
		}
		if (timestamp != null)
		{
			// The date is printed day first with month + 1, so getMonth() 0 prints as "01".
			items.add(new ReceiptItem(ReceiptItemType.TIME_STAMP_DATE,recipient,
					String.format("%02d.%02d.%04d",
							      timestamp.getDay(),
							      timestamp.getMonth() + 1,
							      timestamp.getYear())));
			items.add(new ReceiptItem(ReceiptItemType.TIME_STAMP_TIME,recipient,
					String.format("%02d:%02d:%02d",
							      timestamp.getHour(),
							      timestamp.getMinute(),
							      timestamp.getSecond())));

		}
		// The sequence counter and terminal id are always added, even when the passed strings are
		// null.
		items.add(new ReceiptItem(ReceiptItemType.TRX_SEQ_CNT,recipient,transactionCounter));
  		items.add(new ReceiptItem(ReceiptItemType.TRM_ID, recipient, terminalId));

		return new ReceiptItems(rtype,items);
	}
	public static ReceiptItems createReceiptItemsBalance(String terminalId,TimeDate timestamp)
	{

		List<ReceiptItem> items = new ArrayList<ReceiptItem>();
		// Unlike createReceiptItems, this takes a TimApi TimeDate with no null check, addresses
		// every item to the merchant and always tags the result as a PURCHASE receipt.
		items.add(new ReceiptItem(ReceiptItemType.TIME_STAMP_DATE,Recipient.MERCHANT,
				String.format("%02d.%02d.%04d",
						      timestamp.getDay(),
						      timestamp.getMonth() + 1,
						      timestamp.getYear())));
		items.add(new ReceiptItem(ReceiptItemType.TIME_STAMP_TIME,Recipient.MERCHANT,
				String.format("%02d:%02d:%02d",
						      timestamp.getHour(),
						      timestamp.getMinute(),
						      timestamp.getSecond())));

		items.add(new ReceiptItem(ReceiptItemType.TRM_ID, Recipient.MERCHANT, terminalId));
		return new ReceiptItems(ReceiptType.PURCHASE, items);
	}

	static public String formatAmount(com.velneria.timapi.protocol.saferpay.Amount amount)
	{
		Currency currency = Currency.withCode(amount.getCurrencyCode()); 
		// With exponent 0 the else branch returns the stored string unchanged.
		if (currency.exponent > 0)
		{
			long scaleFactor = 1;
			for (int index = 0; index < currency.exponent; index++) scaleFactor *= 10;
			long amountVal = Long.parseLong(amount.getValue());
			// The inner format builds a pattern such as "%d.%02d", so value "12345" with exponent
			// 2 gives 123 and 45, printed "123.45", and value "5" prints "0.05".
			return String.format(String.format("%%d.%%0%dd", currency.exponent),amountVal / scaleFactor, amountVal % scaleFactor);
		}
		else
		{
			return amount.getValue();
		}
	}
}
