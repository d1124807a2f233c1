/*
 * Adds message identity on top of SixmlContainer. Subclasses name their function group and
 * function, and they override the sequence-number and result-code accessors when they carry those
 * values.
 */
package com.velneria.timapi.protocol;

/**
 * A SIXml message (Request, Response or Notification): a container that names its function group
 * and function; requests and responses also carry a sequence number, responses a result code.
 */
public abstract class SixmlMessage extends SixmlContainer {

    public SixmlMessage() {
    }

    public SixmlMessage(SixmlMessage other) {
        super(other);
    }

    public abstract String getFunctionGroup();

    public abstract String getFunction();

    /**
     * @return Sequence number, null for messages that carry none.
     */
    public Long getSequenceNumber() {
        return null;
    }

    /**
     * @return Result code, null for messages that carry none (requests, notifications).
     */
    public Long getResultCode() {
        return null;
    }

    /**
     * @return The message as XML text, as sent over the wire.
     */
    public String toXmlString() {
        // Gives the same text as toString, with no XML declaration added.
        return toXmlNode().toString();
    }
}
