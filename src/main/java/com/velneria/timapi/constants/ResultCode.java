/*
 * Maps numeric result codes to constants by a linear scan. Terminal and library codes share one
 * table.
 */
package com.velneria.timapi.constants;

/**
 * Result of a request. Codes at or above 1000 are raised by the library itself (connection,
 * timeout, state errors); lower codes come from the terminal in the SIXml ResultCode attribute.
 */
public enum ResultCode {
    OK(0),
    DECLINED(1),
    CARD_ERROR(2),
    CANCELLED(3),
    BUSY_MAINTENANCE(10),
    BUSY_OTHER(11),
    NOT_LOGGED_IN(20),
    NOT_ACTIVATED(21),
    TERMINAL_ERROR(99),
    API_CONNECT_FAIL_TERMINAL(1000),
    API_CONNECTION_LOST_TERMINAL(1001),
    API_TIMEOUT(1002),
    API_CANCEL_ECR(1003),
    API_INVALID_ANSWER(1004),
    API_REQUEST_IN_PROGRESS(1005),
    API_INVALID_STATE(1006),
    API_INVALID_CONFIGURATION(1007);

    /**
     * Typed long, so a code parsed from a message attribute is compared without narrowing.
     */
    public final long code;

    ResultCode(long code) {
        this.code = code;
    }

    /**
     * @return The constant for a terminal's numeric code; unknown codes give TERMINAL_ERROR.
     */
    public static ResultCode withCode(long code) {
        for (ResultCode resultCode : values()) {
            // Example: 11 gives BUSY_OTHER, 1002 gives API_TIMEOUT, and 5, which is not in the
            // table, gives TERMINAL_ERROR.
            if (resultCode.code == code) return resultCode;
        }
        return TERMINAL_ERROR;
    }
}
