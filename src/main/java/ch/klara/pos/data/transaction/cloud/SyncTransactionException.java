/*
 * Unchecked exception with no message or fields, so throwers need not declare it.
 */
package ch.klara.pos.data.transaction.cloud;

public class SyncTransactionException extends RuntimeException {
}
