/*
 * Use case that forwards a list of sort parameters to ProductRepository.sortArticles and emits its
 * SortResult unchanged.
 */
package ch.klara.pos.domain.interactor.article;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SortArticleParam;
import ch.klara.pos.domain.model.SortResult;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SortProduct extends UseCase<SortResult, List<SortArticleParam>> {

    private final ProductRepository repository;

    @Inject
    public SortProduct(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<SortResult> buildUseCaseObservable(List<SortArticleParam> param) {
        // No validation or empty-list check happens here; the list goes to the repository as
        // given, so handling of null or empty input lies with sortArticles.
        return repository.sortArticles(param);
    }
}
