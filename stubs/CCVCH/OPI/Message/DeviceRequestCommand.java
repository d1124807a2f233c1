/*
 * Stand-in for the CCV OPI terminal SDK: the command of a device request that needs an answer from the POS.
 */
package CCVCH.OPI.Message;

public enum DeviceRequestCommand {
    GetConfirmation
}
