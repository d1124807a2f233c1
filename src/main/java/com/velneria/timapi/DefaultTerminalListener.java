/*
 * Turns terminal callbacks into two overridable hooks: receipts go to printReceipts, then each
 * finished request, with its result or null, goes to requestCompleted. Callbacks whose response
 * carries PrintData forward non-empty receipts unprocessed. The transaction, client
 * identification, deferred authorisation and error notification paths instead send print data
 * through processPrintReceipts, which hands it to Convenience and prints what comes back.
 * Transaction and client identification callbacks also write the processed print data back onto
 * the event's exception. Pure notification callbacks do nothing here, so a subclass overrides only
 * the hooks it needs.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Reason;
import com.velneria.timapi.constants.UpdateStatus;

import java.util.List;

/**
 * Simple {@link TerminalListener} that processes the PrintData of responses and of
 * TimException.getPrintData(), forwards the receipts to {@link #printReceipts(Terminal, PrintData)}
 * and reports every finished request to {@link #requestCompleted(TimEvent, Object)}.
 */
public class DefaultTerminalListener implements TerminalListener {

    @Override
    public void connectCompleted(TimEvent timEvent) {
        // Requests with no result report null as the parameter; every no-result callback below
        // does the same.
        requestCompleted(timEvent, null);
    }

