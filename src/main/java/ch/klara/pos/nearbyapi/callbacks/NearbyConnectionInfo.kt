/*
 * Connection details NearbyPreferences stores as JSON; fields default to null and false.
 */
package ch.klara.pos.nearbyapi.callbacks

data class NearbyConnectionInfo (
    var destId: String? = null,
    var sourceName: String? = null,
    var destName: String? = null,
    var isExtScreen: Boolean = false
)
