/*
 * Carries a sixml:TransactionData element through as one XmlNode. The default constructor starts
 * from an empty element of that name, and every other path (the copy constructor, the node
 * constructor and toXmlNode) creates a new XmlNode from its source.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Data that qualifies a transaction request. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class TransactionData extends SixmlContainer
{
	private XmlNode m_Content;

	public TransactionData()
	{
		m_Content = new XmlNode("sixml:TransactionData");
	}

	public TransactionData(TransactionData rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public TransactionData(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
