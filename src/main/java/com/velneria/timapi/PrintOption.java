/*
 * Immutable formatting option for one recipient; the flag set is copied on the way in and on the
 * way out, so neither the caller's set nor a returned set can change it.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.PrintFlag;
import com.velneria.timapi.constants.Recipient;

import java.util.EnumSet;

/**
 * How receipts for one recipient are formatted: line width in characters and print flags.
 */
public class PrintOption {
    private final Recipient recipient;
    private final int printWidth;
    private final EnumSet<PrintFlag> printFlags;

    public PrintOption(Recipient recipient, int printWidth, EnumSet<PrintFlag> printFlags) {
        this.recipient = recipient;
        this.printWidth = printWidth;
        this.printFlags = EnumSet.copyOf(printFlags);
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public int getPrintWidth() {
        return printWidth;
    }

    /**
     * Each call returns a fresh copy.
     */
    public EnumSet<PrintFlag> getPrintFlags() {
        return EnumSet.copyOf(printFlags);
    }
}
