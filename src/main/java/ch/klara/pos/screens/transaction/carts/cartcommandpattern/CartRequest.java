/*
 * Kinds of request sent to the cart screen; enabling scanning is the only one.
 */
package ch.klara.pos.screens.transaction.carts.cartcommandpattern;

/**
 * Requests other screens send to the cart screen.
 */
public enum CartRequest {
    ENABLE_SCAN
}
