/*
 * Use case that hands a source string to TerminalRepository.submitRemainingTransactions() and
 * relays its Void stream. It takes the default, unqualified ThreadExecutor.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SubmitTerminalTransactions extends UseCase<Void, String> {

    private TerminalRepository terminalRepository;

    /**
     * Required before execution, because the constructor does not set the repository and a missing
     * call leaves it null.
     */
    public void setTerminalRepository(TerminalRepository terminalRepository) {
        this.terminalRepository = terminalRepository;
    }

    @Inject
    protected SubmitTerminalTransactions(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(String source) {
        return this.terminalRepository.submitRemainingTransactions(source);
    }
}
