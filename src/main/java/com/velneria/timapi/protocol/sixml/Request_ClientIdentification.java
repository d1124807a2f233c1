/*
 * Represents a client-identification request that carries only the three message attributes and an
 * optional language, and converts it to and from an XmlNode. The default constructor presets the
 * function group and function. The XmlNode constructor sets only what the node contains, and
 * toXmlNode writes only non-null fields.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_ClientIdentification extends SixmlMessage
{
	// optional attribute
	private String m_FunctionGroup = null;
	// optional attribute
	private String m_Function = null;
	// optional attribute
	private Long m_SequenceNumber = null;

	// optional child element
	private String m_Language = null;

	public Request_ClientIdentification() 
	{
		super();
		setFunctionGroup("NonFinTransaction");
		setFunction("ClientIdentification");
	}
	
    public Request_ClientIdentification(Request_ClientIdentification source)
    {
        super(source);
	    m_FunctionGroup = source.m_FunctionGroup;
	    m_Function = source.m_Function;
	    m_SequenceNumber = source.m_SequenceNumber;
	    // Every field is a String or a Long, both immutable, so this plain field copy already
	    // gives an independent message.
	    m_Language = source.m_Language;
    }

	public Request_ClientIdentification(final XmlNode xml) 
	{
		super();
    	if (xmlHasAttribute(xml, "FunctionGroup"))
		{
			this.m_FunctionGroup = xmlGetAttribute(xml, "FunctionGroup");
		}
		if (xmlHasAttribute(xml, "Function"))
		{
			this.m_Function = xmlGetAttribute(xml, "Function");
		}
		if (xmlHasAttribute(xml, "SequenceNumber"))
		{
			// An empty attribute becomes 0. Any other text must parse as a long, for example "7"
			// gives 7, or a NumberFormatException is thrown.
			this.m_SequenceNumber = xmlGetAttribute(xml, "SequenceNumber").isEmpty() ? (long) 0 :
			Long.parseLong(xmlGetAttribute(xml, "SequenceNumber"));
		}
		if (xmlHasChild(xml, "sixml:Language"))
		{
			this.m_Language = xmlGetChild(xml, "sixml:Language").getTextContent();
		}	
	}

	// Property Function Group
	@Override
	public String getFunctionGroup() 
	{
		return this.m_FunctionGroup;
	}
    
    public void setFunctionGroup(final String functionGroup)
    {
        this.m_FunctionGroup = functionGroup;
    }

	// Property Function
	@Override
	public String getFunction() 
	{
		return this.m_Function;
	}
    
    public void setFunction(final String function)
    {
        m_Function = function;
    }

	// Property Sequence Number
	@Override
	public Long getSequenceNumber() 
	{
		return this.m_SequenceNumber;
	}
    
    public void setSequenceNumber(final Long sequenceNumber)
    {
        m_SequenceNumber = sequenceNumber;
    }

	// Property Language
	public String getLanguage() 
	{
		return this.m_Language;
	}

	public void setLanguage(String language) 
	{
		this.m_Language = language;
	}


	@Override
	public XmlNode toXmlNode() 
	{
		XmlNode xml = new XmlNode("sixml:Request");
        // The namespace declaration is written on every call, even when every other field is null.
        // Language is the only child element.
        xmlSetAttribute(xml, "xmlns:sixml", "http://www.six-payment-services.com/");
		if (this.m_FunctionGroup != null)
		{
			xmlSetAttribute(xml, "FunctionGroup", this.m_FunctionGroup);
		}
		if (this.m_Function != null)
		{
			xmlSetAttribute(xml, "Function", this.m_Function);
		}
		if (this.m_SequenceNumber != null)
		{
			xmlSetAttribute(xml, "SequenceNumber", this.m_SequenceNumber.toString());
		}
		if (this.m_Language != null)
		{
			xmlAddChild(xml, "sixml:Language", this.m_Language);
		}
		return xml;
	}
}
