/*
 * Immutable pair: both fields are final and set only by the all-args constructor, and the class
 * has getters but no setters.
 */
package ch.klara.pos.domain.model.info;

import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The current store together with the current cash register.
 */
@Getter
@AllArgsConstructor
public class StoreInfo {

    private final Store store;
    private final CashRegister cashRegister;
}
