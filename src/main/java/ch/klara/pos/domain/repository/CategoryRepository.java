/*
 * Declares Category syncs that emit Booleans, one limited to given Long ids. It also declares a
 * list read filtered by a String array with ordering arguments, and a read of icon URIs.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Category;
import io.reactivex.Observable;
import java.util.List;

public interface CategoryRepository {
    Observable<Boolean> syncCategories();

    Observable<List<Category>> getCategories(String[] filter, String orderedBy, String order);

    Observable<List<String>> getCategoryIconUris();

    Observable<Boolean> syncCategoriesById(List<Long> categoryIds);
}
