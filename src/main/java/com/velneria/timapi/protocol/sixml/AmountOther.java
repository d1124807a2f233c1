/*
 * Converts a sixml:AmountOther element into three nullable fields and back. The node constructor
 * reads each attribute only when it is present, parsing Value and Exponent as numbers. toXmlNode
 * writes one attribute per non-null field, so fields that were never set leave no trace in the
 * output element.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Second amount of a request (e.g. cashback). Attributes Value (minor units), Currency (ISO code) and Exponent (decimal places).
 */
public class AmountOther extends SixmlContainer
{
	/**
	 * Value 1250 with Exponent 2 stands for 12.50 in the given currency; the class stores and
	 * writes both numbers as they are, without combining them.
	 */
	private Long   m_Value;
	private String m_Currency;
	private Long   m_Exponent;

	public AmountOther()
	{
		m_Value = null;
		m_Currency = null;
		m_Exponent = null;
	}

	public AmountOther(AmountOther rhs)
	{
		super(rhs);
		m_Value = rhs.m_Value;
		m_Currency = rhs.m_Currency;
		m_Exponent = rhs.m_Exponent;
	}

	public AmountOther(XmlNode node)
	{
		m_Value = null;
		m_Currency = null;
		m_Exponent = null;
		// An empty numeric attribute gives 0, as in the message classes.
		if (xmlHasAttribute(node, "Value"))
			m_Value = xmlGetAttribute(node, "Value").isEmpty() ? 0 : Long.parseLong(xmlGetAttribute(node, "Value"));
		if (xmlHasAttribute(node, "Currency"))
			m_Currency = xmlGetAttribute(node, "Currency");
		if (xmlHasAttribute(node, "Exponent"))
			m_Exponent = xmlGetAttribute(node, "Exponent").isEmpty() ? 0 : Long.parseLong(xmlGetAttribute(node, "Exponent"));
	}

	public Long getValue() { return m_Value; }

	public void setValue(Long value) { m_Value = value; }

	public String getCurrency() { return m_Currency; }

	public void setCurrency(String value) { m_Currency = value; }

	public Long getExponent() { return m_Exponent; }

	public void setExponent(Long value) { m_Exponent = value; }

	@Override
	public XmlNode toXmlNode()
	{
		// A new element is built on each call, so changing it afterwards does not touch this
		// object's fields.
		XmlNode node = new XmlNode("sixml:AmountOther");
		if (m_Value != null)
			xmlSetAttribute(node, "Value", m_Value.toString());
		if (m_Currency != null)
			xmlSetAttribute(node, "Currency", m_Currency);
		if (m_Exponent != null)
			xmlSetAttribute(node, "Exponent", m_Exponent.toString());
		return node;
	}
}
