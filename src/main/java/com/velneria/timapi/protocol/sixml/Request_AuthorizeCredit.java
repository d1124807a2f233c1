/*
 * Represents an AuthorizeCredit request in the FinTransaction group, with an optional Amount,
 * transaction data, merchant options and language. Three constructors fill it: one presets group
 * and function, one copies another request, and one reads a parsed "sixml:Request" node. toXmlNode
 * reverses the parse, writing an attribute or child only for fields that are not null. Fields are
 * plain references with no validation, so any value, including null, can be set at any time.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_AuthorizeCredit extends SixmlMessage
{
    private String m_FunctionGroup = null;
    private String m_Function = null;
    private Long m_SequenceNumber = null;
    private Amount m_Amount = null;
    private TransactionData m_TransactionData = null;
    private MerchantOptionList m_MerchantOptionList = null;
    private String m_Language = null;

    /**
     * Sets group "FinTransaction" and function "AuthorizeCredit"; the amount and other fields
     * remain null until assigned.
     */
    public Request_AuthorizeCredit()
    {
        super();
        setFunctionGroup("FinTransaction");
        setFunction("AuthorizeCredit");
    }
    /**
     * Nested objects are rebuilt through their copy constructors when present, so the copy and the
     * source hold different Amount, TransactionData and MerchantOptionList instances.
     */
    public Request_AuthorizeCredit(Request_AuthorizeCredit source)
    {
        super(source);
        m_FunctionGroup = source.m_FunctionGroup;
        m_Function = source.m_Function;
        m_SequenceNumber = source.m_SequenceNumber;
        m_Amount = source.m_Amount != null ? new Amount(source.m_Amount) : null;
        m_TransactionData = source.m_TransactionData != null ? new TransactionData(source.m_TransactionData) : null;
        m_MerchantOptionList = source.m_MerchantOptionList != null ? new MerchantOptionList(source.m_MerchantOptionList) : null;
        m_Language = source.m_Language;
    }

    /**
     * No defaults are applied here, so a group or function absent from the node stays null.
     */
    public Request_AuthorizeCredit(XmlNode node)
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
            // Empty text maps to 0 while absence maps to null; so an attribute written as "" reads
            // back as 0. Non-numeric text throws NumberFormatException.
            m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;
        }
        if (xmlHasChild(node, "sixml:Amount"))
        {
            m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));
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
            // The language value is the element's text content.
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
     * Returns the stored Amount itself, not a copy.
     */
    public Amount getAmount()
    {
        return m_Amount;
    }
    public void setAmount(Amount value)
    {
        m_Amount = value;
    }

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

        // The namespace declaration is added on every call, even when every field is null.
        xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");
        if (m_FunctionGroup != null)
        {
            xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
        }
        if (m_Function != null)
        {
            xmlSetAttribute(node, "Function", m_Function);
        }
        // Zero is written as "0"; only a null sequence number drops the attribute.
        if (m_SequenceNumber != null)
        {
            xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
        }
        // Amount is appended first, followed by TransactionData, MerchantOptionList and Language,
        // each only when its field is not null.
        if (m_Amount != null)
        {
            xmlAddChild(node, "sixml:Amount", m_Amount);
        }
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
