/*
 * Triggers loading of the authentication configuration through the authenticate repository, as a
 * use case that takes no parameter and is typed to emit Void.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.AuthenticateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadAuthenticateConfig extends UseCase<Void, Void> {

    private final AuthenticateRepository authenticateRepository;

    @Inject
    LoadAuthenticateConfig(final ThreadExecutor threadExecutor,
                           final PostExecutionThread postExecutionThread,
                           final AuthenticateRepository authenticateRepository) {
        super(threadExecutor, postExecutionThread);
        this.authenticateRepository = authenticateRepository;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void params) {
        // RxJava 2 forbids null items, so this Void stream can only signal completion or an error
        // to subscribers.
        return authenticateRepository.loadAuthenticateConfig();
    }
}
