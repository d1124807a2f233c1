/*
 * Four states a cash register can be in, including UNKNOWN.
 */
package ch.klara.pos.domain.model;

public enum CashRegisterStatus {
    DEACTIVATED, ACTIVATED, READY_FOR_SALE, UNKNOWN
}
