/*
 * Checked exception with no fields or constructors of its own, so callers must catch or declare
 * it.
 */
package ch.klara.pos.domain.interactor.terminal;

public class TerminalConnectException extends Exception {
}
