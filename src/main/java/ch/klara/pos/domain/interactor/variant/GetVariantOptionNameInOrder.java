/*
 * Fetches the ordered option values for one option id by passing the id straight to the variant
 * repository and returning its observable unchanged, so ordering, emptiness and errors are all
 * decided there. The two executors given to the constructor go to the base use case as they are.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetVariantOptionNameInOrder extends UseCase<List<VariantOptionValue>, Long> {

    /**
     * Protected so the prioritized subclass reuses this repository and this build method without
     * storing a repository of its own.
     */
    protected final VariantRepository variantRepository;

    @Inject
    GetVariantOptionNameInOrder(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                VariantRepository variantRepository) {
        super(threadExecutor, postExecutionThread);
        this.variantRepository = variantRepository;
    }

    @Override
    protected Observable<List<VariantOptionValue>> buildUseCaseObservable(Long optionId) {
        // The id, null included, is passed through as it is, with no check or mapping.
        return variantRepository.getVariantsOptionInOrder(optionId);
    }
}
