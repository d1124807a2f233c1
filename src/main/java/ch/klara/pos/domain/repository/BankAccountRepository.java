/*
 * Bank accounts are fetched from the server and stored locally, then read back from local storage,
 * either all of them or by a name string.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.bankaccount.BankAccount;
import io.reactivex.Observable;
import java.util.List;

public interface BankAccountRepository {
    Observable<Boolean> getBankAccountsFromServerAndSaveToLocal();

    Observable<List<BankAccount>> getBankAccountsFromLocal();

    Observable<List<BankAccount>> getBankAccountsFromLocal(String name);
}
