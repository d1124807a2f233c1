/*
 * Holds the fields of a sixml:CardData element and converts them to and from XmlNode. PosEntryMode
 * is an XML attribute, while the six other values are the text of child elements of the same
 * names. The node constructor reads each value only if it is present, the setters replace them,
 * and toXmlNode writes back the non-null ones. No value is checked or reformatted, so the expiry
 * date is kept exactly as it arrived.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Data of the card used in a transaction. CardExpiryDate is "MM/YY".
 */
public class CardData extends SixmlContainer
{
	/**
	 * Read from and written to an attribute, unlike every other field of this class.
	 */
	private String m_PosEntryMode;
	/**
	 * Plain text of the sixml:CardNumber child, applied without any masking; the two Printable
	 * fields hold separate texts taken from their own children.
	 */
	private String m_CardNumber;
	private String m_CardNumberPrintable;
	private String m_CardNumberPrintableCardholder;
	private String m_CardExpiryDate;
	private String m_BrandName;
	private String m_TenderName;

	public CardData()
	{
		m_PosEntryMode = null;
		m_CardNumber = null;
		m_CardNumberPrintable = null;
		m_CardNumberPrintableCardholder = null;
		m_CardExpiryDate = null;
		m_BrandName = null;
		m_TenderName = null;
	}

	public CardData(CardData rhs)
	{
		// String is immutable, so copying the references yields an independent object.
		super(rhs);
		m_PosEntryMode = rhs.m_PosEntryMode;
		m_CardNumber = rhs.m_CardNumber;
		m_CardNumberPrintable = rhs.m_CardNumberPrintable;
		m_CardNumberPrintableCardholder = rhs.m_CardNumberPrintableCardholder;
		m_CardExpiryDate = rhs.m_CardExpiryDate;
		m_BrandName = rhs.m_BrandName;
		m_TenderName = rhs.m_TenderName;
	}

	public CardData(XmlNode node)
	{
		m_PosEntryMode = null;
		m_CardNumber = null;
		m_CardNumberPrintable = null;
		m_CardNumberPrintableCardholder = null;
		m_CardExpiryDate = null;
		m_BrandName = null;
		m_TenderName = null;
		// An absent attribute or child leaves its field null, and toXmlNode then omits it too, so
		// a round trip keeps the same set of values.
		if (xmlHasAttribute(node, "PosEntryMode"))
			m_PosEntryMode = xmlGetAttribute(node, "PosEntryMode");
		if (xmlHasChild(node, "sixml:CardNumber"))
			m_CardNumber = xmlGetChild(node, "sixml:CardNumber").getTextContent();
		if (xmlHasChild(node, "sixml:CardNumberPrintable"))
			m_CardNumberPrintable = xmlGetChild(node, "sixml:CardNumberPrintable").getTextContent();
		if (xmlHasChild(node, "sixml:CardNumberPrintableCardholder"))
			m_CardNumberPrintableCardholder = xmlGetChild(node, "sixml:CardNumberPrintableCardholder").getTextContent();
		if (xmlHasChild(node, "sixml:CardExpiryDate"))
			m_CardExpiryDate = xmlGetChild(node, "sixml:CardExpiryDate").getTextContent();
		if (xmlHasChild(node, "sixml:BrandName"))
			m_BrandName = xmlGetChild(node, "sixml:BrandName").getTextContent();
		if (xmlHasChild(node, "sixml:TenderName"))
			m_TenderName = xmlGetChild(node, "sixml:TenderName").getTextContent();
	}

	public String getPosEntryMode() { return m_PosEntryMode; }

	public void setPosEntryMode(String value) { m_PosEntryMode = value; }

	public String getCardNumber() { return m_CardNumber; }

	public void setCardNumber(String value) { m_CardNumber = value; }

	public String getCardNumberPrintable() { return m_CardNumberPrintable; }

	public void setCardNumberPrintable(String value) { m_CardNumberPrintable = value; }

	public String getCardNumberPrintableCardholder() { return m_CardNumberPrintableCardholder; }

	public void setCardNumberPrintableCardholder(String value) { m_CardNumberPrintableCardholder = value; }

	public String getCardExpiryDate() { return m_CardExpiryDate; }

	public void setCardExpiryDate(String value) { m_CardExpiryDate = value; }

	public String getBrandName() { return m_BrandName; }

	public void setBrandName(String value) { m_BrandName = value; }

	public String getTenderName() { return m_TenderName; }

	public void setTenderName(String value) { m_TenderName = value; }

	@Override
	public XmlNode toXmlNode()
	{
		// Children are written in this fixed order whatever their order in the parsed node, so a
		// round trip may reorder them; for example, a TenderName that came before CardNumber on
		// input comes out after it.
		XmlNode node = new XmlNode("sixml:CardData");
		if (m_PosEntryMode != null)
			xmlSetAttribute(node, "PosEntryMode", m_PosEntryMode);
		if (m_CardNumber != null)
			xmlAddChild(node, "sixml:CardNumber", m_CardNumber);
		if (m_CardNumberPrintable != null)
			xmlAddChild(node, "sixml:CardNumberPrintable", m_CardNumberPrintable);
		if (m_CardNumberPrintableCardholder != null)
			xmlAddChild(node, "sixml:CardNumberPrintableCardholder", m_CardNumberPrintableCardholder);
		if (m_CardExpiryDate != null)
			xmlAddChild(node, "sixml:CardExpiryDate", m_CardExpiryDate);
		if (m_BrandName != null)
			xmlAddChild(node, "sixml:BrandName", m_BrandName);
		if (m_TenderName != null)
			xmlAddChild(node, "sixml:TenderName", m_TenderName);
		return node;
	}
}
