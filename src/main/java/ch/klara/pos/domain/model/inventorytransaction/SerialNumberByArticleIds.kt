/*
 * Attaches a SerialNumbers grouping to an id, which defaults to 0.
 */
package ch.klara.pos.domain.model.inventorytransaction

class SerialNumberByArticleIds(
    var id: Long = 0L,
    var serialNumbers: SerialNumbers,

    )
