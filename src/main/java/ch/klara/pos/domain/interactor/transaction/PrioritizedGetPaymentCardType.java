/*
 * Variant of GetPaymentCardType that differs only in its executor: the injector supplies the
 * ThreadExecutor bound under the name "prioritize", while the thread and repository are the same
 * kinds the parent takes.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.PaymentRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetPaymentCardType extends GetPaymentCardType {

	@Inject
	protected PrioritizedGetPaymentCardType(
			@Named("prioritize") ThreadExecutor executor,
			PostExecutionThread thread,
			PaymentRepository repository
	) {
		super(executor, thread, repository);
	}

}
