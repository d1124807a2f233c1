/*
 * Two configuration states; only ACTIVE counts as active.
 */
package ch.klara.pos.data.configuration;

public enum Status {
    ACTIVE,
    INACTIVE;

    public boolean isActive() {
      return this == ACTIVE;
    }
}
