/*
 * Models the FinTransaction/DeferredAuth notification, which carries transaction information,
 * three kinds of amount, a disclaimer text, card data, print data and customer data. A message is
 * built empty with preset attributes, deep-copied from another instance, or parsed from a received
 * XmlNode. toXmlNode turns it back into a sixml:Notification element. Every part is optional. A
 * null field is left out of the output, and an element missing from the input leaves its field
 * null. Setters and getters hand out the stored objects directly, so no state is copied on access.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

public class Notification_DeferredAuth extends SixmlMessage 
{
	/**
	 * Function group and function are the two attributes reported through the overridden getters.
	 * The no-argument constructor fills them, while the XML constructor only takes what the source
	 * node carries.
	 */
	private String m_FunctionGroup = null;
	private String m_Function = null;
	private TransactionInformation m_TransactionInformation = null;
	private Amount m_Amount = null;
	private AmountDue m_AmountDue = null;
	private AmountSaldo m_AmountSaldo = null;
	private String m_Disclaimer = null;
	private CardData m_CardData = null;
	private PrintData m_PrintData = null;
	private CustomerData m_CustomerData = null;
	
	/**
	 * Presets the attributes through the setters, so a freshly built notification serializes with
	 * FunctionGroup FinTransaction and Function DeferredAuth.
	 */
	public Notification_DeferredAuth()
	{
		super();
		setFunctionGroup("FinTransaction");
		setFunction("DeferredAuth");
	}

	
	/**
	 * Nested parts are rebuilt with their own copy constructors, so changing the copy's Amount or
	 * CardData leaves the original untouched. Strings are shared because Java strings are
	 * immutable, and a null part stays null.
	 */
	public Notification_DeferredAuth(Notification_DeferredAuth other)
	{
		super(other);
		
		this.m_FunctionGroup = other.m_FunctionGroup;
		this.m_Function = other.m_Function;
		this.m_TransactionInformation = (other.m_TransactionInformation != null) ? new TransactionInformation(other.m_TransactionInformation) : null;
		this.m_Amount = (other.m_Amount != null) ? new Amount(other.m_Amount) : null;
		this.m_AmountDue = (other.m_AmountDue != null) ? new AmountDue(other.m_AmountDue) : null;
		this.m_AmountSaldo = (other.m_AmountSaldo != null) ? new AmountSaldo(other.m_AmountSaldo) : null;
		this.m_Disclaimer = other.m_Disclaimer;
		this.m_CardData = (other.m_CardData != null) ? new CardData(other.m_CardData) : null;
		this.m_PrintData = (other.m_PrintData != null) ? new PrintData(other.m_PrintData) : null;
		this.m_CustomerData = (other.m_CustomerData != null) ? new CustomerData(other.m_CustomerData) : null;
	}


	/**
	 * Each attribute and child is read only when present. Anything absent stays null rather than
	 * falling back to the defaults set by the no-argument constructor, so a node without a
	 * Function attribute yields getFunction() returning null.
	 */
	public Notification_DeferredAuth(XmlNode source)
	{
		super();
		if (xmlHasAttribute(source, "FunctionGroup"))
			m_FunctionGroup = xmlGetAttribute(source, "FunctionGroup");
		if (xmlHasAttribute(source, "Function"))
			m_Function = xmlGetAttribute(source, "Function");

		if (xmlHasChild(source, "sixml:TransactionInformation"))
			m_TransactionInformation = new TransactionInformation(xmlGetChild(source, "sixml:TransactionInformation"));
		
		if (xmlHasChild(source, "sixml:Amount"))
			m_Amount = new Amount(xmlGetChild(source, "sixml:Amount"));
		
		if (xmlHasChild(source, "sixml:AmountDue"))
			m_AmountDue = new AmountDue(xmlGetChild(source, "sixml:AmountDue"));
		
		if (xmlHasChild(source, "sixml:AmountSaldo"))
			m_AmountSaldo = new AmountSaldo(xmlGetChild(source, "sixml:AmountSaldo"));
		
		// Disclaimer is kept as the plain text of its element, not as a nested object like the
		// other children.
		if (xmlHasChild(source, "sixml:Disclaimer"))
			m_Disclaimer = xmlGetChild(source, "sixml:Disclaimer").getTextContent();
		
		if (xmlHasChild(source, "sixml:CardData"))
			m_CardData = new CardData(xmlGetChild(source, "sixml:CardData"));
		
		if (xmlHasChild(source, "sixml:PrintData"))
			m_PrintData = new PrintData(xmlGetChild(source, "sixml:PrintData"));
		
		if (xmlHasChild(source, "sixml:CustomerData"))
			m_CustomerData = new CustomerData(xmlGetChild(source, "sixml:CustomerData"));
	}
	
	@Override
	public String getFunctionGroup()
	{
		return m_FunctionGroup;
	}

	public void setFunctionGroup(String value)
	{
		m_FunctionGroup = value;
	}

	
	@Override
	public String getFunction()
	{
		return m_Function;
	}

	public void setFunction(String value)
	{
		m_Function = value;
	}

	
	public TransactionInformation getTransactionInformation()
	{
		return m_TransactionInformation;
	}
	
	
	/**
	 * Setters here store the given object as is, so later changes to it show in this message.
	 * Passing null removes that part from the serialized output.
	 */
	public void setTransactionInformation(TransactionInformation value)
	{
		m_TransactionInformation = value;
	}
		
	
	public Amount getAmount()
	{
		return m_Amount;
	}
	
	public void setAmount(Amount value)
	{
		m_Amount = value;
	}
	
	public AmountDue getAmountDue()
	{
		return m_AmountDue;
	}
	
	public void setAmountDue(AmountDue value)
	{
		m_AmountDue = value;
	}
	
	public AmountSaldo getAmountSaldo()
	{
		return m_AmountSaldo;
	}
	
	public void setAmountSaldo(AmountSaldo value)
	{
		m_AmountSaldo = value;
	}


	public String getDisclaimer()
	{
		return m_Disclaimer;
	}
	
	public void setDisclaimer(String value)
	{
		m_Disclaimer = value;
	}

	
	public CardData getCardData()
	{
		return m_CardData;
	}
	
	public void setCardData(CardData value)
	{
		m_CardData = value;
	}

	
	public PrintData getPrintData()
	{
		return m_PrintData;
	}
	
	public void setPrintData(PrintData value)
	{
		m_PrintData = value;
	}

	
	public CustomerData getCustomerData()
	{
		return m_CustomerData;
	}
	
	public void setCustomerData(CustomerData value)
	{
		m_CustomerData = value;
	}

	
	/**
	 * Builds a new sixml:Notification node on each call and declares the sixml namespace prefix on
	 * it before any other attribute is set.
	 */
	@Override
	public XmlNode toXmlNode()
	{
		XmlNode destination = new XmlNode("sixml:Notification");
		xmlSetAttribute(destination, "xmlns:sixml", "http://www.six-payment-services.com/");
		if (m_FunctionGroup != null)
			xmlSetAttribute(destination, "FunctionGroup", m_FunctionGroup);
		if (m_Function != null)
			xmlSetAttribute(destination, "Function", m_Function);

		// Children are added in a fixed order, TransactionInformation first and CustomerData last,
		// and each null part is skipped. A message holding only Amount and CardData therefore
		// yields exactly those two child elements, Amount before CardData.
		if (m_TransactionInformation != null)
			xmlAddChild(destination, "sixml:TransactionInformation", m_TransactionInformation);
		if (m_Amount != null)
			xmlAddChild(destination, "sixml:Amount", m_Amount);
		if (m_AmountDue != null)
			xmlAddChild(destination, "sixml:AmountDue", m_AmountDue);
		if (m_AmountSaldo != null)
			xmlAddChild(destination, "sixml:AmountSaldo", m_AmountSaldo);
		// Disclaimer goes through the String form of xmlAddChild, matching how the XML constructor
		// reads it back as element text.
		if (m_Disclaimer != null)
			xmlAddChild(destination, "sixml:Disclaimer", m_Disclaimer);
		if (m_CardData != null)
			xmlAddChild(destination, "sixml:CardData", m_CardData);
		if (m_PrintData != null)
			xmlAddChild(destination, "sixml:PrintData", m_PrintData);
		if (m_CustomerData != null)
			xmlAddChild(destination, "sixml:CustomerData", m_CustomerData);
		
		return destination;
	}
}
