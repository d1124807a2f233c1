/*
 * Connection lifecycle events shared by every callback; each does nothing unless overridden.
 */
package ch.klara.pos.nearbyapi.callbacks

interface ConnectionCallback {
    fun onConnected() {}
    fun onDisconnected() {}
    fun onConnectFailed() {}
}
