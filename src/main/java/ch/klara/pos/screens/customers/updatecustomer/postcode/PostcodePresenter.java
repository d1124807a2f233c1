/*
 * Runs the city search for a country and search key, and turns its result into view updates.
 * searchCities stores the filter in a field and starts the SearchCity use case with an observer
 * bound to that country. The observer reads the stored filter again to build a city from the
 * search key, so a newer search replaces the filter that earlier observers see. A selection is
 * checked here before the view returns it.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.customer.SearchCity;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.param.PostCodeSearch;

import com.google.common.base.Strings;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PostcodePresenter extends BasePresenter<PostcodeContract.View> implements PostcodeContract.Presenter {

    private static final String SWISS_COUNTRY_CODE = "CH";
    private SearchCity searchCity;
    /**
     * Overwritten by each search, and read by makeCityFromSearchKey when results or errors arrive.
     */
    private PostCodeSearch postCodeFilter;

    @Inject
    PostcodePresenter(SearchCity searchCity) {
        super(searchCity);
        this.searchCity = searchCity;
    }

    @Override
    public void searchCities(String countryCode, String searchKey) {
        this.postCodeFilter = PostCodeSearch.builder()
                .countryCode(countryCode)
                .searchKey(searchKey)
                .build();
        searchCity.execute(new SearchPostCodeResult(countryCode), postCodeFilter);
    }

    @Override
    public void onSelectPostCode(String postcode, City city) {
        // Only a null city name is rejected; an empty name passes.
        if (city.getCityName() == null) {
            getView().showInvalidCity();
        } else {
            getView().completeSelectPostCode(postcode, city);
        }
    }

    /**
     * Gives a one-entry list holding the key-built city, or an empty list when none can be built.
     */
    private List<City> makeCitiesFromSearchKey() {
        City city = makeCityFromSearchKey();
        return city != null ? Collections.singletonList(city) : Collections.emptyList();
    }

    private City makeCityFromSearchKey() {
        // Needs both a non-empty search key and a post code from the filter; otherwise no city is
        // built.
        if (!Strings.isNullOrEmpty(postCodeFilter.getSearchKey()) && postCodeFilter.getPostCode() != null) {
            City city = City.builder()
                    .addressPostcode(postCodeFilter.getPostCode())
                    .cityName(postCodeFilter.getCityName())
                    .countryCode(postCodeFilter.getCountryCode())
                    .build();
            return city;
        }
        return null;
    }

    class SearchPostCodeResult extends OutputObserver<List<City>> {

        private final String  countryCode;

        public SearchPostCodeResult(String countryCode) {
            this.countryCode = countryCode;
        }

        @Override
        public void onNext(List<City> cities) {

            // When no city can be built from the key, the returned cities are ignored and the
            // invalid-postcode message is shown.
            City city = makeCityFromSearchKey();
            if (city != null) {

                // For Switzerland the list comes only from the search. Other countries also get
                // the key-built entry appended at the end.
                if(!SWISS_COUNTRY_CODE.equals(countryCode)) {
                    // if the country is not swiss, append city from search key
                    cities.add(city);
                }

                getView().hideInvalidPostcode();
                getView().renderPostCodes(cities);
            } else {
                getView().showInvalidPostcode();
            }
        }

        @Override
        public void onError(Throwable e) {
            // On failure the list shows only the key-built city, or is emptied when none can be
            // built. The invalid message is hidden either way.
            getView().hideInvalidPostcode();
            getView().renderPostCodes(makeCitiesFromSearchKey());
        }
    }
}
