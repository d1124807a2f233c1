/*
 * Describes a collect-points financial request that holds an optional amount, transaction data,
 * merchant options and language besides the message attributes, and converts it to and from an
 * XmlNode. The no-argument constructor presets the function attributes, the copy constructor
 * rebuilds nested objects, and the XmlNode constructor reads only the parts present. toXmlNode
 * emits each non-null field, so fields left null are absent from the output.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_CollectPoints extends SixmlMessage
{
    /**
     * Stays null when parsed from XML that lacks the attribute, because only the no-argument
     * constructor assigns a default.
     */
    private String          m_FunctionGroup         = null;
    // optional attribute
    private String          m_Function              = null;
    // optional attribute
    private Long            m_SequenceNumber        = null;

    // optional child element
    private Amount          m_Amount                = null;
    // optional child element
    private TransactionData m_TransactionData       = null;
    // optional child element
    private MerchantOptionList m_MerchantOptionList = null;
    // optional child element
    private String          m_Language              = null;

    public Request_CollectPoints()
    {
        super();
        setFunctionGroup("FinTransaction");
        setFunction("CollectPoints");
    }
    
    public Request_CollectPoints(Request_CollectPoints source)
    {
        super(source);
        
	    m_FunctionGroup = source.m_FunctionGroup;
	    m_Function = source.m_Function;
	    m_SequenceNumber = source.m_SequenceNumber;
	    // Nested objects get their own copies, so editing the copy's amount, transaction data or
	    // option list leaves the source unchanged.
	    m_Amount = source.m_Amount != null ? new Amount(source.m_Amount) : null;
	    m_TransactionData = source.m_TransactionData != null ? new TransactionData(source.m_TransactionData) : null;
	    m_MerchantOptionList = source.m_MerchantOptionList != null ? new MerchantOptionList(source.m_MerchantOptionList) : null;
	    m_Language = source.m_Language;
    }
    
    /**
     * Parts not found in the node remain null, which toXmlNode later treats as absent.
     */
    public Request_CollectPoints(final XmlNode xml)
    {
        super();
        if (xmlHasAttribute(xml, "FunctionGroup"))
        {
            m_FunctionGroup = xmlGetAttribute(xml, "FunctionGroup");
        }
        if (xmlHasAttribute(xml, "Function"))
        {
            m_Function = xmlGetAttribute(xml, "Function");
        }
        if (xmlHasAttribute(xml, "SequenceNumber"))
        {
            // Empty text maps to 0 and "15" maps to 15. Text with spaces or letters makes
            // Long.parseLong throw, which aborts construction.
            m_SequenceNumber = xmlGetAttribute(xml, "SequenceNumber").isEmpty() ? (long) 0
                    : Long.parseLong(xmlGetAttribute(xml, "SequenceNumber"));
        }
        if (xmlHasChild(xml, "sixml:Amount"))
        {
            m_Amount = new Amount(xmlGetChild(xml, "sixml:Amount"));
        }
        if (xmlHasChild(xml, "sixml:TransactionData"))
        {
            m_TransactionData = new TransactionData(xmlGetChild(xml, "sixml:TransactionData"));
        }
        if (xmlHasChild(xml, "sixml:MerchantOptionList"))
        {
            m_MerchantOptionList = new MerchantOptionList(xmlGetChild(xml, "sixml:MerchantOptionList"));
        }
        if (xmlHasChild(xml, "sixml:Language"))
        {
            // An empty element gives an empty string, not null, so it is written back as an empty
            // element.
            m_Language = xmlGetChild(xml, "sixml:Language").getTextContent();
        }
    }

    // Property Function Group
    @Override
    public String getFunctionGroup()
    {
        return m_FunctionGroup;
    }
    
    public void setFunctionGroup(final String functionGroup)
    {
        m_FunctionGroup = functionGroup;
    }

    // Property Function
    @Override
    public String getFunction()
    {
        return m_Function;
    }
    
    public void setFunction(final String function)
    {
        m_Function = function;
    }

    // Property Sequence Number
    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }
    
    public void setSequenceNumber(final Long sequenceNumber)
    {
        m_SequenceNumber = sequenceNumber;
    }

    // Property Amount
    public Amount getAmount()
    {
        return m_Amount;
    }

    /**
     * The reference is kept as passed, with no copy, so the caller and this message share the
     * object.
     */
    public void setAmount(Amount amount)
    {
        m_Amount = amount;
    }

    // Property TransactionData
    public TransactionData getTransactionData()
    {
        return m_TransactionData;
    }

    public void setTransactionData(TransactionData transactionData)
    {
        m_TransactionData = transactionData;
    }

    // Property Merchant Options
    public MerchantOptionList getMerchantOptionList()
    {
        return m_MerchantOptionList;
    }

    public void setMerchantOptionList(MerchantOptionList merchantOptionList)
    {
        m_MerchantOptionList = merchantOptionList;
    }

    // Property Language
    public String getLanguage()
    {
        return m_Language;
    }

    public void setLanguage(String language)
    {
        m_Language = language;
    }

    @Override
    public XmlNode toXmlNode()
    {
        // Each call builds a new node. Children follow the fixed order Amount, TransactionData,
        // MerchantOptionList, Language, after the namespace declaration and the non-null
        // attributes.
        XmlNode xml = new XmlNode("sixml:Request");
        xmlSetAttribute(xml, "xmlns:sixml", "http://www.six-payment-services.com/");
        
        if (m_FunctionGroup != null)
        {
            xmlSetAttribute(xml, "FunctionGroup", m_FunctionGroup);
        }
        if (m_Function != null)
        {
            xmlSetAttribute(xml, "Function", m_Function);
        }
        if (m_SequenceNumber != null)
        {
            xmlSetAttribute(xml, "SequenceNumber", m_SequenceNumber.toString());
        }
        if (m_Amount != null)
        {
            xmlAddChild(xml, "sixml:Amount", m_Amount);
        }
        if (m_TransactionData != null)
        {
            xmlAddChild(xml, "sixml:TransactionData", m_TransactionData);
        }
        if (m_MerchantOptionList != null)
        {
            xmlAddChild(xml, "sixml:MerchantOptionList", m_MerchantOptionList);
        }
        if (m_Language != null)
        {
            xmlAddChild(xml, "sixml:Language", m_Language);
        }
        return xml;
    }
}
