/*
 * Syncs cities one page at a time. Each execution requests the page held in the page field, and
 * the field advances only when that page came back with cities.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CityRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCities extends UseCase<Boolean, Void> {
    /**
     * Shared by every execution of this instance and never reset in this class. For example, if
     * pages 0 and 1 return cities, page ends at 2; an empty page 2 leaves it at 2.
     */
    private int page = 0;
    private final CityRepository cityRepository;

    @Inject
    SyncCities(ThreadExecutor threadExecutor,
               PostExecutionThread postExecutionThread,
               CityRepository cityRepository) {
        super(threadExecutor, postExecutionThread);
        this.cityRepository = cityRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void input) {
        // emits true and moves to the next page while the current page still returned cities
        return cityRepository.syncCities(page).flatMap(r -> {
            boolean hasCities = r != null && !r.isEmpty();
            if (hasCities) {
                page++;
            }
            return Observable.just(hasCities);
        });
    }

}
