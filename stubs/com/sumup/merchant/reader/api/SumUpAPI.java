/*
 * Stand-in for the SumUp card reader SDK: login, logout and checkout against a simulated SumUp
 * account and card reader in this process. No SumUp screen is started: the outcome is handed back,
 * on the main thread, to the calling activity's onActivityResult with the request code the app
 * gave, as the SDK's own activity would return it: extras "smp-result-code" (1 = success),
 * "smp-message", and for a payment "tx-code" and "tx-info" (a TransactionInfo). A checkout is
 * approved unless the system property sumup.decline=true makes the reader decline it.
 */
package com.sumup.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sumup.merchant.reader.models.TransactionInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SumUpAPI {

    public static final String PROPERTY_DECLINE = "sumup.decline";

    static final String EXTRA_RESULT_CODE = "smp-result-code";
    static final String EXTRA_MESSAGE = "smp-message";
    static final String EXTRA_TRANSACTION_CODE = "tx-code";
    static final String EXTRA_TRANSACTION_INFO = "tx-info";

    private static final int SUCCESSFUL = 1;
    private static final int ERROR_TRANSACTION_FAILED = 2;
    private static final int ERROR_INVALID_PARAM = 4;
    private static final int ERROR_NOT_LOGGED_IN = 8;
    private static final int ERROR_INVALID_AFFILIATE_KEY = 10;
    private static final int ERROR_ALREADY_LOGGED_IN = 11;

    /** The card the simulated customer taps on the reader. */
    private static final String CARD_TYPE = "VISA";
    private static final String CARD_LAST_DIGITS = "1234";

    private static final AtomicInteger TRANSACTIONS = new AtomicInteger();
    private static volatile boolean loggedIn;

    private SumUpAPI() {
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void logout() {
        loggedIn = false;
    }

    /** Wakes the card reader before a checkout; the simulated reader is always awake. */
    public static void prepareForCheckout() {
    }

    public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {
        requireInitialised();
        Intent result = new Intent();
        if (login == null || login.getAffiliateKey() == null || login.getAffiliateKey().trim().isEmpty()) {
            fill(result, ERROR_INVALID_AFFILIATE_KEY, "Invalid affiliate key");
        } else if (loggedIn) {
            fill(result, ERROR_ALREADY_LOGGED_IN, "Already logged in");
        } else {
            loggedIn = true;
            fill(result, SUCCESSFUL, "Logged in");
        }
        deliver(activity, requestCode, result);
    }

    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        requireInitialised();
        Intent result = new Intent();
        BigDecimal total = payment == null ? null : payment.getTotal();
        if (!loggedIn) {
            fill(result, ERROR_NOT_LOGGED_IN, "Not logged in");
        } else if (total == null || total.signum() <= 0 || payment.getCurrency() == null) {
            fill(result, ERROR_INVALID_PARAM, "Invalid amount or currency");
        } else if (Boolean.getBoolean(PROPERTY_DECLINE)) {
            fill(result, ERROR_TRANSACTION_FAILED, "Transaction declined");
        } else {
            String code = String.format(Locale.ROOT, "T%s%04d",
                    Long.toString(System.currentTimeMillis(), 36).toUpperCase(Locale.ROOT),
                    TRANSACTIONS.incrementAndGet());
            TransactionInfo info = new TransactionInfo(code, total.setScale(2, RoundingMode.HALF_UP),
                    payment.getCurrency().name(), new TransactionInfo.Card(CARD_TYPE, CARD_LAST_DIGITS));
            fill(result, SUCCESSFUL, "Transaction successful");
            result.putExtra(EXTRA_TRANSACTION_CODE, code);
            result.putExtra(EXTRA_TRANSACTION_INFO, info);
        }
        deliver(activity, requestCode, result);
    }

    private static void fill(Intent result, int code, String message) {
        result.putExtra(EXTRA_RESULT_CODE, code);
        result.putExtra(EXTRA_MESSAGE, message);
    }

    private static void requireInitialised() {
        if (!SumUpState.isInitialised()) {
            throw new IllegalStateException("SumUpState.init(Context) has not been called");
        }
    }

    /** Hands the result to activity.onActivityResult on the main thread, after the caller returns. */
    private static void deliver(Activity activity, int requestCode, Intent result) {
        final int resultCode = result.getIntExtra(EXTRA_RESULT_CODE, ERROR_TRANSACTION_FAILED) == SUCCESSFUL
                ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // onActivityResult is called by reflection on the main thread whatever state the activity
        // is in, even paused or finishing, unlike the SDK, whose result comes back through the
        // system after its own activity closes and the caller resumes.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method method = findOnActivityResult(activity.getClass());
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, result);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot deliver the SumUp result", e);
            }
        });
    }

    private static Method findOnActivityResult(Class<?> type) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException("onActivityResult");
    }
}
