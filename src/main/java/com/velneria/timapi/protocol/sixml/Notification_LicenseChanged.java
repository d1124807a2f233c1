/*
 * Carries a license document as raw bytes inside the Status/LicenseChanged notification. On the
 * wire the bytes travel as the text of a License element. The XML constructor turns that text into
 * bytes with ConversionHelper.hexStringToByte, and toXmlNode turns them back with byteToHexString.
 * Function group and function are attributes that only the no-argument constructor presets.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.ConversionHelper;
import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML Status message: "LicenseChanged"
 */
public class Notification_LicenseChanged extends SixmlMessage 
{
	/** Function group: "Status" */
	private String m_FunctionGroup = null;	
	/** Function: "LicenseChanged" */
	private String m_Function = null;
	/** License document */
	private byte[] m_License = null;

	public Notification_LicenseChanged()
	{
		super();
		setFunctionGroup("Status");
		setFunction("LicenseChanged");
	}
	
	public Notification_LicenseChanged(Notification_LicenseChanged other)
	{
		super(other);
		this.m_FunctionGroup = other.m_FunctionGroup;
		this.m_Function = other.m_Function;
		// The array reference is assigned, not cloned, so the copy and the original share one byte
		// array and a write into either shows in both.
		this.m_License = other.m_License;
	}

	public Notification_LicenseChanged(XmlNode source)
	{
		if (xmlHasAttribute(source, "FunctionGroup"))
			m_FunctionGroup = xmlGetAttribute(source, "FunctionGroup");
		if (xmlHasAttribute(source, "Function"))
			m_Function = xmlGetAttribute(source, "Function");

		if (xmlHasChild(source, "sixml:License"))
			m_License = ConversionHelper.hexStringToByte(xmlGetChild(source, "sixml:License").getTextContent());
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
	 * Gets the license
	 * @return - License document as byte array
	 */
	public byte[] getLicense()
	{
		return m_License;
	}
	
	/**
	 * Sets the license
	 * @param value - License document as byte array
	 */
	public void setLicense(byte[] value)
	{
		// The caller's array is stored as is. Passing null drops the License element from the
		// output.
		m_License = value;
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
		// Only a null license suppresses the element. An empty array is still converted and added
		// as a License child.
		if (m_License != null)
			xmlAddChild(destination, "sixml:License", ConversionHelper.byteToHexString(m_License));

		return destination;
	}
}
