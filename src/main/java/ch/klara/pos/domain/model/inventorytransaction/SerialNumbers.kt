/*
 * Splits serial numbers into two lists, named main and other.
 */
package ch.klara.pos.domain.model.inventorytransaction

class SerialNumbers(
    var other: List<SerialNumber>,
    var main: List<SerialNumber>

) {

}
