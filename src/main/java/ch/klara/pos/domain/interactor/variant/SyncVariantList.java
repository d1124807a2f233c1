/*
 * Triggers a sync of the variant list through the repository and emits the Boolean values the
 * repository reports. It takes no input, since the Void parameter can only be null and is ignored.
 * The repository observable is returned without any mapping, so its values and errors reach the
 * subscriber directly.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncVariantList extends UseCase<Boolean, Void> {

    /**
     * Private, unlike the lookup use cases, so a subclass has no direct access to the repository.
     */
    private final VariantRepository variantRepository;

    @Inject
    SyncVariantList(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              VariantRepository variantRepository) {
        super(threadExecutor, postExecutionThread);
        this.variantRepository = variantRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void parameter) {
        return variantRepository.syncVariants();
    }
}
