/*
 * Pairs a serial number string with the storage place that holds it.
 */
package ch.klara.pos.domain.model.inventorytransaction

class SerialNumber(
    var storagePlaceId: Number,
    var serialNumber: String
)
