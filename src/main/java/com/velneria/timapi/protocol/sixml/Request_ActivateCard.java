/*
 * Holds the fields of an ActivateCard request and converts them to and from an XML tree. An
 * instance is built in one of three ways: empty with its group and function preset, copied from
 * another instance, or read from a parsed node. toXmlNode then writes a "sixml:Request" element
 * whose attributes and child elements mirror the fields that are not null. Each field is optional:
 * a null field is left out of the output, and input lacking an attribute or child leaves that
 * field null.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_ActivateCard extends SixmlMessage
{
    private String m_FunctionGroup = null;
    private String m_Function = null;
    private Long m_SequenceNumber = null;
    private TransactionData m_TransactionData = null;
    private MerchantOptionList m_MerchantOptionList = null;
    private String m_Language = null;

    /**
     * Presets the group to "FinTransaction" and the function to "ActivateCard". The sequence
     * number, transaction data, option list and language stay null until set.
     */
    public Request_ActivateCard()
    {
        super();
        setFunctionGroup("FinTransaction");
        setFunction("ActivateCard");
    }
    /**
     * Strings and the Long are immutable, so sharing them is harmless. TransactionData and
     * MerchantOptionList are rebuilt through their own copy constructors, so the copy holds
     * different instances from the source, and null ones stay null.
     */
    public Request_ActivateCard(Request_ActivateCard source)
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
     * Unlike the no-argument constructor this presets nothing. An element without FunctionGroup or
     * Function attributes therefore leaves those fields null.
     */
    public Request_ActivateCard(XmlNode node)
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
            // An empty attribute becomes 0 rather than null. Text such as "42" parses to 42, and
            // non-numeric text makes Long.parseLong throw NumberFormatException. The int 0 is
            // promoted to long before boxing to Long.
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
            // Language travels as the text of a child element, not as an attribute.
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
     * Returns the stored instance itself, so changes made through it change this message too.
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

        // The namespace declaration is written on every call, whatever fields are set.
        xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");
        if (m_FunctionGroup != null)
        {
            xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
        }
        if (m_Function != null)
        {
            xmlSetAttribute(node, "Function", m_Function);
        }
        // Only null omits the attribute; a sequence number of 0 is still written as "0".
        if (m_SequenceNumber != null)
        {
            xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
        }
        // Children are appended in this sequence: TransactionData, MerchantOptionList, Language.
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
