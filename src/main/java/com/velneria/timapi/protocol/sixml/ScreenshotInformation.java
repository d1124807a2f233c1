/*
 * Keeps a sixml:ScreenshotInformation element whole in one XmlNode, whatever its size or content.
 * No part of it is decoded, and toXmlNode returns a new XmlNode built from the stored node, never
 * the stored node itself.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML: Screenshot sent by the terminal. The library passes this element through unchanged: its attributes, children and
 * text are kept as read and written back as they are.
 */
public class ScreenshotInformation extends SixmlContainer
{
	private XmlNode m_Content;

	public ScreenshotInformation()
	{
		m_Content = new XmlNode("sixml:ScreenshotInformation");
	}

	public ScreenshotInformation(ScreenshotInformation rhs)
	{
		super(rhs);
		m_Content = new XmlNode(rhs.m_Content);
	}

	public ScreenshotInformation(XmlNode node)
	{
		m_Content = new XmlNode(node);
	}

	@Override
	public XmlNode toXmlNode()
	{
		return new XmlNode(m_Content);
	}
}
