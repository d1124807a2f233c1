/*
 * Detects whether the company's accounting setup has changed since articles were last synced, and
 * clears the article sync timestamp when it has. The observable zips three repository streams: the
 * locally stored company, the freshly synced and saved company, and whether articles were synced
 * before. It hands each triple to handleAccountingChange, which both decides the Boolean result
 * and performs the reset.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.vat.VatCompany;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.VatCompanyRepository;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

public class CheckAccountingChange extends UseCase<Boolean, Void> {
    private final VatCompanyRepository vatCompanyRepository;
    private final ProductRepository productRepository;

    @Inject
    protected CheckAccountingChange(ThreadExecutor executor, PostExecutionThread thread, VatCompanyRepository vatCompanyRepository, ProductRepository productRepository) {
        super(executor, thread);
        this.vatCompanyRepository = vatCompanyRepository;
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void parameters) {
        // zip pairs the nth emission of each source, so one result is emitted per triple and the
        // stream ends when the shortest source completes; an error from any source ends the whole
        // stream with that error.
        return Observable.zip(
                vatCompanyRepository.getVatCompanyFromLocal(),
                vatCompanyRepository.syncAndSaveCompanyVat(),
                productRepository.isAlreadySyncedArticleBefore(),
                (localCompany, remoteCompany, isSynced) -> handleAccountingChange(localCompany, remoteCompany, isSynced));
    }

    /**
     * Example: isSynced false yields false with no reset even if the companies differ, while
     * isSynced true with unequal companies resets the timestamp and yields true.
     */
    private boolean handleAccountingChange(VatCompany localCompany, VatCompany remoteCompany, boolean isSynced){

        Boolean accountingChanged = (isSynced && !Objects.equals(localCompany, remoteCompany)) ?  true  : false;

        if(accountingChanged) {
            // The reset runs synchronously inside the zip function, before true is emitted to the
            // subscriber.
            productRepository.resetArticlesSyncTimestamp();
            return true;

        }
        return false;
    }
}
