/*
 * Keeps a sixml:ResourceData element as a single XmlNode without interpreting it. Construction and
 * toXmlNode each go through new XmlNode, so the stored node is never the one a caller passed in or
 * receives.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Resource (dialog) data. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class ResourceData extends SixmlContainer
{
	private XmlNode m_Content;

	public ResourceData()
	{
		m_Content = new XmlNode("sixml:ResourceData");
	}

	public ResourceData(ResourceData rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public ResourceData(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
