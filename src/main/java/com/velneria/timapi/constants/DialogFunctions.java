/*
 * Plain enum listing the two dialog operations, with no attached codes.
 */
package com.velneria.timapi.constants;

/**
 * Dialog SIXml functions a terminal supports.
 */
public enum DialogFunctions {
    SHOW_DIALOG,
    SHOW_SIGNATURE_CAPTURE
}
