/*
 * GetResource variant that behaves the same but runs on the executor bound under the "prioritize"
 * name. Only the constructor differs, and it forwards every argument to GetResource.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AppointmentRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetResource extends GetResource {

    @Inject
    public PrioritizedGetResource(@Named("prioritize") ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppointmentFilterRule4Hours ruleFilterBy4Hours4Hours,
                                  AppointmentRepository repository) {
        super(threadExecutor, postExecutionThread, ruleFilterBy4Hours4Hours, repository);
    }
}
