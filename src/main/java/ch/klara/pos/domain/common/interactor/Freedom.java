/*
 * Declares an interface with no methods; implementing it adds only the type.
 */
package ch.klara.pos.domain.common.interactor;

public interface Freedom {}
