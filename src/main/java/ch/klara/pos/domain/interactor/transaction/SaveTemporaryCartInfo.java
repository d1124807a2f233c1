/*
 * Saves a Cart for later use through TemporaryCartManager and wraps the boolean it returns in a
 * single-item Observable. The executor and post-execution thread are passed up to UseCase.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.Cart;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveTemporaryCartInfo extends UseCase<Boolean, Cart> {

    private final TemporaryCartManager temporaryCartManager;

	@Inject
    protected SaveTemporaryCartInfo(
    		ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread,
			TemporaryCartManager temporaryCartManager
	) {
        super(threadExecutor, postExecutionThread);
        this.temporaryCartManager = temporaryCartManager;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Cart param) {
        // Observable.just takes a ready value, so saveTemporaryCartInfo runs as soon as this
        // method runs, not when the stream is subscribed. Any exception it throws escapes this
        // method instead of reaching onError.
        return Observable.just(temporaryCartManager.saveTemporaryCartInfo(param));
    }
}
