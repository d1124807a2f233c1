/*
 * Stand-in for the CCV OPI terminal SDK: the type of the answer the POS gives to a device request.
 */
package CCVCH.OPI.Message;

public enum DeviceResponseInputType {
    Boolean
}
