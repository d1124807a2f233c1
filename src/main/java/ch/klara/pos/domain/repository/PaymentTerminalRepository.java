/*
 * Declares one read that emits the list of PaymentTerminal objects.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.PaymentTerminal;
import io.reactivex.Observable;
import java.util.List;

public interface PaymentTerminalRepository {
    Observable<List<PaymentTerminal>> getTerminalList();
}
