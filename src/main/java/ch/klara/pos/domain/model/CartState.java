package ch.klara.pos.domain.model;

/**
 * Payload of the server's answer to a synced transaction. The app reads only the transaction id
 * next to it, so no field of the payload is mapped.
 */
public class CartState {
}
