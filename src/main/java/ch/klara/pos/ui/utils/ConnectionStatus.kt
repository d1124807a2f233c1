/*
 * Three states of a connection: connected, connecting, disconnected.
 */
package ch.klara.pos.ui.utils

enum class ConnectionStatus {
    CONNECTED, CONNECTING, DISCONNECTED
}
