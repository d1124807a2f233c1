/*
 * Use case that syncs bank accounts. When the UseCase base asks for its observable, it hands back
 * the repository stream that fetches bank accounts from the server and saves them locally.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.BankAccountRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncBankAccounts extends UseCase<Boolean, Void> implements Freedom{

    private final BankAccountRepository repository;

    @Inject
    SyncBankAccounts(ThreadExecutor executor, PostExecutionThread thread,
                     BankAccountRepository repository){
        // The executor and post-execution thread go to UseCase. This class keeps only the
        // repository.
        super(executor, thread);
        this.repository = repository;
    }

    /**
     * The Void argument is ignored. The repository's Boolean stream, including any error it emits,
     * reaches subscribers without any change.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return repository.getBankAccountsFromServerAndSaveToLocal();
    }
}
