/*
 * Represents one request message with user, amount, additional-amount, transaction,
 * merchant-option, customer and language data, and converts it to and from an XmlNode. Objects are
 * made with the no-argument constructor, which presets the group and function names, by deep copy
 * of another instance, or by reading a parsed node. Setters may change any field later. toXmlNode
 * writes a field only when it is non-null, so parts absent from a parsed node are absent again on
 * output.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_PurchaseWithCashback extends SixmlMessage {

	// The Function Group of the function
	private String m_FunctionGroup = null;
	// The Function
	private String m_Function = null;
	// the sequence number of the function
	private Long m_SequenceNumber = null;
	// User ID
	private Long m_UsrId = null;
	// The amount of the function
	private Amount m_Amount = null;
	// Additional amounts
	private AmountOther m_AmountOther = null;
	// Transaction data
	private TransactionData m_TransactionData = null;
	// List of merchant options
	private MerchantOptionList m_MerchantOptionList = null;
	// Customer data
	private CustomerData m_CustomerData = null;
	// Language
	private String m_Language = null;

	/**
	 * Only the group and function names are set; the sequence number, UsrId and every payload
	 * object stay null and are omitted from the XML until assigned.
	 */
	public Request_PurchaseWithCashback() {

		setFunctionGroup("FinTransaction");
		setFunction("PurchaseWithCashback");

	}

	/**
	 * Amount, AmountOther, TransactionData, MerchantOptionList and CustomerData are each
	 * duplicated with their own copy constructors, so the copy shares no mutable payload with the
	 * original; String and Long values are immutable and shared.
	 */
	public Request_PurchaseWithCashback(Request_PurchaseWithCashback other) {

		super(other);

		m_FunctionGroup = other.m_FunctionGroup;
		m_Function = other.m_Function;
		m_SequenceNumber = other.m_SequenceNumber;
		m_UsrId = other.m_UsrId;
		m_Amount = (other.m_Amount != null ? new Amount(other.m_Amount) : null);
		m_AmountOther = (other.m_AmountOther != null ? new AmountOther(other.m_AmountOther) : null);
		m_TransactionData = (other.m_TransactionData != null ? new TransactionData(other.m_TransactionData) : null);
		m_MerchantOptionList = (other.m_MerchantOptionList != null ? new MerchantOptionList(other.m_MerchantOptionList) : null);
		m_CustomerData = (other.m_CustomerData != null ? new CustomerData(other.m_CustomerData) : null);
		m_Language = other.m_Language;
	}

	/**
	 * Missing attributes and children leave their fields null, and no default group or function is
	 * filled in.
	 */
	public Request_PurchaseWithCashback(XmlNode node) {

		if(xmlHasAttribute(node, "FunctionGroup")) {
			m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");
		}
		if(xmlHasAttribute(node, "Function")) {
			m_Function = xmlGetAttribute(node, "Function");
		}
		if(xmlHasAttribute(node, "SequenceNumber")) {
			// An empty attribute yields 0, "15" yields 15, and non-numeric text makes
			// Long.parseLong throw NumberFormatException.
			m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;
		}
		if(xmlHasChild(node, "sixml:UsrId")) {
			// UsrId comes from the child element's text, not from an attribute; empty text gives 0
			// just as for SequenceNumber, and toXmlNode writes it back as text.
			m_UsrId = !xmlGetChild(node, "sixml:UsrId").getTextContent().isEmpty() ? Long.parseLong(xmlGetChild(node, "sixml:UsrId").getTextContent()) : 0;
		}
		if(xmlHasChild(node, "sixml:Amount")) {
			m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));
		}
		if(xmlHasChild(node, "sixml:AmountOther")) {
			m_AmountOther = new AmountOther(xmlGetChild(node, "sixml:AmountOther"));
		}
		if(xmlHasChild(node, "sixml:TransactionData")) {
			m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));
		}
		if(xmlHasChild(node, "sixml:MerchantOptionList")) {
			m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));
		}
		if(xmlHasChild(node, "sixml:CustomerData")) {
			m_CustomerData = new CustomerData(xmlGetChild(node, "sixml:CustomerData"));
		}
		if(xmlHasChild(node, "sixml:Language")) {
			m_Language = xmlGetChild(node, "sixml:Language").getTextContent();
		}

	}

	@Override
	public String getFunctionGroup() {
		return m_FunctionGroup;
	}

	public void setFunctionGroup(String value) {
		m_FunctionGroup = value;
	}

	@Override
	public String getFunction() {
		return m_Function;
	}

	public void setFunction(String value) {
		m_Function = value;
	}

	@Override
	public Long getSequenceNumber() {
		return m_SequenceNumber;
	}

	public void setSequenceNumber(Long value) {
		m_SequenceNumber = value;
	}

	public Long getUsrId() {
		return m_UsrId;
	}

	public void setUsrId(Long value) {
		m_UsrId = value;
	}

	public Amount getAmount() {
		return m_Amount;
	}

	public void setAmount(Amount value) {
		m_Amount = value;
	}

	public AmountOther getAmountOther() {
		return m_AmountOther;
	}

	public void setAmountOther(AmountOther value) {
		m_AmountOther = value;
	}

	public TransactionData getTransactionData() {
		return m_TransactionData;
	}

	public void setTransactionData(TransactionData value) {
		m_TransactionData = value;
	}

	public MerchantOptionList getMerchantOptionList() {
		return m_MerchantOptionList;
	}

	public void setMerchantOptionList(MerchantOptionList value) {
		m_MerchantOptionList = value;
	}

	public CustomerData getCustomerData() {
		return m_CustomerData;
	}

	/**
	 * Stores the passed object itself, so later changes to it appear in the next toXmlNode output.
	 */
	public void setCustomerData(CustomerData value) {
		m_CustomerData = value;
	}

	public String getLanguage() {
		return m_Language;
	}

	public void setLanguage(String value) {
		m_Language = value;
	}

	@Override
	public XmlNode toXmlNode() {

		// A new root is built per call and declares the sixml prefix its child names use; children
		// are added in field order and null fields are skipped.
		XmlNode node = new XmlNode("sixml:Request");
		xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");

		if(m_FunctionGroup != null) {
			xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
		}
		if(m_Function != null) {
			xmlSetAttribute(node, "Function", m_Function);
		}
		if(m_SequenceNumber != null) {
			xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
		}
		// UsrId is written with Long.toString, so a value parsed from empty text comes back as "0"
		// rather than empty.
		if(m_UsrId != null) {
			xmlAddChild(node, "sixml:UsrId", m_UsrId.toString());
		}
		if(m_Amount != null) {
			xmlAddChild(node, "sixml:Amount", m_Amount);
		}
		if(m_AmountOther != null) {
			xmlAddChild(node, "sixml:AmountOther", m_AmountOther);
		}
		if(m_TransactionData != null) {
			xmlAddChild(node, "sixml:TransactionData", m_TransactionData);
		}
		if(m_MerchantOptionList != null) {
			xmlAddChild(node, "sixml:MerchantOptionList", m_MerchantOptionList);
		}
		if(m_CustomerData != null) {
			xmlAddChild(node, "sixml:CustomerData", m_CustomerData);
		}
		if(m_Language != null) {
			xmlAddChild(node, "sixml:Language", m_Language);
		}

		return node;
	}

}
