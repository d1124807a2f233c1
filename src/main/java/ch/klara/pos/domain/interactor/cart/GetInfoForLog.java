/*
 * Use case that emits the LogInfo read from LogInfoRepository.getLogInfo; it takes no real input,
 * so callers pass a Void, and the value is never read.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.transaction.LogInfo;
import ch.klara.pos.domain.repository.LogInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetInfoForLog extends UseCase<LogInfo, Void> {
    private final  LogInfoRepository logInfoRepository;

    @Inject
    protected GetInfoForLog(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            LogInfoRepository logInfoRepository) {
        super(threadExecutor, postExecutionThread);
        this.logInfoRepository = logInfoRepository;
    }


    @Override
    protected Observable<LogInfo> buildUseCaseObservable(Void aVoid) {
        return logInfoRepository.getLogInfo();
    }
}
