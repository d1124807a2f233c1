package com.velneria.timapi.protocol.sixml;

import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;

import java.util.ArrayList;
import java.util.List;

/**
 * SIXML: receipts of a response. Each "sixml:Receipt" child carries a Recipient attribute
 * ("Merchant", "Cardholder") and the receipt text as content.
 */
public class PrintData extends SixmlContainer
{
	/**
	 * One receipt: recipient name and text.
	 */
	public static class Receipt
	{
		private final String m_Recipient;
		private final String m_Text;

		public Receipt(String recipient, String text)
		{
			m_Recipient = recipient;
			m_Text = text;
		}

		public String getRecipient() { return m_Recipient; }

		public String getText() { return m_Text; }
	}

	private final List<Receipt> m_Receipts = new ArrayList<>();

	public PrintData()
	{
	}

	public PrintData(PrintData rhs)
	{
		super(rhs);
		// Receipts are immutable, so the copy may share them.
		m_Receipts.addAll(rhs.m_Receipts);
	}

	public PrintData(XmlNode node)
	{
		for (XmlNode child : node.getChildren("sixml:Receipt"))
			m_Receipts.add(new Receipt(xmlGetAttribute(child, "Recipient"), child.getTextContent()));
	}

	public List<Receipt> getReceipts() { return m_Receipts; }

	@Override
	public XmlNode toXmlNode()
	{
		XmlNode node = new XmlNode("sixml:PrintData");
		for (Receipt receipt : m_Receipts)
		{
			XmlNode child = new XmlNode("sixml:Receipt");
			if (receipt.getRecipient() != null)
				xmlSetAttribute(child, "Recipient", receipt.getRecipient());
			child.setTextContent(receipt.getText());
			node.addChild(child);
		}
		return node;
	}
}
