/*
 * Listener for connection outcomes; a failure may come with or without a message.
 */
package ch.klara.pos.device.terminal.callback;

public interface TerminalConnectionCallback {

    void onConnectFail();

    void onConnectSuccess();

    void onConnectFail(String errorMessage);
}
