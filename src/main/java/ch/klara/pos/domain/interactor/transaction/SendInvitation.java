/*
 * Sends an invitation to an address that may be an email or a phone number. Inside a deferred
 * block it checks email first, then phone, waits one second, and returns the matching repository
 * stream of InvitationType. An address that passes neither check ends the stream with
 * ValidationException.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.exception.ValidationException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.Validation;
import ch.klara.pos.domain.repository.InvitationRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SendInvitation extends UseCase<InvitationType, String> {

	private final Validation validation;
	private final InvitationRepository repository;

	@Inject
	SendInvitation(ThreadExecutor executor,
				   PostExecutionThread thread,
				   Validation validation,
				   InvitationRepository repository) {
		super(executor, thread);
		this.validation = validation;
		this.repository = repository;
	}

	@Override
	protected Observable<InvitationType> buildUseCaseObservable(final String address) {
		// defer postpones the checks, the pause and the repository call until subscription, so the
		// one-second sleep blocks the subscribing thread. It also turns the thrown
		// ValidationException into an onError signal.
		return Observable.defer(new Callable<ObservableSource<? extends InvitationType>>() {
			@Override
			public ObservableSource<? extends InvitationType> call() throws Exception {
				// Email is tried first, so an address that both checks accept goes to sendEmail.
				if (validation.validEmail(address)) {
					waiAMoment();
					return repository.sendEmail(address);
				} else if (validation.validPhoneNumber(address)) {
					waiAMoment();
					return repository.sendPhoneNumber(address);
				}
				// Reached only when neither check passed.
				throw new ValidationException();
			}
		});
	}

	// Pauses for one second before the invitation is sent
	private void waiAMoment() {
		try {
			Thread.sleep(1000);
		}
		catch (InterruptedException e) {
			// Restores the interrupt flag that sleep cleared, then returns early, so the send
			// still goes ahead without the full pause.
			Thread.currentThread().interrupt();
		}
	}


}
