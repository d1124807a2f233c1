/*
 * Adds discovery events for hosts found (with name and endpoint id) and lost, plus per-endpoint
 * rejection; all default to no-ops.
 */
package ch.klara.pos.nearbyapi.callbacks

interface ExtScreenSettingCallback : ConnectionCallback {
    @Suppress("EmptyMethod")
    fun onHostFound(hostName: String, endpointId: String){}
    fun onHostLost(endpointId: String){}
    @Suppress("EmptyMethod")
    fun onConnectionRejected(endpointId: String){}
}
