/*
 * Holds one unload request that is either built in memory or read from an XML node, and serializes
 * it as a sixml:Request element. The no-argument constructor presets FunctionGroup to
 * FinTransaction and Function to Unload. Parsing a node takes both from its attributes instead.
 * toXmlNode writes only non-null fields, so a field left null has no attribute or child in the
 * output and reads back as null.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_Unload extends SixmlMessage
{
  private String m_FunctionGroup;
  private String m_Function;
  /**
   * Boxed so null can mean "not set". Null is not written, and an empty attribute parses to 0.
   */
  private Long m_SequenceNumber;
  private Amount m_Amount;
  private TransactionData m_TransactionData;
  private MerchantOptionList m_MerchantOptionList;
  private String m_Language;

  public Request_Unload()
  {
    // Every field starts null, so anything never set is skipped by toXmlNode.
    m_FunctionGroup = null;
    m_Function = null;
    m_SequenceNumber = null;
    m_Amount = null;
    m_TransactionData = null;
    m_MerchantOptionList = null;
    m_Language = null;

    // Only these two fields are preset. SequenceNumber stays null until setSequenceNumber is
    // called.
    setFunctionGroup("FinTransaction");
    setFunction("Unload");
  }

  public Request_Unload(Request_Unload other)
  {
    super(other);

    m_FunctionGroup = null;
    m_Function = null;
    m_SequenceNumber = null;
    m_Amount = null;
    m_TransactionData = null;
    m_MerchantOptionList = null;
    m_Language = null;

    // Amount, TransactionData and MerchantOptionList are rebuilt through their copy constructors,
    // so the copy does not hold the other request's instances. String and Long values are
    // immutable and are shared as they are.
    m_FunctionGroup = other.m_FunctionGroup;
    m_Function = other.m_Function;
    m_SequenceNumber = other.m_SequenceNumber;
    m_Amount = other.m_Amount != null ? new Amount(other.m_Amount) : null;
    m_TransactionData = other.m_TransactionData != null ? new TransactionData(other.m_TransactionData) : null;
    m_MerchantOptionList = other.m_MerchantOptionList != null ? new MerchantOptionList(other.m_MerchantOptionList) : null;
    m_Language = other.m_Language;
  }

  public Request_Unload(XmlNode node)
  {
    m_FunctionGroup = null;
    m_Function = null;
    m_SequenceNumber = null;
    m_Amount = null;
    m_TransactionData = null;
    m_MerchantOptionList = null;
    m_Language = null;

    // Node attributes replace the defaults. A node lacking FunctionGroup leaves it null, not
    // FinTransaction.
    if (xmlHasAttribute(node, "FunctionGroup")) {
      m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");
    }

    if (xmlHasAttribute(node, "Function")) {
      m_Function = xmlGetAttribute(node, "Function");
    }

    if (xmlHasAttribute(node, "SequenceNumber")) {
      // Empty text gives 0; other text is passed to Long.parseLong. For example, "300" gives 300,
      // and "n/a" throws NumberFormatException.
      m_SequenceNumber = (!xmlGetAttribute(node, "SequenceNumber").isEmpty()) ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0L;
    }

    if (xmlHasChild(node, "sixml:Amount")) {
      m_Amount = new Amount(xmlGetChild(node, "sixml:Amount"));
    }

    if (xmlHasChild(node, "sixml:TransactionData")) {
      m_TransactionData = new TransactionData(xmlGetChild(node, "sixml:TransactionData"));
    }

    if (xmlHasChild(node, "sixml:MerchantOptionList")) {
      m_MerchantOptionList = new MerchantOptionList(xmlGetChild(node, "sixml:MerchantOptionList"));
    }

    if (xmlHasChild(node, "sixml:Language")) {
      // Language is the text content of a child element.
      m_Language = xmlGetChild(node, "sixml:Language").getTextContent();
    }
  }

  @Override
  public String getFunctionGroup()
  {
    return m_FunctionGroup;
  }

  public void setFunctionGroup(String functionGroup)
  {
    m_FunctionGroup = functionGroup;
  }

  @Override
  public String getFunction()
  {
    return m_Function;
  }

  public void setFunction(String function)
  {
    m_Function = function;
  }

  @Override
  public Long getSequenceNumber()
  {
    return m_SequenceNumber;
  }

  public void setSequenceNumber(Long sequenceNumber)
  {
    m_SequenceNumber = sequenceNumber;
  }

  public Amount getAmount()
  {
    return m_Amount;
  }

  public void setAmount(Amount amount)
  {
    m_Amount = amount;
  }

  public TransactionData getTransactionData()
  {
    return m_TransactionData;
  }

  public void setTransactionData(TransactionData transactionData)
  {
    m_TransactionData = transactionData;
  }

  public MerchantOptionList getMerchantOptionList()
  {
    return m_MerchantOptionList;
  }

  public void setMerchantOptionList(MerchantOptionList merchantOptionList)
  {
    m_MerchantOptionList = merchantOptionList;
  }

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
    XmlNode node = new XmlNode("sixml:Request");
    // Declared on each output so the sixml: prefix of the element and its children resolves.
    xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");

    // Header values go out as attributes and the other fields as child elements, each only when
    // not null and in this fixed order.
    if (m_FunctionGroup != null) {
      xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
    }

    if (m_Function != null) {
      xmlSetAttribute(node, "Function", m_Function);
    }

    if (m_SequenceNumber != null) {
      // Emitted in decimal, so a 0 from an empty parsed attribute is written as "0".
      xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
    }

    if (m_Amount != null) {
      xmlAddChild(node, "sixml:Amount", m_Amount);
    }

    if (m_TransactionData != null) {
      xmlAddChild(node, "sixml:TransactionData", m_TransactionData);
    }

    if (m_MerchantOptionList != null) {
      xmlAddChild(node, "sixml:MerchantOptionList", m_MerchantOptionList);
    }

    if (m_Language != null) {
      xmlAddChild(node, "sixml:Language", m_Language);
    }

    return node;
  }
}
