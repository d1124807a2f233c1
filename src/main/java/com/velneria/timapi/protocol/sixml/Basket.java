/*
 * Keeps a sixml:Basket element as an uninterpreted XmlNode. Every constructor and toXmlNode build
 * a new XmlNode from their source, so callers never receive the stored node itself.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Basket of articles sent with a purchase. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class Basket extends SixmlContainer
{
	private XmlNode m_Content;

	public Basket()
	{
		m_Content = new XmlNode("sixml:Basket");
	}

	public Basket(Basket rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public Basket(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
