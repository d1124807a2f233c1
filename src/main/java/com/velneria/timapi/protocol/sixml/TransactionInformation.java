/*
 * Holds the fields of a sixml:TransactionInformation element and converts them to and from
 * XmlNode. TimeStamp, PosEntryMode and Cvm are attributes, and the other four are the text of
 * child elements. The node constructor reads each value only if it is present, the setters replace
 * them, and toXmlNode writes back every non-null field. TimeStamp becomes a TimeDate and TransSeq
 * a Long; the rest stay text.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.TimeDate;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Information about a processed transaction: reference numbers, authorisation code and time stamp.
 */
public class TransactionInformation extends SixmlContainer
{
	/**
	 * Parsed and formatted with the same pattern string, so changing one of the two without the
	 * other would break the round trip.
	 */
	private TimeDate m_TimeStamp;
	private String m_PosEntryMode;
	private String m_Cvm;
	private String m_TransRef;
	private String m_TrmTransRef;
	private String m_AuthCode;
	/**
	 * Taken from the text of the TransSeq child, not from an attribute; empty text gives 0, and
	 * non-numeric text makes Long.parseLong throw NumberFormatException.
	 */
	private Long m_TransSeq;

	public TransactionInformation()
	{
		m_TimeStamp = null;
		m_PosEntryMode = null;
		m_Cvm = null;
		m_TransRef = null;
		m_TrmTransRef = null;
		m_AuthCode = null;
		m_TransSeq = null;
	}

	public TransactionInformation(TransactionInformation rhs)
	{
		super(rhs);
		// The copy shares this TimeDate object with rhs, while the other fields are immutable
		// String and Long values.
		m_TimeStamp = rhs.m_TimeStamp;
		m_PosEntryMode = rhs.m_PosEntryMode;
		m_Cvm = rhs.m_Cvm;
		m_TransRef = rhs.m_TransRef;
		m_TrmTransRef = rhs.m_TrmTransRef;
		m_AuthCode = rhs.m_AuthCode;
		m_TransSeq = rhs.m_TransSeq;
	}

	public TransactionInformation(XmlNode node)
	{
		m_TimeStamp = null;
		m_PosEntryMode = null;
		m_Cvm = null;
		m_TransRef = null;
		m_TrmTransRef = null;
		m_AuthCode = null;
		m_TransSeq = null;
		// An absent attribute or child keeps its field null, and toXmlNode in turn leaves it out.
		if (xmlHasAttribute(node, "TimeStamp"))
			m_TimeStamp = new TimeDate("yyyyMMdd'T'HHmmssZ", xmlGetAttribute(node, "TimeStamp"));
		if (xmlHasAttribute(node, "PosEntryMode"))
			m_PosEntryMode = xmlGetAttribute(node, "PosEntryMode");
		if (xmlHasAttribute(node, "Cvm"))
			m_Cvm = xmlGetAttribute(node, "Cvm");
		if (xmlHasChild(node, "sixml:TransRef"))
			m_TransRef = xmlGetChild(node, "sixml:TransRef").getTextContent();
		if (xmlHasChild(node, "sixml:TrmTransRef"))
			m_TrmTransRef = xmlGetChild(node, "sixml:TrmTransRef").getTextContent();
		if (xmlHasChild(node, "sixml:AuthCode"))
			m_AuthCode = xmlGetChild(node, "sixml:AuthCode").getTextContent();
		if (xmlHasChild(node, "sixml:TransSeq"))
			m_TransSeq = xmlGetChild(node, "sixml:TransSeq").getTextContent().isEmpty() ? 0 : Long.parseLong(xmlGetChild(node, "sixml:TransSeq").getTextContent());
	}

	public TimeDate getTimeStamp() { return m_TimeStamp; }

	public void setTimeStamp(TimeDate value) { m_TimeStamp = value; }

	public String getPosEntryMode() { return m_PosEntryMode; }

	public void setPosEntryMode(String value) { m_PosEntryMode = value; }

	public String getCvm() { return m_Cvm; }

	public void setCvm(String value) { m_Cvm = value; }

	public String getTransRef() { return m_TransRef; }

	public void setTransRef(String value) { m_TransRef = value; }

	public String getTrmTransRef() { return m_TrmTransRef; }

	public void setTrmTransRef(String value) { m_TrmTransRef = value; }

	public String getAuthCode() { return m_AuthCode; }

	public void setAuthCode(String value) { m_AuthCode = value; }

	public Long getTransSeq() { return m_TransSeq; }

	public void setTransSeq(Long value) { m_TransSeq = value; }

	@Override
	public XmlNode toXmlNode()
	{
		// Attributes are set before children, and children are always written in the order
		// TransRef, TrmTransRef, AuthCode, TransSeq; for example, TransSeq 42 is written as a
		// child whose text is "42".
		XmlNode node = new XmlNode("sixml:TransactionInformation");
		if (m_TimeStamp != null)
			xmlSetAttribute(node, "TimeStamp", m_TimeStamp.format("yyyyMMdd'T'HHmmssZ"));
		if (m_PosEntryMode != null)
			xmlSetAttribute(node, "PosEntryMode", m_PosEntryMode);
		if (m_Cvm != null)
			xmlSetAttribute(node, "Cvm", m_Cvm);
		if (m_TransRef != null)
			xmlAddChild(node, "sixml:TransRef", m_TransRef);
		if (m_TrmTransRef != null)
			xmlAddChild(node, "sixml:TrmTransRef", m_TrmTransRef);
		if (m_AuthCode != null)
			xmlAddChild(node, "sixml:AuthCode", m_AuthCode);
		if (m_TransSeq != null)
			xmlAddChild(node, "sixml:TransSeq", m_TransSeq.toString());
		return node;
	}
}
