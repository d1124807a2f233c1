/*
 * Stand-in for the CCV OPI terminal SDK: the kinds of card service request a flow can start.
 */
package CCVCH.OPI.Message;

public enum CardServiceRequestType {
    CardPayment, AbortRequest, RepeatLastMessage, TicketReprint
}
