/*
 * Holds a start-checkout request made of three header values and an optional language, and
 * converts it to and from a sixml:Request element. The no-argument constructor presets
 * FunctionGroup to NonFinTransaction and Function to StartCheckout. Parsing a node takes both
 * values from its attributes instead. toXmlNode skips every null field, so unset values are absent
 * from the output.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Request_StartCheckout extends SixmlMessage
{
  private String m_FunctionGroup;
  private String m_Function;
  private Long m_SequenceNumber;
  private String m_Language;

  public Request_StartCheckout()
  {
    m_FunctionGroup = null;
    m_Function = null;
    // Left null until set, so no SequenceNumber attribute is written by default.
    m_SequenceNumber = null;
    m_Language = null;

    setFunctionGroup("NonFinTransaction");
    setFunction("StartCheckout");
  }

  public Request_StartCheckout(Request_StartCheckout other)
  {
    super(other);

    m_FunctionGroup = null;
    m_Function = null;
    m_SequenceNumber = null;
    m_Language = null;

    // All four fields are String or Long, which are immutable, so copying the references gives an
    // independent request.
    m_FunctionGroup = other.m_FunctionGroup;
    m_Function = other.m_Function;
    m_SequenceNumber = other.m_SequenceNumber;
    m_Language = other.m_Language;
  }

  public Request_StartCheckout(XmlNode node)
  {
    m_FunctionGroup = null;
    m_Function = null;
    m_SequenceNumber = null;
    m_Language = null;

    // Node values replace the defaults. A missing attribute leaves its field null.
    if (xmlHasAttribute(node, "FunctionGroup")) {
      m_FunctionGroup = xmlGetAttribute(node, "FunctionGroup");
    }

    if (xmlHasAttribute(node, "Function")) {
      m_Function = xmlGetAttribute(node, "Function");
    }

    if (xmlHasAttribute(node, "SequenceNumber")) {
      // Empty text maps to 0, and other text goes to Long.parseLong. For example, "15" gives 15,
      // and "a1" throws NumberFormatException.
      m_SequenceNumber = !xmlGetAttribute(node, "SequenceNumber").isEmpty() ? Long.parseLong(xmlGetAttribute(node, "SequenceNumber")) : 0L;
    }

    if (xmlHasChild(node, "sixml:Language")) {
      // Language is read from a child element's text, not from an attribute.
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
    // The prefix declaration goes on every output so sixml: names resolve.
    xmlSetAttribute(node, "xmlns:sixml", "http://www.six-payment-services.com/");

    if (m_FunctionGroup != null) {
      xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
    }

    if (m_Function != null) {
      xmlSetAttribute(node, "Function", m_Function);
    }

    if (m_SequenceNumber != null) {
      // Written in decimal, so 0 is emitted as "0".
      xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
    }

    if (m_Language != null) {
      xmlAddChild(node, "sixml:Language", m_Language);
    }

    return node;
  }
}
