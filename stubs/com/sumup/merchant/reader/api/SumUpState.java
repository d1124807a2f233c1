/*
 * Stand-in for the SumUp card reader SDK: the SDK's one-time setup with the application context.
 */
package com.sumup.merchant.reader.api;

import android.content.Context;

public final class SumUpState {

    private static volatile Context context;

    private SumUpState() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        Context application = context.getApplicationContext();
        SumUpState.context = application != null ? application : context;
    }

    static boolean isInitialised() {
        return context != null;
    }
}
