/*
 * Stand-in for the CCV OPI terminal SDK: the state of the POS journal printer as reported to the terminal.
 */
package CCVCH.OPI.Message;

public enum JournalPrinterStatus {
    Available
}
