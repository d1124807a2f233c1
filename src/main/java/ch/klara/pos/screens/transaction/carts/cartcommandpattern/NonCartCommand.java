/*
 * Lets a request without an action still be executed as a command, doing nothing.
 */
package ch.klara.pos.screens.transaction.carts.cartcommandpattern;

/**
 * The command of a request the cart screen does not handle: it does nothing.
 */
public class NonCartCommand implements CartCommand {

    @Override
    public void execute() {
        // no action for this request
    }
}
