package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

//====================================================
/**
 * SIXML: Sub transaction data.
 */
//----------------------------------------------------
public class SubTransaction extends SixmlContainer
{
	/**
	 * As in the message classes, every field is nullable, and null means the attribute or child is
	 * left out of the XML.
	 */
	private String          m_Function;        /**< Name of function (function identifier). */
	private Amount          m_Amount;
	private Long            m_Rate;
	private Long            m_RateExponent;
	
	///////////////////////////////////////////////////////////////////
	// Konstruktoren
	///////////////////////////////////////////////////////////////////
	
	//====================================================
	/**
	 * Standard constructor. To be used to create a new, empty SIXML container.
	 */
	public SubTransaction()
	{
		m_Function = null;
		m_Amount = null;
		m_Rate = null;
		m_RateExponent = null;
	}
	
	//====================================================
	/**
	 * Copy constructor, performs a deep copy.
	 * @param rhs Origin object of deep copy.
	 */
	public SubTransaction(SubTransaction rhs)
	{
		super(rhs);
		m_Function = null;
		m_Amount = null;
		m_Rate = null;
		m_RateExponent = null;
	
		m_Function = rhs.m_Function;
		// Only Amount is deep-copied; the String and Long fields are immutable, so sharing them
		// with the source is enough.
		m_Amount = rhs.m_Amount != null ? new Amount(rhs.m_Amount) : null;
		m_Rate = rhs.m_Rate;
		m_RateExponent = rhs.m_RateExponent;
	}
	
	//====================================================
	/**
	 * Standard constructor. To be used to create the object from an other
	 * (sub-)XML-DOM Element
	 * @param node (Sub-)Element of the DOM tree of the received SIXML message.
	 */
	public SubTransaction(XmlNode node)
	{
		m_Function = null;
		m_Amount = null;
		m_Rate = null;
		m_RateExponent = null;

		if (xmlHasAttribute(node,"Function"))
			m_Function = xmlGetAttribute(node,"Function");
		// The Amount child is read in between the attributes; the order of reading has no effect,
		// because each item is looked up by name.
		if (xmlHasChild(node,"sixml:Amount"))
			m_Amount = new Amount(xmlGetChild(node,"sixml:Amount"));
		if (xmlHasAttribute(node,"Rate"))
		{
			// An empty Rate attribute becomes 0 instead of null, so it is written back as "0";
			// non-numeric text throws NumberFormatException.
			m_Rate = (long)0;
			if (!xmlGetAttribute(node,"Rate").isEmpty())
				m_Rate = Long.parseLong(xmlGetAttribute(node,"Rate"));
		}
		if (xmlHasAttribute(node,"RateExponent"))
		{
			// RateExponent follows the same empty-gives-0 rule. Rate and RateExponent are parsed
			// separately, so either one can be present without the other.
			m_RateExponent = (long)0;
			if (!xmlGetAttribute(node,"RateExponent").isEmpty())
				m_RateExponent = Long.parseLong(xmlGetAttribute(node,"RateExponent"));
		}
	}
	
	///////////////////////////////////////////////////////////////////
	// Property-Methoden
	///////////////////////////////////////////////////////////////////
	
	//====================================================
	/**
	 * Name of function (function identifier).
	 * This value is required and shall never be null.
	 * @return The name of function.
	 */
	public String getFunction() { return m_Function; }

	//====================================================
	/**
	 * Sets the name of function.
	 * @param value New name.
	 */
	public void setFunction(String value) { m_Function = value; }

	//====================================================
	/**
	 * Returns the amount.
	 * This may be null and not part of the message.
	 * @return The amount.
	 */
	public Amount getAmount() { return m_Amount; }

	//====================================================
	/**
	 * Sets the amount.
	 * @param value New amount.
	 */
	public void setAmount(Amount value) { m_Amount = value; }

	//====================================================
	/**
	 * Returns the rate.
	 * This may be null and not part of the message.
	 * @return The rate.
	 */
	public Long getRate() { return m_Rate; }

	//====================================================
	/**
	 * Sets the rate.
	 * @param value New rate.
	 */
	public void setRate(Long value) { m_Rate = value; }

	//====================================================
	/**
	 * Returns the rate exponent.
	 * This may be null and not part of the message.
	 * @return The rate exponent.
	 */
	public Long getRateExponent() { return m_RateExponent; }

	//====================================================
	/**
	 * Sets the rate exponent.
	 * @param value New rate exponent.
	 */
	public void setRateExponent(Long value) { m_RateExponent = value; }

	///////////////////////////////////////////////////////////////////
	// Methoden von SixmlContainer
	///////////////////////////////////////////////////////////////////

	//====================================================
	/**
	 * Creates the XML DOM from the data object.
	 * @return The generated DOM tree from the data object.
	 */
	@Override
	public XmlNode toXmlNode()
	{
		// Unlike the message class, no namespace declaration is written here, so the "sixml:"
		// prefix relies on an enclosing element that declares it.
		XmlNode node = new XmlNode("sixml:SubTransaction");
		if (m_Function != null)
			xmlSetAttribute(node, "Function", m_Function);
		if (m_Amount != null)
			xmlAddChild(node, "sixml:Amount", m_Amount);
		if (m_Rate != null)
			xmlSetAttribute(node, "Rate", m_Rate.toString());
		if (m_RateExponent != null)
			xmlSetAttribute(node, "RateExponent", m_RateExponent.toString());
		return node;
	}

}
