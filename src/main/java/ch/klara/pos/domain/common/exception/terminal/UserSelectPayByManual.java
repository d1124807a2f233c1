/*
 * Checked exception with no members, thrown and caught purely by type.
 */
package ch.klara.pos.domain.common.exception.terminal;

public class UserSelectPayByManual extends Exception {
}
