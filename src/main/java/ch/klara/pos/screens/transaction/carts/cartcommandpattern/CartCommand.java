/*
 * One action on the cart screen, run by calling execute.
 */
package ch.klara.pos.screens.transaction.carts.cartcommandpattern;

/**
 * A request to the cart screen, run now or kept until its view exists.
 */
public interface CartCommand {

    void execute();
}
