/*
 * Synchronises VAT rates, articles, variants and prices in a fixed order by chaining the four
 * repositories' sync streams into one UseCase. It takes no input and emits every item the sync
 * streams produce, typed as Object, then completes once the last stream completes.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.PriceRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VariantRepository;
import ch.klara.pos.domain.repository.VatRateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncArticleAndVatRate extends UseCase<Object, Void> {

    private final ProductRepository productRepository;
    private final VatRateRepository vatRateRepository;
    private final VariantRepository variantRepository;
    private final PriceRepository priceRepository;

    @Inject
    SyncArticleAndVatRate(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          ProductRepository productRepository,
                          VatRateRepository vatRateRepository,
                          VariantRepository variantRepository,
                          PriceRepository priceRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
        this.vatRateRepository = vatRateRepository;
        this.variantRepository = variantRepository;
        this.priceRepository = priceRepository;
    }

    /**
     * The four sync methods are called right away when the observable is built, but concat
     * subscribes to their streams one at a time: articles start only after VAT rates complete,
     * then variants, then prices. An error from any stream ends the chain so the later syncs never
     * start, and a stream that never completes holds back the rest.
     */
    @Override
    protected Observable<Object> buildUseCaseObservable(Void aVoid) {
        return Observable.concat(vatRateRepository.syncVatRates(),
                productRepository.syncArticles(),
                variantRepository.syncVariants(),
                priceRepository.syncPrices());
    }
}
