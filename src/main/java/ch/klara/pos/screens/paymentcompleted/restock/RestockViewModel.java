/*
 * Restock transaction type used as the model for each restock list row.
 */
package ch.klara.pos.screens.paymentcompleted.restock;

import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction;

public class RestockViewModel extends RestockTransaction {
}
