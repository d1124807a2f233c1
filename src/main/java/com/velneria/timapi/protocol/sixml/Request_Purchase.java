/*
 * Models a purchase request message as a set of nullable fields and converts it to and from an XML
 * node. A message is created empty with the function group and function already set, copied from
 * another message, or parsed from a node. Setters then fill or change fields, and toXmlNode writes
 * out every field that is not null. Parsing and writing use the same attribute and child names. A
 * null field is left out when writing and stays null when reading.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * <sixml.Request> Message.
 * Purchase request of the 'FinTransaction' function group.
 */
public class Request_Purchase extends SixmlMessage {

    /**
     * FunctionGroup.
     */
    private String m_FunctionGroup;

    /**
     * Function.
     */
    private String m_Function;

    /**
     * SequenceNumber.
     */
    private Long m_SequenceNumber;

    /**
     * UsrId.
     */
    private Long m_UsrId;

    /**
     * Amount.
     */
    private Amount m_Amount;

    /**
     * TransactionData.
     */
    private TransactionData m_TransactionData;

    /**
     * MerchantOptionList.
     */
    private MerchantOptionList m_MerchantOptionList;

    /**
     * CustomerData.
     */
    private CustomerData m_CustomerData;

    /**
     * Language.
     */
    private String m_Language;

    /**
     * Basket.
     */
    private Basket m_Basket;

    /**
     * AmountTip.
     */
    private AmountTip m_AmountTip;

    /**
     * LoyaltyCouponList.
     */
    private LoyaltyCouponList m_LoyaltyCouponList;

    /**
     * AmountDiscount.
     */
    private AmountDiscount m_AmountDiscount;

    /**
     * Construct empty message.
     */
    public Request_Purchase() {
        // Each field starts null, which means absent. Because toXmlNode skips null fields, a new
        // message carries only the namespace declaration and the two preset attributes.
        m_FunctionGroup = null;
        m_Function = null;
        m_SequenceNumber = null;
        m_UsrId = null;
        m_Amount = null;
        m_TransactionData = null;
        m_MerchantOptionList = null;
        m_CustomerData = null;
        m_Language = null;
        m_Basket = null;
        m_AmountTip = null;
        m_LoyaltyCouponList = null;
        m_AmountDiscount = null;
        // These calls run after the resets, so a new message already names itself a purchase in
        // the FinTransaction group. The XML constructor does not preset these values and takes
        // them only from the source node's attributes.
        setFunctionGroup("FinTransaction");
        setFunction("Purchase");
    }

    /**
     * Copy constructor.
     */
    public Request_Purchase(Request_Purchase original) {
        // The base class copies its own state first. This class's fields are then reset and filled
        // from the original.
        super(original);
        m_FunctionGroup = null;
        m_Function = null;
        m_SequenceNumber = null;
        m_UsrId = null;
        m_Amount = null;
        m_TransactionData = null;
        m_MerchantOptionList = null;
        m_CustomerData = null;
        m_Language = null;
        m_Basket = null;
        m_AmountTip = null;
        m_LoyaltyCouponList = null;
        m_AmountDiscount = null;
        // String and Long values cannot be changed, so sharing the original's references is enough
        // for these four fields.
        m_FunctionGroup = original.m_FunctionGroup;
        m_Function = original.m_Function;
        m_SequenceNumber = original.m_SequenceNumber;
        m_UsrId = original.m_UsrId;
        // Each nested part gets a new instance from its type's copy constructor instead of the
        // original's reference, and a null part stays null. How deep that copy goes depends on
        // those constructors.
        m_Amount = original.m_Amount != null ? new Amount(original.m_Amount) : null;
        m_TransactionData = original.m_TransactionData != null ? new TransactionData(original.m_TransactionData) : null;
        m_MerchantOptionList = original.m_MerchantOptionList != null ? new MerchantOptionList(original.m_MerchantOptionList) : null;
        m_CustomerData = original.m_CustomerData != null ? new CustomerData(original.m_CustomerData) : null;
        m_Language = original.m_Language;
        m_Basket = original.m_Basket != null ? new Basket(original.m_Basket) : null;
        m_AmountTip = original.m_AmountTip != null ? new AmountTip(original.m_AmountTip) : null;
        m_LoyaltyCouponList = original.m_LoyaltyCouponList != null ? new LoyaltyCouponList(original.m_LoyaltyCouponList) : null;
        m_AmountDiscount = original.m_AmountDiscount != null ? new AmountDiscount(original.m_AmountDiscount) : null;
    }

