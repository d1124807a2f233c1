/*
 * Checked exception with no members, so methods that throw it must declare it.
 */
package ch.klara.pos.domain.common.exception;

public class UnfinishedFirstArticleSyncException extends Exception {
}
