/*
 * Declares the callbacks a client implements to receive results and notifications from a terminal.
 * Methods ending in Completed take a TimEvent, most with the operation's result object, while
 * notifications such as disconnected, keyPressed, screenshot or vasInfo take the Terminal itself
 * with their data. An implementing class has to provide every method, since none has a default
 * body.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Reason;
import com.velneria.timapi.constants.UpdateStatus;

import java.util.List;

public interface TerminalListener
{
    void activateCompleted(TimEvent event, ActivateResponse response);

    void activateServiceMenuCompleted(TimEvent event);

    void applicationInformationCompleted(TimEvent event);

    void balanceCompleted(TimEvent event, BalanceResponse response);

    void balanceInquiryCompleted(TimEvent event, BalanceInquiryResponse response);

    void changeSettingsCompleted(TimEvent event);

    void clientIdentificationCompleted(TimEvent event, ClientIdentificationResponse response);

    void closeDialogModeCompleted(TimEvent event);

    void closeMaintenanceWindowCompleted(TimEvent event);

    void closeReaderCompleted(TimEvent event);

    /**
     * Commit, rollback, reconfig and DCC rate results all arrive as PrintData rather than a
     * dedicated response type.
     */
    void commitCompleted(TimEvent event, PrintData printData);

    void connectCompleted(TimEvent event);

    void counterRequestCompleted(TimEvent event, Counters counters);

    void dccRatesCompleted(TimEvent event, PrintData printData);

    void deactivateCompleted(TimEvent event, DeactivateResponse response);

    /**
     * Takes the terminal and a TransactionResponse instead of a TimEvent.
     */
    void deferredAuth(Terminal terminal, TransactionResponse response);

    void deviceMaintenanceCompleted(TimEvent timEvent);

    /**
     * The TimException carries the reasons for the loss of connection.
     */
    void disconnected(Terminal terminal, TimException reasons);

    void ejectCardCompleted(TimEvent event);

    /**
     * Reports a problem through a TimException, like disconnected, but without that name implying
     * the connection is gone.
     */
    void errorNotification(Terminal terminal, TimException reasons);

    void finishCheckoutCompleted(TimEvent event, VasCheckoutInformation vasCheckoutInformation);

    void hardwareInformationCompleted(TimEvent event, HardwareInformationResponse response);

    void initTransactionCompleted(TimEvent event, CardData cardData);

    void initTransactionWithDialogCompleted(TimEvent event, InitTransactionResponse response);

    void keyPressed(Terminal terminal, Reason reason);

    void licenseChanged(Terminal terminal);

    /**
     * Login and logout report only the event, with no result object.
     */
    void  loginCompleted(TimEvent event);

    void  logoutCompleted(TimEvent event);

    void loyaltyDataCompleted(TimEvent event, CardData cardData);

    void openDialogModeCompleted(TimEvent event);

    void openMaintenanceWindowCompleted(TimEvent event);

    void openReaderCompleted(TimEvent event);

    void printOnTerminal(TimEvent event);

    void provideLoyaltyBasketCompleted(TimEvent event, List<LoyaltyItem> loyaltyItems);

    void provideVasResultCompleted(TimEvent event, VasResult vasResult);

    void rebootCompleted(TimEvent event);

    void receiptRequestCompleted(TimEvent event, ReceiptRequestResponse receiptRequestResponse);

    void reconciliationCompleted(TimEvent event, ReconciliationResponse response);

    void reconfigCompleted(TimEvent event, PrintData printData);

    void requestAliasCompleted(TimEvent event, String alias);

    void rollbackCompleted(TimEvent event, PrintData printData);

    /**
     * The ScreenshotInformation may hold a null image if its bytes could not be decoded.
     */
    void screenshot(Terminal terminal, ScreenshotInformation screenshot);

    void sendCardCommandCompleted(TimEvent event, List<CommandResponse> commandResponses);

    void showDialogCompleted(TimEvent event, ShowDialogResponse response);

    /**
     * The response's image may be null when decoding failed; its reason and raw bytes are still
     * present.
     */
    void showSignatureCaptureCompleted(TimEvent event, ShowSignatureCaptureResponse response);

    /**
     * The update outcome arrives as an UpdateStatus value alongside the event.
     */
    void softwareUpdateCompleted(TimEvent event, UpdateStatus updateStatus);

    void startCheckoutCompleted(TimEvent event);

    void systemInformationCompleted(TimEvent event, SystemInformationResponse response);

    void terminalStatusChanged(Terminal terminal);

    void transactionCompleted(TimEvent event, TransactionResponse response);

    void vasInfo(Terminal terminal, VasCheckoutInformation vasCheckoutInformation);
}
