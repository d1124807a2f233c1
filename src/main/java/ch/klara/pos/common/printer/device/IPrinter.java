package ch.klara.pos.common.printer.device;

import android.content.Context;

import ch.klara.pos.common.printer.receipt.IReceipt;

import io.reactivex.Completable;

/**
 * Common contract for the receipt printer and cash drawer; Completable methods report success or
 * failure asynchronously, void methods do not report results.
 */
public interface IPrinter {


    /**
     * Events raised while a command is running; the drawer callbacks are optional and empty by
     * default.
     */
    interface IPrinterEventCallback {
        /**
         * Callback that is triggered while reconnecting to printer
         */
        void onReconnecting();

        /**
         * Callback that is triggered when reconnection finished
         */
        void onFinishReconnecting();

        /**
         * Callback that is triggered when cash drawer closed
         */
        default void onCashDrawerClosed() {
            // blank
        }

        /**
         * Callback that is triggered when cash drawer opened
         */
        default void onCashDrawerOpened() {
            // blank
        }

    }


    /**
     * Open printer connection
     */
    Completable initPrinterConnection(Context context);

    /**
     * Fully close printer connection
     */
    void disconnectPrinter();

    /**
     * Command for printer
     */
    Completable print(Context context, IReceipt receipt, IPrinterEventCallback callback);

    /**
     * Cancel and close printer connection
     */
    void cancelPrinterConnection();

    /**
     * Check cash drawing status
     */
    boolean isCashDrawerOpened();

    /**
     * Command for a drawer
     */
    Completable openCashDrawing(Context context, IPrinterEventCallback callback);

    /**
     * Start listening for close drawing events
     */
    void listenCloseDrawing(Context context, IPrinterEventCallback eventCallback);

}