    @Override
    public void activateCompleted(TimEvent timEvent, ActivateResponse param) {
        // Printing is skipped in three cases: a null response, a response without print data, or
        // an empty receipt list. requestCompleted still runs with the response exactly as
        // received, and these receipts skip Convenience processing, unlike the transaction path.
        if (param != null && param.getPrintData() != null && ! param.getPrintData().getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param.getPrintData());
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void applicationInformationCompleted(TimEvent timEvent) {
        requestCompleted(timEvent, null);
    }

    @Override
    public void balanceCompleted(TimEvent timEvent, BalanceResponse param) {
        if (param != null && param.getPrintData() != null && ! param.getPrintData().getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param.getPrintData());
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void changeSettingsCompleted(TimEvent timEvent) {
        requestCompleted(timEvent, null);
    }

    @Override
    public void commitCompleted(TimEvent timEvent, PrintData param) {
        // PrintData arrives directly here, so only null and an empty receipt list are checked; the
        // parameter itself is then reported to requestCompleted.
        if (param != null && ! param.getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param);
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void counterRequestCompleted(TimEvent timEvent, Counters param) {
        requestCompleted(timEvent, param);
    }

    @Override
    public void deactivateCompleted(TimEvent timEvent, DeactivateResponse param) {
        if (param != null && param.getPrintData() != null && ! param.getPrintData().getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param.getPrintData());
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void dccRatesCompleted(TimEvent timEvent, PrintData param) {
        if (param != null && ! param.getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param);
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void hardwareInformationCompleted(TimEvent timEvent, HardwareInformationResponse param) {
        requestCompleted(timEvent, param);
    }

    @Override
    public void initTransactionCompleted(TimEvent timEvent, CardData param) {
        requestCompleted(timEvent, param);
    }

    @Override
    public void initTransactionWithDialogCompleted(TimEvent timEvent, InitTransactionResponse param) {
        requestCompleted(timEvent, param);
    }

    @Override
    public void loginCompleted(TimEvent timEvent) {
        requestCompleted(timEvent, null);
    }

    @Override
    public void logoutCompleted(TimEvent timEvent) {
        requestCompleted(timEvent, null);
    }

    @Override
    public void rebootCompleted(TimEvent timEvent) {
        requestCompleted(timEvent, null);
    }

    @Override
    public void reconciliationCompleted(TimEvent timEvent, ReconciliationResponse param) {
        // Same print-then-report order as activateCompleted, so a subclass always gets the
        // receipts before the completion notice for the same request.
        if (param != null && param.getPrintData() != null && ! param.getPrintData().getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param.getPrintData());
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void receiptRequestCompleted(TimEvent timEvent, ReceiptRequestResponse param) {
        if (param != null && param.getPrintData() != null && ! param.getPrintData().getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param.getPrintData());
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void reconfigCompleted(TimEvent timEvent, PrintData param) {
        if (param != null && ! param.getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param);
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void rollbackCompleted(TimEvent timEvent, PrintData param) {
        if (param != null && ! param.getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(),  param);
        }

        requestCompleted(timEvent, param);
    }

    @Override
    public void softwareUpdateCompleted(TimEvent timEvent, UpdateStatus param) {
        requestCompleted(timEvent, param);
    }

    @Override
    public void systemInformationCompleted(TimEvent timEvent, SystemInformationResponse param) {
        requestCompleted(timEvent, param);
    }

    /**
     * Builds the object reported to requestCompleted. It is the original response when that is
     * null, has no print data, or processing yields null; otherwise it is a copy with processed
     * receipts. Printing happens inside processPrintReceipts, so this method never calls
     * printReceipts itself.
     */
    @Override
    public void transactionCompleted(TimEvent timEvent, TransactionResponse transactionResponse) {
        PrintData printData;
        PrintData processPrintReceipts;

        TransactionResponse result = null;

        // return null, if param was null
        if (transactionResponse == null) {
            result = transactionResponse;
        } else if ((printData = transactionResponse.getPrintData()) == null ||
                (processPrintReceipts = processPrintReceipts(timEvent.getTerminal(), printData)) == null) {

            // The assignments inside the condition run left to right and short-circuit, so
            // processPrintReceipts is called only when print data exists. This branch is reached
            // when print data is null or processing returned null.
            result = transactionResponse;
        } else {
            // Every field is copied from the original response except print data, which pairs the
            // processed receipts with the original receipt items; requestCompleted therefore sees
            // processed receipts.
            result = new TransactionResponse(
                    transactionResponse.getTransactionType(),
                    transactionResponse.getAmount(),
                    transactionResponse.getAmountOther(),
                    transactionResponse.getAmountDue(),
                    transactionResponse.getAmountDcc(),
                    transactionResponse.getAmountSaldo(),
                    transactionResponse.getTransactionInformation(),
                    transactionResponse.getDccDisclaimer(),
                    transactionResponse.getCardData(),
                    new PrintData(processPrintReceipts.getReceipts(), printData.getReceiptItems()),
                    transactionResponse.getAmountTip(),
                    transactionResponse.getAdditionalInfo(),
                    transactionResponse.getBasket(), transactionResponse.getLoyaltyCashbackAmount());
        }

        // A failed transaction can carry its own receipts on the exception. These are processed
        // and printed the same way and then stored back on the exception. If processing returns
        // null, the exception keeps its original print data.
        if (timEvent.getException() != null) {
            PrintData exceptionPrintData = timEvent.getException().getPrintData();

            if (exceptionPrintData != null) {
                PrintData exceptionProcessResult = processPrintReceipts(timEvent.getTerminal(), exceptionPrintData);

                if (exceptionProcessResult != null) {
                    // A new PrintData is built instead of storing the processed one, so the
                    // receipt items of the exception's original print data are kept next to the
                    // processed receipts.
                    timEvent.getException().setPrintData(new PrintData(exceptionProcessResult.getReceipts(), exceptionPrintData.getReceiptItems()));
                }
            }
        }

        // Runs only after all printing, both for the response and for the exception.
        requestCompleted(timEvent, result);
    }


    @Override
    public void clientIdentificationCompleted(TimEvent timEvent, ClientIdentificationResponse param) {

        // Only the exception's print data is processed; the response parameter is passed on to
        // requestCompleted unchanged.
        if (timEvent.getException() != null) {
            PrintData exceptionPrintData = timEvent.getException().getPrintData();

            if (exceptionPrintData != null) {
                PrintData exceptionProcessResult = processPrintReceipts(timEvent.getTerminal(), exceptionPrintData);

                if (exceptionProcessResult != null) {
                    timEvent.getException().setPrintData(new PrintData(exceptionProcessResult.getReceipts(), exceptionPrintData.getReceiptItems()));
                }
            }
        }

        requestCompleted(timEvent, param);
    }


    /**
     * Returns null for null input, otherwise whatever Convenience.processPrintReceipts returned.
     * printReceipts is called only when that returned object holds at least one receipt, and it
     * receives the same Terminal given to Convenience.
     */
    protected PrintData processPrintReceipts(Terminal timEvent, PrintData param) {
        if (param != null) {
            param = Convenience.processPrintReceipts(timEvent, param);

            if (!param.getReceipts().isEmpty()) {
                printReceipts(timEvent, param);
            }
        }


        return param;
    }


    /**
     * Default method toString, returning the canonical name of the class,
     * or its name if there is no canonical name.
     *
     * @return the canonical name of the class
     */
    @Override
    public String toString() {
        // getCanonicalName returns null for anonymous and local classes, so the binary name from
        // getName is used then; an anonymous subclass still gets a non-null string.
        String ret = getClass().getCanonicalName();
        return ret == null ? getClass().getName() : ret;
    }

    /**
     * Receipts will be forwarded to this method after they have been processed. Does nothing by default.
     *
     * @param terminal The terminal object
     * @param  param   The receipts to be printed
     */
    public void printReceipts(Terminal terminal, PrintData param) {
    }

    /**
     * This method is called when a request has finished. Does nothing by default.
     *
     * @param event  The event of the finished request
     * @param parameter The result of the request, may be null
     */
    public void requestCompleted(TimEvent event, Object parameter) {
    }

    @Override
    public void closeReaderCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void openReaderCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void ejectCardCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void openMaintenanceWindowCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void closeMaintenanceWindowCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void activateServiceMenuCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void openDialogModeCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void closeDialogModeCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void showSignatureCaptureCompleted(TimEvent param, ShowSignatureCaptureResponse showSignatureCaptureResponse) {
        requestCompleted(param, showSignatureCaptureResponse);
    }

    @Override
    public void showDialogCompleted(TimEvent param, ShowDialogResponse result) {
        requestCompleted(param, result);
    }

    /**
     * The list is handed on as is, so requestCompleted receives the same instance this callback
     * got.
     */
    @Override
    public void sendCardCommandCompleted(TimEvent param, List<CommandResponse> result) {
        requestCompleted(param, result);
    }

    @Override
    public void printOnTerminal(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void balanceInquiryCompleted(TimEvent timEvent, BalanceInquiryResponse param) {
        if (param != null && param.getPrintData() != null && ! param.getPrintData().getReceipts().isEmpty()) {
            printReceipts(timEvent.getTerminal(), param.getPrintData());
        }

        requestCompleted(timEvent, param);
    }

    /**
     * Notification callbacks with no request behind them: they neither print nor call
     * requestCompleted.
     */
    @Override
    public void keyPressed(Terminal terminal, Reason reason) {
    }

    @Override
    public void vasInfo(Terminal terminal, VasCheckoutInformation vasCheckoutInformation) {
    }

    @Override
    public void terminalStatusChanged(Terminal terminal) {
    }

    @Override
    public void licenseChanged(Terminal terminal) {
    }

    /**
     * Receipts of a deferred authorisation are processed and printed, but the processed result is
     * discarded and requestCompleted is not called.
     */
    @Override
    public void deferredAuth(Terminal terminal, TransactionResponse transactionResponse) {
        if (transactionResponse != null) {
            PrintData printData = transactionResponse.getPrintData();

            if (printData != null) {
                // process printdata!
                processPrintReceipts(terminal, printData);
            }
        }
    }

    @Override
    public void errorNotification(Terminal terminal, TimException ex) {
        // ex is dereferenced without a check, so callers must pass a non-null exception. Its
        // processed print data is not stored back, unlike in transactionCompleted.
        PrintData printData = ex.getPrintData();

        if (printData != null) {
            processPrintReceipts(terminal, printData);
        }
    }

    /**
     * A disconnect neither prints nor reports a completed request.
     */
    @Override
    public void disconnected(Terminal terminal, TimException ex) {

    }

    @Override
    public void loyaltyDataCompleted(TimEvent param, CardData cardData) {
        requestCompleted(param, cardData);
    }

    @Override
    public void startCheckoutCompleted(TimEvent param) {
        requestCompleted(param, null);
    }

    @Override
    public void finishCheckoutCompleted(TimEvent param, VasCheckoutInformation vasCheckoutInformation) {
        requestCompleted(param, vasCheckoutInformation);
    }

    @Override
    public void provideLoyaltyBasketCompleted(TimEvent param, List<LoyaltyItem> result) {
        requestCompleted(param, result);
    }

    @Override
    public void provideVasResultCompleted(TimEvent param, VasResult result) {
        requestCompleted(param, result);
    }

    @Override
    public void requestAliasCompleted(TimEvent param, String result) {
        requestCompleted(param, result);
    }

    @Override
    public void screenshot(Terminal terminal, ScreenshotInformation screenshot) {
        // to be overwritten if needed
    }

    @Override
    public void deviceMaintenanceCompleted(TimEvent param) {
        requestCompleted(param, null);
    }
}
