/*
 * Deactivates the device through the deactivation repository. When deactivation reports success,
 * it removes the stored company logo and resets its sync time via the base receipt info
 * repository. The emitted Boolean passes through unchanged; the cleanup is a side effect hooked
 * onto each emission.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.DeactivationRepository;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeactivationDevice extends UseCase<Boolean, Void> {

    private final DeactivationRepository deactivationRepository;
    private GetBaseReceiptInfoRepository getBaseReceiptInfoRepository;

    @Inject
    protected DeactivationDevice(ThreadExecutor executor, PostExecutionThread thread,
                                 DeactivationRepository deactivationRepository,
                                 GetBaseReceiptInfoRepository getBaseReceiptInfoRepository) {
        super(executor, thread);
        this.deactivationRepository = deactivationRepository;
        this.getBaseReceiptInfoRepository = getBaseReceiptInfoRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void params) {

        return deactivationRepository.deactivateDevice()
                .doAfterNext(isDeactivated -> {
                    // A false emission leaves the logo and sync time untouched.
                    if (isDeactivated) {
                        getBaseReceiptInfoRepository.removeCompanyLogoAndResetSyncTime();
                    }
                });
    }
}
