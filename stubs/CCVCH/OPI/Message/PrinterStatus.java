/*
 * Stand-in for the CCV OPI terminal SDK: the state of the POS receipt printer as reported to the terminal.
 */
package CCVCH.OPI.Message;

public enum PrinterStatus {
    Available, PrintLocal
}
