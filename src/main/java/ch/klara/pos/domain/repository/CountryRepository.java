/*
 * Declares a read of the Country list and a sync that emits a Boolean.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Country;
import io.reactivex.Observable;
import java.util.List;

public interface CountryRepository {
    Observable<List<Country>> getCountries();

    Observable<Boolean> syncCountries();
}
