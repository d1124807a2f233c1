/*
 * Wraps CountryRepository.syncCountries() as a UseCase: the constructor hands both executors to
 * the UseCase base and keeps the repository, and buildUseCaseObservable returns the repository's
 * Boolean stream unchanged.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CountryRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCountries extends UseCase<Boolean, String> {

	private final CountryRepository countryRepository;

	@Inject
	SyncCountries(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CountryRepository countryRepository) {
	    super(threadExecutor, postExecutionThread);
		this.countryRepository = countryRepository;
	}

	/**
	 * The String argument is never read, so every call, whatever it is given (null included),
	 * builds the same country sync stream.
	 */
	@Override
	protected Observable<Boolean> buildUseCaseObservable(String unused) {
		return countryRepository.syncCountries();
	}
}
