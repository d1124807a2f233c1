/*
 * Empty unchecked marker exception; no message or extra data is carried.
 */
package ch.klara.pos.domain.interactor.activation;

public class ActivateCodeNotFoundException extends RuntimeException {
}
