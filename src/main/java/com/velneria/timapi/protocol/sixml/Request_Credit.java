/*
 * Holds the fields of a credit request message and converts them to and from an XmlNode tree. An
 * instance is built in one of three ways. The no-argument constructor presets the function group
 * and function and leaves the rest null for the setters to fill. The copy constructor clones
 * another instance, and the XmlNode constructor reads attributes and sixml child elements from a
 * parsed node. toXmlNode then writes a sixml:Request node using the same attribute and child names
 * the XmlNode constructor reads, skipping every null field, so null means the value is not sent.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_Credit
    extends SixmlMessage
{
    /**
     * Every field starts null, and toXmlNode leaves out any field that is still null when it runs.
     */
    private String               m_FunctionGroup     = null;
    private String               m_Function          = null;
    private Long                 m_SequenceNumber    = null;
    private Long                 m_UsrId             = null;
    private Amount               m_Amount            = null;
    private TransactionData      m_TransactionData   = null;
    private MerchantOptionList   m_MerchantOptionList = null;
    private CustomerData         m_CustomerData      = null;
    private String               m_Language          = null;
    private Basket               m_Basket            = null;

    /**
     * Presets FunctionGroup "FinTransaction" and Function "Credit" through the setters, so a
     * caller that fills only the payload still gets both attributes from toXmlNode.
     */
    public Request_Credit()
    {
        super();
        setFunctionGroup("FinTransaction");
        setFunction("Credit");
    }

    /**
     * Nested Amount, TransactionData, MerchantOptionList, CustomerData and Basket objects are
     * rebuilt through their copy constructors, so changing them on the copy leaves the source
     * untouched; String and Long values are shared, which is harmless because both types are
     * immutable.
     */
    public Request_Credit(Request_Credit other)
    {
        super(other);
        this.m_FunctionGroup     = other.m_FunctionGroup;
        this.m_Function          = other.m_Function;
        this.m_SequenceNumber    = other.m_SequenceNumber;
        this.m_UsrId             = other.m_UsrId;
        this.m_Amount            = other.m_Amount != null ? new Amount(other.m_Amount) : null;
        this.m_TransactionData   = other.m_TransactionData != null ? new TransactionData(other.m_TransactionData) : null;
        this.m_MerchantOptionList = other.m_MerchantOptionList != null ? new MerchantOptionList(other.m_MerchantOptionList) : null;
        this.m_CustomerData      = other.m_CustomerData != null ? new CustomerData(other.m_CustomerData) : null;
        this.m_Language          = other.m_Language;
        this.m_Basket            = other.m_Basket != null ? new Basket(other.m_Basket) : null;
    }

    /**
     * Calls super() rather than the no-argument constructor, so FunctionGroup and Function get no
     * default here and stay null when the node lacks those attributes.
     */
    public Request_Credit(XmlNode node)
    {
        super();

        if (xmlHasAttribute(node, "FunctionGroup"))
            this.m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");

        if (xmlHasAttribute(node, "Function"))
            this.m_Function = xmlGetAttribute(node, "Function");

        // An empty attribute yields 0 rather than null, while text that is not a decimal long
        // makes Long.parseLong throw NumberFormatException; for example SequenceNumber="" gives 0
        // and "12" gives 12.
        if (xmlHasAttribute(node, "SequenceNumber"))
            this.m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0;

        // The UsrId element text follows the same rule: empty text gives 0, and non-numeric text
        // throws.
        if (xmlHasChild(node, "sixml:UsrId"))
            this.m_UsrId = !xmlGetChild(node, "sixml:UsrId").getTextContent().isEmpty() ? Long.parseLong(xmlGetChild(node, "sixml:UsrId").getTextContent()) : 0;

        // Each nested element is handed to its own type's XmlNode constructor, which parses that
        // element's inner structure.
        if (xmlHasChild(node, "sixml:Amount"))
            this.m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));

        if (xmlHasChild(node, "sixml:TransactionData"))
            this.m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));

        if (xmlHasChild(node, "sixml:MerchantOptionList"))
            this.m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));

        if (xmlHasChild(node, "sixml:CustomerData"))
            this.m_CustomerData = new CustomerData(xmlGetChild(node, "sixml:CustomerData"));

        if (xmlHasChild(node, "sixml:Language"))
            this.m_Language = xmlGetChild(node, "sixml:Language").getTextContent();

        if (xmlHasChild(node, "sixml:Basket"))
            this.m_Basket = new Basket(xmlGetChild(node, "sixml:Basket"));
    }

    /**
     * Overrides the SixmlMessage accessor so that code holding the base type can read this
     * request's function group.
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
     * Stores the given reference without copying it, so later changes to the passed Amount show up
     * in this request and in any later toXmlNode output.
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

    public Basket getBasket()
    {
        return m_Basket;
    }

    public void setBasket(Basket basket)
    {
        this.m_Basket = basket;
    }

    /**
     * Builds a new node on each call, so nodes returned earlier do not change when this object
     * changes later.
     */
    @Override
    public XmlNode toXmlNode()
    {
        XmlNode node = new XmlNode("sixml:Request");
        // Declares the sixml prefix that the element name and all child names below use.
        xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");

        if (m_FunctionGroup != null)
            xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);

        if (m_Function != null)
            xmlSetAttribute(node, "Function", m_Function);

        if (m_SequenceNumber != null)
            xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());

        // Children are added in this fixed order: UsrId, Amount, TransactionData,
        // MerchantOptionList, CustomerData, Language, Basket.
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

        if (m_Basket != null)
            xmlAddChild(node, "sixml:Basket", m_Basket);
        return node;
    }
}
