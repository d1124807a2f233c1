/*
 * Builds and parses CancelReservation requests in the NonFinTransaction group. The request has no
 * amount; it carries only a sequence number, transaction data, merchant options and language.
 * Instances come from the preset constructor, a copy constructor or an XML node, and toXmlNode
 * writes a "sixml:Request" element. That element holds attributes and children for exactly the
 * fields that are not null.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_CancelReservation extends SixmlMessage
{
    private String m_FunctionGroup = null;
    private String m_Function = null;
    private Long m_SequenceNumber = null;
    private TransactionData m_TransactionData = null;
    private MerchantOptionList m_MerchantOptionList = null;
    private String m_Language = null;

    /**
     * Presets group "NonFinTransaction" and function "CancelReservation"; the remaining fields
     * start null.
     */
    public Request_CancelReservation()
    {
        super();
        setFunctionGroup("NonFinTransaction");
        setFunction("CancelReservation");
    }
    /**
     * TransactionData and MerchantOptionList are rebuilt through their copy constructors when
     * present. Strings and the Long are immutable and shared with the source.
     */
    public Request_CancelReservation(Request_CancelReservation source)
    {
        super(source);
        m_FunctionGroup = source.m_FunctionGroup;
        m_Function = source.m_Function;
        m_SequenceNumber = source.m_SequenceNumber;
        m_TransactionData = source.m_TransactionData != null ? new TransactionData(source.m_TransactionData) : null;
        m_MerchantOptionList = source.m_MerchantOptionList != null ? new MerchantOptionList(source.m_MerchantOptionList) : null;
        m_Language = source.m_Language;
    }

    /**
     * Nothing is preset, so a node lacking FunctionGroup or Function yields null for that field
     * instead of the defaults.
     */
    public Request_CancelReservation(XmlNode node)
    {
        super();
        if (xmlHasAttribute(node, "FunctionGroup"))
        {
            m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");
        }
        if (xmlHasAttribute(node, "Function"))
        {
            m_Function = xmlGetAttribute(node, "Function");
        }
        if (xmlHasAttribute(node, "SequenceNumber"))
        {
            // An empty attribute becomes 0; digits such as "15" give 15. Anything non-numeric
            // throws NumberFormatException from Long.parseLong.
            m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;
        }
        if (xmlHasChild(node, "sixml:TransactionData"))
        {
            m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));
        }
        if (xmlHasChild(node, "sixml:MerchantOptionList"))
        {
            m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));
        }
        if (xmlHasChild(node, "sixml:Language"))
        {
            // Language is read from the child element's text rather than an attribute.
            m_Language = xmlGetChild(node, "sixml:Language").getTextContent();
        }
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

    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }
    public void setSequenceNumber(Long value)
    {
        m_SequenceNumber = value;
    }

    /**
     * Returns the held instance itself, so edits to it change this request.
     */
    public TransactionData getTransactionData()
    {
        return m_TransactionData;
    }
    public void setTransactionData(TransactionData value)
    {
        m_TransactionData = value;
    }

    public MerchantOptionList getMerchantOptionList()
    {
        return m_MerchantOptionList;
    }
    public void setMerchantOptionList(MerchantOptionList value)
    {
        m_MerchantOptionList = value;
    }

    public String getLanguage()
    {
        return m_Language;
    }
    public void setLanguage(String value)
    {
        m_Language = value;
    }


    @Override
    public XmlNode toXmlNode()
    {
        XmlNode node = new XmlNode("sixml:Request");

        // The namespace declaration is always written, whatever fields are set.
        xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");
        if (m_FunctionGroup != null)
        {
            xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
        }
        if (m_Function != null)
        {
            xmlSetAttribute(node, "Function", m_Function);
        }
        // Null omits the attribute, while 0 is written as "0".
        if (m_SequenceNumber != null)
        {
            xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
        }
        // Children follow in this sequence: TransactionData, MerchantOptionList, Language; any
        // null field is skipped.
        if (m_TransactionData != null)
        {
            xmlAddChild(node, "sixml:TransactionData", m_TransactionData);
        }
        if (m_MerchantOptionList != null)
        {
            xmlAddChild(node, "sixml:MerchantOptionList", m_MerchantOptionList);
        }
        if (m_Language != null)
        {
            xmlAddChild(node, "sixml:Language", m_Language);
        }
        return node;
    }

}
