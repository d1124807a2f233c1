/*
 * Pairs the view and presenter of the customer overview tab on top of Contract. The presenter
 * takes address, note, customer-selection and refresh requests. The view receives a map location,
 * the note list and single note changes, failure and sync-status signals, a request to close the
 * activity and a reloaded customer.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface CustomerOverViewContract {
    interface View extends Contract.IView {

        void showLocation(LatLng value, String cityName, String countryName);

        void renderNotes(List<NoteViewModel> notes);

        void preSelectNote(Long localId);

        void addItemToNoteView(NoteViewModel note);

        void updateItemToNoteView(NoteViewModel note);

        void deleteItemFromNoteView(NoteViewModel note);

        void addNewNoteFailed();

        void updateNoteFailed();

        void deleteNoteFailed();

        void onGetLocationError();

        void showNoteUnsyncedStatus();

        void hideNoteUnsyncedStatus();

        void showUnSyncIconOnCustomerList();

        void finishActivity();

        void disableAddNote();

        void replaceCustomer(Customer freshCustomer);
    }

    interface Presenter extends Contract.IPresenter<View> {
        void getLocationFromAddress(Address address);

        void loadNotes(Customer customer);

        void updateNote(CustomerNote note);

        void deleteNote(CustomerNote note);

        void cancelAllProcess();

        void onSelectCustomer(Customer customer, boolean isSelected);

        /**
         * The presenter sends the code when isSend is true and null otherwise.
         */
        void sendExternalScreen(String screenname, boolean isSend);

        void freshCustomer(Customer customer);
    }
}
