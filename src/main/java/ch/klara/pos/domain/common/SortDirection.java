/*
 * Names the two sort orders, ascending and descending.
 */
package ch.klara.pos.domain.common;

public enum SortDirection {

    ASC,
    DESC
}
