/*
 * Holds the fields of a debt-recovery response and converts them to and from an XmlNode tree. An
 * instance can be built in three ways: empty with fixed function group and function names, as a
 * copy of another instance, or filled from a parsed sixml:Response node. toXmlNode then writes the
 * fields back out. Every field is optional, with null meaning absent: the XML constructor leaves a
 * field null when its attribute or child is missing, and toXmlNode skips null fields. Nested parts
 * such as amounts, card data and print data are built from, and written as, child elements through
 * their own types.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.TimeDate;
import com.velneria.timapi.protocol.XmlNode;

public class Response_DebtRecovery extends SixmlMessage
{
    /**
     * Every field starts null, which means "not present". Only the default constructor fills
     * FunctionGroup and Function; every other field stays null until a setter or the XML
     * constructor assigns it.
     */
    private String                      m_FunctionGroup       = null;
    private String                      m_Function            = null;
    private Long                        m_SequenceNumber      = null;
    private Long                        m_ResultCode          = null;
    private TimeDate                    m_TimeStamp           = null;
    private TransactionInformation      m_TransactionInformation = null;
    private Amount                      m_Amount              = null;
    private AmountDue                   m_AmountDue           = null;
    private AmountSaldo                 m_AmountSaldo         = null;
    private String                      m_Disclaimer          = null;
    private CardData                    m_CardData            = null;
    private PrintData                   m_PrintData           = null;
    private CustomerData                m_CustomerData        = null;

    public Response_DebtRecovery()
    {
        // The base constructor runs first and the defaults are set afterwards through the setters.
        // A later setFunctionGroup or setFunction call still replaces them.
        super();
        setFunctionGroup("FinTransaction");
        setFunction("DebtRecovery");
    }

    /**
     * Each nested part is rebuilt through its own copy constructor, so replacing or editing parts
     * of the copy does not touch rhs's part objects. Strings and Longs are immutable and are
     * simply shared. The TimeDate reference is assigned, not copied, so both messages point at the
     * same instance.
     */
    public Response_DebtRecovery(Response_DebtRecovery rhs)
    {
        super(rhs);
        m_FunctionGroup           = rhs.m_FunctionGroup;
        m_Function                = rhs.m_Function;
        m_SequenceNumber          = rhs.m_SequenceNumber;
        m_ResultCode              = rhs.m_ResultCode;
        m_TimeStamp               = rhs.m_TimeStamp;
        m_TransactionInformation  = (rhs.m_TransactionInformation == null ? null : new TransactionInformation(rhs.m_TransactionInformation));
        m_Amount                  = (rhs.m_Amount == null ? null : new Amount(rhs.m_Amount));
        m_AmountDue               = (rhs.m_AmountDue == null ? null : new AmountDue(rhs.m_AmountDue));
        m_AmountSaldo             = (rhs.m_AmountSaldo == null ? null : new AmountSaldo(rhs.m_AmountSaldo));
        m_Disclaimer              = rhs.m_Disclaimer;
        m_CardData                = (rhs.m_CardData == null ? null : new CardData(rhs.m_CardData));
        m_PrintData               = (rhs.m_PrintData == null ? null : new PrintData(rhs.m_PrintData));
        m_CustomerData            = (rhs.m_CustomerData == null ? null : new CustomerData(rhs.m_CustomerData));
    }

    /**
     * There is no explicit super call, so the base no-arg constructor runs implicitly and no
     * defaults are applied. FunctionGroup and Function stay null unless the node carries those
     * attributes.
     */
    public Response_DebtRecovery(XmlNode xmlNode)
    {
        if(SixmlMessage.xmlHasAttribute(xmlNode, "FunctionGroup"))
            m_FunctionGroup = SixmlMessage.xmlGetAttribute(xmlNode, "FunctionGroup");
        if(SixmlMessage.xmlHasAttribute(xmlNode, "Function"))
            m_Function = SixmlMessage.xmlGetAttribute(xmlNode, "Function");
        // An attribute that is present but empty yields 0. Any other text goes through
        // Long.parseLong, so text such as "12a" throws NumberFormatException out of the
        // constructor. In the conditional, the int literal 0 widens to long before boxing, so the
        // field holds 0L, not null.
        if(SixmlMessage.xmlHasAttribute(xmlNode, "SequenceNumber"))
            m_SequenceNumber = !SixmlMessage.xmlGetAttribute(xmlNode, "SequenceNumber").isEmpty() ? Long.parseLong(SixmlMessage.xmlGetAttribute(xmlNode, "SequenceNumber")) : 0;
        // Uses the same rule as SequenceNumber: empty text becomes 0, and non-numeric text throws.
        if(SixmlMessage.xmlHasAttribute(xmlNode, "ResultCode"))
            m_ResultCode = !SixmlMessage.xmlGetAttribute(xmlNode, "ResultCode").isEmpty() ? Long.parseLong(SixmlMessage.xmlGetAttribute(xmlNode, "ResultCode")) : 0;
        // This pattern must stay identical to the one toXmlNode formats with, so that a parsed
        // time stamp is written back in the same layout.
        if(SixmlMessage.xmlHasAttribute(xmlNode, "TimeStamp"))
            m_TimeStamp = new TimeDate("yyyyMMdd'T'HHmmssZ", SixmlMessage.xmlGetAttribute(xmlNode, "TimeStamp"));
        // Each child is looked up by its prefixed element name. A missing child leaves the field
        // null instead of creating an empty part, which keeps it out of toXmlNode's output.
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:TransactionInformation"))
            m_TransactionInformation = new TransactionInformation(SixmlMessage.xmlGetChild(xmlNode, "sixml:TransactionInformation"));
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:Amount"))
            m_Amount = new Amount(SixmlMessage.xmlGetChild(xmlNode, "sixml:Amount"));
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:AmountDue"))
            m_AmountDue = new AmountDue(SixmlMessage.xmlGetChild(xmlNode, "sixml:AmountDue"));
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:AmountSaldo"))
            m_AmountSaldo = new AmountSaldo(SixmlMessage.xmlGetChild(xmlNode, "sixml:AmountSaldo"));
        // The disclaimer is kept as the element's plain text content rather than as a nested
        // object.
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:Disclaimer"))
            m_Disclaimer = SixmlMessage.xmlGetChild(xmlNode, "sixml:Disclaimer").getTextContent();
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:CardData"))
            m_CardData = new CardData(SixmlMessage.xmlGetChild(xmlNode, "sixml:CardData"));
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:PrintData"))
            m_PrintData = new PrintData(SixmlMessage.xmlGetChild(xmlNode, "sixml:PrintData"));
        if(SixmlMessage.xmlHasChild(xmlNode, "sixml:CustomerData"))
            m_CustomerData = new CustomerData(SixmlMessage.xmlGetChild(xmlNode, "sixml:CustomerData"));
    }

    @Override
    public String getFunctionGroup()
    {
        return m_FunctionGroup;
    }

    public void setFunctionGroup(String fg)
    {
        m_FunctionGroup = fg;
    }

    @Override
    public String getFunction()
    {
        return m_Function;
    }

    public void setFunction(String f)
    {
        m_Function = f;
    }

    @Override
    public Long getSequenceNumber()
    {
        return m_SequenceNumber;
    }

    public void setSequenceNumber(Long sn)
    {
        m_SequenceNumber = sn;
    }

    @Override
    public Long getResultCode()
    {
        return m_ResultCode;
    }

    public void setResultCode(Long rs)
    {
        m_ResultCode = rs;
    }

    public TimeDate getTimeStamp()
    {
        return m_TimeStamp;
    }

    public void setTimeStamp(TimeDate ts)
    {
        m_TimeStamp = ts;
    }

    /**
     * Getters return the stored object itself, so changes made through it alter this message.
     * Setters store the given reference without copying it.
     */
    public TransactionInformation getTransactionInformation()
    {
        return m_TransactionInformation;
    }

    public void setTransactionInformation(TransactionInformation ti)
    {
        m_TransactionInformation = ti;
    }

    public Amount getAmount()
    {
        return m_Amount;
    }

    public void setAmount(Amount a)
    {
        m_Amount = a;
    }

    public AmountDue getAmountDue()
    {
        return m_AmountDue;
    }

    public void setAmountDue(AmountDue ad)
    {
        m_AmountDue = ad;
    }

    public AmountSaldo getAmountSaldo()
    {
        return m_AmountSaldo;
    }

    public void setAmountSaldo(AmountSaldo as)
    {
        m_AmountSaldo = as;
    }

    public String getDisclaimer()
    {
        return m_Disclaimer;
    }

    public void setDisclaimer(String d)
    {
        m_Disclaimer = d;
    }

    public CardData getCardData()
    {
        return m_CardData;
    }

    public void setCardData(CardData data)
    {
        m_CardData = data;
    }

    public PrintData getPrintData()
    {
        return m_PrintData;
    }

    public void setPrintData(PrintData data)
    {
        m_PrintData = data;
    }

    public CustomerData getCustomerData()
    {
        return m_CustomerData;
    }

    public void setCustomerData(CustomerData data)
    {
        m_CustomerData = data;
    }

    @Override
    public XmlNode toXmlNode()
    {
        // The root element is always sixml:Response and always carries the sixml namespace
        // declaration, whatever the field values are.
        XmlNode xmlNode = new XmlNode("sixml:Response");
        SixmlMessage.xmlSetAttribute(xmlNode, "xmlns:sixml", "http://www.six-payment-services.com/");
        // Header values become attributes only when non-null. A Long is written with toString, so
        // a 0 read from an empty attribute comes back out as "0", not as empty text.
        if(m_FunctionGroup != null)
            SixmlMessage.xmlSetAttribute(xmlNode, "FunctionGroup", m_FunctionGroup);
        if(m_Function != null)
            SixmlMessage.xmlSetAttribute(xmlNode, "Function", m_Function);
        if(m_SequenceNumber != null)
            SixmlMessage.xmlSetAttribute(xmlNode, "SequenceNumber", m_SequenceNumber.toString());
        if(m_ResultCode != null)
            SixmlMessage.xmlSetAttribute(xmlNode, "ResultCode", m_ResultCode.toString());
        if(m_TimeStamp != null)
            SixmlMessage.xmlSetAttribute(xmlNode, "TimeStamp", m_TimeStamp.format("yyyyMMdd'T'HHmmssZ"));
        // Children are appended in this fixed order, from transaction information through customer
        // data. Moving a block changes the element order in the output.
        if(m_TransactionInformation != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:TransactionInformation", m_TransactionInformation);
        if(m_Amount != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:Amount", m_Amount);
        if(m_AmountDue != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:AmountDue", m_AmountDue);
        if(m_AmountSaldo != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:AmountSaldo", m_AmountSaldo);
        // Unlike the other children, the disclaimer is passed to xmlAddChild as a String rather
        // than as a message object.
        if(m_Disclaimer != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:Disclaimer", m_Disclaimer);
        if(m_CardData != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:CardData", m_CardData);
        if(m_PrintData != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:PrintData", m_PrintData);
        if(m_CustomerData != null)
            SixmlMessage.xmlAddChild(xmlNode, "sixml:CustomerData", m_CustomerData);
        return xmlNode;
    }
}
