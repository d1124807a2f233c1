package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlMessage;
import com.velneria.timapi.protocol.TimeDate;
import com.velneria.timapi.protocol.XmlNode;

//====================================================
/**
 * Data for message Response / Unload.
 */
//----------------------------------------------------
public class Response_Unload extends SixmlMessage
{
	/**
	 * Every field stays null until set; a null field is left out of the XML entirely, so null
	 * means "absent from the message", not an empty value.
	 */
	private String       m_FunctionGroup;        /**< Name of function group ('System', 'Registration', 'FinTransaction', 'PrintContent'). */
	private String       m_Function;             /**< Name of function (function identifier). */
	private Long         m_SequenceNumber;       /**< Message sequence number. */
	private Long         m_ResultCode;           /**< TIM result code. */
	private TimeDate     m_TimeStamp;            /**< Timestamp of the answer from the terminal. */
	private TransactionInformation m_TransactionInformation; /**< Details of transaction. */
	private Amount       m_Amount;               /**< Amount balance in the currency of the request. */
	private AmountDue    m_AmountDue;            /**< Amount balance in the original currency. */
	private AmountDcc    m_AmountDcc;            /**< Requested amount with currently set DCC rates. */
	private AmountSaldo  m_AmountSaldo;          /**< Saldo of the card. */
	private String       m_DccDisclaimer;        /**< Legal text. Displayed in the customer application when paying with DCC. */
	private String       m_Disclaimer;           /**< Legal text displayed in the customer application when using the PrePay configuration. */
	private CardData     m_CardData;             /**< Additional card data. */
	private PrintData    m_PrintData;            /**< Application and payment method specific details for receipts. */
	private CustomerData m_CustomerData;         /**< State of PrePay card after unloading. */
	
	///////////////////////////////////////////////////////////////////
	// Konstruktoren
	///////////////////////////////////////////////////////////////////
	
	//====================================================
	/**
	 * Standard constructor. To be used to create a new, empty response message.
	 */
	public Response_Unload()
	{
		m_FunctionGroup        = null;
		m_Function             = null;
		m_SequenceNumber       = null;
		m_ResultCode           = null;
		m_TimeStamp            = null;
		m_TransactionInformation = null;
		m_Amount               = null;
		m_AmountDue            = null;
		m_AmountDcc            = null;
		m_AmountSaldo          = null;
		m_DccDisclaimer        = null;
		m_Disclaimer           = null;
		m_CardData             = null;
		m_PrintData            = null;
		m_CustomerData         = null;

		// The no-arg constructor is the only one that fills in the function group and function;
		// the copy constructor takes them from the source and the XML constructor takes them only
		// from attributes, so a parsed node without these attributes leaves them null.
		setFunctionGroup("FinTransaction");
		setFunction("Unload");
	}
	
	//====================================================
	/**
	 * Copy constructor, performs a deep copy.
	 * @param rhs Origin object of deep copy.
	 */
	public Response_Unload(Response_Unload rhs)
	{
		// The base class copies its own state first; the null resets below are then overwritten
		// field by field, so each field ends up as a copy of the source or null.
		super(rhs);
		m_FunctionGroup        = null;
		m_Function             = null;
		m_SequenceNumber       = null;
		m_ResultCode           = null;
		m_TimeStamp            = null;
		m_TransactionInformation = null;
		m_Amount               = null;
		m_AmountDue            = null;
		m_AmountDcc            = null;
		m_AmountSaldo          = null;
		m_DccDisclaimer        = null;
		m_Disclaimer           = null;
		m_CardData             = null;
		m_PrintData            = null;
		m_CustomerData         = null;
	
		// Strings, Long values and the TimeStamp reference are shared with the source rather than
		// duplicated; only the nested container objects below get their own copy through their
		// copy constructors.
		m_FunctionGroup        = rhs.m_FunctionGroup;
		m_Function             = rhs.m_Function;
		m_SequenceNumber       = rhs.m_SequenceNumber;
		m_ResultCode           = rhs.m_ResultCode;
		// The TimeDate instance is shared with the source, so changing it through one message is
		// visible through the other.
		m_TimeStamp            = rhs.m_TimeStamp;
		// A null nested object in the source stays null here, so the copy keeps the same set of
		// present elements and serialises to the same children.
		m_TransactionInformation = rhs.m_TransactionInformation != null ? new TransactionInformation(rhs.m_TransactionInformation) : null;
		m_Amount               = rhs.m_Amount != null ? new Amount(rhs.m_Amount) : null;
		m_AmountDue            = rhs.m_AmountDue != null ? new AmountDue(rhs.m_AmountDue) : null;
		m_AmountDcc            = rhs.m_AmountDcc != null ? new AmountDcc(rhs.m_AmountDcc) : null;
		m_AmountSaldo          = rhs.m_AmountSaldo != null ? new AmountSaldo(rhs.m_AmountSaldo) : null;
		m_DccDisclaimer        = rhs.m_DccDisclaimer;
		m_Disclaimer           = rhs.m_Disclaimer;
		m_CardData             = rhs.m_CardData != null ? new CardData(rhs.m_CardData) : null;
		m_PrintData            = rhs.m_PrintData != null ? new PrintData(rhs.m_PrintData) : null;
		m_CustomerData         = rhs.m_CustomerData != null ? new CustomerData(rhs.m_CustomerData) : null;
	}
	
