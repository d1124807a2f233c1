/*
 * Models a forced-acceptance purchase request as nullable fields and converts it to and from an
 * XML node. The fields are a subset of the plain purchase request, and AmountTip comes right after
 * Amount in the child order. A message starts empty with its function group and function preset,
 * copied from another, or parsed from a node. Setters adjust fields, and toXmlNode emits only the
 * fields that are not null.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * <sixml.Request> Message.
 * Purchase request with forced acceptance of the 'FinTransaction' function group.
 */
public class Request_PurchaseForcedAcceptance extends SixmlMessage {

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
     * AmountTip.
     */
    private AmountTip m_AmountTip;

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
     * Construct empty message.
     */
    public Request_PurchaseForcedAcceptance() {
        // Null marks a field as absent. An empty message therefore serializes to the namespace
        // declaration plus the two attributes set below.
        m_FunctionGroup = null;
        m_Function = null;
        m_SequenceNumber = null;
        m_UsrId = null;
        m_Amount = null;
        m_AmountTip = null;
        m_TransactionData = null;
        m_MerchantOptionList = null;
        m_CustomerData = null;
        m_Language = null;
        // The function name set here is what identifies this request type in the output, since
        // toXmlNode writes it as the Function attribute.
        setFunctionGroup("FinTransaction");
        setFunction("PurchaseForcedAcceptance");
    }

    /**
     * Copy constructor.
     */
    public Request_PurchaseForcedAcceptance(Request_PurchaseForcedAcceptance original) {
        // Base state is copied by the superclass before this class resets and fills its own
        // fields.
        super(original);
        m_FunctionGroup = null;
        m_Function = null;
        m_SequenceNumber = null;
        m_UsrId = null;
        m_Amount = null;
        m_AmountTip = null;
        m_TransactionData = null;
        m_MerchantOptionList = null;
        m_CustomerData = null;
        m_Language = null;
        // Immutable strings and Long values are shared with the original rather than duplicated.
        m_FunctionGroup = original.m_FunctionGroup;
        m_Function = original.m_Function;
        m_SequenceNumber = original.m_SequenceNumber;
        m_UsrId = original.m_UsrId;
        // Nested parts are rebuilt by their own copy constructors, so the copy does not hold the
        // original's instances. Null parts remain null.
        m_Amount = original.m_Amount != null ? new Amount(original.m_Amount) : null;
        m_AmountTip = original.m_AmountTip != null ? new AmountTip(original.m_AmountTip) : null;
        m_TransactionData = original.m_TransactionData != null ? new TransactionData(original.m_TransactionData) : null;
        m_MerchantOptionList = original.m_MerchantOptionList != null ? new MerchantOptionList(original.m_MerchantOptionList) : null;
        m_CustomerData = original.m_CustomerData != null ? new CustomerData(original.m_CustomerData) : null;
        m_Language = original.m_Language;
    }

