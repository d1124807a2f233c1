package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * FinTransaction.PurchasePhoneOrdered request.
 */
public class Request_PurchasePhoneOrdered extends SixmlMessage
{
    /**
     * Function group of the request.
     */
    private String                m_FunctionGroup        = null;
    /**
     * Function of the request.
     */
    private String                m_Function             = null;
    /**
     * SequenceNumber of the request.
     */
    private Long                  m_SequenceNumber       = null;
    /**
     * UsrId of the merchant.
     */
    private Long                  m_UsrId                = null;
    /**
     * Amount of the transaction.
     */
    private Amount                m_Amount               = null;
    /**
     * TransactionData of the transaction.
     */
    private TransactionData       m_TransactionData      = null;
    /**
     * Optional merchant specific data.
     */
    private MerchantOptionList    m_MerchantOptionList   = null;
    /**
     * Optional customer data.
     */
    private CustomerData          m_CustomerData         = null;
    /**
     * Optional language to display, aka "en".
     */
    private String                m_Language             = null;

    /**
     * Create a new message with default attributes. This means
     * that the function-groupe and function is set accordingly.
     */
    public Request_PurchasePhoneOrdered()
    {
        super();

        // Only this constructor sets FunctionGroup and Function. Messages parsed from XML keep
        // whatever the node had, or null.
        setFunctionGroup("FinTransaction");
        setFunction("PurchasePhoneOrdered");
    }


    /**
     * Copy constructor.
     *
     * @param source Message to be copied.
     */
    public Request_PurchasePhoneOrdered(Request_PurchasePhoneOrdered source)
    {
        // Immutable String and Long fields are shared. Nested objects are rebuilt through their
        // copy constructors, so the copy can be changed without affecting the source.
        super(source);

        m_FunctionGroup        = source.m_FunctionGroup;
        m_Function             = source.m_Function;
        m_SequenceNumber       = source.m_SequenceNumber;
        m_UsrId                = source.m_UsrId;
        // A null stays null, so an optional element absent in the source stays absent in the copy.
        m_Amount               = (source.m_Amount              != null ? new Amount(source.m_Amount)                   : null);
        m_TransactionData      = (source.m_TransactionData     != null ? new TransactionData(source.m_TransactionData) : null);
        m_MerchantOptionList   = (source.m_MerchantOptionList  != null ? new MerchantOptionList(source.m_MerchantOptionList) : null);
        m_CustomerData         = (source.m_CustomerData        != null ? new CustomerData(source.m_CustomerData)       : null);
        m_Language             = source.m_Language;
    }


