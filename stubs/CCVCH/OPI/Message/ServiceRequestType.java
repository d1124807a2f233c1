/*
 * Stand-in for the CCV OPI terminal SDK: the kinds of service request StartServiceFlow can send.
 */
package CCVCH.OPI.Message;

public enum ServiceRequestType {
    TransmitTrx
}
