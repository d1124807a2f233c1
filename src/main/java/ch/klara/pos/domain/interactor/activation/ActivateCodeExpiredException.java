/*
 * Empty unchecked marker exception; only its class tells it apart, with no message.
 */
package ch.klara.pos.domain.interactor.activation;

public class ActivateCodeExpiredException extends RuntimeException {
}