    /**
     * Create a build request from the given XmlNode,
     *
     * @param node XmlNode of the message.
     */
    public Request_PurchasePhoneOrdered(XmlNode node)
    {
        // Parsing applies no defaults. A missing attribute or child leaves its field null.
        super();

        // attributes
        if (xmlHasAttribute(node, "FunctionGroup"))
            m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");
        if (xmlHasAttribute(node, "Function"))
            m_Function = xmlGetAttribute(node, "Function");
        // Empty text maps to 0, so "" and "0" are indistinguishable after parsing. Text such as
        // "x1" makes Long.parseLong throw NumberFormatException out of this constructor.
        if (xmlHasAttribute(node, "SequenceNumber"))
            m_SequenceNumber = (xmlGetAttribute(node, "SequenceNumber").isEmpty() ? 0 : Long.parseLong(xmlGetAttribute(node, "SequenceNumber")));

        // elements
        if (xmlHasChild(node, "sixml:UsrId"))
            m_UsrId = (xmlGetChild(node, "sixml:UsrId").getTextContent().isEmpty() ? 0 : Long.parseLong(xmlGetChild(node, "sixml:UsrId").getTextContent()));
        // Optional children are built only when present; otherwise the field stays null.
        if (xmlHasChild(node, "sixml:Amount"))
            m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));
        if (xmlHasChild(node, "sixml:TransactionData"))
            m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));

        if (xmlHasChild(node, "sixml:MerchantOptionList"))
            m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));
        if (xmlHasChild(node, "sixml:CustomerData"))
            m_CustomerData = new CustomerData(xmlGetChild(node, "sixml:CustomerData"));

        // Present but empty text gives "" rather than null, and it is written back as an empty
        // element.
        if (xmlHasChild(node, "sixml:Language"))
            m_Language = xmlGetChild(node, "sixml:Language").getTextContent();
    }


    /**
     * Get the function group of the message.
     *
     * @return String; contains the function group.
     */
    @Override
    public String getFunctionGroup()
    {
        return m_FunctionGroup;
    }


    /**
     * Set the function group of the message.
     *
     * @param functionGroup String; contains the function group.
     */
    public void setFunctionGroup(String functionGroup)
    {
        m_FunctionGroup = functionGroup;
    }


    /**
     * Get the function of the message.
     *
     * @return String; contains the function.
     */
    @Override
    public String getFunction()
    {
        return m_Function;
    }


    /**
     * Set the function of the message.
     *
     * @param function String; contains the function.
     */
    public void setFunction(String function)
    {
        m_Function = function;
    }


    /**
     * Get the sequence number of the message.
     *
     * @return Long; contains the sequence number.
     */
    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }


    /**
     * Set the sequence number of the message.
     *
     * @param sequenceNumber Long; contains the new sequence number.
     */
    public void setSequenceNumber(Long sequenceNumber)
    {
        m_SequenceNumber = sequenceNumber;
    }


    /**
     * Get the usrId of the merchant.
     *
     * @return Long; contains the usrId.
     */
    public Long getUsrId()
    {
        return m_UsrId;
    }


    /**
     * Set the usrId of the merchant.
     *
     * @param usrId Long; contains the usrId.
     */
    public void setUsrId(Long usrId)
    {
        // Stores the value as given, with no range check. Null drops UsrId from the output.
        m_UsrId = usrId;
    }


    /**
     * Get the amount of the transaction.
     *
     * @return Amount; contains the amount.
     */
    public Amount getAmount()
    {
        // Returns the live object. Changes the caller makes to it appear in the next toXmlNode.
        return m_Amount;
    }


    /**
     * Set the amount of the transaction.
     *
     * @param amount Amount; contains the amount.
     */
    public void setAmount(Amount amount)
    {
        // Stores the reference without copying. Null drops Amount from the output.
        m_Amount = amount;
    }


    /**
     * Get the transaction data of the transaction.
     *
     * @return TransactionData; contains the transaction data.
     */
    public TransactionData getTransactionData()
    {
        return m_TransactionData;
    }


    /**
     * Set the transaction data of the transaction.
     *
     * @param transactionData TransactionData; contains the transaction data.
     */
    public void setTransactionData(TransactionData transactionData)
    {
        m_TransactionData = transactionData;
    }


    /**
     * Get the merchant option list.
     *
     * @return MerchantOptionList; contains the merchant option list.
     */
    public MerchantOptionList getMerchantOptionList()
    {
        return m_MerchantOptionList;
    }


    /**
     * Set the merchant option list.
     *
     * @param merchantOptionList MerchantOptionList; contains the merchant option list.
     */
    public void setMerchantOptionList(MerchantOptionList merchantOptionList)
    {
        m_MerchantOptionList = merchantOptionList;
    }


    /**
     * Get the customer data.
     *
     * @return CustomerData; contains the customer data.
     */
    public CustomerData getCustomerData()
    {
        return m_CustomerData;
    }


    /**
     * Set the customer data.
     *
     * @param customerData CustomerData; contains the customer data.
     */
    public void setCustomerData(CustomerData customerData)
    {
        m_CustomerData = customerData;
    }


    /**
     * Get the selected language.
     *
     * @return String; contains the language, i.e. "en".
     */
    public String getLanguage()
    {
        return m_Language;
    }


    /**
     * Set the language.
     *
     * @param language String; contains the language, i.e. "en".
     */
    public void setLanguage(String language)
    {
        m_Language = language;
    }


    /**
     * Create an XmlNode out of this message.
     *
     * @return XmlNode
     */
    @Override
    public XmlNode toXmlNode()
    {
        // Every field is optional on output. A null field is skipped rather than written empty.
        XmlNode message = new XmlNode("sixml:Request");

        // attributes
        xmlSetAttribute(message, "xmlns:sixml", "http://www.six-payment-services.com/");
        if (m_FunctionGroup != null)
            xmlSetAttribute(message, "FunctionGroup", m_FunctionGroup);
        if (m_Function != null)
            xmlSetAttribute(message, "Function", m_Function);
        // Written in decimal; for example, 42 becomes "42", and the XmlNode constructor reads it
        // back as 42.
        if (m_SequenceNumber != null)
            xmlSetAttribute(message, "SequenceNumber", m_SequenceNumber.toString());

        // elements
        if (m_UsrId != null)
            xmlAddChild(message, "sixml:UsrId", m_UsrId.toString());
        // Children are added in this order: UsrId, Amount, TransactionData, MerchantOptionList,
        // CustomerData, Language. Moving these calls changes the produced order.
        if (m_Amount != null)
            xmlAddChild(message, "sixml:Amount", m_Amount);
        if (m_TransactionData != null)
            xmlAddChild(message, "sixml:TransactionData", m_TransactionData);

        if (m_MerchantOptionList != null)
            xmlAddChild(message, "sixml:MerchantOptionList", m_MerchantOptionList);
        if (m_CustomerData != null)
            xmlAddChild(message, "sixml:CustomerData", m_CustomerData);

        if (m_Language != null)
            xmlAddChild(message, "sixml:Language", m_Language);

        return message;
    }


}
