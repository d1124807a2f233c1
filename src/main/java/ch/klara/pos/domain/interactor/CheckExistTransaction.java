/*
 * Reports whether a local transaction exists by delegating straight to the cart repository; the
 * use case takes no input and adds no logic of its own.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CartRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckExistTransaction extends UseCase<Boolean, Void> {

    private final CartRepository cartRepository;


    @Inject
    protected CheckExistTransaction(ThreadExecutor executor, PostExecutionThread thread,
            CartRepository cartRepository) {
        super(executor, thread);
        this.cartRepository = cartRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        // The repository's observable is returned unchanged, so its emissions, completion and
        // errors reach the subscriber as they are.
        return cartRepository.checkIfExistLocalTransaction();
    }


}
