/*
 * Adds handling of incoming payloads, which is required, and an optional rejection event.
 */
package ch.klara.pos.nearbyapi.callbacks

import ch.klara.pos.nearbyapi.dto.NearbyPayloadDto

interface ExtScreenCallback : ConnectionCallback {
    fun onDataReceived(payloadDto: NearbyPayloadDto)
    fun onConnectionRejected(){}

}
