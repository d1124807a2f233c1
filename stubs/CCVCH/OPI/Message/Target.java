/*
 * Stand-in for the CCV OPI terminal SDK: where a service flow's report is sent.
 */
package CCVCH.OPI.Message;

public enum Target {
    Extern
}
