/*
 * Checked exception that carries no message, cause or extra state.
 */
package ch.klara.pos.data.transaction.cloud;

public class EmptyGiftCardException extends Exception {



}
