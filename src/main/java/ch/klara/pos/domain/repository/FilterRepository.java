/*
 * Declares Filter operations: a full sync and a sync by ids, both emitting Booleans, plus a list
 * read and an icon URI read.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Filter;
import io.reactivex.Observable;
import java.util.List;

public interface FilterRepository {
    Observable<Boolean> syncFilters();

    Observable<List<Filter>> getFilters();

    Observable<List<String>> getFilterIconUris();

    Observable<Boolean> syncFiltersById(List<Long> ids);
}
