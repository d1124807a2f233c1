/*
 * Fetches the email of the activated company from the sale agent repository and emits it as a
 * String, with no input and no added logic.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetActivatedCompanyEmail extends UseCase<String, Void> {

    private SaleAgentRepository repository;

    @Inject
    protected GetActivatedCompanyEmail(ThreadExecutor executor, PostExecutionThread thread, SaleAgentRepository repository) {
        super(executor, thread);
        this.repository = repository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(Void aVoid) {
        // The repository's observable is returned unchanged, including any error it signals.
        return repository.getActivatedCompanyEmail();
    }
}
