/*
 * Holds an XML element tree and converts it both ways: parse turns text into nodes through the
 * platform DOM parser, and toString writes nodes back as compact text. The message classes fill
 * nodes through the mutators or through the live collections the getters return. Names are
 * compared as plain strings, prefix included.
 */
package com.velneria.timapi.protocol;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Minimal XML element: a qualified name (the "sixml:" prefix is kept as part of the name),
 * attributes in insertion order, child elements in order and text content. SIXml messages are
 * built from and written to this tree.
 */
public class XmlNode {
    private final String name;
    /**
     * Insertion order is kept, so attributes are written in the order they were set; setting an
     * existing key again keeps its first position.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<XmlNode> children = new ArrayList<>();
    /**
     * Never null, because setTextContent maps null to ""; write relies on this.
     */
    private String textContent = "";

    public XmlNode(String name) {
        this.name = name;
    }

    /**
     * Deep copy.
     */
    public XmlNode(XmlNode other) {
        this.name = other.name;
        // Attribute strings are shared, which is harmless since strings are immutable, while each
        // child is copied recursively.
        this.attributes.putAll(other.attributes);
        for (XmlNode child : other.children) {
            this.children.add(new XmlNode(child));
        }
        this.textContent = other.textContent;
    }

    public String getName() {
        return name;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String value) {
        textContent = value != null ? value : "";
    }

    /**
     * Returns the live map, so changes through it change this node; SixmlContainer.xmlAddChild
     * relies on this.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public List<XmlNode> getChildren() {
        return children;
    }

    public boolean hasAttribute(String attributeName) {
        return attributes.containsKey(attributeName);
    }

    public String getAttribute(String attributeName) {
        return attributes.get(attributeName);
    }

    /**
     * value must not be null, because write passes every attribute value to escape.
     */
    public void setAttribute(String attributeName, String value) {
        attributes.put(attributeName, value);
    }

    public void addChild(XmlNode child) {
        children.add(child);
    }

    /**
     * @return First child with the given name or null.
     */
    public XmlNode getChild(String childName) {
        for (XmlNode child : children) {
            // Exact, case-sensitive match, so "Amount" does not find "sixml:Amount".
            if (child.name.equals(childName)) return child;
        }
        return null;
    }

    /**
     * @return All children with the given name, in document order.
     */
    public List<XmlNode> getChildren(String childName) {
        List<XmlNode> list = new ArrayList<>();
        for (XmlNode child : children) {
            if (child.name.equals(childName)) list.add(child);
        }
        return list;
    }

    /**
     * Writes the element and its subtree as XML text without declaration.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        write(sb);
        return sb.toString();
    }

    private void write(StringBuilder sb) {
        sb.append('<').append(name);
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            sb.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue())).append('"');
        }
        // An element with neither children nor text closes itself, for example <sixml:Amount
        // Value="1050"/>.
        if (children.isEmpty() && textContent.isEmpty()) {
            sb.append("/>");
            return;
        }
        sb.append('>');
        // Text is always written before the children, so text that followed a child in parsed
        // input moves to the front.
        sb.append(escape(textContent));
        for (XmlNode child : children) {
            child.write(sb);
        }
        sb.append("</").append(name).append('>');
    }

    /**
     * Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Apostrophes pass through because
     * attributes are always double-quoted.
     */
    private static String escape(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Parses XML text into a node tree. Namespace prefixes stay part of the element names.
     */
    public static XmlNode parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace-unaware, so getTagName returns the prefixed name, such as "sixml:Amount".
        factory.setNamespaceAware(false);
        try {
            // With this feature set, a document that contains a DOCTYPE fails to parse instead of
            // being processed.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Android's parser has no such feature; it loads no external DTD or entity.
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The text is encoded as UTF-8 for the parser; malformed XML makes parse throw.
        Document document = builder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return fromElement(document.getDocumentElement());
    }

    private static XmlNode fromElement(Element element) {
        XmlNode node = new XmlNode(element.getTagName());
        // DOM keeps attributes in no particular order, so the node takes the parser's order, not
        // necessarily the source order.
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attr = attrs.item(i);
            node.attributes.put(attr.getNodeName(), attr.getNodeValue());
        }
        // Example: <a> x <b/></a> yields the text "x" and one child, while <a> x </a> keeps " x ".
        StringBuilder text = new StringBuilder();
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                node.children.add(fromElement((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                // Comments and processing instructions are skipped; split text and CDATA chunks
                // are joined.
                text.append(child.getNodeValue());
            }
        }
        // Whitespace between child elements is layout, not content.
        node.textContent = node.children.isEmpty() ? text.toString() : text.toString().trim();
        return node;
    }
}
