/*
 * Models a voucher-load financial request as a message object that can be built three ways: with
 * default names, as a copy, or parsed from an XmlNode. toXmlNode turns it back into a node. Three
 * header values become attributes of the request element, and four optional parts become child
 * elements. Each field stays null until it is set or parsed, and null fields are left out of the
 * output. The names the XmlNode constructor reads match the names toXmlNode writes, so parsing a
 * node this class produced gives back the same field values.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SixML Request message
 */
public class Request_LoadVoucher extends SixmlMessage {
    /**
     * The group and function names are defaulted only by the no-argument constructor, so a message
     * parsed from XML keeps them null when the node lacks those attributes.
     */
    private String          m_FunctionGroup             = null;
    private String          m_Function                  = null;
    /**
     * This field is boxed so that null can mean "not set": toXmlNode writes the SequenceNumber
     * attribute only when it is non-null.
     */
    private Long            m_SequenceNumber            = null;
    private Amount          m_Amount                    = null;
    private TransactionData m_TransactionData           = null;
    private MerchantOptionList m_MerchantOptionList     = null;
    private String          m_Language                  = null;

    /**
     * Only the fixed group and function names are filled in; the sequence number and all payload
     * fields stay null until the caller sets them.
     */
    public Request_LoadVoucher() {
        setFunctionGroup("FinTransaction");
        setFunction("LoadVoucher");
    }

    /**
     * Copy Constructor 
     */
    public Request_LoadVoucher(Request_LoadVoucher toBeCopied) {
        // Strings and the Long are immutable, so sharing those references is harmless. The three
        // structured parts get new objects from their own copy constructors, so the copy never
        // holds the original's instances; a null part stays null.
        super(toBeCopied);
        m_FunctionGroup     = toBeCopied.m_FunctionGroup;
        m_Function          = toBeCopied.m_Function;
        m_SequenceNumber    = toBeCopied.m_SequenceNumber;
        m_Amount            = (toBeCopied.m_Amount != null)
                                ? new Amount(toBeCopied.m_Amount)
                                : null;
        m_TransactionData   = (toBeCopied.m_TransactionData != null)
                                ? new TransactionData(toBeCopied.m_TransactionData)
                                : null;
        m_MerchantOptionList= (toBeCopied.m_MerchantOptionList != null)
                                ? new MerchantOptionList(toBeCopied.m_MerchantOptionList)
                                : null;
        m_Language          = toBeCopied.m_Language;
    }

    /**
     * DOM Constructor 
     */
    public Request_LoadVoucher(XmlNode other) {
        // Each value is taken only if the node has it; otherwise the field keeps its null default,
        // because this constructor does not apply the no-argument defaults.
        if (xmlHasAttribute(other, "FunctionGroup"))     m_FunctionGroup     = xmlGetAttribute(other, "FunctionGroup");
        if (xmlHasAttribute(other, "Function"))          m_Function          = xmlGetAttribute(other, "Function");
        // An empty attribute reads as 0 rather than null: SequenceNumber="" gives 0 and "42" gives
        // 42. Text that is not a decimal long makes Long.parseLong throw NumberFormatException.
        if (xmlHasAttribute(other, "SequenceNumber"))    m_SequenceNumber    = (!xmlGetAttribute(other, "SequenceNumber").isEmpty())    ? Long.parseLong(xmlGetAttribute(other, "SequenceNumber"))    : 0;

        // Structured children go to each type's own XmlNode constructor, while Language is kept as
        // the child's plain text content.
        if (xmlHasChild(other, "sixml:Amount"))            m_Amount             = new Amount(xmlGetChild(other, "sixml:Amount"));
        if (xmlHasChild(other, "sixml:TransactionData"))   m_TransactionData    = new TransactionData(xmlGetChild(other, "sixml:TransactionData"));
        if (xmlHasChild(other, "sixml:MerchantOptionList"))m_MerchantOptionList = new MerchantOptionList(xmlGetChild(other, "sixml:MerchantOptionList"));
        if (xmlHasChild(other, "sixml:Language"))          m_Language           = xmlGetChild(other, "sixml:Language").getTextContent();
    }

    @Override
    public String       getFunctionGroup()                                      { return m_FunctionGroup; }
    public void         setFunctionGroup(String functionGroup)                  { m_FunctionGroup = functionGroup; }

    @Override
    public String       getFunction()                                           { return m_Function; }
    public void         setFunction(String function)                            { this.m_Function = function; }

    @Override
    public Long         getSequenceNumber()                                     { return m_SequenceNumber; }
    public void         setSequenceNumber(Long sequenceNumber)                  { m_SequenceNumber = sequenceNumber; }


    public Amount       getAmount()                                             { return m_Amount; }
    public void         setAmount(Amount amount)                                { this.m_Amount = amount; }

    public TransactionData getTransactionData()                                 { return m_TransactionData; }
    public void         setTransactionData(TransactionData transactionData)     { this.m_TransactionData = transactionData; }

    public MerchantOptionList getMerchantOptionList()                           { return m_MerchantOptionList; }
    public void         setMerchantOptionList(MerchantOptionList merchantOptionList)
                                                                                { this.m_MerchantOptionList = merchantOptionList; }

    public String       getLanguage()                                           { return m_Language; }
    public void         setLanguage(String m_Language)                          { this.m_Language = m_Language; }

    @Override
    public XmlNode toXmlNode() {
        // A fresh node is built on every call, and it declares the sixml prefix used by every
        // element name written below.
        XmlNode reqNode = new XmlNode("sixml:Request");
        xmlSetAttribute(reqNode, "xmlns:sixml", "http://www.six-payment-services.com/");

        if (m_FunctionGroup != null)
                xmlSetAttribute(reqNode, "FunctionGroup", m_FunctionGroup);
        if (m_Function != null)
                xmlSetAttribute(reqNode, "Function", m_Function);
        if (m_SequenceNumber != null)
                xmlSetAttribute(reqNode, "SequenceNumber", m_SequenceNumber.toString());

        // Children are appended in the fixed order Amount, TransactionData, MerchantOptionList,
        // Language, and a null part is skipped rather than written empty.
        if (m_Amount != null)
                xmlAddChild(reqNode, "sixml:Amount", m_Amount);
        if (m_TransactionData != null)
                xmlAddChild(reqNode, "sixml:TransactionData", m_TransactionData);
        if (m_MerchantOptionList != null)
                xmlAddChild(reqNode, "sixml:MerchantOptionList", m_MerchantOptionList);
        if (m_Language != null)
                xmlAddChild(reqNode, "sixml:Language", m_Language);

        return  reqNode;
    }
}
