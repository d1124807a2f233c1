/*
 * Use case that emits, once, the TemporaryParkSaleInfo currently held by TemporaryCartManager.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.parksale.TemporaryParkSaleInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTemporaryParkSaleInfo extends UseCase<TemporaryParkSaleInfo, Void> {

    private final TemporaryCartManager temporaryCartManager;

    @Inject
    protected GetTemporaryParkSaleInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TemporaryCartManager temporaryCartManager) {
        super(threadExecutor, postExecutionThread);
        this.temporaryCartManager = temporaryCartManager;
    }

    @Override
    protected Observable<TemporaryParkSaleInfo> buildUseCaseObservable(Void aVoid) {
        // The info is fetched when the observable is built, not on subscription. Observable.just
        // rejects null, so a null info throws NullPointerException at this point.
        return Observable.just(temporaryCartManager.getTemporaryParkSaleInfo());
    }
}
