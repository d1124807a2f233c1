/*
 * Loads the country list for the customer form. loadCountries shows loading and runs
 * GetListCountry with a LoadCountriesResult observer. On success the observer hides loading and
 * passes the list to the view. On failure it hides loading and passes the error message. setView
 * must have been called first, because every step goes through getView().
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.customer.GetListCountry;
import ch.klara.pos.domain.model.Country;

import java.util.List;

import javax.inject.Inject;

public class BaseCustomerPresenter extends BasePresenter<BaseCustomerContract.View> implements BaseCustomerContract.Presenter {

    private final GetListCountry getListCountry;

    @Inject
    BaseCustomerPresenter(GetListCountry getListCountry) {

        super(getListCountry);
        this.getListCountry = getListCountry;
    }

    @Override
    public void loadCountries() {
        // Requires a bound view; showLoading is called before the request starts.
        getView().showLoading();
        getListCountry.execute(new LoadCountriesResult());
    }

    class LoadCountriesResult extends OutputObserver<List<Country>> {

        @Override
        public void onNext(List<Country> countries) {
            super.onNext(countries);
            getView().hideLoading();
            getView().showCountries(countries);
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            getView().hideLoading();
            // getMessage() may be null for errors that carry no message, and that null is passed
            // on as it is.
            getView().showErrorLoadCountries(error.getMessage());
        }
    }
}
