/*
 * Holds a resource's identity and display fields, and orders resources by name only.
 */
package ch.klara.pos.domain.model.resource

data class Resource(
    var id: Long = 0,
    var name: String = "",
    var mainResource: Boolean = false,
    var firstName: String? = null,
    var lastName: String? = null,
    var avatar: String? = null,
    var type: String? = null
) : Comparable<Resource> {
    /**
     * Case-sensitive lexicographic order on name alone, so two resources with equal names compare
     * as 0 while data-class equals still differs.
     */
    override fun compareTo(other: Resource): Int {
        return name.compareTo(other.name)
    }
}
