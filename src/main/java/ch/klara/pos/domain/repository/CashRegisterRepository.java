/*
 * Declares CashRegister operations: a server fetch emitting a Boolean, local list reads with and
 * without a String search, a list that leaves out the selected register, and calls that select,
 * read, create and save a register. setSelectedCashRegister takes no argument and emits a String.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.CashRegister;
import io.reactivex.Observable;
import java.util.List;

public interface CashRegisterRepository {
    Observable<Boolean> getCashRegistersFromServerAndSaveToLocal();

    Observable<List<CashRegister>> getCashRegistersFromLocal();

    Observable<List<CashRegister>> getCashRegistersFromLocal(String search);

    Observable<List<CashRegister>> getCashRegistersWithSelectedExcluded();

    Observable<String> setSelectedCashRegister();

    Observable<CashRegister> getCurrentCashRegister();

    Observable<CashRegister> createCashRegister();

    Observable<Boolean> saveCashRegister(CashRegister cashRegister);
}
