/*
 * Pairs the postcode search presenter with its view: the presenter takes search and selection
 * calls, and drives the view back through rendering, loading, validation and completion callbacks.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.City;

import java.util.List;

public interface PostcodeContract {
    interface Presenter extends Contract.IPresenter<View> {

        void searchCities(String countryCode, String searchKey);

        void onSelectPostCode(String postcode, City city);
    }

    interface View extends Contract.IView {
        void renderPostCodes(List<City> cities);

        void showLoading();

        void hideLoading();

        void showInvalidPostcode();

        void hideInvalidPostcode();

        void showInvalidCity();

        void completeSelectPostCode(String postcode, City city);


    }
}
