/*
 * Use case that loads categories for a set of top category ids, a price category and a search key,
 * all read from a FilterSearchCategoryParam. Before the repository call, the search key is checked
 * by a SearchInputRule and blanked if the rule rejects it. The repository's observable is then
 * returned as is. PrioritizedFilterSearchCategory extends this class and post-processes the same
 * observable.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.model.Category;
import ch.klara.pos.domain.repository.CategoryRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FilterSearchCategory extends UseCase<List<Category>, FilterSearchCategoryParam> {

    private final CategoryRepository categoryRepository;
    private final SearchInputRule searchInputRule;

    @Inject
    FilterSearchCategory(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         CategoryRepository categoryRepository) {

        super(threadExecutor, postExecutionThread);
        this.categoryRepository = categoryRepository;
        // The rule is built here rather than injected, so every instance holds its own
        // SearchInputRule and it cannot be replaced through the constructor.
        this.searchInputRule = new SearchInputRule();
    }

    @Override
    protected Observable<List<Category>> buildUseCaseObservable(FilterSearchCategoryParam params) {
        String[] categoryIds = params.getCategoryTopIds();
        String searchKey = params.getSearchKey();
        // A key the rule rejects is replaced by an empty string, so the repository never receives
        // the rejected text; accepted keys pass through unchanged.
        if (!searchInputRule.accept(searchKey)) {
            searchKey = "";
        }
        String priceCategory = params.getPriceCategory();
        // Ids and price category are forwarded without checks, including null if the param's
        // setters were never called.
        return categoryRepository.getCategories(categoryIds, searchKey, priceCategory);
    }
}