	//====================================================
	/**
	 * Standard constructor. To be used to create the object from an other
	 * (sub-)XML-DOM Element
	 * @param node (Sub-)Element of the DOM tree of the received SIXML message.
	 */
	public Response_Unload(XmlNode node)
	{
		m_FunctionGroup        = null;
		m_Function             = null;
		m_SequenceNumber       = null;
		m_ResultCode           = null;
		m_TimeStamp            = null;
		m_TransactionInformation = null;
		m_Amount               = null;
		m_AmountDue            = null;
		m_AmountDcc            = null;
		m_AmountSaldo          = null;
		m_DccDisclaimer        = null;
		m_Disclaimer           = null;
		m_CardData             = null;
		m_PrintData            = null;
		m_CustomerData         = null;

		// Each attribute or child is read only if present; anything missing keeps the null from
		// above, which toXmlNode then omits again, so absent stays absent through a read and
		// write.
		if (xmlHasAttribute(node,"FunctionGroup"))
			m_FunctionGroup = xmlGetAttribute(node,"FunctionGroup");
		if (xmlHasAttribute(node,"Function"))
			m_Function = xmlGetAttribute(node,"Function");
		if (xmlHasAttribute(node,"SequenceNumber"))
		{
			// A present but empty attribute is read as 0 rather than null, so an empty attribute
			// is written back by toXmlNode as "0". Non-numeric or out-of-range text makes
			// Long.parseLong throw NumberFormatException, and the constructor fails.
			m_SequenceNumber = (long)0;
			if (!xmlGetAttribute(node,"SequenceNumber").isEmpty())
				m_SequenceNumber = Long.parseLong(xmlGetAttribute(node,"SequenceNumber"));
		}
		if (xmlHasAttribute(node,"ResultCode"))
		{
			// Same rule as the sequence number: an empty ResultCode attribute gives 0, and
			// non-numeric text throws.
			m_ResultCode = (long)0;
			if (!xmlGetAttribute(node,"ResultCode").isEmpty())
				m_ResultCode = Long.parseLong(xmlGetAttribute(node,"ResultCode"));
		}
		if (xmlHasAttribute(node,"TimeStamp"))
			m_TimeStamp = new TimeDate("yyyyMMdd'T'HHmmssZ",xmlGetAttribute(node,"TimeStamp"));
		if (xmlHasChild(node,"sixml:TransactionInformation"))
			m_TransactionInformation = new TransactionInformation(xmlGetChild(node,"sixml:TransactionInformation"));
		if (xmlHasChild(node,"sixml:Amount"))
			m_Amount = new Amount(xmlGetChild(node,"sixml:Amount"));
		if (xmlHasChild(node,"sixml:AmountDue"))
			m_AmountDue = new AmountDue(xmlGetChild(node,"sixml:AmountDue"));
		if (xmlHasChild(node,"sixml:AmountDcc"))
			m_AmountDcc = new AmountDcc(xmlGetChild(node,"sixml:AmountDcc"));
		if (xmlHasChild(node,"sixml:AmountSaldo"))
			m_AmountSaldo = new AmountSaldo(xmlGetChild(node,"sixml:AmountSaldo"));
		if (xmlHasChild(node,"sixml:DccDisclaimer"))
			m_DccDisclaimer = xmlGetChild(node,"sixml:DccDisclaimer").getTextContent();
		if (xmlHasChild(node,"sixml:Disclaimer"))
			m_Disclaimer = xmlGetChild(node,"sixml:Disclaimer").getTextContent();
		if (xmlHasChild(node,"sixml:CardData"))
			m_CardData = new CardData(xmlGetChild(node,"sixml:CardData"));
		if (xmlHasChild(node,"sixml:PrintData"))
			m_PrintData = new PrintData(xmlGetChild(node,"sixml:PrintData"));
		if (xmlHasChild(node,"sixml:CustomerData"))
			m_CustomerData = new CustomerData(xmlGetChild(node,"sixml:CustomerData"));
	}
	
