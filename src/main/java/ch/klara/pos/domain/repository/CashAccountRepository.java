/*
 * Declares a server fetch that emits a Boolean and two local reads of CashAccount lists, one of
 * them narrowed by a String search argument.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.CashAccount;
import io.reactivex.Observable;
import java.util.List;

public interface CashAccountRepository {
    Observable<Boolean> getCashAccountsFromServerAndSaveToLocal();

    Observable<List<CashAccount>> getCashAccountsFromLocal();

    Observable<List<CashAccount>> getCashAccountsFromLocal(String search);
}
