/*
 * Backs the customer overview tab. It turns an address into map coordinates, manages the
 * customer's notes, records the customer chosen for the current mode and sends data to an external
 * screen. Each request runs a use case, and its callback updates the view. Notes are loaded from
 * local storage and, for customers with an id, from the API; both results pass through the same
 * handler and each one renders its whole list. Every create, update or delete is shown in the view
 * as soon as its use case reports back, and a sync of all notes follows.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.customers.CustomerNoteSyncStatus;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.customer.CreateCustomerNote;
import ch.klara.pos.domain.interactor.customer.DeleteCustomerNote;
import ch.klara.pos.domain.interactor.customer.FetchCustomerNotes;
import ch.klara.pos.domain.interactor.customer.FreshCustomer;
import ch.klara.pos.domain.interactor.customer.GetCustomerNotes;
import ch.klara.pos.domain.interactor.customer.GetLocationAddress;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;
import ch.klara.pos.domain.interactor.customer.UpdateCustomerNote;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.model.customer.LocationAddress;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.nearbyinterface.NearByTransaction;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class CustomerOverViewPresenter extends BasePresenter<CustomerOverViewContract.View>
        implements CustomerOverViewContract.Presenter {
    /**
     * City of the address most recently requested; LocationResult passes it to the view along with
     * the coordinates.
     */
    private String cityName;

    private final GetLocationAddress getLocationAddress;
    private final GetCustomerNotes getCustomerNotes;
    private final FetchCustomerNotes fetchCustomerNotes;
    private final CreateCustomerNote createCustomerNote;
    private final UpdateCustomerNote updateCustomerNote;
    private final DeleteCustomerNote deleteCustomerNote;
    private final SyncAllCustomerNotes syncAllCustomerNotes;
    private final FreshCustomer freshCustomer;
    private final CustomerModeManager customerModeManager;
    private final NearByTransaction nearbyTransaction;

    /**
     * Built once and shared by the local and remote note loads.
     */
    private final UseCaseExecutor.OnNext<List<CustomerNote>> handleViewRenderNote = this::handleViewRenderNote;

    @Inject
    CustomerOverViewPresenter (
            GetLocationAddress getLocationAddress, GetCustomerNotes getCustomerNotes,
            FetchCustomerNotes fetchCustomerNotes, CreateCustomerNote createCustomerNote,
            UpdateCustomerNote updateCustomerNote, DeleteCustomerNote deleteCustomerNote,
            SyncAllCustomerNotes syncAllCustomerNotes, FreshCustomer freshCustomer,
            CustomerModeManager customerModeManager, NearbyApi nearbyTransaction) {
        // The base presenter gets seven use cases, all but freshCustomer, and cancelAllProcess
        // cancels the same seven.
        super(getLocationAddress, getCustomerNotes, createCustomerNote, updateCustomerNote, deleteCustomerNote,
                syncAllCustomerNotes, fetchCustomerNotes);
        this.getLocationAddress = getLocationAddress;
        this.getCustomerNotes = getCustomerNotes;
        this.fetchCustomerNotes = fetchCustomerNotes;
        this.createCustomerNote = createCustomerNote;
        this.updateCustomerNote = updateCustomerNote;
        this.deleteCustomerNote = deleteCustomerNote;
        this.syncAllCustomerNotes = syncAllCustomerNotes;
        this.freshCustomer = freshCustomer;
        this.customerModeManager = customerModeManager;
        this.nearbyTransaction = nearbyTransaction;
    }

    @Override
    public void getLocationFromAddress(Address address) {
        this.cityName = getCityName(address);
        // cityName is set before the lookup starts so the result can read it; a second call before
        // the first result arrives overwrites it.
        getLocationAddress.execute(new LocationResult(), address);
    }

    @Override
    public void loadNotes(Customer customer) {
        if (customer == null) {
            return;
        }
        // The unsynced indicator is cleared first, and each loaded list re-evaluates it.
        getView().hideNoteUnsyncedStatus();
        // Load notes from local first
        UseCaseExecutor.execute(getCustomerNotes, customer, this.handleViewRenderNote);

        // Fetch notes from API only for customers that already have an id
        if (customer.getCustomerId() > 0)
            UseCaseExecutor.execute(fetchCustomerNotes, customer, this.handleViewRenderNote);
    }

    /**
     * Sync status is checked on the full list, but only notes not marked DELETE are rendered. For
     * example, statuses NONE, DELETE, NONE show the unsynced status and render two notes.
     */
    private void handleViewRenderNote(List<CustomerNote> notes) {
        checkUnsynchronizedNotes(notes);
        List<NoteViewModel> viewNotes = ViewModelMapper.INSTANCE.toNoteViewModels(getUndeletedNotes(notes));
        getView().renderNotes(viewNotes);
    }

    /**
     * The first note whose status is not NONE shows the indicator and ends the loop; an empty list
     * hides it.
     */
    private void checkUnsynchronizedNotes(List<CustomerNote> notes) {
        for (CustomerNote note: notes) {
            if (!note.getSyncStatus().equals(CustomerNoteSyncStatus.NONE)) {
                getView().showNoteUnsyncedStatus();
                return;
            }
        }
        getView().hideNoteUnsyncedStatus();
    }

    private List<CustomerNote> getUndeletedNotes(List<CustomerNote> notes) {
        return notes.stream().filter(note -> !note.getSyncStatus().equals(CustomerNoteSyncStatus.DELETE))
                .collect(Collectors.toList());
    }

    @Override
    public void updateNote(final CustomerNote note) {
        // A note without a local id has never been stored, so it is created; otherwise the stored
        // copy is updated.
        if (note.getLocalId() == null) {
            // Create a new note
            UseCaseExecutor.execute(createCustomerNote, note, createdNote -> {
                NoteViewModel noteViewModel = ViewModelMapper.INSTANCE.toNoteViewModel(note);
                getView().addItemToNoteView(noteViewModel);
                syncCustomerNotes(note);
            });
        } else {
            // Update an existing note
            UseCaseExecutor.execute(updateCustomerNote, note, updatedNote -> {
                NoteViewModel noteViewModel = ViewModelMapper.INSTANCE.toNoteViewModel(updatedNote);
                getView().updateItemToNoteView(noteViewModel);
                syncCustomerNotes(updatedNote);
            });
        }
    }

    @Override
    public void deleteNote(CustomerNote note) {
        // The note leaves the view once deletion reports back, and then the sync starts.
        UseCaseExecutor.execute(deleteCustomerNote, note, deleted -> {
            NoteViewModel noteViewModel = ViewModelMapper.INSTANCE.toNoteViewModel(note);
            getView().deleteItemFromNoteView(noteViewModel);
            syncCustomerNotes(note);
        });
    }

    @Override
    public void cancelAllProcess() {
        getLocationAddress.cancel();
        getCustomerNotes.cancel();
        createCustomerNote.cancel();
        updateCustomerNote.cancel();
        deleteCustomerNote.cancel();
        syncAllCustomerNotes.cancel();
        fetchCustomerNotes.cancel();
    }

    @Override
    public void onSelectCustomer(Customer customer, boolean isSelected) {
        // Read before the selection changes. The activity closes only when no customer was
        // selected beforehand and reassign mode is off. For example, nothing selected and
        // isSelected true stores the customer and calls finishActivity. With a customer already
        // selected, the activity stays open.
        boolean isSelectedNull = customerModeManager.getSelectedCustomerByMode() == null;
        if (isSelected) {
            customerModeManager.setSelectedCustomerByMode(customer);
        } else {
            customerModeManager.deleteSelectedCustomerByMode();
        }
        if (!customerModeManager.isReassignMode() && isSelectedNull) {
            getView().finishActivity();
        }
    }

    @Override
    public void sendExternalScreen(String code, boolean isSend) {
        String tmpCode = isSend ? code : null;
        nearbyTransaction.sendCustomerData(tmpCode);
    }


    @Override
    public void freshCustomer(Customer customer) {
        // The reloaded customer goes to the view's replaceCustomer.
        UseCaseExecutor.execute(freshCustomer, customer, tmpCustomer ->
                getView().replaceCustomer(tmpCustomer));
    }


    /**
     * Shows the unsynced marks in this tab and in the customer list, then syncs all notes, which
     * is why the input passed is null.
     */
    protected void syncCustomerNotes(CustomerNote note) {
        getView().showNoteUnsyncedStatus();
        getView().showUnSyncIconOnCustomerList();
        UseCaseExecutor.execute(syncAllCustomerNotes, null, new SyncAllCustomerNotesResult());
    }

    private String getCityName(Address address) {
        // Null when the address or its city is missing, and showLocation then gets a null city
        // name.
        return address != null && address.getCity() != null ?
                address.getCity().getCityName() : null;
    }

    private class LocationResult extends OutputObserver<LocationAddress> {
        @Override
        public void onNext(LocationAddress locationAddress) {
            super.onNext(locationAddress);
            // After super runs, the view gets the result's coordinates, the stored city and the
            // result's country.
            LatLng latLng = new LatLng(locationAddress.getLat(), locationAddress.getLng());
            getView().showLocation(latLng, cityName, locationAddress.getCountryName());
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup only notifies the view; cityName keeps its value.
            super.onError(e);
            getView().onGetLocationError();
        }
    }
}
