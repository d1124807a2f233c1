/*
 * Plain enum with no codes; NO_CVM marks a transaction without verification.
 */
package com.velneria.timapi.constants;

/**
 * Cardholder verification method used for a transaction.
 */
public enum Cvm {
    NO_CVM,
    PIN,
    SIGNATURE
}
