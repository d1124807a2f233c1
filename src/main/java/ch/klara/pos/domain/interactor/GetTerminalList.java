/*
 * Offers the list of payment terminals as a use case with no parameter. It delegates entirely to
 * the payment terminal repository, while the UseCase superclass receives the two executors.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.repository.PaymentTerminalRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetTerminalList extends UseCase<List<PaymentTerminal>, Void> {

    private PaymentTerminalRepository repository;

    @Inject
    protected GetTerminalList(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              PaymentTerminalRepository repository)
    {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<PaymentTerminal>> buildUseCaseObservable(Void param) {
        // Returns the repository's observable unchanged, so an empty list or an error reaches
        // subscribers exactly as the repository emits it.
        return repository.getTerminalList();
    }


}
