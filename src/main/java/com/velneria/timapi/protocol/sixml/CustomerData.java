/*
 * Stores a sixml:CustomerData element as an opaque XmlNode. The node constructor and the copy
 * constructor each build a new XmlNode from their source, and toXmlNode returns yet another one
 * rather than the stored node.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Data about the customer sent with or returned by a request. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class CustomerData extends SixmlContainer
{
	private XmlNode m_Content;

	public CustomerData()
	{
		m_Content = new XmlNode("sixml:CustomerData");
	}

	public CustomerData(CustomerData rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public CustomerData(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
