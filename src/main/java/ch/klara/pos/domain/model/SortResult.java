/*
 * Names three outcomes of a sort: success, failure or conflict.
 */
package ch.klara.pos.domain.model;

public enum SortResult {
    SUCCESS,FAILED,CONFLICT
}
