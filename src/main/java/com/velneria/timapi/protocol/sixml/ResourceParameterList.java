/*
 * Stores a sixml:ResourceParameterList element as an opaque XmlNode. A fresh instance starts with
 * an empty element of that name, the node and copy constructors build a new XmlNode from their
 * source, and toXmlNode returns another new one.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Parameters filled into a dialog resource. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class ResourceParameterList extends SixmlContainer
{
	private XmlNode m_Content;

	public ResourceParameterList()
	{
		m_Content = new XmlNode("sixml:ResourceParameterList");
	}

	public ResourceParameterList(ResourceParameterList rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public ResourceParameterList(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
