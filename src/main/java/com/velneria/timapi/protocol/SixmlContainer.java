/*
 * Base class of protocol data objects. Subclasses build a fresh XmlNode in toXmlNode, and their
 * parsing constructors read attributes through the static helpers here. The has-checks accept a
 * null node and answer false.
 */
package com.velneria.timapi.protocol;

/**
 * Base of all SIXml data objects and messages: converts to an XmlNode and offers the helpers the
 * generated classes use to read and write attributes and child elements.
 */
public abstract class SixmlContainer {

    public SixmlContainer() {
    }

    /**
     * Copy constructor; the base holds no state.
     */
    public SixmlContainer(SixmlContainer other) {
    }

    /**
     * Creates the XML DOM from the data object.
     */
    public abstract XmlNode toXmlNode();

    public static boolean xmlHasAttribute(XmlNode node, String name) {
        return node != null && node.hasAttribute(name);
    }

    /**
     * An absent attribute reads as "", which cannot be told apart from an empty one; callers check
     * xmlHasAttribute first, as sixml Amount does.
     */
    public static String xmlGetAttribute(XmlNode node, String name) {
        String value = node.getAttribute(name);
        return value != null ? value : "";
    }

    public static void xmlSetAttribute(XmlNode node, String name, String value) {
        node.setAttribute(name, value);
    }

    public static boolean xmlHasChild(XmlNode node, String name) {
        return node != null && node.getChild(name) != null;
    }

    /**
     * Returns null when no child has that name; the match includes any prefix such as "sixml:".
     */
    public static XmlNode xmlGetChild(XmlNode node, String name) {
        return node.getChild(name);
    }

    /**
     * Adds a child element holding the given text.
     */
    public static void xmlAddChild(XmlNode node, String name, String value) {
        XmlNode child = new XmlNode(name);
        child.setTextContent(value);
        node.addChild(child);
    }

    /**
     * Adds the container's XML as a child element named name.
     */
    public static void xmlAddChild(XmlNode node, String name, SixmlContainer value) {
        // The container's own root element is replaced by one named name, and its attributes,
        // children and text move over. The child nodes are added themselves, not copied.
        XmlNode source = value.toXmlNode();
        XmlNode child = new XmlNode(name);
        child.getAttributes().putAll(source.getAttributes());
        child.getChildren().addAll(source.getChildren());
        child.setTextContent(source.getTextContent());
        node.addChild(child);
    }

    @Override
    public String toString() {
        // Builds a new tree on every call, so the text always reflects the current field values.
        return toXmlNode().toString();
    }
}
