/*
 * Passes a sixml:MobileTopupValue element through as an XmlNode. Nothing is parsed, so no
 * attribute can fail to convert, and toXmlNode hands out a new node built from the stored one
 * rather than the stored node.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Value of a mobile top-up. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class MobileTopupValue extends SixmlContainer
{
	private XmlNode m_Content;

	public MobileTopupValue()
	{
		m_Content = new XmlNode("sixml:MobileTopupValue");
	}

	public MobileTopupValue(MobileTopupValue rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public MobileTopupValue(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
