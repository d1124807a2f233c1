/*
 * Models a combined financial request and maps it to and from an XmlNode. It can carry a main
 * amount, an other amount, a language, transaction data, merchant options and a list of
 * sub-transactions. Callers create it with preset function attributes, copy it, or parse it, then
 * adjust fields through setters. toXmlNode writes only the non-null fields, and the copy
 * constructor rebuilds every nested object so copies are independent of their source.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_Combined extends SixmlMessage
{
    /**
     * Null unless set. A parsed message without this attribute keeps null and is serialized
     * without it.
     */
    private String          m_FunctionGroup         = null;
    // optional attribute
    private String          m_Function              = null;
    // optional attribute
    private Long            m_SequenceNumber        = null;

    // optional child element
    private Amount          m_Amount                = null;
    // optional child element
    private AmountOther     m_AmountOther           = null;
    // optional child element
    private String          m_Language              = null;
    // optional child element
    private TransactionData m_TransactionData       = null;
    // optional child element
    private MerchantOptionList m_MerchantOptionList = null;
    // optional child element
    private SubTransactionList m_SubTransactionList = null;

    public Request_Combined()
    {
        super();
        // These defaults name the message type, and setting either to null drops that attribute
        // from the output.
        setFunctionGroup("FinTransaction");
        setFunction("Combined");
    }
    
    public Request_Combined(Request_Combined source)
    {
        super(source);
        
	    m_FunctionGroup = source.m_FunctionGroup;
	    m_Function = source.m_Function;
	    m_SequenceNumber = source.m_SequenceNumber;
	    m_Amount = source.m_Amount != null ? new Amount(source.m_Amount) : null;
	    // AmountOther and SubTransactionList are copied through their own copy constructors like
	    // the other nested types, so the copy owns separate instances. Language is a String and is
	    // shared, which cannot link the two messages because String is immutable.
	    m_AmountOther = source.m_AmountOther != null ? new AmountOther(source.m_AmountOther) : null;
	    m_Language = source.m_Language;
	    m_TransactionData = source.m_TransactionData != null ? new TransactionData(source.m_TransactionData) : null;
	    m_MerchantOptionList = source.m_MerchantOptionList != null ? new MerchantOptionList(source.m_MerchantOptionList) : null;
	    m_SubTransactionList = source.m_SubTransactionList != null ? new SubTransactionList(source.m_SubTransactionList) : null;
    }
    
    /**
     * Each optional part is read only when present, in the same order toXmlNode writes them, and
     * absent parts stay null.
     */
    public Request_Combined(final XmlNode xml)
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
            // Empty text gives 0 and "3" gives 3. Any text Long.parseLong rejects, such as "3a",
            // throws NumberFormatException.
            m_SequenceNumber = xmlGetAttribute(xml, "SequenceNumber").isEmpty() ? (long) 0
                    : Long.parseLong(xmlGetAttribute(xml, "SequenceNumber"));
        }
        if (xmlHasChild(xml, "sixml:Amount"))
        {
            m_Amount = new Amount(xmlGetChild(xml, "sixml:Amount"));
        }
        if (xmlHasChild(xml, "sixml:AmountOther"))
        {
            m_AmountOther = new AmountOther(xmlGetChild(xml, "sixml:AmountOther"));
        }
        if (xmlHasChild(xml, "sixml:Language"))
        {
            // Stored as read, so an empty element becomes an empty string and is written out again
            // by toXmlNode.
            m_Language = xmlGetChild(xml, "sixml:Language").getTextContent();
        }
        if (xmlHasChild(xml, "sixml:TransactionData"))
        {
            m_TransactionData = new TransactionData(xmlGetChild(xml, "sixml:TransactionData"));
        }
        if (xmlHasChild(xml, "sixml:MerchantOptionList"))
        {
            m_MerchantOptionList = new MerchantOptionList(xmlGetChild(xml, "sixml:MerchantOptionList"));
        }
        if (xmlHasChild(xml, "sixml:SubTransactionList"))
        {
            // The SubTransactionList constructor builds the whole sub-transaction list from this
            // child node.
            m_SubTransactionList = new SubTransactionList(xmlGetChild(xml, "sixml:SubTransactionList"));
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
        this.m_FunctionGroup = functionGroup;
    }

    // Property Function
    @Override
    public String getFunction()
    {
        return m_Function;
    }
    
    public void setFunction(final String function)
    {
        this.m_Function = function;
    }

    // Property Sequence Number
    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }
    
    public void setSequenceNumber(final Long sequenceNumber)
    {
        this.m_SequenceNumber = sequenceNumber;
    }

    // Property Amount
    public Amount getAmount()
    {
        return m_Amount;
    }

    public void setAmount(Amount amount)
    {
        this.m_Amount = amount;
    }

    // Property Amount Other
    public AmountOther getAmountOther()
    {
        return m_AmountOther;
    }

    public void setAmountOther(AmountOther amountOther)
    {
        this.m_AmountOther = amountOther;
    }

    // Property Language
    public String getLanguage()
    {
        return m_Language;
    }

    public void setLanguage(String language)
    {
        this.m_Language = language;
    }

    // Property TransactionData
    public TransactionData getTransactionData()
    {
        return m_TransactionData;
    }

    public void setTransactionData(TransactionData transactionData)
    {
        this.m_TransactionData = transactionData;
    }

    // Property Merchant Options
    public MerchantOptionList getMerchantOptionList()
    {
        return m_MerchantOptionList;
    }

    public void setMerchantOptionList(MerchantOptionList merchantOptionList)
    {
        this.m_MerchantOptionList = merchantOptionList;
    }

    // Property SubTransactionList
    public SubTransactionList getSubTransactionList()
    {
        return m_SubTransactionList;
    }

    /**
     * Stores the reference as given, so later changes to that object appear in the serialized
     * request.
     */
    public void setSubTransactionList(SubTransactionList subTransactionList)
    {
        this.m_SubTransactionList = subTransactionList;
    }

    @Override
    public XmlNode toXmlNode()
    {
        // A new node is built per call, and the namespace declaration is always written. Language
        // sits between AmountOther and TransactionData here, whereas the cash-advance and
        // collect-points requests write it last.
        XmlNode xml = new XmlNode("sixml:Request");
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
        if (this.m_Amount != null)
        {
            xmlAddChild(xml, "sixml:Amount", this.m_Amount);
        }
        if (this.m_AmountOther != null)
        {
            xmlAddChild(xml, "sixml:AmountOther", this.m_AmountOther);
        }
        if (this.m_Language != null)
        {
            xmlAddChild(xml, "sixml:Language", this.m_Language);
        }
        if (this.m_TransactionData != null)
        {
            xmlAddChild(xml, "sixml:TransactionData", this.m_TransactionData);
        }
        if (this.m_MerchantOptionList != null)
        {
            xmlAddChild(xml, "sixml:MerchantOptionList", this.m_MerchantOptionList);
        }
        if (this.m_SubTransactionList != null)
        {
            xmlAddChild(xml, "sixml:SubTransactionList", this.m_SubTransactionList);
        }
        return xml;
    }
}
