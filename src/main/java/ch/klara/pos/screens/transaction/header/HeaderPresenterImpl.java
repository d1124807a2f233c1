/*
 * Loads the header data through use cases and keeps two lists, article filters and appointment
 * resources. Whichever load finishes last redraws the combined list, with filters first. It also
 * restores the customer of a kept temporary sale, compares price categories when the customer
 * changes, sends the customer's name to the external screen and uploads offline customers. Between
 * onResume and onPause it is subscribed to NearbyApi host callbacks. The icon is recalculated on
 * resume and after each disconnect or failed connection.
 */
package ch.klara.pos.screens.transaction.header;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.LoadTemporaryTransaction;
import ch.klara.pos.domain.interactor.PrioritizedGetFilter;
import ch.klara.pos.domain.interactor.category.apointment.GetResource;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.interactor.customer.SyncCreateCustomer;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.resource.Resource;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.callbacks.HostCallback;
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Header of the selling screen: the article filters followed by the appointment resources, the
 * customer kept in the sale, the price category that customer brings, and the state of the link to
 * the external customer screen.
 */
public class HeaderPresenterImpl extends BasePresenter<HeaderContract.HeaderView>
        implements HeaderContract.HeaderPresenter, HostCallback {

    private final PrioritizedGetFilter getFilter;
    private final GetResource getResource;
    private final LoadTemporaryTransaction loadTemporaryTransaction;
    private final LoadCustomerByServerId loadCustomerByServerId;
    private final SyncCreateCustomer syncCreateCustomer;
    private final SyncEditCustomer syncEditCustomer;
    private final AccountManager accountManager;
    private final NearbyApi nearbyApi;

    /**
     * Both start empty, so the first load to finish can render without waiting for the other.
     */
    private List<FilterViewModel> filters = Collections.emptyList();
    private List<FilterViewModel> resources = Collections.emptyList();

    @Inject
    HeaderPresenterImpl(PrioritizedGetFilter getFilter,
                        GetResource getResource,
                        LoadTemporaryTransaction loadTemporaryTransaction,
                        LoadCustomerByServerId loadCustomerByServerId,
                        SyncCreateCustomer syncCreateCustomer,
                        SyncEditCustomer syncEditCustomer,
                        AccountManager accountManager,
                        NearbyApi nearbyApi) {
        super(getFilter, getResource, loadTemporaryTransaction, loadCustomerByServerId, syncCreateCustomer, syncEditCustomer);
        this.getFilter = getFilter;
        this.getResource = getResource;
        this.loadTemporaryTransaction = loadTemporaryTransaction;
        this.loadCustomerByServerId = loadCustomerByServerId;
        this.syncCreateCustomer = syncCreateCustomer;
        this.syncEditCustomer = syncEditCustomer;
        this.accountManager = accountManager;
        this.nearbyApi = nearbyApi;
    }

    @Override
    public void loadArticleFilters() {
        UseCaseExecutor.execute(getFilter, articleFilters -> {
            // Replaces only the filter list; the resources loaded earlier stay.
            filters = FilterViewModelMapper.INSTANCE.toFilterViewModels(articleFilters);
            renderFilters();
        });
    }

    /**
     * The resources of the booked appointments are offered as filters too; without a booking
     * subscription there are none.
     */
    @Override
    public void loadAppointmentResource() {
        UseCaseExecutor.execute(getResource, appointmentResources -> {
            List<FilterViewModel> models = new ArrayList<>();
            // Each resource becomes a FilterViewModel flagged isResource, with its avatar as the
            // icon.
            for (Resource resource : appointmentResources) {
                models.add(FilterViewModel.builder()
                        .id(resource.getId())
                        .name(resource.getName())
                        .iconUri(resource.getAvatar())
                        .isResource(true)
                        .build());
            }
            resources = models;
            renderFilters();
        });
    }

    private void renderFilters() {
        // A new list on each call: filters first, then resources.
        List<FilterViewModel> all = new ArrayList<>(filters);
        all.addAll(resources);
        getView().renderCategoryTops(all);
    }

    /**
     * Tells the other screens when the price category of the sale changes with the customer, and
     * shows whether the new customer brings one.
     */
    @Override
    public void checkPriceCategoryOfCustomer(Customer customer, String priceCategory) {
        // No customer, or a temporary one still being created, counts as no category. Mapping ""
        // to null makes "" and null compare equal. Example: old "A", new customer with "" gives
        // null, which differs from "A", so the view is told null and the toast says there is no
        // category.
        String newPriceCategory = customer != null && !customer.isTempForCreating() ? customer.getPriceCategory() : null;
        if (StringUtils.isEmpty(newPriceCategory)) {
            newPriceCategory = null;
        }
        // Objects.equals also handles null on either side; an unchanged category shows nothing.
        if (!Objects.equals(newPriceCategory, priceCategory)) {
            getView().notifyCustomerUpdate(newPriceCategory);
            getView().showToastCustomerHasPriceCategory(newPriceCategory != null);
        }
    }

    /**
     * Sends the name of the customer of the sale to the external screen, or clears it there.
     */
    @Override
    public void sendToExternalScreen(String externalScreenIpAddress) {
        Customer customer = accountManager.getSelectedCustomer();
        // A temporary customer still being created is not sent; null is sent instead.
        nearbyApi.sendCustomerData(customer != null && !customer.isTempForCreating() ? customer.getName() : null);
    }

    /**
     * Customers created or edited while offline are sent once the network is back.
     */
    @Override
    public void syncLocalCustomers() {
        // The two uploads run independently; results are ignored and failures are only printed.
        UseCaseExecutor.execute(syncCreateCustomer, result -> {
        }, (Throwable throwable) -> throwable.printStackTrace());
        UseCaseExecutor.execute(syncEditCustomer, result -> {
        }, (Throwable throwable) -> throwable.printStackTrace());
    }

    /**
     * The sale kept for the logged-in agent may have a customer; it becomes the customer of the
     * sale again.
     */
    @Override
    public void restoreTemporaryTransaction() {
        SalesAgent salesAgent = accountManager.getSalesAgent();
        if (salesAgent == null) {
            return;
        }
        UseCaseExecutor.execute(loadTemporaryTransaction, salesAgent.getId(), temporaryTransaction -> {
            // A customer id of 0 or below means the kept sale has no customer.
            if (temporaryTransaction == null || temporaryTransaction.getCustomerId() <= 0) {
                return;
            }
            // Nested, so the customer load starts only after the kept sale has arrived.
            UseCaseExecutor.execute(loadCustomerByServerId, temporaryTransaction.getCustomerId(), customer -> {
                // The account manager is updated before the view, so both show the same customer.
                accountManager.setSelectedCustomer(customer);
                getView().restoreCustomer(customer);
            }, Throwable::printStackTrace);
        }, Throwable::printStackTrace);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Callbacks reach this presenter only while the screen is resumed.
        nearbyApi.subscribeHostCallback(this);
        // Recalculated here, because changes while paused were not delivered.
        renderExtScreenState();
    }

    @Override
    public void onPause() {
        super.onPause();
        nearbyApi.unSubscribeHostCallback(this);
    }

    /**
     * The icon shows only while this POS has an external screen paired: connected, or trying to
     * get the connection back.
     */
    private void renderExtScreenState() {
        // A live connection wins over a stored pairing.
        if (nearbyApi.isConnected()) {
            getView().updateExtScreenIconToConnected();
        } else if (hasPairedExtScreen()) {
            getView().updateExtScreenIconToReconnecting();
        } else {
            getView().hideExtScreenIcon();
        }
    }

    private boolean hasPairedExtScreen() {
        NearbyConnectionInfo info = nearbyApi.getTempConnectionInfo();
        // Counts as paired only when stored info exists, has a destination id, and isExtScreen is
        // false.
        return info != null && info.getDestId() != null && !info.isExtScreen();
    }

    @Override
    public void onConnected() {
        getView().updateExtScreenIconToConnected();
        // Sends the current customer's name right away, so a newly connected screen shows it.
        sendToExternalScreen(null);
    }

    @Override
    public void onDisconnected() {
        // The icon falls back to reconnecting or hidden, depending on the stored pairing.
        renderExtScreenState();
    }

    @Override
    public void onConnectFailed() {
        renderExtScreenState();
    }

    @Override
    public void onDataSent() {
    }
}
