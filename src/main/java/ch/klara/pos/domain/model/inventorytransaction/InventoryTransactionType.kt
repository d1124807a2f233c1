/*
 * Kinds of inventory movement, each with a string value that matches its name.
 */
package ch.klara.pos.domain.model.inventorytransaction

enum class InventoryTransactionType(val value: String) {
    TAKEOUT("TAKEOUT"),
    RESTOCK("RESTOCK"),
    /**
     * Default type of a new InventoryTransaction.
     */
    UNDEFINE("UNDEFINE"),
}