    /**
     * Construct message object from XML source.
     */
    public Request_PurchaseForcedAcceptance(XmlNode xmlSource) {
        // Missing attributes or children leave their fields null. This constructor applies no
        // function defaults.
        m_FunctionGroup = null;
        m_Function = null;
        m_SequenceNumber = null;
        m_UsrId = null;
        m_Amount = null;
        m_AmountTip = null;
        m_TransactionData = null;
        m_MerchantOptionList = null;
        m_CustomerData = null;
        m_Language = null;
        // Parse attributes.
        if (xmlHasAttribute(xmlSource, "FunctionGroup"))
            m_FunctionGroup = xmlGetAttribute(xmlSource, "FunctionGroup");
        if (xmlHasAttribute(xmlSource, "Function"))
            m_Function = xmlGetAttribute(xmlSource, "Function");
        // An empty SequenceNumber attribute is read as 0. Non-numeric text makes Long.parseLong
        // throw NumberFormatException, so construction fails. UsrId below follows the same rule
        // for its text content.
        if (xmlHasAttribute(xmlSource, "SequenceNumber"))
            m_SequenceNumber = xmlGetAttribute(xmlSource, "SequenceNumber").isEmpty() ? 0 : 
                Long.parseLong(xmlGetAttribute(xmlSource, "SequenceNumber"));
        // Parse child nodes.
        if (xmlHasChild(xmlSource, "sixml:UsrId"))
            m_UsrId = xmlGetChild(xmlSource, "sixml:UsrId").getTextContent().isEmpty() ? 0 : 
                Long.parseLong(xmlGetChild(xmlSource, "sixml:UsrId").getTextContent());
        // Presence is the only check made here. Parsing of each child's content is left to the
        // nested type's XML constructor.
        if (xmlHasChild(xmlSource, "sixml:Amount"))
            m_Amount = new Amount(xmlGetChild(xmlSource, "sixml:Amount"));
        if (xmlHasChild(xmlSource, "sixml:AmountTip"))
            m_AmountTip = new AmountTip(xmlGetChild(xmlSource, "sixml:AmountTip"));
        if (xmlHasChild(xmlSource, "sixml:TransactionData"))
            m_TransactionData = new TransactionData(xmlGetChild(xmlSource, "sixml:TransactionData"));
        if (xmlHasChild(xmlSource, "sixml:MerchantOptionList"))
            m_MerchantOptionList = new MerchantOptionList(xmlGetChild(xmlSource, "sixml:MerchantOptionList"));
        if (xmlHasChild(xmlSource, "sixml:CustomerData"))
            m_CustomerData = new CustomerData(xmlGetChild(xmlSource, "sixml:CustomerData"));
        // The language text is stored as returned by XmlNode, without conversion.
        if (xmlHasChild(xmlSource, "sixml:Language"))
            m_Language = xmlGetChild(xmlSource, "sixml:Language").getTextContent();
    }

    /**
     * @return Current value.
     */
    @Override
    public String getFunctionGroup() {
        // This override lets code holding a SixmlMessage read the function group. It is null when
        // the source node had no such attribute.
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
        // Null means no sequence number was given. An empty attribute yields 0 instead.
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
        return m_Amount;
    }

    /**
     * Set new value.
     * @param value New value.
     */
    public void setAmount(Amount value) {
        // Keeps the caller's object by reference, so later edits to it change this message. Null
        // drops the element from the XML.
        m_Amount = value;
    }

    /**
     * @return Current value.
     */
    public AmountTip getAmountTip() {
        // Returns the live tip object, not a copy.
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
     * Build XML node containing message contents.
     */
    @Override
    public XmlNode toXmlNode() {
        // Every call builds a fresh sixml:Request root and declares the sixml namespace on it.
        XmlNode result = new XmlNode("sixml:Request");
        xmlSetAttribute(result, "xmlns:sixml", "http://www.six-payment-services.com/");
        // Only non-null attributes are written. An unset sequence number is omitted rather than
        // written as 0.
        if (m_FunctionGroup != null)
            xmlSetAttribute(result, "FunctionGroup", m_FunctionGroup);
        if (m_Function != null)
            xmlSetAttribute(result, "Function", m_Function);
        if (m_SequenceNumber != null)
            xmlSetAttribute(result, "SequenceNumber", m_SequenceNumber.toString());
        // Children follow this fixed order: UsrId, Amount, AmountTip, TransactionData,
        // MerchantOptionList, CustomerData, Language. Reordering these blocks changes the output
        // order.
        if (m_UsrId != null)
            xmlAddChild(result, "sixml:UsrId", m_UsrId.toString());
        // Nested parts go through the object overload of xmlAddChild, while UsrId and Language are
        // added as text.
        if (m_Amount != null)
            xmlAddChild(result, "sixml:Amount", m_Amount);
        if (m_AmountTip != null)
            xmlAddChild(result, "sixml:AmountTip", m_AmountTip);
        if (m_TransactionData != null)
            xmlAddChild(result, "sixml:TransactionData", m_TransactionData);
        if (m_MerchantOptionList != null)
            xmlAddChild(result, "sixml:MerchantOptionList", m_MerchantOptionList);
        if (m_CustomerData != null)
            xmlAddChild(result, "sixml:CustomerData", m_CustomerData);
        if (m_Language != null)
            xmlAddChild(result, "sixml:Language", m_Language);
        // The returned node is not kept by the message, so later setter calls do not change it.
        return result;
    }

}
