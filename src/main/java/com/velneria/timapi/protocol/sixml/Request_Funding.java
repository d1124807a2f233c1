/*
 * Models a FinTransaction/Funding request in the sixml protocol and converts it to and from an
 * XmlNode rooted at sixml:Request. The no-argument constructor presets the function group and
 * function. The XmlNode constructor instead reads each value from the node and applies no
 * defaults. toXmlNode writes back only the values that are non-null. The copy constructor builds
 * new Amount, TransactionData and MerchantOptionList objects from the original's, rather than
 * sharing those references.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_Funding extends SixmlMessage
{
	private String			m_FunctionGroup;
	private String			m_Function;
	private Long			m_SequenceNumber;
	private Amount			m_Amount;
	private TransactionData	m_TransactionData;
	private MerchantOptionList	m_MerchantOptionList;
	private String			m_Language;

	/**
	 * SequenceNumber stays null here, so toXmlNode leaves that attribute out until
	 * setSequenceNumber is called.
	 */
	public Request_Funding() {
		m_FunctionGroup		= null;
		m_Function			= null;
		m_SequenceNumber	= null;
		m_Amount			= null;
		m_TransactionData	= null;
		m_MerchantOptionList	= null;
		m_Language			= null;

		setFunctionGroup("FinTransaction");
		setFunction("Funding");
	}

	public Request_Funding(Request_Funding origin){
		super(origin);

		m_FunctionGroup		= null;
		m_Function			= null;
		m_SequenceNumber	= null;
		m_Amount			= null;
		m_TransactionData	= null;
		m_MerchantOptionList	= null;
		m_Language			= null;

		m_FunctionGroup		= origin.m_FunctionGroup;
		m_Function			= origin.m_Function;
		m_SequenceNumber	= origin.m_SequenceNumber;
		// Each nested object is rebuilt through its own constructor from the original's instance.
		// Strings and the Long are immutable, so sharing those references is enough.
		m_Amount			= origin.m_Amount	!= null ? new Amount(origin.m_Amount) : null;
		m_TransactionData	= origin.m_TransactionData != null ? new TransactionData(origin.m_TransactionData) : null;
		m_MerchantOptionList	= origin.m_MerchantOptionList != null ? new MerchantOptionList(origin.m_MerchantOptionList) : null;
		m_Language			= origin.m_Language;
	}

	/**
	 * No defaults are applied here. A node without FunctionGroup or Function leaves those fields
	 * null, and serializing again then omits them.
	 */
	public Request_Funding(XmlNode req){
		m_FunctionGroup		= null;
		m_Function			= null;
		m_SequenceNumber	= null;
		m_Amount			= null;
		m_TransactionData	= null;
		m_MerchantOptionList	= null;
		m_Language			= null;

		if(xmlHasAttribute(req, "FunctionGroup")) {
			m_FunctionGroup = xmlGetAttribute(req, "FunctionGroup");
		}
		if(xmlHasAttribute(req, "Function")) {
			m_Function = xmlGetAttribute(req, "Function");
		}
		if(xmlHasAttribute(req, "SequenceNumber")) {
			// An empty attribute becomes 0; for example, SequenceNumber="" gives 0 and "42" gives
			// 42. Non-numeric text makes Long.parseLong throw NumberFormatException.
			m_SequenceNumber = xmlGetAttribute(req, "SequenceNumber").isEmpty() == false ? Long.parseLong(xmlGetAttribute(req, "SequenceNumber")) : 0;
		}

		if(xmlHasChild(req, "sixml:Amount")) {
			m_Amount = new Amount(xmlGetChild(req, "sixml:Amount"));
		}
		if(xmlHasChild(req, "sixml:TransactionData")) {
			m_TransactionData = new TransactionData(xmlGetChild(req, "sixml:TransactionData"));
		}
		if(xmlHasChild(req, "sixml:MerchantOptionList")) {
			m_MerchantOptionList = new MerchantOptionList(xmlGetChild(req, "sixml:MerchantOptionList"));
		}
		if(xmlHasChild(req, "sixml:Language")) {
			m_Language = xmlGetChild(req, "sixml:Language").getTextContent();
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
	 * Getters and setters pass the stored reference with no copy, so changing a returned Amount
	 * changes this request too.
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

	public MerchantOptionList getMerchantOptionList() {
		return m_MerchantOptionList;
	}
	public void setMerchantOptionList(MerchantOptionList val) {
		m_MerchantOptionList = val;
	}

	public String getLanguage() {
		return m_Language;
	}
	public void setLanguage(String val) {
		m_Language = val;
	}

	@Override
	public XmlNode toXmlNode(){
		XmlNode req = new XmlNode("sixml:Request");

		// The namespace declaration is written on every call, even when every field is null.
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

		// Children are appended in this fixed sequence, while the parsing constructor looks each
		// one up by name.
		if(m_Amount != null) {
			xmlAddChild(req, "sixml:Amount", m_Amount);
		}
		if(m_TransactionData != null) {
			xmlAddChild(req, "sixml:TransactionData", m_TransactionData);
		}
		if(m_MerchantOptionList != null) {
			xmlAddChild(req, "sixml:MerchantOptionList", m_MerchantOptionList);
		}
		if(m_Language != null) {
			xmlAddChild(req, "sixml:Language", m_Language);
		}
		
		// A new node is built on each call, so later changes to this request do not alter a node
		// already returned.
		return req;
	}
}