    /**
     * Construct message object from XML source.
     */
    public Request_Purchase(XmlNode xmlSource) {
        // Fields start null, so any attribute or child missing from the source stays absent.
        // Function group and function are not preset here, so a node without those attributes
        // leaves them null.
        m_FunctionGroup = null;
        m_Function = null;
        m_SequenceNumber = null;
        m_UsrId = null;
        m_Amount = null;
        m_TransactionData = null;
        m_MerchantOptionList = null;
        m_CustomerData = null;
        m_Language = null;
        m_Basket = null;
        m_AmountTip = null;
        m_LoyaltyCouponList = null;
        m_AmountDiscount = null;
        // Parse attributes.
        if (xmlHasAttribute(xmlSource, "FunctionGroup"))
            m_FunctionGroup = xmlGetAttribute(xmlSource, "FunctionGroup");
        if (xmlHasAttribute(xmlSource, "Function"))
            m_Function = xmlGetAttribute(xmlSource, "Function");
        // An empty SequenceNumber attribute becomes 0 rather than null. Text that is not a decimal
        // long, such as "12a", makes Long.parseLong throw NumberFormatException and aborts
        // construction. The UsrId child below is read the same way from its text content.
        if (xmlHasAttribute(xmlSource, "SequenceNumber"))
            m_SequenceNumber = xmlGetAttribute(xmlSource, "SequenceNumber").isEmpty() ? 0 : 
                Long.parseLong(xmlGetAttribute(xmlSource, "SequenceNumber"));
        // Parse child nodes.
        if (xmlHasChild(xmlSource, "sixml:UsrId"))
            m_UsrId = xmlGetChild(xmlSource, "sixml:UsrId").getTextContent().isEmpty() ? 0 : 
                Long.parseLong(xmlGetChild(xmlSource, "sixml:UsrId").getTextContent());
        // Each nested part is parsed by passing the matching child node to that type's XML
        // constructor. Only the child's presence is checked here, so any checks on its content
        // happen in that constructor.
        if (xmlHasChild(xmlSource, "sixml:Amount"))
            m_Amount = new Amount(xmlGetChild(xmlSource, "sixml:Amount"));
        if (xmlHasChild(xmlSource, "sixml:TransactionData"))
            m_TransactionData = new TransactionData(xmlGetChild(xmlSource, "sixml:TransactionData"));
        if (xmlHasChild(xmlSource, "sixml:MerchantOptionList"))
            m_MerchantOptionList = new MerchantOptionList(xmlGetChild(xmlSource, "sixml:MerchantOptionList"));
        if (xmlHasChild(xmlSource, "sixml:CustomerData"))
            m_CustomerData = new CustomerData(xmlGetChild(xmlSource, "sixml:CustomerData"));
        // Language keeps the child's text exactly as XmlNode returns it, with no trimming or
        // parsing.
        if (xmlHasChild(xmlSource, "sixml:Language"))
            m_Language = xmlGetChild(xmlSource, "sixml:Language").getTextContent();
        if (xmlHasChild(xmlSource, "sixml:Basket"))
            m_Basket = new Basket(xmlGetChild(xmlSource, "sixml:Basket"));
        if (xmlHasChild(xmlSource, "sixml:AmountTip"))
            m_AmountTip = new AmountTip(xmlGetChild(xmlSource, "sixml:AmountTip"));
        if (xmlHasChild(xmlSource, "sixml:LoyaltyCouponList"))
            m_LoyaltyCouponList = new LoyaltyCouponList(xmlGetChild(xmlSource, "sixml:LoyaltyCouponList"));
        if (xmlHasChild(xmlSource, "sixml:AmountDiscount"))
            m_AmountDiscount = new AmountDiscount(xmlGetChild(xmlSource, "sixml:AmountDiscount"));
    }