	///////////////////////////////////////////////////////////////////
	// Property-Methoden
	///////////////////////////////////////////////////////////////////
	
	//====================================================
	/**
	 * Returns the name of function group ('System', 'Registration', 'FinTransaction', 'PrintContent').
	 * This value is required and shall never be null.
	 * @return The name of function group.
	 */
	@Override
	public String getFunctionGroup() { return m_FunctionGroup; }

	//====================================================
	/**
	 * Sets the name of function group.
	 * @param value New name.
	 */
	public void setFunctionGroup(String value) { m_FunctionGroup = value; }

	//====================================================
	/**
	 * Returns the name of function (function identifier).
	 * This value is required and shall never be null.
	 * @return The name of function.
	 */
	@Override
	public String getFunction() { return m_Function; }

	//====================================================
	/**
	 * Sets the name of function.
	 * @param value New name.
	 */
	public void setFunction(String value) { m_Function = value; }

	//====================================================
	/**
	 * Returns the message sequence number.
	 * This may be null and not part of the message.
	 * @return The message sequence number.
	 */
	@Override
	public Long getSequenceNumber() { return m_SequenceNumber; }

	//====================================================
	/**
	 * Sets the message sequence number.
	 * @param value New sequence number.
	 */
	public void setSequenceNumber(Long value) { m_SequenceNumber = value; }

	//====================================================
	/**
	 * Returns the TIM result code.
	 * This may be null and not part of the message.
	 * @return The TIM result code.
	 */
	@Override
	public Long getResultCode() { return m_ResultCode; }

	//====================================================
	/**
	 * Sets the TIM result code.
	 * @param value New TIM result code.
	 */
	public void setResultCode(Long value) { m_ResultCode = value; }

	//====================================================
	/**
	 * Returns the timestamp of the answer from the terminal.
	 * This value is required and shall never be null.
	 * @return The timestamp of the answer.
	 */
	public TimeDate getTimeStamp() { return m_TimeStamp; }

	//====================================================
	/**
	 * Sets the timestamp.
	 * @param value New timestamp.
	 */
	public void setTimeStamp(TimeDate value) { m_TimeStamp = value; }

	//====================================================
	/**
	 * Returns the details of transaction.
	 * This may be null and not part of the message.
	 * @return The details of transaction.
	 */
	public TransactionInformation getTransactionInformation() { return m_TransactionInformation; }

	//====================================================
	/**
	 * Sets the details of transaction.
	 * @param value New details of transaction.
	 */
	public void setTransactionInformation(TransactionInformation value) { m_TransactionInformation = value; }

	//====================================================
	/**
	 * Returns the amount balance in the currency of the request.
	 * This may be null and not part of the message.
	 * @return The amount balance in the currency of the request.
	 */
	public Amount getAmount() { return m_Amount; }

	//====================================================
	/**
	 * Sets the amount balance in the currency of the request.
	 * @param value New amount balance in the currency of the request.
	 */
	public void setAmount(Amount value) { m_Amount = value; }

	//====================================================
	/**
	 * Returns the amount balance in the original currency.
	 * This may be null and not part of the message.
	 * @return The amount balance in the original currency.
	 */
	public AmountDue getAmountDue() { return m_AmountDue; }

	//====================================================
	/**
	 * Sets the amount balance in the original currency.
	 * @param value New amount balance in the original currency.
	 */
	public void setAmountDue(AmountDue value) { m_AmountDue = value; }

	//====================================================
	/**
	 * Returns the requested amount with currently set DCC rates.
	 * This may be null and not part of the message.
	 * @return The requested amount with currently set DCC rates.
	 */
	public AmountDcc getAmountDcc() { return m_AmountDcc; }

	//====================================================
	/**
	 * Sets the requested amount with currently set DCC rates.
	 * @param value New requested amount with currently set DCC rates.
	 */
	public void setAmountDcc(AmountDcc value) { m_AmountDcc = value; }

	//====================================================
	/**
	 * Returns the saldo of the card.
	 * This may be null and not part of the message.
	 * @return The saldo of the card.
	 */
	public AmountSaldo getAmountSaldo() { return m_AmountSaldo; }

	//====================================================
	/**
	 * Sets the saldo of the card.
	 * @param value New saldo of the card.
	 */
	public void setAmountSaldo(AmountSaldo value) { m_AmountSaldo = value; }

