/*
 * Wraps a single ScreenshotInformation part in the Remote/Screenshot notification. A message is
 * made empty with preset attributes, deep-copied, or parsed from a received node. toXmlNode then
 * writes a sixml:Notification element holding whichever values are non-null. Fields are shared
 * with callers through plain getters and setters, with no copying on access.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML notification: "Screenshot"
 */
public class Notification_Screenshot extends SixmlMessage 
{
	/** Function group: "Remote" */
	private String m_FunctionGroup = null;	
	/** Function: "Screenshot" */
	private String m_Function = null;
	/** Screenshot information */
	private ScreenshotInformation m_ScreenshotInformation = null;

	public Notification_Screenshot()
	{
		super();
		setFunctionGroup("Remote");
		setFunction("Screenshot");
	}

	/**
	 * ScreenshotInformation is rebuilt through its copy constructor so the copy owns its own
	 * instance. A null part stays null instead of being created.
	 */
	public Notification_Screenshot(Notification_Screenshot other) 
	{
		super(other);

		this.m_FunctionGroup = other.m_FunctionGroup;
		this.m_Function = other.m_Function;
		this.m_ScreenshotInformation = (other.m_ScreenshotInformation != null) ? new ScreenshotInformation(other.m_ScreenshotInformation) : null;
	}

	/**
	 * Unlike the no-argument constructor this sets no defaults, so absent attributes and an absent
	 * ScreenshotInformation child leave their fields null.
	 */
	public Notification_Screenshot(XmlNode source)
	{
		if (xmlHasAttribute(source, "FunctionGroup"))
			m_FunctionGroup = xmlGetAttribute(source, "FunctionGroup");
		if (xmlHasAttribute(source, "Function"))
			m_Function = xmlGetAttribute(source, "Function");

		if (xmlHasChild(source, "sixml:ScreenshotInformation"))
			m_ScreenshotInformation = new ScreenshotInformation(xmlGetChild(source, "sixml:ScreenshotInformation"));
	}

	@Override
	public String getFunctionGroup()
	{
		return m_FunctionGroup;
	}
	public void setFunctionGroup(String value)
	{
		m_FunctionGroup = value;
	}

	@Override
	public String getFunction()
	{
		return m_Function;
	}
	public void setFunction(String value)
	{
		m_Function = value;
	}

	/**
	 * Gets the screenshot information
	 * @return - Screenshot information
	 */
	public ScreenshotInformation getScreenshotInformation()
	{
		return m_ScreenshotInformation;
	}
	
	/**
	 * Sets the screenshot information
	 * @param value - Screenshot information
	 */
	public void setScreenshotInformation(ScreenshotInformation value)
	{
		// Stores the caller's object itself, so later changes to it appear in this message. Null
		// removes the element from the output.
		m_ScreenshotInformation = value;
	}
	
	@Override
	public XmlNode toXmlNode() 
	{
		XmlNode destination = new XmlNode("sixml:Notification");
		xmlSetAttribute(destination, "xmlns:sixml", "http://www.six-payment-services.com/");

		if (m_FunctionGroup != null)
			xmlSetAttribute(destination, "FunctionGroup", m_FunctionGroup);
		if (m_Function != null)
			xmlSetAttribute(destination, "Function", m_Function);
		// The nested part is written under the element name used here, which must match the name
		// the XML constructor looks for, or a round trip would lose it.
		if (m_ScreenshotInformation != null)
			xmlAddChild(destination, "sixml:ScreenshotInformation", m_ScreenshotInformation);

		return destination;
	}
}
