/*
 * Holds a remote device maintenance request whose only payload is the maintenance type, and
 * converts it to and from an XmlNode. It follows the same pattern as the other request classes:
 * defaults from the no-argument constructor, a field-by-field copy, parsing of whichever
 * attributes and children are present, and a toXmlNode that skips null fields.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_DeviceMaintenance
    extends SixmlMessage
{
    private String    m_FunctionGroup     = null;
    private String    m_Function          = null;
    private Long      m_SequenceNumber    = null;
    private String    m_MaintenanceType   = null;

    /**
     * Presets FunctionGroup "Remote" and Function "DeviceMaintenance", so only the maintenance
     * type is left for the caller to set.
     */
    public Request_DeviceMaintenance()
    {
        super();
        setFunctionGroup("Remote");
        setFunction("DeviceMaintenance");
    }

    /**
     * Every field is a String or a Long, and both are immutable, so copying the references yields
     * an independent copy.
     */
    public Request_DeviceMaintenance(Request_DeviceMaintenance other)
    {
        super(other);
        this.m_FunctionGroup = other.m_FunctionGroup;
        this.m_Function = other.m_Function;
        this.m_SequenceNumber = other.m_SequenceNumber;
        this.m_MaintenanceType = other.m_MaintenanceType;
    }

    /**
     * Does not apply the defaults, so FunctionGroup and Function stay null when those attributes
     * are absent; an empty SequenceNumber becomes 0 and non-numeric text throws
     * NumberFormatException.
     */
    public Request_DeviceMaintenance(XmlNode node)
    {
        super();

        if (xmlHasAttribute(node, "FunctionGroup"))
            this.m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");

        if (xmlHasAttribute(node, "Function"))
            this.m_Function = xmlGetAttribute(node, "Function");

        if (xmlHasAttribute(node, "SequenceNumber"))
            this.m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;

        // The maintenance type is kept as raw text, with no check against any fixed set of values.
        if (xmlHasChild(node, "sixml:MaintenanceType"))
            this.m_MaintenanceType = xmlGetChild(node, "sixml:MaintenanceType").getTextContent();
    }

    @Override
    public String getFunctionGroup()
    {
        return m_FunctionGroup;
    }

    public void setFunctionGroup(String functionGroup)
    {
        this.m_FunctionGroup = functionGroup;
    }

    @Override
    public String getFunction()
    {
        return m_Function;
    }

    public void setFunction(String function)
    {
        this.m_Function = function;
    }

    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }

    public void setSequenceNumber(Long sequenceNumber)
    {
        this.m_SequenceNumber = sequenceNumber;
    }

    public String getMaintenanceType()
    {
        return m_MaintenanceType;
    }

    public void setMaintenanceType(String maintenanceType)
    {
        this.m_MaintenanceType = maintenanceType;
    }

    /**
     * When MaintenanceType is null, the node carries only the namespace declaration and whichever
     * of the three attributes are set.
     */
    @Override
    public XmlNode toXmlNode()
    {
        XmlNode node = new XmlNode("sixml:Request");
        xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");

        if (m_FunctionGroup != null)
            xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);

        if (m_Function != null)
            xmlSetAttribute(node, "Function", m_Function);

        if (m_SequenceNumber != null)
            xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());

        if (m_MaintenanceType != null)
            xmlAddChild(node, "sixml:MaintenanceType", m_MaintenanceType);
        return node;
    }
}
