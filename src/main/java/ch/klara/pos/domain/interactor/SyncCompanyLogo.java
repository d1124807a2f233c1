/*
 * Use case that syncs the company logo through the base-receipt-info repository. It returns that
 * repository's syncCompanyLogo observable unchanged.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCompanyLogo extends UseCase<Boolean, Void> {

    /**
     * Assigned once in the constructor and never reassigned anywhere in this class.
     */
    private GetBaseReceiptInfoRepository repository;
    @Inject
    protected SyncCompanyLogo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              GetBaseReceiptInfoRepository repository) {
        // UseCase receives the executor and the post-execution thread.
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    /**
     * The Void argument is not read. Emitted values and errors come directly from the repository.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return repository.syncCompanyLogo();
    }
}
