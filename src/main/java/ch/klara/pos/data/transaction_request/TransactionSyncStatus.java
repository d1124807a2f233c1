/*
 * Deprecated upload states; TransactionRequest defaults each new transaction to NEW.
 */
package ch.klara.pos.data.transaction_request;

@Deprecated
public enum TransactionSyncStatus {
    NEW, UPLOADING, UPLOAD_FAIL
}
