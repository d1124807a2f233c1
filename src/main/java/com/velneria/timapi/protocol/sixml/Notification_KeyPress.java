/*
 * Models the Status/KeyPress notification, whose only payload is a Reason text. A message is built
 * empty with preset attributes, copied field by field, or read from a received node. toXmlNode
 * writes it back as a sixml:Notification element and omits any null value.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Notification_KeyPress extends SixmlMessage {
	private String m_FunctionGroup = null;
	private String m_Function = null;
	private String m_Reason = null;
	
	public Notification_KeyPress() {
		super();
		setFunctionGroup("Status");
		setFunction("KeyPress");
	}

	public Notification_KeyPress(Notification_KeyPress other) {
		super(other);
		
		this.m_FunctionGroup = other.m_FunctionGroup;
		this.m_Function = other.m_Function;
		this.m_Reason = other.m_Reason;
	}

	/**
	 * No defaults are applied here. Attributes the node lacks stay null, and a node with no Reason
	 * child gives a null getReason() and no Reason element when serialized again.
	 */
	public Notification_KeyPress(XmlNode source) {
		if( xmlHasAttribute(source, "FunctionGroup" ) ) {
			m_FunctionGroup = xmlGetAttribute(source, "FunctionGroup");
		}
		if( xmlHasAttribute(source, "Function" ) ) {
			m_Function = xmlGetAttribute(source, "Function");
		}
		
		if( xmlHasChild(source, "sixml:Reason")) {
			m_Reason = xmlGetChild( source, "sixml:Reason").getTextContent();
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

	public String getReason() {
		return m_Reason;
	}

	public void setReason(String value) {
		m_Reason = value;
	}
	
	@Override
	public XmlNode toXmlNode() {
		XmlNode destination = new XmlNode("sixml:Notification");
		xmlSetAttribute( destination, "xmlns:sixml", "http://www.six-payment-services.com/");
		
		if( m_FunctionGroup != null)
			xmlSetAttribute( destination, "FunctionGroup", m_FunctionGroup);
		if( m_Function != null)
			xmlSetAttribute( destination, "Function", m_Function);		
		// Reason is written as a text child, the same form the XML constructor reads with
		// getTextContent.
		if( m_Reason != null )
			xmlAddChild( destination, "sixml:Reason", m_Reason);
		
		return destination;
	}
}
