/*
 * Holds a sixml:MerchantOptionList element as one XmlNode with no fields of its own. The default
 * constructor starts from an empty element of that name, and the other constructors and toXmlNode
 * each create a new XmlNode from their source.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Merchant options sent with a request. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class MerchantOptionList extends SixmlContainer
{
	private XmlNode m_Content;

	public MerchantOptionList()
	{
		m_Content = new XmlNode("sixml:MerchantOptionList");
	}

	public MerchantOptionList(MerchantOptionList rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public MerchantOptionList(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
