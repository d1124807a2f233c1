/*
 * Lets a type expose the TransactionRequest it carries.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.transaction_request.TransactionRequest;

public interface TransactionRequestContainer {
    TransactionRequest getTransactionRequest();
}
