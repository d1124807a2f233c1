/*
 * Holds a sixml:SubTransactionList element as an uninterpreted XmlNode, so sub transactions are
 * neither counted nor parsed here. The constructors and toXmlNode each create a new XmlNode from
 * their source node.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Sub transactions of a combined request. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class SubTransactionList extends SixmlContainer
{
	private XmlNode m_Content;

	public SubTransactionList()
	{
		m_Content = new XmlNode("sixml:SubTransactionList");
	}

	public SubTransactionList(SubTransactionList rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public SubTransactionList(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
