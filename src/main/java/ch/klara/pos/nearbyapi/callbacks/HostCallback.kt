/*
 * Adds a data-sent event to the connection events, a no-op unless overridden.
 */
package ch.klara.pos.nearbyapi.callbacks

interface HostCallback : ConnectionCallback {
    fun onDataSent(){}
}
