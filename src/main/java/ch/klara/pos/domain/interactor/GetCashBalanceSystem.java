/*
 * Exposes the till-check repository's system cash balance as a UseCase with no parameter, emitting
 * a BigDecimalWrapper. Threading objects go to the UseCase superclass, and the repository is
 * stored for the observable builder.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.TillCheckRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCashBalanceSystem extends UseCase<BigDecimalWrapper, Void>{

    private TillCheckRepository repository;

    @Inject
    GetCashBalanceSystem(final ThreadExecutor threadExecutor,
                         final PostExecutionThread postExecutionThread,
                         final TillCheckRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<BigDecimalWrapper> buildUseCaseObservable(Void params) {
        // Passes the repository's Observable through untouched, so the balance value and any error
        // come straight from the repository.
        return repository.getCashBalanceFromSystem();
    }
}
