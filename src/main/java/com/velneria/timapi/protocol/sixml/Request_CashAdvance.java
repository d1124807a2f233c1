/*
 * Models a cash-advance request message as a set of nullable fields that convert to and from an
 * XmlNode tree. An instance is built in one of three ways: empty with default function attributes,
 * copied from another instance, or parsed from a node. Setters then adjust fields, and toXmlNode
 * writes only the fields that are non-null. The copy constructor rebuilds nested structures, so a
 * copy can be edited without touching its source.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_CashAdvance extends SixmlMessage
{
    /**
     * Null until set, and only the no-argument constructor gives it a default. A message parsed
     * from XML without this attribute keeps null, and toXmlNode then leaves the attribute out.
     */
    private String          m_FunctionGroup         = null;
    // optional attribute
    private String          m_Function              = null;
    // optional attribute
    private Long            m_SequenceNumber        = null;

    // optional child element
    private Long            m_UsrId                 = null;
    // optional child element
    private Amount          m_Amount                = null;
    // optional child element
    private TransactionData m_TransactionData       = null;
    // optional child element
    private MerchantOptionList m_MerchantOptionList = null;
    // optional child element
    private CustomerData    m_CustomerData          = null;
    // optional child element
    private String          m_Language              = null;

    public Request_CashAdvance()
    {
        super();
        // These defaults identify the message type. Both go through the setters, so they can be
        // replaced later or set to null to drop the attribute from the XML.
        setFunctionGroup("FinTransaction");
        setFunction("CashAdvance");
    }
    
    public Request_CashAdvance(Request_CashAdvance source)
    {
        super(source);
        
	    m_FunctionGroup = source.m_FunctionGroup;
	    m_Function = source.m_Function;
	    m_SequenceNumber = source.m_SequenceNumber;
	    m_UsrId = source.m_UsrId;
	    // Nested objects are rebuilt with their own copy constructors, so the copy and the source
	    // share no mutable children. The Long and String fields are immutable and are shared as
	    // they are.
	    m_Amount = source.m_Amount != null ? new Amount(source.m_Amount) : null;
	    m_TransactionData = source.m_TransactionData != null ? new TransactionData(source.m_TransactionData) : null;
	    m_MerchantOptionList = source.m_MerchantOptionList != null ? new MerchantOptionList(source.m_MerchantOptionList) : null;
	    m_CustomerData = source.m_CustomerData != null ? new CustomerData(source.m_CustomerData) : null;
	    m_Language = source.m_Language;
    }
    
    /**
     * Fills only the fields whose attribute or child is present, and the rest stay null. This
     * includes the function attributes, which are not defaulted here.
     */
    public Request_CashAdvance(final XmlNode xml)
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
            // An empty attribute is read as 0; otherwise the text must be a plain decimal long.
            // For example, "42" gives 42, while " 42" or "abc" makes Long.parseLong throw
            // NumberFormatException out of the constructor.
            m_SequenceNumber = xmlGetAttribute(xml, "SequenceNumber").isEmpty() ? (long) 0
                    : Long.parseLong(xmlGetAttribute(xml, "SequenceNumber"));
        }
        if (xmlHasChild(xml, "sixml:UsrId"))
        {
            // Same rule for the child text: empty text becomes 0, and non-numeric text throws.
            m_UsrId = xmlGetChild(xml, "sixml:UsrId").getTextContent().isEmpty() ? (long) 0
                    : Long.parseLong(xmlGetChild(xml, "sixml:UsrId").getTextContent());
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
        if (xmlHasChild(xml, "sixml:CustomerData"))
        {
            m_CustomerData = new CustomerData(xmlGetChild(xml, "sixml:CustomerData"));
        }
        if (xmlHasChild(xml, "sixml:Language"))
        {
            // Text is stored as read, so an empty Language element yields an empty string rather
            // than null and is written back by toXmlNode.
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

    // Property User ID
    public Long getUsrId()
    {
        return m_UsrId;
    }

    public void setUsrId(Long usrId)
    {
        m_UsrId = usrId;
    }

    // Property Amount
    public Amount getAmount()
    {
        return m_Amount;
    }

    /**
     * Setters store the given reference without copying, so later changes to the passed object
     * show up in this message.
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

    // Property Customer Data
    public CustomerData getCustomerData()
    {
        return m_CustomerData;
    }

    public void setCustomerData(CustomerData customerData)
    {
        m_CustomerData = customerData;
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
        // Builds a fresh node on every call and always writes the namespace declaration. It then
        // writes each non-null field in a fixed order: attributes first, then UsrId, Amount,
        // TransactionData, MerchantOptionList, CustomerData and Language.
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
        if (m_UsrId != null)
        {
            xmlAddChild(xml, "sixml:UsrId", m_UsrId.toString());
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
        if (m_CustomerData != null)
        {
            xmlAddChild(xml, "sixml:CustomerData", m_CustomerData);
        }
        if (m_Language != null)
        {
            xmlAddChild(xml, "sixml:Language", m_Language);
        }
        return xml;
    }
}
