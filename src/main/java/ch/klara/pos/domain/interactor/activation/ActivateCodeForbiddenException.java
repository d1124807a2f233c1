/*
 * Empty unchecked marker exception whose class alone signals this failure.
 */
package ch.klara.pos.domain.interactor.activation;

public class ActivateCodeForbiddenException extends RuntimeException {
}
