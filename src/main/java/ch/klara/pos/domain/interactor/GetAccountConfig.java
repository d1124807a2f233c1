/*
 * Loads the account configuration by delegating to the account config repository and passes its
 * AccountConfig observable through unchanged; the use case takes no input.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.AccountConfig;
import ch.klara.pos.domain.repository.AccountConfigRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAccountConfig extends UseCase<AccountConfig, Void> {

    private AccountConfigRepository accountConfigRepository;

    /**
     * The constructor is package-private, so only code in this package, such as its factory, can
     * construct the use case directly.
     */
    @Inject
    GetAccountConfig(ThreadExecutor executor, PostExecutionThread thread,
                     AccountConfigRepository accountConfigRepository) {
        super(executor, thread);
        this.accountConfigRepository = accountConfigRepository;
    }

    @Override
    protected Observable<AccountConfig> buildUseCaseObservable(Void aVoid) {
        // Each build calls the repository again; the parameter is ignored.
        return accountConfigRepository.getAccountConfig();
    }

}
