/*
 * Empty unchecked marker exception, told apart from the others by class.
 */
package ch.klara.pos.domain.interactor.activation;

public class ActivateCodeRequestTimeoutException extends RuntimeException {
}
