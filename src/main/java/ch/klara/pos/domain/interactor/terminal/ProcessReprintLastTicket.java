/*
 * Use case that asks the terminal to reprint its last ticket. It passes only the Param's source
 * string to TerminalRepository.reprintLastTicket() and emits the TicketReprintException values
 * that stream yields as items. It runs on the "prioritize" executor.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ProcessReprintLastTicket extends UseCase<TicketReprintException, ProcessReprintLastTicket.Param> {

    private TerminalRepository terminalRepository;

    /**
     * Must be called before execution: the constructor leaves the field null, and
     * buildUseCaseObservable would then throw a NullPointerException.
     */
    public void setTerminalRepository(TerminalRepository terminalRepository) {
        this.terminalRepository = terminalRepository;
    }

    @Inject
    public ProcessReprintLastTicket(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<TicketReprintException> buildUseCaseObservable(ProcessReprintLastTicket.Param param) {
        // Reads the private field directly and does not pass the Param object on, so a null param
        // fails here.
        return this.terminalRepository.reprintLastTicket(param.source);
    }

    public static class Param {
        private final String source;

        public Param(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }
    }
}