	//====================================================
	/**
	 * Returns the legal text.
	 * Displayed in the customer application when paying with DCC.
	 * This may be null and not part of the message.
	 * @return The legal text.
	 */
	public String getDccDisclaimer() { return m_DccDisclaimer; }

	//====================================================
	/**
	 * Sets the legal text.
	 * @param value New legal text.
	 */
	public void setDccDisclaimer(String value) { m_DccDisclaimer = value; }

	//====================================================
	/**
	 * Returns the legal text.
	 * Displayed in the customer application when using the PrePay
	 * configuration.
	 * This may be null and not part of the message.
	 * @return The legal text.
	 */
	public String getDisclaimer() { return m_Disclaimer; }

	//====================================================
	/**
	 * Sets the legal text.
	 * @param value New legal text.
	 */
	public void setDisclaimer(String value) { m_Disclaimer = value; }

	//====================================================
	/**
	 * Returns the additional card data.
	 * This may be null and not part of the message.
	 * @return The additional card data.
	 */
	public CardData getCardData() { return m_CardData; }

	//====================================================
	/**
	 * Sets the additional card data.
	 * @param value New additional card data.
	 */
	public void setCardData(CardData value) { m_CardData = value; }

	//====================================================
	/**
	 * Returns the application and payment method specific details for receipts.
	 * This may be null and not part of the message.
	 * @return The application and payment method specific details for receipts.
	 */
	public PrintData getPrintData() { return m_PrintData; }

	//====================================================
	/**
	 * Sets the application and payment method specific details for receipts.
	 * @param value New application and payment method specific details for receipts.
	 */
	public void setPrintData(PrintData value) { m_PrintData = value; }

	//====================================================
	/**
	 * Returns the state of PrePay card after unloading.
	 * This may be null and not part of the message.
	 * @return The state of PrePay card after unloading.
	 */
	public CustomerData getCustomerData() { return m_CustomerData; }

	//====================================================
	/**
	 * Sets the state of PrePay card after unloading.
	 * @param value New state of PrePay card after unloading.
	 */
	public void setCustomerData(CustomerData value) { m_CustomerData = value; }

	///////////////////////////////////////////////////////////////////
	// Methoden von SixmlMessage
	///////////////////////////////////////////////////////////////////

	//====================================================
	/**
	 * Creates the XML DOM from the data object.
	 * @return The generated DOM tree from the data object.
	 */
	@Override
	public XmlNode toXmlNode()
	{
		// Attributes and children are written in a fixed order, one child per non-null field, with
		// nothing for null fields.
		XmlNode node = new XmlNode("sixml:Response");

		// The namespace declaration goes on every message so the "sixml:" prefixes on this element
		// and its children resolve.
		xmlSetAttribute(node, "xmlns:sixml", "http://www.payment-protocol.example/");
		
		if (m_FunctionGroup != null)
			xmlSetAttribute(node, "FunctionGroup", m_FunctionGroup);
		if (m_Function != null)
			xmlSetAttribute(node, "Function", m_Function);
		if (m_SequenceNumber != null)
			xmlSetAttribute(node, "SequenceNumber", m_SequenceNumber.toString());
		if (m_ResultCode != null)
			xmlSetAttribute(node, "ResultCode", m_ResultCode.toString());
		if (m_TimeStamp != null)
			xmlSetAttribute(node, "TimeStamp", m_TimeStamp.format("yyyyMMdd'T'HHmmssZ"));
		if (m_TransactionInformation != null)
			xmlAddChild(node, "sixml:TransactionInformation", m_TransactionInformation);
		if (m_Amount != null)
			xmlAddChild(node, "sixml:Amount", m_Amount);
		if (m_AmountDue != null)
			xmlAddChild(node, "sixml:AmountDue", m_AmountDue);
		if (m_AmountDcc != null)
			xmlAddChild(node, "sixml:AmountDcc", m_AmountDcc);
		if (m_AmountSaldo != null)
			xmlAddChild(node, "sixml:AmountSaldo", m_AmountSaldo);
		// The disclaimers are plain strings, so they are added as text children rather than as
		// nested containers.
		if (m_DccDisclaimer != null)
			xmlAddChild(node, "sixml:DccDisclaimer", m_DccDisclaimer);
		if (m_Disclaimer != null)
			xmlAddChild(node, "sixml:Disclaimer", m_Disclaimer);
		if (m_CardData != null)
			xmlAddChild(node, "sixml:CardData", m_CardData);
		if (m_PrintData != null)
			xmlAddChild(node, "sixml:PrintData", m_PrintData);
		if (m_CustomerData != null)
			xmlAddChild(node, "sixml:CustomerData", m_CustomerData);
		return node;
	}

}
