/*
 * Stand-in for the Epson ePOS2 SDK: the exception every printer and discovery call throws, carrying
 * one of the error codes below.
 */
package com.epson.epos2;

public class Epos2Exception extends Exception {

    public static final int ERR_PARAM = 1;
    public static final int ERR_CONNECT = 2;
    public static final int ERR_TIMEOUT = 3;
    public static final int ERR_ILLEGAL = 5;
    public static final int ERR_PROCESSING = 6;
    public static final int ERR_NOT_FOUND = 7;
    public static final int ERR_DISCONNECT = 12;
    public static final int ERR_FAILURE = 255;

    private final int errorStatus;

    public Epos2Exception(int errorStatus) {
        this(errorStatus, null);
    }

    public Epos2Exception(int errorStatus, String detail) {
        super(describe(errorStatus) + (detail != null ? ": " + detail : ""));
        this.errorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    private static String describe(int errorStatus) {
        switch (errorStatus) {
            case ERR_PARAM:
                return "ERR_PARAM";
            case ERR_CONNECT:
                return "ERR_CONNECT";
            case ERR_TIMEOUT:
                return "ERR_TIMEOUT";
            case ERR_ILLEGAL:
                return "ERR_ILLEGAL";
            case ERR_PROCESSING:
                return "ERR_PROCESSING";
            case ERR_NOT_FOUND:
                return "ERR_NOT_FOUND";
            case ERR_DISCONNECT:
                return "ERR_DISCONNECT";
            default:
                return "ERR_FAILURE";
        }
    }
}
