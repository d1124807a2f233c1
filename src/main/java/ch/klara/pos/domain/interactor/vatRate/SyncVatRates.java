/*
 * Wraps the VAT-rate sync as a use case: the executor and post-execution thread go to the UseCase
 * base, and building the observable just hands back whatever the repository's syncVatRates
 * returns.
 */
package ch.klara.pos.domain.interactor.vatRate;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.vat.VatRate;
import ch.klara.pos.domain.repository.VatRateRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SyncVatRates extends UseCase<List<VatRate>, Void> {

    private final VatRateRepository vatRateRepository;

    @Inject
    protected SyncVatRates(ThreadExecutor executor,
                           PostExecutionThread thread,
                           VatRateRepository vatRateRepository) {
        super(executor, thread);
        this.vatRateRepository = vatRateRepository;
    }

    @Override
    protected Observable<List<VatRate>> buildUseCaseObservable(Void params) {
        // The Void params are never read here, so callers can pass null.
        return vatRateRepository.syncVatRates();
    }
}
