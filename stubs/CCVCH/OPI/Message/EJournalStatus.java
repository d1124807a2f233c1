/*
 * Stand-in for the CCV OPI terminal SDK: the state of the POS electronic journal as reported to the terminal.
 */
package CCVCH.OPI.Message;

public enum EJournalStatus {
    Available
}
