/*
 * Collects commands and runs them together; execute empties the list before any command runs.
 */
package ch.klara.pos.screens.transaction.carts.cartcommandpattern;

import java.util.ArrayList;
import java.util.List;

/**
 * Commands kept until the cart view is created; each runs once.
 */
public class GroupCartCommand implements CartCommand {

    private final List<CartCommand> commands = new ArrayList<>();

    public void add(CartCommand command) {
        commands.add(command);
    }

    @Override
    public void execute() {
        // Copying and clearing first means a command added during execute waits for the next run
        // instead of changing the list being iterated.
        List<CartCommand> pending = new ArrayList<>(commands);
        commands.clear();
        for (CartCommand command : pending) {
            command.execute();
        }
    }
}
