/*
 * Use case with no input that returns the Observable<Boolean> from
 * CompanyRepository.syncBookingWidgetStatus unchanged. The UseCase base receives the thread
 * executor and the post-execution thread, and what the Boolean reports is set by the repository.
 */
package ch.klara.pos.domain.interactor.company;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CompanyRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sync company booking widget status use case
 */

public class SyncBookingWidgetStatus extends UseCase<Boolean, Void> {

    private final CompanyRepository companyRepository;

    @Inject
    protected SyncBookingWidgetStatus(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      CompanyRepository companyRepository) {
        super(threadExecutor, postExecutionThread);
        this.companyRepository = companyRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void params) {
        return this.companyRepository.syncBookingWidgetStatus();
    }

}//end class