    /**
     * @return Current value.
     */
    @Override
    public String getFunctionGroup() {
        // Overrides the SixmlMessage accessor, so code that works through the base type sees this
        // field. The value is whatever was last set or parsed, and may be null.
        return m_FunctionGroup;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setFunctionGroup(String value) {
        m_FunctionGroup = value;
    }

    /**
     * @return Current value.
     */
    @Override
    public String getFunction() {
        return m_Function;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setFunction(String value) {
        m_Function = value;
    }

    /**
     * @return Current value.
     */
    @Override
    public Long getSequenceNumber() {
        // Returns null when no sequence number was set or parsed, and 0 when the parsed attribute
        // was empty.
        return m_SequenceNumber;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setSequenceNumber(Long value) {
        m_SequenceNumber = value;
    }

    /**
     * @return Current value.
     */
    public Long getUsrId() {
        return m_UsrId;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setUsrId(Long value) {
        m_UsrId = value;
    }

    /**
     * @return Current value.
     */
    public Amount getAmount() {
        // Returns the held object itself, so changes made through the returned reference alter
        // this message and its later XML output.
        return m_Amount;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setAmount(Amount value) {
        // Stores the passed object itself, not a copy, so later changes through the caller's
        // reference appear in this message. Passing null removes the element from toXmlNode
        // output.
        m_Amount = value;
    }

    /**
     * @return Current value.
     */
    public TransactionData getTransactionData() {
        return m_TransactionData;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setTransactionData(TransactionData value) {
        m_TransactionData = value;
    }

    /**
     * @return Current value.
     */
    public MerchantOptionList getMerchantOptionList() {
        return m_MerchantOptionList;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setMerchantOptionList(MerchantOptionList value) {
        m_MerchantOptionList = value;
    }

    /**
     * @return Current value.
     */
    public CustomerData getCustomerData() {
        return m_CustomerData;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setCustomerData(CustomerData value) {
        m_CustomerData = value;
    }

    /**
     * @return Current value.
     */
    public String getLanguage() {
        return m_Language;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setLanguage(String value) {
        m_Language = value;
    }

    /**
     * @return Current value.
     */
    public Basket getBasket() {
        return m_Basket;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setBasket(Basket value) {
        m_Basket = value;
    }

    /**
     * @return Current value.
     */
    public AmountTip getAmountTip() {
        return m_AmountTip;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setAmountTip(AmountTip value) {
        m_AmountTip = value;
    }

    /**
     * @return Current value.
     */
    public LoyaltyCouponList getLoyaltyCouponList() {
        return m_LoyaltyCouponList;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setLoyaltyCouponList(LoyaltyCouponList value) {
        m_LoyaltyCouponList = value;
    }

    /**
     * @return Current value.
     */
    public AmountDiscount getAmountDiscount() {
        return m_AmountDiscount;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setAmountDiscount(AmountDiscount value) {
        m_AmountDiscount = value;
    }

    /**
     * Build XML node containing message contents.
     */
    @Override
    public XmlNode toXmlNode() {
        // The root is always a sixml:Request element that declares the sixml namespace, whichever
        // fields are set.
        XmlNode result = new XmlNode("sixml:Request");
        xmlSetAttribute(result, "xmlns:sixml", "http://www.six-payment-services.com/");
        // Attributes are written only for non-null fields, so unset values are left out rather
        // than written empty.
        if (m_FunctionGroup != null)
            xmlSetAttribute(result, "FunctionGroup", m_FunctionGroup);
        if (m_Function != null)
            xmlSetAttribute(result, "Function", m_Function);
        // The sequence number is written in decimal by Long.toString, so 42 becomes "42", which
        // the XML constructor reads back with Long.parseLong.
        if (m_SequenceNumber != null)
            xmlSetAttribute(result, "SequenceNumber", m_SequenceNumber.toString());
        // Children are appended in a fixed order: UsrId, Amount, TransactionData,
        // MerchantOptionList, CustomerData, Language, Basket, AmountTip, LoyaltyCouponList,
        // AmountDiscount. Moving these blocks changes the element order in the output.
        if (m_UsrId != null)
            xmlAddChild(result, "sixml:UsrId", m_UsrId.toString());
        if (m_Amount != null)
            xmlAddChild(result, "sixml:Amount", m_Amount);
        if (m_TransactionData != null)
            xmlAddChild(result, "sixml:TransactionData", m_TransactionData);
        if (m_MerchantOptionList != null)
            xmlAddChild(result, "sixml:MerchantOptionList", m_MerchantOptionList);
        if (m_CustomerData != null)
            xmlAddChild(result, "sixml:CustomerData", m_CustomerData);
        // Language and UsrId are added as text. The nested parts are passed as objects to another
        // xmlAddChild overload.
        if (m_Language != null)
            xmlAddChild(result, "sixml:Language", m_Language);
        if (m_Basket != null)
            xmlAddChild(result, "sixml:Basket", m_Basket);
        if (m_AmountTip != null)
            xmlAddChild(result, "sixml:AmountTip", m_AmountTip);
        if (m_LoyaltyCouponList != null)
            xmlAddChild(result, "sixml:LoyaltyCouponList", m_LoyaltyCouponList);
        if (m_AmountDiscount != null)
            xmlAddChild(result, "sixml:AmountDiscount", m_AmountDiscount);
        // A new node is built on every call, and nothing is cached on the message. Two calls
        // therefore give separate nodes that reflect the fields at the time of each call.
        return result;
    }

}
