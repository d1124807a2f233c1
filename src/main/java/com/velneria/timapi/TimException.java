/*
 * Checked exception for failed requests that carries a result code and optional receipts. The
 * print data is the only mutable part, so receipts can be attached after the exception is built.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ResultCode;

/**
 * Failure of a request, raised by the library (connection, timeout, state) or reported by the
 * terminal (declined, busy...). It may carry receipts the terminal printed for the failed
 * request.
 */
public class TimException extends Exception {
    private final ResultCode resultCode;
    private PrintData printData;

    public TimException(ResultCode resultCode) {
        // The message defaults to the constant's name, so new TimException(API_TIMEOUT) has the
        // message "API_TIMEOUT".
        this(resultCode, resultCode.name());
    }

    public TimException(ResultCode resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public PrintData getPrintData() {
        return printData;
    }

    public void setPrintData(PrintData printData) {
        this.printData = printData;
    }
}
