/*
 * IOException thrown when the device is offline before a request is sent.
 */
package ch.klara.pos.data.common.cloud;

import java.io.IOException;

public class NoNetworkConnectionException extends IOException {
}
