/*
 * Holds the fields of a debt recovery request and converts them to and from an XmlNode. The
 * no-argument constructor presets the function group and function, and the copy constructor clones
 * another instance. The XmlNode constructor fills only the fields whose attributes or child
 * elements are present. toXmlNode writes the non-null fields back under the same names as a
 * sixml:Request node, declaring the sixml prefix on that node, so a field left null is simply
 * absent from the output.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_DebtRecovery
    extends SixmlMessage
{
    /**
     * All fields start null; anything not set, copied or parsed stays null and is omitted by
     * toXmlNode.
     */
    private String              m_FunctionGroup     = null;
    private String              m_Function          = null;
    private Long                m_SequenceNumber    = null;
    private Long                m_UsrId             = null;
    private Amount              m_Amount            = null;
    private TransactionData     m_TransactionData   = null;
    private MerchantOptionList  m_MerchantOptionList = null;
    private CustomerData        m_CustomerData      = null;
    private String              m_Language          = null;

    /**
     * Presets FunctionGroup "FinTransaction" and Function "DebtRecovery", so a freshly built
     * request already identifies its function when serialized.
     */
    public Request_DebtRecovery()
    {
        super();
        setFunctionGroup("FinTransaction");
        setFunction("DebtRecovery");
    }

    /**
     * The four nested message objects are rebuilt through their own copy constructors, so the copy
     * and the source do not share them; the String and Long fields are immutable and are shared
     * directly.
     */
    public Request_DebtRecovery(Request_DebtRecovery other)
    {
        super(other);
        this.m_FunctionGroup = other.m_FunctionGroup;
        this.m_Function = other.m_Function;
        this.m_SequenceNumber = other.m_SequenceNumber;
        this.m_UsrId = other.m_UsrId;
        this.m_Amount = other.m_Amount != null ? new Amount(other.m_Amount) : null;
        this.m_TransactionData = other.m_TransactionData != null ? new TransactionData(other.m_TransactionData) : null;
        this.m_MerchantOptionList = other.m_MerchantOptionList != null ? new MerchantOptionList(other.m_MerchantOptionList) : null;
        this.m_CustomerData = other.m_CustomerData != null ? new CustomerData(other.m_CustomerData) : null;
        this.m_Language = other.m_Language;
    }

    /**
     * Uses super() instead of the no-argument constructor, so FunctionGroup and Function stay null
     * unless the node carries those attributes.
     */
    public Request_DebtRecovery(XmlNode node)
    {
        super();

        if (xmlHasAttribute(node, "FunctionGroup"))
            this.m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");

        if (xmlHasAttribute(node, "Function"))
            this.m_Function = xmlGetAttribute(node, "Function");

        // An empty SequenceNumber attribute becomes 0, not null, and a non-numeric value makes
        // Long.parseLong throw NumberFormatException out of this constructor.
        if (xmlHasAttribute(node, "SequenceNumber"))
            this.m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;

        // An empty UsrId element likewise becomes 0, and non-numeric text throws.
        if (xmlHasChild(node, "sixml:UsrId"))
            this.m_UsrId = !xmlGetChild(node, "sixml:UsrId").getTextContent().isEmpty() ? Long.parseLong(xmlGetChild(node, "sixml:UsrId").getTextContent()) : 0;

        if (xmlHasChild(node, "sixml:Amount"))
            this.m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));

        if (xmlHasChild(node, "sixml:TransactionData"))
            this.m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));

        if (xmlHasChild(node, "sixml:MerchantOptionList"))
            this.m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));

        if (xmlHasChild(node, "sixml:CustomerData"))
            this.m_CustomerData = new CustomerData(xmlGetChild(node, "sixml:CustomerData"));

        // Language text is taken as is, so an empty element gives an empty string rather than
        // null, and toXmlNode still writes that element.
        if (xmlHasChild(node, "sixml:Language"))
            this.m_Language = xmlGetChild(node, "sixml:Language").getTextContent();
    }

    /**
     * Overrides the SixmlMessage accessor, so code working with the base type can read the
     * function group.
     */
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

    public Long getUsrId()
    {
        return m_UsrId;
    }

    public void setUsrId(Long usrId)
    {
        this.m_UsrId = usrId;
    }

    public Amount getAmount()
    {
        return m_Amount;
    }

    /**
     * Keeps the caller's reference, so changes made to that Amount afterwards also appear in this
     * request.
     */
    public void setAmount(Amount amount)
    {
        this.m_Amount = amount;
    }

    public TransactionData getTransactionData()
    {
        return m_TransactionData;
    }

    public void setTransactionData(TransactionData transactionData)
    {
        this.m_TransactionData = transactionData;
    }

    public MerchantOptionList getMerchantOptionList()
    {
        return m_MerchantOptionList;
    }

    public void setMerchantOptionList(MerchantOptionList merchantOptionList)
    {
        this.m_MerchantOptionList = merchantOptionList;
    }

    public CustomerData getCustomerData()
    {
        return m_CustomerData;
    }

    public void setCustomerData(CustomerData customerData)
    {
        this.m_CustomerData = customerData;
    }

    public String getLanguage()
    {
        return m_Language;
    }

    public void setLanguage(String language)
    {
        this.m_Language = language;
    }

    /**
     * Creates a new node on every call, so earlier results are not affected by later setter calls.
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

        // Child elements are added in this fixed order: UsrId, Amount, TransactionData,
        // MerchantOptionList, CustomerData, Language.
        if (m_UsrId != null)
            xmlAddChild(node, "sixml:UsrId", m_UsrId.toString());

        if (m_Amount != null)
            xmlAddChild(node, "sixml:Amount", m_Amount);

        if (m_TransactionData != null)
            xmlAddChild(node, "sixml:TransactionData", m_TransactionData);

        if (m_MerchantOptionList != null)
            xmlAddChild(node, "sixml:MerchantOptionList", m_MerchantOptionList);

        if (m_CustomerData != null)
            xmlAddChild(node, "sixml:CustomerData", m_CustomerData);

        if (m_Language != null)
            xmlAddChild(node, "sixml:Language", m_Language);
        return node;
    }
}
