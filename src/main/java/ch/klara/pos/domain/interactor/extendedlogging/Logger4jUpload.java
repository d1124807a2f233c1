/*
 * Use case that forwards a flag to the log repository's sendLogFile and exposes the repository's
 * Boolean stream as its result. Threading comes from the executor and post-execution thread handed
 * to UseCase.
 */
package ch.klara.pos.domain.interactor.extendedlogging;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.Logger4jRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Logger4jUpload extends UseCase<Boolean, Boolean> {

    private final Logger4jRepository logger4JRepository;

    @Inject
    protected Logger4jUpload(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            Logger4jRepository logger4JRepository
    ) {
        super(threadExecutor, postExecutionThread);
        this.logger4JRepository = logger4JRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Boolean sendLogFile) {
        return logger4JRepository.sendLogFile(sendLogFile);
    }
}
