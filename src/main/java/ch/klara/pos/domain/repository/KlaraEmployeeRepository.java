/*
 * Declares a server fetch that emits a Boolean and two local reads of KlaraEmployee lists, one of
 * them filtered by a String keyword.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import io.reactivex.Observable;
import java.util.List;

public interface KlaraEmployeeRepository {
    Observable<Boolean> getEmployeesFromServerAndSaveToLocal();

    Observable<List<KlaraEmployee>> getEmployeesFromLocal();

    Observable<List<KlaraEmployee>> getEmployeesFromLocal(String keyword);
}
