/*
 * Unchecked exception adding nothing to RuntimeException; its class alone carries meaning.
 */
package ch.klara.pos.domain.common.exception;

public class UpdateCustomerException extends RuntimeException {
}
