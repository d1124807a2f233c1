/*
 * Shows one customer's overview tab: avatar, name, contact block, a sync-status banner, a map of
 * the address and a list of notes. It also passes note create, edit, delete and print actions on
 * to a presenter. The customer comes from the fragment arguments; onCreate binds the presenter to
 * this view, and onViewCreated builds the note view and contact handler before calling
 * updateCustomer. That call cancels pending presenter work, redraws, asks for the address location
 * and reloads the notes. The presenter answers through the View contract methods below. Push
 * events received between onResume and onPause trigger a note reload or a customer refresh.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.customviews.NoteView;
import ch.klara.pos.common.dialog.PrinterNoteDelegate;
import ch.klara.pos.common.evenBus.SyncCustomerNoteObserver;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.printer.receipt.model.CustomerNotePrint;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.Gender;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.screens.customers.detail.tabs.CustomerUpdatable;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.contact.CustomerContactViewHandler;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog.AllNotesDialog;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog.DeleteNoteDialog;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog.INoteCallback;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog.INoteEventListener;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog.UpdateNoteDialog;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.EventSyncCreateCustomerDone;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EventSyncEditCustomerDone;
import ch.klara.pos.screens.transaction.payment.cash.payment.FragmentDelegateComposite;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CustomerOverviewFragment extends BaseFragment implements CustomerOverViewContract.View, CustomerUpdatable, OnMapReadyCallback, INoteEventListener, INoteCallback,
        PrinterNoteDelegate.OnUpdateViewListener {

    public static final String TAG = CustomerOverviewFragment.class.getName();
    private static final String BUNDLE_CUSTOMER = "BUNDLE_CUSTOMER";
    /**
     * Used as the postDelayed delay in milliseconds; a delay of 1 ms defers map setup until after
     * the current message has run.
     */
    private static final long TIME_MILLIS_SECONDS_WAITING_INIT_MAP = 1;

    @Inject
    CustomerOverViewContract.Presenter presenter;

    @BindView(R.id.iv_overview_customer_avatar)
    ImageView ivAvatar;

    @BindView(R.id.constraintLayout_overview)
    ConstraintLayout detailLayout;

    @Nullable
    @BindView(R.id.mapView_overview_address)
    MapView mapView;

    @BindView(R.id.tv_overview_customer_name)
    TextView tvUserName;
    @BindView(R.id.cb_overview_select_customer)
    CheckBox toggleSelectCustomer;

    @BindView(R.id.tv_overview_sync_message)
    TextView tvSyncMessage;

    @BindView(R.id.iv_overview_sync_icon)
    ImageView ivSyncIcon;

    @BindView(R.id.group_overview_sync)
    Group groupSyncStatus;

    @Inject
    CustomerModeManager customerModeManager;

    private GoogleMap googleMap;
    private Customer customer;
    private CustomerOverviewCallback customerOverviewCallback;
    private NoteView noteView;
    /**
     * Stays false until the presenter calls hideNoteUnsyncedStatus; the banner is hidden only when
     * this is true and the customer is synchronized.
     */
    private boolean hasNoteSynced;

    private PrinterNoteDelegate printerNoteDelegate;

    private FragmentDelegateComposite fragmentDelegate;

    /**
     * Set only inside the delayed runnable; the lifecycle callbacks check it so MapView never gets
     * onResume, onPause, onStop or onDestroy before its onCreate.
     */
    private boolean isMapViewInited;

    @BindView(R.id.ll_customer_contact)
    View customerContactView;

    /**
     * Created in onViewCreated and released in onDestroy.
     */
    CustomerContactViewHandler customerContactViewHandler;

    /**
     * The customer goes into the arguments Bundle as a Serializable, so it survives the fragment
     * being recreated by the system.
     */
    public static CustomerOverviewFragment newInstance(Customer customer) {
        final CustomerOverviewFragment fragment = new CustomerOverviewFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_CUSTOMER, customer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_customer_overview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host Context implements the interface; otherwise the field stays null.
        if (context instanceof CustomerOverviewCallback) {
            customerOverviewCallback = (CustomerOverviewCallback) context;
        }
    }

    @Override
    protected void initDelegate() {
        super.initDelegate();
        // Created here because onViewCreated forwards to fragmentDelegate, so the composite must
        // already hold the print delegate by then.
        printerNoteDelegate = new PrinterNoteDelegate(this);

        fragmentDelegate = new FragmentDelegateComposite();
        fragmentDelegate.add(printerNoteDelegate);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance.
        customer = (Customer) getArguments().getSerializable(BUNDLE_CUSTOMER);
        // Binding happens before onViewCreated, so the presenter calls made by updateCustomer
        // already have a view.
        this.presenter.setView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentDelegate.onViewCreated(view, savedInstanceState);
        this.customerContactViewHandler = new CustomerContactViewHandler(customerContactView);

        // The map view is set up after a short delay, once the view has been laid out
        view.postDelayed(() -> {
            // MapView needs onCreate before getMapAsync; onMapReady later stores the map and runs
            // getLocation, which the earlier updateCustomer call skipped because googleMap was
            // still null.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
            mapView.onResume();
            isMapViewInited = true;
        }, TIME_MILLIS_SECONDS_WAITING_INIT_MAP);

        noteView = new NoteView(view, this);
        // The first render: sets the customer, redraws the UI and starts the note load.
        updateCustomer(customer);
    }

    @Override
    public void onResume() {
        if (isMapViewInited) {
            mapView.onResume();
        }

        super.onResume();
        // Registers this fragment for its @Subscribe methods while it is resumed; onPause
        // unregisters it, so events that arrive while paused are not delivered here.
        PushEventJobService.getInstance().register(this);
        noteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isMapViewInited) {
            mapView.onPause();
        }
        PushEventJobService.getInstance().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isMapViewInited) {
            mapView.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.fragmentDelegate.onDestroy();
        if (isMapViewInited) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        if (isMapViewInited) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Subscribe
    public void onEventJobService(EventJobService eventJobService) {
        // When all notes have synced, the notes are reloaded and the icon is recomputed; after a
        // customer create or edit sync, only a customer not yet marked synchronized is refreshed.
        if (eventJobService instanceof EventSyncAllCustomerNotesDone) {
            presenter.loadNotes(customer);
            updateCustomerSyncIcon(customer);
        } else if (eventJobService instanceof EventSyncCreateCustomerDone || eventJobService instanceof EventSyncEditCustomerDone) {
            if (customer != null && !customer.isSynchronized()) {
                presenter.freshCustomer(customer);
            }
        }
    }

    @OnClick(R.id.cb_overview_select_customer)
    void onToggleSelectCustomerChecked(CheckBox checkBox) {
        boolean isChecked = checkBox.isChecked();
        presenter.onSelectCustomer(customer, isChecked);
        presenter.sendExternalScreen(getCustomerName(), isChecked);
        customerOverviewCallback.onSelectButtonClick();
    }

    private void loadNotes() {
        // Clears the list first, so the previous customer's notes are not shown while the new ones
        // load.
        noteView.loadNotes(new ArrayList<>());
        presenter.loadNotes(customer);
    }

    private void updateUI(Customer customer) {
        if (customer == null) return;

        Customer customerSelected = customerModeManager.getSelectedCustomerByMode();

        if (toggleSelectCustomer != null) {
            // Checked only when the selected customer for the current mode equals this one by
            // equals(); with no selection it is unchecked.
            toggleSelectCustomer.setChecked(customerSelected != null && customerSelected.equals(customer));
        }
    }

    private void showData() {
        // A temporary customer being created hides the whole detail layout, and so does a null
        // customer.
        if (customer == null || customer.isTempForCreating()) {
            detailLayout.setVisibility(View.GONE);
            return;
        }
        detailLayout.setVisibility(View.VISIBLE);
        loadAvatar();
        tvUserName.setText(getCustomerName());
        this.customerContactViewHandler.onBindView(customer);
        updateCustomerSyncIcon(customer);
    }

    private void updateCustomerSyncIcon(final Customer customer) {
        // Deleted takes precedence over synced. For example, a synchronized customer with
        // hasNoteSynced false gets the pending icon and a visible banner; the banner is hidden
        // only when both flags are true.
        if (customer != null && customer.isDeleted()) {
            ivSyncIcon.setImageResource(R.drawable.list_customer_sync_failed_24dp);
            groupSyncStatus.setVisibility(View.VISIBLE);
        } else if (customer != null && customer.isSynchronized() && hasNoteSynced) {
            groupSyncStatus.setVisibility(View.GONE);
        } else {
            ivSyncIcon.setImageResource(R.drawable.list_customer_sync_pending_24dp);
            groupSyncStatus.setVisibility(View.VISIBLE);
        }
    }

    private void loadAvatar() {
        ImageLoader.loadServerAvatar(customer.getAvatar(), ivAvatar, R.drawable.ic_default_avatar);
    }

    private String getCustomerName() {
        // Type 0 gets the gender text as a prefix, giving "<gender> <name>"; other types show the
        // name alone.
        if (customer.getCustomerType() == 0) {
            return String.format("%s %s", getGender(customer), customer.getName());
        } else {
            return customer.getName();
        }
    }

    private String getGender(Customer customer) {
        String[] listGender = getContext().getResources().getStringArray(R.array.array_gender);
        if (customer.getGender().equals(Gender.UNKNOWN)) {
            return customer.getGenderString();
        }
        // Maps the enum position to the string array index, so R.array.array_gender must list its
        // entries in Gender declaration order; UNKNOWN uses the customer's own gender string
        // instead.
        return listGender[Arrays.asList(Gender.values()).indexOf(customer.getGender())];
    }

    @Override
    public void updateCustomer(Customer customer) {
        this.customer = customer;
        // Cancels work started for the previous customer so late results cannot overwrite the new
        // one.
        presenter.cancelAllProcess();
        renderData();
        getLocation();
        loadNotes();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Redraws when the fragment is shown again, because renderData skips hidden fragments.
        renderData();
    }

    private void renderData() {
        if (!isHidden()) {
            updateUI(customer);
            showData();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        getLocation();
    }

    @Override
    public void onGetLocationError() {

    }

    private void getLocation() {
        // Needs both the map and a customer; whichever of onMapReady and updateCustomer comes last
        // sends the request. clear() removes the marker of the previous customer.
        if (googleMap == null || customer == null) return;
        googleMap.clear();
        presenter.getLocationFromAddress(customer.getAddress());
    }

    @Override
    public void showLocation(final LatLng latLng, final String title, final String location) {
        // The snippet joins title and location as "title, location"; the camera then jumps without
        // animation to zoom level 16 on the point.
        googleMap.addMarker(
                new MarkerOptions()
                        .position(latLng)
                        .title(title)
                        .snippet(String.format("%s, %s", title, location))
        );
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(16)
                .build();

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void renderNotes(List<NoteViewModel> notes) {
        noteView.loadNotes(notes);
    }

    @Override
    public void replaceCustomer(final Customer customer) {
        // Swaps the customer without a full redraw; only the sync icon is recomputed.
        this.customer = customer;
        updateCustomerSyncIcon(customer);
    }

    @Override
    public void addItemToNoteView(NoteViewModel noteTemp) {
        noteView.addNewNote(noteTemp);
    }

    @Override
    public void addNewNoteFailed() {
        String message = getString(R.string.customer_overview_add_note_failed);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateItemToNoteView(NoteViewModel note) {
        noteView.updateNote(note);
    }

    @Override
    public void updateNoteFailed() {
        String message = getString(R.string.customer_overview_update_note_failed);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteItemFromNoteView(NoteViewModel noteViewModel) {
        noteView.deleteNote(noteViewModel);
    }

    @Override
    public void deleteNoteFailed() {
        String message = getString(R.string.customer_overview_delete_note_failed);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void disableAddNote() {
        noteView.disableAddNewNote();
    }

    public void showUnsyncedStatus() {
        groupSyncStatus.setVisibility(View.VISIBLE);
    }

    public void hideUnsyncedStatus() {
        // Hides the banner only after the notes are known to be synced; the customer's own sync
        // state is not checked here.
        if (hasNoteSynced) {
            groupSyncStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoteUnsyncedStatus() {
        // The flag is stored as well, so a later updateCustomerSyncIcon call keeps the banner
        // visible.
        hasNoteSynced = false;
        groupSyncStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoteUnsyncedStatus() {
        hasNoteSynced = true;
        // Notes being synced alone is not enough; the banner hides only if the customer is
        // synchronized too.
        if (customer.isSynchronized()) {
            groupSyncStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnSyncIconOnCustomerList() {
        customerOverviewCallback.showUnSyncIconOnCustomerList(customer);
    }

    @Override
    public void preSelectNote(Long noteId) {
        noteView.selectNote(noteId);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, while the view it holds is still alive.
        presenter.onDestroy();
        customerContactViewHandler.destroy();
        super.onDestroy();
    }

    @Override
    public void showAllNotes() {
        // The dialog receives the notes currently held by the note view, not a fresh load.
        showDialog(new AllNotesDialog(this.getContext(), customer.getName(), this.noteView.getNotes(), this));
    }

    @Override
    public void createNewNote() {
        // A new note is a view model with no id, carrying the customer's name, server id and local
        // id, dated the day it is written.
        showDialog(new UpdateNoteDialog(this.getContext(),
                NoteViewModel.builder().customerName(customer.getName()).partnerId(customer.getCustomerId()).localCustomerId(customer.getLocalCustomerId())
                        .noteDate(ViewModelMapper.INSTANCE.formatNoteDateToString(System.currentTimeMillis())).build(), this));
    }

    @Override
    public void editNote(NoteViewModel note) {
        // Stamps the current customer's name on the note before the dialog shows it.
        note.setCustomerName(customer.getName());
        this.showDialog(new UpdateNoteDialog(this.getContext(), note, this));
    }

    @Override
    public void deleteNote(NoteViewModel note) {
        this.showDialog(new DeleteNoteDialog(this.getContext(), note, this));
    }

    @Override
    public void onPrintNote(NoteViewModel note) {
        // The progress stays visible until the print delegate calls hidePrintProgress through
        // OnUpdateViewListener.
        noteView.showPrintProgress();
        CustomerNotePrint customerNotePrint = new CustomerNotePrint(customer, ViewModelMapper.INSTANCE.toCustomerNote(note));
        printerNoteDelegate.print(customerNotePrint);
    }

    @Override
    public void onEditNote(NoteViewModel note) {
        // Dialog callback: the view model is mapped to a domain CustomerNote before the presenter
        // sees it; onDeleteNote below follows the same path.
        CustomerNote customerNote = ViewModelMapper.INSTANCE.toCustomerNote(note);
        presenter.updateNote(customerNote);
    }

    @Override
    public void onDeleteNote(NoteViewModel note) {
        CustomerNote customerNote = ViewModelMapper.INSTANCE.toCustomerNote(note);
        presenter.deleteNote(customerNote);
    }

    @Override
    public void onOpenDeleteNoteDialog(NoteViewModel note) {
        // Routes to the same confirmation dialog as deleteNote, so deletion always passes through
        // DeleteNoteDialog.
        deleteNote(note);
    }

    @Override
    public void hidePrintProgress() {
        noteView.hidePrintProgress();
    }

    /**
     * Implemented by the host Context; onAttach picks it up.
     */
    public interface CustomerOverviewCallback {
        void onSelectButtonClick();

        void showUnSyncIconOnCustomerList(Customer customer);
    }

    @Subscribe
    public void onSyncCustomerComplete(SyncCustomerNoteObserver.OnComplete onComplete) {
    }

}
