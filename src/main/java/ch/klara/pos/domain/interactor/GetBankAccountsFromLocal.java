/*
 * Exposes the bank-account repository's local read as a UseCase that takes no parameter and emits
 * lists of BankAccount. The thread executor and post-execution thread go to the UseCase
 * superclass, and the repository is kept for the observable builder.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.repository.BankAccountRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetBankAccountsFromLocal extends UseCase<List<BankAccount>, Void> {

    private final BankAccountRepository repository;

    @Inject
    GetBankAccountsFromLocal(final ThreadExecutor threadExecutor,
                             final PostExecutionThread postExecutionThread,
                             final BankAccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<BankAccount>> buildUseCaseObservable(Void params) {
        // The repository's Observable is returned unchanged, so its items, errors and completion
        // reach subscribers as-is; params is ignored and may be null.
        return repository.getBankAccountsFromLocal();
    }
}
