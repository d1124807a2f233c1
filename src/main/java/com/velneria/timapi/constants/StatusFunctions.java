/*
 * Plain enum of the two status queries, with no attached codes.
 */
package com.velneria.timapi.constants;

/**
 * Status SIXml functions a terminal supports.
 */
public enum StatusFunctions {
    HARDWARE_INFORMATION,
    SYSTEM_INFORMATION
}
