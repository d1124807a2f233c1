/*
 * Shares string keys for inventory transaction sync events: the success and failure event names,
 * plus parameter keys for the transaction type and the count of transactions.
 */
package ch.klara.pos.domain.common;

public interface AppEvent {

    String SA_SYNC_INVENTORY_TRANSACTION_FAILED = "sa_sync_inventory_transaction_failed";
    String SA_SYNC_INVENTORY_TRANSACTION_SUCCESS = "sa_sync_inventory_transaction_success";
    String PARAMS_INVENTORY_TRANSACTION_TYPE = "inventory_transaction_type";
    String PARAMS_NUMBER_OF_INVENTORY_TRANSACTION = "number_of_inventory_transaction";
}
