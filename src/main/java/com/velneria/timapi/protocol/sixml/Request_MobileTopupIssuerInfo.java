/*
 * Represents an admin request for mobile top-up issuer information; it carries only the three
 * header values and no payload. It is created with default names, copied, or read from an XmlNode,
 * and toXmlNode writes the non-null header values back as attributes of a single request element.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SixML Admin Request message
 */
public class Request_MobileTopupIssuerInfo extends SixmlMessage {
	private String          m_FunctionGroup          = null;
	private String          m_Function               = null;
	private Long            m_SequenceNumber         = null;

	/**
	 * The Admin group and function name are set, but the sequence number stays null, so it is not
	 * emitted until setSequenceNumber is called.
	 */
	public Request_MobileTopupIssuerInfo() {
		setFunctionGroup("Admin");
		setFunction("MobileTopupIssuerInfo");
	}

	/**
	 * Copy Constructor 
	 */
	public Request_MobileTopupIssuerInfo(Request_MobileTopupIssuerInfo toBeCopied) {
		// All three fields are immutable String or Long values, so copying the references is
		// enough.
		super(toBeCopied);
		m_FunctionGroup     = toBeCopied.m_FunctionGroup;
		m_Function          = toBeCopied.m_Function;
		m_SequenceNumber    = toBeCopied.m_SequenceNumber;
	}

	/**
	 * DOM Constructor 
	 */
	public Request_MobileTopupIssuerInfo(XmlNode other) {
		// Missing attributes leave fields null. An empty SequenceNumber becomes 0, and non-numeric
		// text makes Long.parseLong throw NumberFormatException.
		if (xmlHasAttribute(other, "FunctionGroup"))     m_FunctionGroup     = xmlGetAttribute(other, "FunctionGroup");
		if (xmlHasAttribute(other, "Function"))          m_Function          = xmlGetAttribute(other, "Function");
		if (xmlHasAttribute(other, "SequenceNumber"))    m_SequenceNumber    = (!xmlGetAttribute(other, "SequenceNumber").isEmpty())    ? Long.parseLong(xmlGetAttribute(other, "SequenceNumber"))    : 0;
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

	@Override
	public XmlNode toXmlNode() {
		// The element never gets children, so an instance with all fields null yields only the
		// request element with its namespace declaration.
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

		return reqNode;
	}
}
