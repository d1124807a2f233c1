/*
 * Names the two states a category can be in: deleted or normal.
 */
package ch.klara.pos.data.category;

public enum CategoryStatus {
    DELETED,
    NORMAL;
}
