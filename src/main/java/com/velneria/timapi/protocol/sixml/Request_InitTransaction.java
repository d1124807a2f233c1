/*
 * Models a NonFinTransaction/InitTransaction request in the sixml protocol and maps it to and from
 * an XmlNode rooted at sixml:Request. The no-argument constructor presets the function group and
 * function. The XmlNode constructor applies no defaults and fills only the fields whose attribute
 * or child element is present. toXmlNode emits each non-null field, encoding the display flag as
 * "1" or "0" so that the XmlNode constructor reads it back unchanged. The copy constructor
 * rebuilds the nested Amount, TransactionData, ResourceParameterList and ResourceData objects, and
 * shares the immutable String, Long and Boolean values.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_InitTransaction extends SixmlMessage
{
	private String			m_FunctionGroup;
	private String			m_Function;
	private Long			m_SequenceNumber;
	private Amount			m_Amount;
	private TransactionData	m_TransactionData;
	private Boolean			m_DisplayAmountFlag;
	private String			m_Language;
	private String			m_FunctionHint;
	private ResourceParameterList		m_ResourceParameterList;
	private ResourceData		m_ResourceData;

	/**
	 * SequenceNumber, DisplayAmountFlag and the other optional fields start null, so toXmlNode
	 * omits them until they are set.
	 */
	public Request_InitTransaction() {
		m_FunctionGroup			= null;
		m_Function				= null;
		m_SequenceNumber		= null;
		m_Amount				= null;
		m_TransactionData		= null;
		m_DisplayAmountFlag		= null;
		m_Language				= null;
		m_FunctionHint			= null;
		m_ResourceParameterList	= null;
		m_ResourceData			= null;

		setFunctionGroup("NonFinTransaction");
		setFunction("InitTransaction");
	}

	public Request_InitTransaction(Request_InitTransaction origin){
		super(origin);

		m_FunctionGroup			= null;
		m_Function				= null;
		m_SequenceNumber		= null;
		m_Amount				= null;
		m_TransactionData		= null;
		m_DisplayAmountFlag		= null;
		m_Language				= null;
		m_FunctionHint			= null;
		m_ResourceParameterList	= null;
		m_ResourceData			= null;

		m_FunctionGroup			= origin.m_FunctionGroup;
		m_Function				= origin.m_Function;
		m_SequenceNumber		= origin.m_SequenceNumber;
		// Nested objects are rebuilt through their own constructors rather than shared. Strings,
		// the Long and the Boolean are immutable, so copying the reference suffices.
		m_Amount				= origin.m_Amount != null ? new Amount(origin.m_Amount) : null;
		m_TransactionData		= origin.m_TransactionData != null ? new TransactionData(origin.m_TransactionData) : null;
		m_DisplayAmountFlag		= origin.m_DisplayAmountFlag;
		m_Language				= origin.m_Language;
		m_FunctionHint			= origin.m_FunctionHint;
		m_ResourceParameterList	= origin.m_ResourceParameterList != null ? new ResourceParameterList(origin.m_ResourceParameterList) : null;
		m_ResourceData			= origin.m_ResourceData != null ? new ResourceData(origin.m_ResourceData) : null;
	}

	/**
	 * Missing attributes and children leave their fields null. In particular, FunctionGroup and
	 * Function get no default here, unlike with the no-argument constructor.
	 */
	public Request_InitTransaction(XmlNode req){
		m_FunctionGroup			= null;
		m_Function				= null;
		m_SequenceNumber		= null;
		m_Amount				= null;
		m_TransactionData		= null;
		m_DisplayAmountFlag		= null;
		m_Language				= null;
		m_FunctionHint			= null;
		m_ResourceParameterList	= null;
		m_ResourceData			= null;

		if(xmlHasAttribute(req, "FunctionGroup")) {
			m_FunctionGroup = xmlGetAttribute(req, "FunctionGroup");
		}
		if(xmlHasAttribute(req, "Function")) {
			m_Function = xmlGetAttribute(req, "Function");
		}
		if(xmlHasAttribute(req, "SequenceNumber")) {
			// Empty text is read as 0; for example, SequenceNumber="" gives 0 and "7" gives 7.
			// Text that is not a number makes Long.parseLong throw NumberFormatException.
			m_SequenceNumber = xmlGetAttribute(req, "SequenceNumber").isEmpty() == false ? Long.parseLong(xmlGetAttribute(req, "SequenceNumber")) : 0;
		}

		if(xmlHasChild(req, "sixml:Amount")) {
			m_Amount = new Amount(xmlGetChild(req, "sixml:Amount"));
		}
		if(xmlHasChild(req, "sixml:TransactionData")) {
			m_TransactionData = new TransactionData(xmlGetChild(req, "sixml:TransactionData"));
		}
		if(xmlHasChild(req, "sixml:DisplayAmountFlag")) {
			// Only the exact text "1" yields true. "0", "true", " 1" and an empty element all
			// yield false, so the flag is never null once the element exists.
			m_DisplayAmountFlag = xmlGetChild(req, "sixml:DisplayAmountFlag").getTextContent().equals("1") ? true : false;
		}
		if(xmlHasChild(req, "sixml:Language")) {
			m_Language = xmlGetChild(req, "sixml:Language").getTextContent();
		}
		if(xmlHasChild(req, "sixml:FunctionHint")) {
			m_FunctionHint = xmlGetChild(req, "sixml:FunctionHint").getTextContent();
		}
		if(xmlHasChild(req, "sixml:ResourceParameterList")) {
			m_ResourceParameterList = new ResourceParameterList(xmlGetChild(req, "sixml:ResourceParameterList"));
		}
		if(xmlHasChild(req, "sixml:ResourceData")) {
			m_ResourceData = new ResourceData(xmlGetChild(req, "sixml:ResourceData"));
		}
	}

	@Override
	public String getFunctionGroup() {
		return m_FunctionGroup;
	}
	public void setFunctionGroup(String val) {
		m_FunctionGroup = val;
	}

	@Override
	public String getFunction() {
		return m_Function;
	}
	public void setFunction(String val) {
		m_Function = val;
	}

	@Override
	public Long getSequenceNumber() {
		return m_SequenceNumber;
	}
	public void setSequenceNumber(Long val) {
		m_SequenceNumber = val;
	}

	/**
	 * Getters and setters store and return references without copying, so a caller mutating a
	 * returned nested object mutates this request.
	 */
	public Amount getAmount() {
		return m_Amount;
	}
	public void setAmount(Amount val) {
		m_Amount = val;
	}

	public TransactionData getTransactionData() {
		return m_TransactionData;
	}
	public void setTransactionData(TransactionData val) {
		m_TransactionData = val;
	}

	/**
	 * The Boolean is tri-state: null means the element is left out, while true and false are
	 * written as "1" and "0".
	 */
	public Boolean getDisplayAmountFlag() {
		return m_DisplayAmountFlag;
	}
	public void setDisplayAmountFlag(Boolean val) {
		m_DisplayAmountFlag = val;
	}

	public String getLanguage() {
		return m_Language;
	}
	public void setLanguage(String val) {
		m_Language = val;
	}

	public String getFunctionHint() {
		return m_FunctionHint;
	}
	public void setFunctionHint(String val) {
		m_FunctionHint = val;
	}

	public ResourceParameterList getResourceParameterList() {
		return m_ResourceParameterList;
	}
	public void setResourceParameterList(ResourceParameterList val) {
		m_ResourceParameterList = val;
	}

	public ResourceData getResourceData() {
		return m_ResourceData;
	}
	public void setResourceData(ResourceData val) {
		m_ResourceData = val;
	}
	
	@Override
	public XmlNode toXmlNode(){
		XmlNode req = new XmlNode("sixml:Request");

		// The namespace declaration is added unconditionally, so even an empty request carries it.
		xmlSetAttribute(req, "xmlns:sixml", "http://www.six-payment-services.com/");

		if(m_FunctionGroup != null) {
			xmlSetAttribute(req, "FunctionGroup", m_FunctionGroup);
		}
		if(m_Function != null) {
			xmlSetAttribute(req, "Function", m_Function);
		}
		if(m_SequenceNumber != null) {
			xmlSetAttribute(req, "SequenceNumber", m_SequenceNumber.toString());
		}

		// Children are appended in this fixed sequence; the parsing constructor finds them by
		// name.
		if(m_Amount != null) {
			xmlAddChild(req, "sixml:Amount", m_Amount);
		}
		if(m_TransactionData != null) {
			xmlAddChild(req, "sixml:TransactionData", m_TransactionData);
		}
		if(m_DisplayAmountFlag != null) {
			// The "1"/"0" encoding matches the parser. For example, true is written as "1" and is
			// read back as true, so a round trip keeps the value.
			xmlAddChild(req, "sixml:DisplayAmountFlag", m_DisplayAmountFlag ? "1" : "0");
		}
		if(m_Language != null) {
			xmlAddChild(req, "sixml:Language", m_Language);
		}
		if(m_FunctionHint != null) {
			xmlAddChild(req, "sixml:FunctionHint", m_FunctionHint);
		}
		if(m_ResourceParameterList != null) {
			xmlAddChild(req, "sixml:ResourceParameterList", m_ResourceParameterList);
		}
		if(m_ResourceData != null) {
			xmlAddChild(req, "sixml:ResourceData", m_ResourceData);
		}

		// Each call builds a fresh node, so the result is independent of later setter calls.
		return req;
	}
}
