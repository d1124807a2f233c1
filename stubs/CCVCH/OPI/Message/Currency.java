/*
 * Stand-in for the CCV OPI terminal SDK: the payment currency of a card service request.
 */
package CCVCH.OPI.Message;

public enum Currency {
    CHF
}
