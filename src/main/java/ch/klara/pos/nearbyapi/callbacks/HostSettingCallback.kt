/*
 * Adds an incoming-connection event with the screen name and endpoint id, which implementers must
 * handle.
 */
package ch.klara.pos.nearbyapi.callbacks

interface HostSettingCallback : ConnectionCallback {
    fun onReceivedConnection(extScreenName: String, endpointId: String)
}
