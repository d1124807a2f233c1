/*
 * Plain enum of administrative operations, with no codes or behaviour attached.
 */
package com.velneria.timapi.constants;

/**
 * Administrative SIXml functions a terminal supports.
 */
public enum AdminFunctions {
    LOGIN,
    LOGOUT,
    ACTIVATE,
    DEACTIVATE,
    BALANCE,
    RECONCILIATION
}
