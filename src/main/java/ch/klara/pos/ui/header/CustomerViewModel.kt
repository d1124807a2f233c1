/*
 * Mutable holder for a customer's salutation and name, both nullable.
 */
package ch.klara.pos.ui.header

data class CustomerViewModel(
        var customerSalutation: String? = "",
        var customerName: String? = ""
)
