/*
 * Declares an interface with no operations.
 */
package ch.klara.pos.domain.repository;

public interface ResourceRepository {
}
