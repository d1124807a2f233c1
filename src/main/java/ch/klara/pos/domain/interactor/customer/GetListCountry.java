/*
 * Produces the list of countries by asking a country repository for them, after passing the thread
 * executor and post-execution thread to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.repository.CountryRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetListCountry extends UseCase<List<Country>, String> {
    /**
     * Set once by the injected constructor; it is the only data source this use case reads.
     */
    private final CountryRepository countryRepository;

    @Inject
    protected GetListCountry(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CountryRepository countryRepository) {
        super(threadExecutor, postExecutionThread);
        this.countryRepository = countryRepository;
    }

    @Override
    protected Observable<List<Country>> buildUseCaseObservable(String input) {
        // Returns the repository's Observable as it is, so its emissions, errors and completion
        // reach the subscriber unchanged.
        return this.countryRepository.getCountries();
    }
}
