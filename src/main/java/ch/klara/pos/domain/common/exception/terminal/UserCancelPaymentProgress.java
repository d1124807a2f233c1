/*
 * Checked exception with an empty body, so callers must handle it explicitly.
 */
package ch.klara.pos.domain.common.exception.terminal;

public class UserCancelPaymentProgress extends Exception {}
