/*
 * Unchecked exception carrying no message or cause, since only the implicit no-argument
 * constructor exists.
 */
package ch.klara.pos.data.saletransaction;

public class TransactionNotFoundException extends RuntimeException {

}
