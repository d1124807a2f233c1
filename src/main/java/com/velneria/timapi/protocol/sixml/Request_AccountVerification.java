/*
 * Builds and parses the NonFinTransaction/AccountVerification request, which is rooted at
 * sixml:Request rather than sixml:Notification and carries a sequence number. The number travels
 * as an attribute: it is parsed into a Long on input and written with toString on output.
 * Transaction data and customer data are nested parts. The no-argument constructor presets
 * function group and function but leaves the sequence number null, so the number is omitted from
 * the output until setSequenceNumber is called.
 */
package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.XmlNode;

/**
 * SIXML request message: "AccountVerification"
 */
public class Request_AccountVerification extends SixmlMessage 
{
	/** Function group: "NonFinTransaction" */
	private String m_FunctionGroup = null;
	/** Function: "AccountVerification" */
	private String m_Function = null;
	/** Sequence number */
	private Long m_SequenceNumber = null;
	/** Transaction data */
	private TransactionData m_TransactionData = null;
	/** Customer data */
	private CustomerData m_CustomerData = null;
	
	public Request_AccountVerification()
	{
		super();
		setFunctionGroup("NonFinTransaction");
		setFunction("AccountVerification");
	}

	public Request_AccountVerification(Request_AccountVerification other) 
	{
		super(other);
		this.m_FunctionGroup = other.m_FunctionGroup;
		this.m_Function = other.m_Function;
		// A boxed Long is immutable, so sharing the reference is enough. The two nested parts
		// below are copied through their copy constructors so the copy owns them.
		this.m_SequenceNumber = other.m_SequenceNumber;
		this.m_TransactionData = (other.m_TransactionData != null) ? new TransactionData(other.m_TransactionData) : null; 
		this.m_CustomerData = (other.m_CustomerData != null) ? new CustomerData(other.m_CustomerData) : null;
	}

	public Request_AccountVerification(XmlNode source)
	{
		if (xmlHasAttribute(source, "FunctionGroup"))
			m_FunctionGroup = xmlGetAttribute(source, "FunctionGroup");
		if (xmlHasAttribute(source, "Function"))
			m_Function = xmlGetAttribute(source, "Function");
		// An empty SequenceNumber attribute becomes 0 rather than failing: "" gives 0L and "42"
		// gives 42L. Other non-numeric text makes Long.parseLong throw NumberFormatException. A
		// missing attribute leaves the field null, which is not the same as 0.
		if (xmlHasAttribute(source, "SequenceNumber"))
			m_SequenceNumber = !(xmlGetAttribute(source, "SequenceNumber").isEmpty()) ? Long.parseLong(xmlGetAttribute(source, "SequenceNumber")) : 0L;

		if (xmlHasChild(source, "sixml:TransactionData"))
			m_TransactionData = new TransactionData(xmlGetChild(source, "sixml:TransactionData"));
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

	/**
	 * Overrides the base-class accessor. A null result means no sequence number was set or parsed.
	 */
	@Override
	public Long getSequenceNumber() 
	{
		return m_SequenceNumber;
	}

	public void setSequenceNumber(Long value)
	{
		m_SequenceNumber = value;
	}
	
	/**
	 * Gets the transaction data
	 * @return - Transaction data
	 */
	public TransactionData getTransactionData()
	{
		return m_TransactionData;
	}
	
	/**
	 * Sets the transaction data
	 * @param value - Transaction data
	 */
	public void setTransactionData(TransactionData value)
	{
		m_TransactionData = value;
	}
	
	/**
	 * Gets the customer data
	 * @return - Customer data
	 */
	public CustomerData getCustomerData()
	{
		return m_CustomerData;
	}
	
	/**
	 * Sets the customer data
	 * @param value - Customer data
	 */
	public void setCustomerData(CustomerData value)
	{
		m_CustomerData = value;
	}

	
	@Override
	public XmlNode toXmlNode() 
	{
		XmlNode destination = new XmlNode("sixml:Request");
		xmlSetAttribute(destination, "xmlns:sixml", "http://www.six-payment-services.com/");
		
		if (m_FunctionGroup != null)
			xmlSetAttribute(destination, "FunctionGroup", m_FunctionGroup);
		if (m_Function != null)
			xmlSetAttribute(destination, "Function", m_Function);
		// Written as the decimal string of the Long, so 42L becomes "42". A 0 that came from an
		// empty attribute is written back as "0", not as an empty attribute.
		if (m_SequenceNumber != null)
			xmlSetAttribute(destination, "SequenceNumber", m_SequenceNumber.toString());
		
		// TransactionData is always placed before CustomerData in the output, whatever order the
		// setters were called in. Null parts produce no element.
		if (m_TransactionData != null)
			xmlAddChild(destination, "sixml:TransactionData", m_TransactionData);
		if (m_CustomerData != null)
			xmlAddChild(destination, "sixml:CustomerData", m_CustomerData);

		return destination;
	}
}
