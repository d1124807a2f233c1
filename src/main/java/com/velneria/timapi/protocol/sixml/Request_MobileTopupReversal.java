/*
 * Represents a mobile top-up reversal request. It carries the same header values and
 * MobileTopupValue payload as the purchase request and is built, copied, parsed and serialised the
 * same way. Its default function name equals the purchase request's, so the element toXmlNode
 * writes for a default-constructed reversal differs from a purchase's only through the values the
 * caller sets. Nothing in the output names the class.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SixML Reversal Request message
 * Uses the function name MobileTopupPurchase, like the purchase request.
 */
public class Request_MobileTopupReversal extends SixmlMessage {
	private String           m_FunctionGroup     = null;
	private String           m_Function          = null;
	private Long             m_SequenceNumber    = null;
	private MobileTopupValue m_MobileTopupValue  = null;

	/**
	 * The group and function are preset; the sequence number and the top-up value start null.
	 */
	public Request_MobileTopupReversal() {
		setFunctionGroup("FinTransaction");
		setFunction("MobileTopupPurchase");
	}

	/**
	 * Copy Constructor 
	 */
	public Request_MobileTopupReversal(Request_MobileTopupReversal toBeCopied) {
		// Header values are immutable and shared. The payload gets a new MobileTopupValue from its
		// copy constructor, or stays null.
		super(toBeCopied);
		m_FunctionGroup    = toBeCopied.m_FunctionGroup;
		m_Function         = toBeCopied.m_Function;
		m_SequenceNumber   = toBeCopied.m_SequenceNumber;
		m_MobileTopupValue = (toBeCopied.m_MobileTopupValue != null)
				? new MobileTopupValue(toBeCopied.m_MobileTopupValue)
				: null;
	}

	/**
	 * DOM Constructor 
	 */
	public Request_MobileTopupReversal(XmlNode other) {
		// Attributes absent from the node leave fields null, so a parsed reversal has no function
		// name unless the node supplies one; this constructor does not apply the defaults.
		if (xmlHasAttribute(other, "FunctionGroup"))     m_FunctionGroup     = xmlGetAttribute(other, "FunctionGroup");
		if (xmlHasAttribute(other, "Function"))          m_Function          = xmlGetAttribute(other, "Function");
		// Empty text yields 0: "" gives 0 and "12" gives 12. Non-numeric text makes Long.parseLong
		// throw NumberFormatException.
		if (xmlHasAttribute(other, "SequenceNumber"))    m_SequenceNumber    = (!xmlGetAttribute(other, "SequenceNumber").isEmpty())    ? Long.parseLong(xmlGetAttribute(other, "SequenceNumber"))    : 0;

		if (xmlHasChild(other, "sixml:MobileTopupValue"))
				m_MobileTopupValue  = new MobileTopupValue(xmlGetChild(other, "sixml:MobileTopupValue"));
	}

	@Override
	public String       getFunctionGroup() {
		return m_FunctionGroup;
	}
	public void         setFunctionGroup(String functionGroup) {
		m_FunctionGroup = functionGroup;
	}

	@Override
	public String       getFunction() {
		return m_Function;
	}
	public void         setFunction(String function) {
		this.m_Function = function;
	}

	@Override
	public Long         getSequenceNumber() {
		return m_SequenceNumber;
	}
	public void         setSequenceNumber(Long sequenceNumber) {
		m_SequenceNumber = sequenceNumber;
	}

	public MobileTopupValue       getMobileTopupValue() {
		return m_MobileTopupValue;
	}
	public void         setMobileTopupValue(MobileTopupValue mobileTopupValue) {
		this.m_MobileTopupValue = mobileTopupValue;
	}

	@Override
	public XmlNode toXmlNode() {
		// Writes the namespace declaration, the non-null attributes, then the optional
		// MobileTopupValue child. With identical field values this produces the same element as
		// the purchase request's toXmlNode.
		XmlNode reqNode = new XmlNode("sixml:Request");
		xmlSetAttribute(reqNode, "xmlns:sixml", "http://www.six-payment-services.com/");

		if (m_FunctionGroup != null) {
			xmlSetAttribute(reqNode, "FunctionGroup", m_FunctionGroup);
		}
		if (m_Function != null) {
			xmlSetAttribute(reqNode, "Function", m_Function);
		}
		if (m_SequenceNumber != null) {
			xmlSetAttribute(reqNode, "SequenceNumber", m_SequenceNumber.toString());
		}
		if (m_MobileTopupValue != null) {
			xmlAddChild(reqNode, "sixml:MobileTopupValue", m_MobileTopupValue);
		}

		return reqNode;
	}
}
