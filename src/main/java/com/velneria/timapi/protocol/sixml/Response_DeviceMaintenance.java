/*
 * Holds the header values of a device-maintenance response and converts them to and from a
 * sixml:Response XmlNode. Those values are function group, function, sequence number, result code
 * and time stamp. It uses the same three construction paths as Response_DebtRecovery: fixed
 * default names, a field copy, or reading whichever attributes a node carries. No child elements
 * are read or written, so the whole message lives in attributes.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.TimeDate;
import com.velneria.timapi.protocol.XmlNode;

public class Response_DeviceMaintenance extends SixmlMessage
{
    private String     m_FunctionGroup      = null;
    private String     m_Function           = null;
    private Long       m_SequenceNumber     = null;
    private Long       m_ResultCode         = null;
    private TimeDate   m_TimeStamp          = null;

    public Response_DeviceMaintenance()
    {
        // The defaults are set through the setters after the base constructor, and callers may
        // overwrite them afterwards.
        super();
        setFunctionGroup("Remote");
        setFunction("DeviceMaintenance");
    }

    public Response_DeviceMaintenance(Response_DeviceMaintenance rhs)
    {
        // Strings and Longs are immutable, so sharing them is harmless. The TimeDate reference is
        // shared with rhs rather than copied.
        super(rhs);
        m_FunctionGroup      = rhs.m_FunctionGroup;
        m_Function           = rhs.m_Function;
        m_SequenceNumber     = rhs.m_SequenceNumber;
        m_ResultCode         = rhs.m_ResultCode;
        m_TimeStamp          = rhs.m_TimeStamp;
    }

    /**
     * This path applies no defaults. Any missing attribute leaves its field null, while an empty
     * SequenceNumber or ResultCode becomes 0L and non-numeric text throws NumberFormatException.
     */
    public Response_DeviceMaintenance(XmlNode xmlNode)
    {
        if(SixmlMessage.xmlHasAttribute(xmlNode, "FunctionGroup"))
            m_FunctionGroup = SixmlMessage.xmlGetAttribute(xmlNode, "FunctionGroup");
        if(SixmlMessage.xmlHasAttribute(xmlNode, "Function"))
            m_Function = SixmlMessage.xmlGetAttribute(xmlNode, "Function");
        if(SixmlMessage.xmlHasAttribute(xmlNode, "SequenceNumber"))
            m_SequenceNumber = !SixmlMessage.xmlGetAttribute(xmlNode, "SequenceNumber").isEmpty() ? Long.parseLong(SixmlMessage.xmlGetAttribute(xmlNode, "SequenceNumber")) : 0;
        if(SixmlMessage.xmlHasAttribute(xmlNode, "ResultCode"))
            m_ResultCode = !SixmlMessage.xmlGetAttribute(xmlNode, "ResultCode").isEmpty() ? Long.parseLong(SixmlMessage.xmlGetAttribute(xmlNode, "ResultCode")) : 0;
        // This parse pattern must match the one used in toXmlNode so that a time stamp survives a
        // round trip in the same layout.
        if(SixmlMessage.xmlHasAttribute(xmlNode, "TimeStamp"))
            m_TimeStamp = new TimeDate("yyyyMMdd'T'HHmmssZ", SixmlMessage.xmlGetAttribute(xmlNode, "TimeStamp"));
    }

    @Override
    public String getFunctionGroup()
    {
        return m_FunctionGroup;
    }

    public void setFunctionGroup(String fg)
    {
        m_FunctionGroup = fg;
    }

    @Override
    public String getFunction()
    {
        return m_Function;
    }

    public void setFunction(String f)
    {
        m_Function = f;
    }

    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }

    public void setSequenceNumber(Long sn)
    {
        m_SequenceNumber = sn;
    }

    @Override
    public Long getResultCode()
    {
        return m_ResultCode;
    }

    public void setResultCode(Long rs)
    {
        m_ResultCode = rs;
    }

    public TimeDate getTimeStamp()
    {
        return m_TimeStamp;
    }

    public void setTimeStamp(TimeDate ts)
    {
        m_TimeStamp = ts;
    }

    @Override
    public XmlNode toXmlNode()
    {
        // Only non-null fields become attributes. A message built from a node without attributes
        // therefore serializes to a bare sixml:Response element carrying just the namespace
        // declaration.
        XmlNode xmlNode = new XmlNode("sixml:Response");
        SixmlMessage.xmlSetAttribute(xmlNode, "xmlns:sixml", "http://www.six-payment-services.com/");
        if(m_FunctionGroup != null)
        {
            SixmlMessage.xmlSetAttribute(xmlNode, "FunctionGroup", m_FunctionGroup);
        }
        if(m_Function != null)
        {
            SixmlMessage.xmlSetAttribute(xmlNode, "Function", m_Function);
        }
        if(m_SequenceNumber != null)
        {
            SixmlMessage.xmlSetAttribute(xmlNode, "SequenceNumber", m_SequenceNumber.toString());
        }
        if(m_ResultCode != null)
        {
            SixmlMessage.xmlSetAttribute(xmlNode, "ResultCode", m_ResultCode.toString());
        }
        if(m_TimeStamp != null)
        {
            SixmlMessage.xmlSetAttribute(xmlNode, "TimeStamp", m_TimeStamp.format("yyyyMMdd'T'HHmmssZ"));
        }
        return xmlNode;
    }
}
