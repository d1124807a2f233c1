/*
 * Builds a reactive city search from a postcode query. The rule object checks the whole query
 * first, and only an accepted query reaches the city repository, whose stream is returned
 * unchanged. A rejected query yields a stream that fails with a SearchException when subscribed,
 * instead of throwing while the stream is being built.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.exception.SearchException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchPostCodeRule;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.param.PostCodeSearch;
import ch.klara.pos.domain.repository.CityRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchCity extends UseCase<List<City>, PostCodeSearch> {

    private final CityRepository cityRepository;
    private final SearchPostCodeRule searchPostCodeRule;

    @Inject
    SearchCity(ThreadExecutor threadExecutor,
               PostExecutionThread postExecutionThread,
               CityRepository cityRepository, SearchPostCodeRule searchPostCodeRule) {
        super(threadExecutor, postExecutionThread);
        this.cityRepository = cityRepository;
        this.searchPostCodeRule = searchPostCodeRule;
    }

    @Override
    protected Observable<List<City>> buildUseCaseObservable(PostCodeSearch search) {
        // The rule sees the whole PostCodeSearch, so it can weigh postcode, city name and country
        // code together. The repository then receives those three values separately, in that
        // order.
        if (searchPostCodeRule.accept(search)) {
            return cityRepository.searchCities(search.getPostCode(), search.getCityName(), search.getCountryCode());
        }
        return Observable.error(new SearchException());
    }
}
