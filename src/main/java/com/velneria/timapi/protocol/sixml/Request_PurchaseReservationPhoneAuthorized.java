/*
 * Carries the data of one request message and maps it to and from an XmlNode. Instances come from
 * the no-argument constructor, which presets the group and function names, from a copy constructor
 * that deep-copies nested objects, or from a parsed node. The setters can then adjust any field.
 * On output toXmlNode emits only fields that are non-null, so whatever a parsed node lacked is
 * left out again.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_PurchaseReservationPhoneAuthorized extends SixmlMessage {

	// The Function Group of the function
	private String m_FunctionGroup = null;
	// The Function
	private String m_Function = null;
	// the sequence number of the function
	private Long m_SequenceNumber = null;
	// Transaction data
	private TransactionData m_TransactionData = null;
	// The amount of the function
	private Amount m_Amount = null;
	// List of merchant options
	private MerchantOptionList m_MerchantOptionList = null;
	// Language
	private String m_Language = null;

	/**
	 * Presets only the two names identifying the call; the sequence number and all payload fields
	 * start as null and are absent from toXmlNode output until a setter fills them.
	 */
	public Request_PurchaseReservationPhoneAuthorized() {

		setFunctionGroup("FinTransaction");
		setFunction("PurchaseReservationPhoneAuthorized");

	}

	/**
	 * TransactionData, Amount and MerchantOptionList are duplicated via their copy constructors,
	 * so the two requests share no mutable payload; the String and Long fields are immutable and
	 * can be shared.
	 */
	public Request_PurchaseReservationPhoneAuthorized(Request_PurchaseReservationPhoneAuthorized other) {

		super(other);

		m_FunctionGroup = other.m_FunctionGroup;
		m_Function = other.m_Function;
		m_SequenceNumber = other.m_SequenceNumber;
		m_TransactionData = (other.m_TransactionData != null ? new TransactionData(other.m_TransactionData) : null);
		m_Amount = (other.m_Amount != null ? new Amount(other.m_Amount) : null);
		m_MerchantOptionList = (other.m_MerchantOptionList != null ? new MerchantOptionList(other.m_MerchantOptionList) : null);
		m_Language = other.m_Language;
	}

	/**
	 * Fields whose attribute or child is missing stay null; no default group or function is
	 * applied here.
	 */
	public Request_PurchaseReservationPhoneAuthorized(XmlNode node) {

		if(xmlHasAttribute(node, "FunctionGroup")) {
			m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");
		}
		if(xmlHasAttribute(node, "Function")) {
			m_Function = xmlGetAttribute(node, "Function");
		}
		if(xmlHasAttribute(node, "SequenceNumber")) {
			// For example SequenceNumber="" gives 0 and SequenceNumber="7" gives 7; non-numeric
			// text makes Long.parseLong throw NumberFormatException.
			m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;
		}
		if(xmlHasChild(node, "sixml:TransactionData")) {
			m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));
		}
		if(xmlHasChild(node, "sixml:Amount")) {
			m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));
		}
		if(xmlHasChild(node, "sixml:MerchantOptionList")) {
			m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));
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

	public TransactionData getTransactionData() {
		return m_TransactionData;
	}

	/**
	 * The object passed in is stored, not copied, so later changes to it show in the next
	 * toXmlNode result.
	 */
	public void setTransactionData(TransactionData value) {
		m_TransactionData = value;
	}

	public Amount getAmount() {
		return m_Amount;
	}

	public void setAmount(Amount value) {
		m_Amount = value;
	}

	public MerchantOptionList getMerchantOptionList() {
		return m_MerchantOptionList;
	}

	public void setMerchantOptionList(MerchantOptionList value) {
		m_MerchantOptionList = value;
	}

	public String getLanguage() {
		return m_Language;
	}

	public void setLanguage(String value) {
		m_Language = value;
	}

	@Override
	public XmlNode toXmlNode() {

		// Each call builds a new root and declares the sixml prefix used by the child names;
		// children follow field order, and null fields are omitted.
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
		if(m_TransactionData != null) {
			xmlAddChild(node, "sixml:TransactionData", m_TransactionData);
		}
		if(m_Amount != null) {
			xmlAddChild(node, "sixml:Amount", m_Amount);
		}
		if(m_MerchantOptionList != null) {
			xmlAddChild(node, "sixml:MerchantOptionList", m_MerchantOptionList);
		}
		if(m_Language != null) {
			xmlAddChild(node, "sixml:Language", m_Language);
		}

		return node;
	}

}
