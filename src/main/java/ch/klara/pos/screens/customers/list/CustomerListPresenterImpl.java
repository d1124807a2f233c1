/*
 * Presenter for a customer list screen. It fetches customers by filter type, or by search key when
 * one is set, and stores them in customerList. It then hands rendering to a state object:
 * CustomerStateContext forwards every call to one of three states (empty, normal, create) and
 * starts in the empty state. The states read and write the outer fields customerList,
 * selectedCustomer, newCustomer and mFilterCondition directly, so each transition depends on what
 * the previous step left there. Unsynced-note and deleted-customer markers are fetched separately,
 * and the view is updated from the use case callbacks.
 */
package ch.klara.pos.screens.customers.list;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.utils.ComparatorProvider;
import ch.klara.pos.domain.common.exception.SearchException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.customer.DeleteLocalCustomerById;
import ch.klara.pos.domain.interactor.customer.DeleteLocalNotesByCustomerId;
import ch.klara.pos.domain.interactor.customer.GetCustomerIdsWithUnsyncedNotes;
import ch.klara.pos.domain.interactor.customer.GetDeletedCustomerIds;
import ch.klara.pos.domain.interactor.customer.GetListCustomer;
import ch.klara.pos.domain.interactor.customer.SearchCustomer;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.CustomerSearch;
import ch.klara.pos.screens.customers.TaskStatus;
import ch.klara.pos.screens.customers.header.FilterCondition;

import com.annimon.stream.IntStream;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class CustomerListPresenterImpl extends BasePresenter<CustomerListContract.CustomerListView>
        implements CustomerListContract.CustomerListPresenter {

    private final GetListCustomer getListCustomer;
    private final SearchCustomer searchCustomer;
    private final GetCustomerIdsWithUnsyncedNotes getCustomerIdsWithUnsyncedNotes;
    /**
     * A single instance updated in place through change(), so the search, the load and every state
     * read the latest filter.
     */
    private final FilterCondition mFilterCondition = new FilterCondition();

    private final DeleteLocalCustomerById deleteLocalCustomerById;
    private final DeleteLocalNotesByCustomerId deleteLocalNotesByCustomerId;
    private final GetDeletedCustomerIds getDeletedCustomerIds;
    /**
     * Set only inside the getDeletedCustomerIds callback, and null until that callback runs.
     */
    private List<Long> deletedCustomerIds    ;
    private final CustomerModeManager customerModeManager;

    private final CustomerState customerState;
    /**
     * The unsaved customer being created. It is set by the empty state's addCustomer and cleared
     * by cancelCreateCustomer and by the normal and empty transitions.
     */
    private Customer newCustomer;


    /**
     * An empty key means the full list. searchCustomer stores the key and nothing here resets it,
     * so refreshListCustomer keeps repeating the last search.
     */
    private String searchKey = "";
    /**
     * Replaced wholesale by use case callbacks, then sorted and edited in place by the states.
     */
    List<Customer> customerList = new ArrayList<>();
    private List<Long> customerUnSyncNoteIds;
    private Customer selectedCustomer;
    // Shared by all states so the deleted-customer message is shown only once
    private boolean showCustomerDeletedDialogOneTimes;


    @Inject
    CustomerListPresenterImpl(
            GetListCustomer getListCustomer,
            SearchCustomer searchCustomer,
            GetCustomerIdsWithUnsyncedNotes getCustomerIdsWithUnsyncedNotes,
            CustomerModeManager customerModeManager,
            DeleteLocalCustomerById deleteLocalCustomerById,
            DeleteLocalNotesByCustomerId deleteLocalNotesByCustomerId,
            GetDeletedCustomerIds getDeletedCustomerIds) {

        super(getListCustomer,
                searchCustomer,
                getCustomerIdsWithUnsyncedNotes,
                deleteLocalCustomerById,
                deleteLocalNotesByCustomerId,
                getDeletedCustomerIds);
        this.getListCustomer = getListCustomer;
        this.searchCustomer = searchCustomer;
        this.getCustomerIdsWithUnsyncedNotes = getCustomerIdsWithUnsyncedNotes;
        this.deleteLocalCustomerById = deleteLocalCustomerById;
        this.deleteLocalNotesByCustomerId = deleteLocalNotesByCustomerId;
        this.getDeletedCustomerIds = getDeletedCustomerIds;
        this.customerModeManager = customerModeManager;

        // The context starts in the empty state. Its first render moves it to the normal state
        // once customers exist.
        this.customerState = new CustomerStateContext();
    }

    @Override
    public void loadData() {
        Customer customer = customerModeManager.getSelectedCustomerByMode();
        this.selectedCustomer = customer;
        if (customer != null) {
            // Customer type 1 is treated as a company customer. For example, type 1 sets
            // company=true and private=false, so the list opens on the selected customer's group.
            boolean isBusinessCustomer = customer.getCustomerType() == 1;
            FilterCondition filterCondition = new FilterCondition();
            filterCondition.setCompanyCustomerSelected(isBusinessCustomer);
            filterCondition.setPrivateCustomerSelected(!isBusinessCustomer);
            updateFilter(filterCondition);
        }
        // Both refreshes deliver their results through use case callbacks rather than return
        // values.
        refreshListCustomer();
        refreshSyncNoteIcons();
    }

    @Override
    public void updateFilter(FilterCondition filterCondition) {
        // The order matters. The filter must change before the state checks button visibility,
        // because the create state compares the draft's type against it and may cancel the
        // creation.
        mFilterCondition.change(filterCondition);
        updateAddCustomerButtonText();
        customerState.updateCreateButtonVisibility();
    }

    private void updateAddCustomerButtonText() {
        if (mFilterCondition.isCompanyCustomerSelected()) {
            getView().switchToCreateCompanyCustomerButton();
        } else {
            getView().switchToCreatePrivateCustomerButton();
        }
    }

    @Override
    public void refreshListCustomer() {
        if (Strings.isNullOrEmpty(searchKey)) {
            loadListOfCustomer();
        } else {
            searchCustomer(searchKey);
        }
    }

    @Override
    public void loadListOfCustomer() {
        // The callback replaces the list, renders through whichever state is current, then
        // refreshes the deleted markers for the rows just rendered.
        UseCaseExecutor.execute(getListCustomer, mFilterCondition.getFilterType(), customerList -> {
            this.customerList = customerList;
            customerState.render();
            refreshDeletedCustomerIcons();
        });
    }

    @Override
    public void refreshSyncNoteIcons() {
        UseCaseExecutor.execute(getCustomerIdsWithUnsyncedNotes, customerIds -> {
            this.customerUnSyncNoteIds = customerIds;
            getView().onRefreshSyncIcons(customerUnSyncNoteIds);
        });
        refreshDeletedCustomerIcons();
    }

    @Override
    public void searchCustomer(String key) {
        // The key is stored before the query runs, so a later refreshListCustomer repeats this
        // search.
        this.searchKey = key;
        CustomerSearch customerSearch = new CustomerSearch(searchKey, mFilterCondition.getFilterType());
        try {
            UseCaseExecutor.execute(searchCustomer, customerSearch, customerList -> {
                this.customerList = customerList;
                customerState.render();
                refreshDeletedCustomerIcons();
            });
        } catch (SearchException ignore) {
            loadListOfCustomer();
        }
    }

    public void refreshDeletedCustomerIcons() {
        UseCaseExecutor.execute(getDeletedCustomerIds, deletedIds -> {
            this.deletedCustomerIds = deletedIds;
            getView().onRefreshDeletedIcons(deletedCustomerIds);

            // When the selected customer's id is among the deleted ids, it is flagged and the view
            // is told. This repeats on every refresh while it stays selected.
            if (this.selectedCustomer != null && deletedIds.contains(this.selectedCustomer.getCustomerId())) {
                this.selectedCustomer.setDeleted(true);
                getView().notifyErrorCustomerDeleted(this.selectedCustomer);
            }
        });
    }

    @Override
    public void onSelectCustomer(Customer customer) {
        // The selection is applied only after the view cancels its current progress and reports
        // the task as done. If it never reports done, the selection is dropped.
        TaskStatus taskStatus = new TaskStatus();
        taskStatus.setListener(()->{
            if (taskStatus.isDone()) {
                selectedCustomer = customer;
                getView().notifySelectCustomer(selectedCustomer);
                customerState.selectCustomer(customer);
            }
        });
        getView().cancelCurrentProgress(taskStatus);
    }

    @Override
    public void onAddCustomer() {
        customerState.addCustomer();
    }

    @Override
    public void updateItem(Customer customer) {
        customerState.updateItem(customer);
    }

    @Override
    public void removeItem(Customer customer) {
        customerState.removeItem(customer);
    }

    /**
     * Gives the index of the first non-deleted customer, or customers.size() when there is none.
     * For example, [deleted, B] gives 1, while two deleted customers give 2, which the renderer
     * treats as no selection.
     */
    private int getDefaultCustomerIndex(List<Customer> customers) {
        return IntStream.range(0, customers.size())
                .filter(index -> !customers.get(index).isDeleted())
                .findFirst().orElse(customers.size());
    }

    /**
     * Object form of getDefaultCustomerIndex: the first non-deleted customer, or null.
     */
    private Customer getDefaultCustomer(List<Customer> customers) {
        return customers.stream()
                .filter(customer -> !customer.isDeleted())
                .findFirst().orElse(null);
    }

    @Override
    public void onCancelCreateCustomer() {
        customerState.cancelCreateCustomer();
    }

    @Override
    public void onCancelEditCustomer() {
        // Re-sends the current selection without any state change, so the view restores that
        // customer's details.
        getView().notifySelectCustomer(selectedCustomer);
    }

    interface CustomerState {

        void render();

        void updateCreateButtonVisibility();

        void selectCustomer(Customer newCustomer);

        void addCustomer();

        void cancelCreateCustomer();

        void updateItem(Customer customer);

        void removeItem(Customer customer);
    }

    /**
     * Holds one instance of each state and forwards every call to currentState. The to* methods
     * are the only places currentState changes.
     */
    class CustomerStateContext implements CustomerState {
        CustomerState currentState;
        CustomerState customerCreateState;
        CustomerState customerNormalState;
        CustomerState customerEmptyState;

        public CustomerStateContext() {
            customerCreateState = new CustomerCreateState(this);
            customerNormalState = new CustomerNormalState(this);
            customerEmptyState = new CustomerEmptyState(this);
            currentState = customerEmptyState;
        }

        /**
         * newCustomer is kept here, because the create state's render reads it.
         */
        public void toCustomerCreateState() {
            currentState = customerCreateState;
            updateCreateButtonVisibility();
        }

        /**
         * Each transition reapplies button visibility, so the add button always matches the state
         * just entered.
         */
        public void toCustomerNormalState() {
            newCustomer = null;
            currentState = customerNormalState;
            updateCreateButtonVisibility();
        }

        public void toCustomerEmptyState() {
            newCustomer = null;
            currentState = customerEmptyState;
            updateCreateButtonVisibility();
        }

        @Override
        public void render() {
            currentState.render();
        }

        @Override
        public void updateCreateButtonVisibility() {
            currentState.updateCreateButtonVisibility();
        }

        @Override
        public void selectCustomer(Customer newCustomer) {
            currentState.selectCustomer(newCustomer);
        }

        @Override
        public void addCustomer() {
            currentState.addCustomer();
        }

        @Override
        public void cancelCreateCustomer() {
            currentState.cancelCreateCustomer();
        }

        @Override
        public void updateItem(Customer customer) {
            currentState.updateItem(customer);
        }

        @Override
        public void removeItem(Customer customer) {
            // Deletes the local customer and its notes and ignores both results. The current state
            // then updates the list and the selection.
            Long customerId = customer.getCustomerId();
            UseCaseExecutor.execute(deleteLocalCustomerById, customerId, result -> {
            });
            UseCaseExecutor.execute(deleteLocalNotesByCustomerId, customerId, result -> {
            });
            currentState.removeItem(customer);
        }
    }

    /**
     * Active while a draft customer is shown at the top of the list.
     */
    class CustomerCreateState implements CustomerState {
        CustomerStateContext context;

        public CustomerCreateState(CustomerStateContext context) {
            this.context = context;
        }

        @Override
        public void render() {
            // The draft becomes the selection. After the name sort, it is prepended at index 0 if
            // it matches the filter; otherwise it is not shown and -1 tells the view that no row
            // is selected.
            selectedCustomer = newCustomer;
            customerList.sort(ComparatorProvider.sortASCCustomerName);
            if (isInFilter(newCustomer)) {
                customerList.add(0, newCustomer);
                getView().render(customerList, 0);
            } else if (customerList.isEmpty()) {
                getView().showNoData();
            } else {
                getView().render(customerList, -1);
            }
        }

        @Override
        public void updateCreateButtonVisibility() {
            // The add button is always hidden while creating. If the filter no longer includes the
            // draft's type, creation is cancelled once the view cancels its progress.
            getView().goneAddButton();
            if (!isInFilter(newCustomer)) {
                TaskStatus taskStatus = new TaskStatus();
                taskStatus.setListener(()->{
                    if (taskStatus.isDone()) {
                        cancelCreateCustomer();
                    }
                });
                getView().cancelCurrentProgress(taskStatus);
            }
        }

        private boolean isInFilter(Customer customer) {
            // Matches when the filter selects all types or when the customer's type equals the
            // filtered type.
            return mFilterCondition.isSelectAll()
                    || customer.getCustomerType() == mFilterCondition.getFilterCustomerType();
        }

        @Override
        public void selectCustomer(Customer newCustomer) {
            // Choosing another customer abandons the draft.
            onCancelCreateCustomer();
        }

        /**
         * Deliberately does nothing, since a draft is already being created.
         */
        @Override
        public void addCustomer() {
        }

        @Override
        public void cancelCreateCustomer() {
            // Removes the draft from the list. A selectedCustomer with id 0 is treated as the
            // unsaved draft and cleared. The next state then depends on whether any customers
            // remain.
            customerList.remove(newCustomer);
            newCustomer = null;
            if (selectedCustomer.getCustomerId() == 0) {
                selectedCustomer = null;
            }
            if (customerList.isEmpty()) {
                context.toCustomerEmptyState();
                getView().showNoData();
            } else {
                context.toCustomerNormalState();
                context.render();
            }

        }

        @Override
        public void updateItem(Customer customer) {
            // The saved customer becomes the selection. Removing and re-adding it swaps in the
            // updated instance; render re-sorts by name, so its position comes from the sort, not
            // the append.
            selectedCustomer = customer;
            if(customerList.contains(customer)){
                customerList.remove(customer);
                customerList.add(customer);
            }
            context.toCustomerNormalState();
            context.render();
        }

        @Override
        public void removeItem(Customer item) {
            // After removal, the first non-deleted customer becomes the selection, or null if
            // there is none.
            customerList.remove(item);
            selectedCustomer = getDefaultCustomer(customerList);
            context.toCustomerNormalState();
            context.render();
        }
    }

    /**
     * Extends the empty state to reuse renderListCustomer, button visibility and draft creation,
     * and overrides the handlers that need a populated list.
     */
    class CustomerNormalState extends CustomerEmptyState {
        CustomerStateContext context;

        public CustomerNormalState(CustomerStateContext context) {
            super(context);
            this.context = context;
        }

        @Override
        public void render() {
            if (customerList.isEmpty()) {
                getView().showNoData();
            } else {
                renderListCustomer();
            }
        }

        @Override
        public void selectCustomer(Customer newCustomer) {
            // Uses the selectedCustomer field, which onSelectCustomer sets before calling this,
            // not the parameter. indexOf gives -1 when it is absent.
            int newPosition = customerList.indexOf(selectedCustomer);
            getView().updateSelectedCustomer(newPosition);
        }

        @Override
        public void addCustomer() {
            // The inherited addCustomer runs only after the view's current progress has been
            // cancelled.
            TaskStatus taskStatus = new TaskStatus();
            taskStatus.setListener(()->{
                super.addCustomer();
            });
            getView().cancelCurrentProgress(taskStatus);
        }

        @Override
        public void updateItem(Customer customer) {
            selectedCustomer = customer;
            if(customerList.contains(customer)){
                customerList.remove(customer);
                customerList.add(customer);
            }
            render();
        }

        @Override
        public void removeItem(Customer customerToRemove) {
            // The selection falls back to the first non-deleted customer. The view is notified
            // even when that is null.
            customerList.remove(customerToRemove);
            selectedCustomer = getDefaultCustomer(customerList);
            render();
            getView().notifySelectCustomer(selectedCustomer);
        }
    }

    /**
     * The initial state. It also supplies the shared rendering, button and draft logic that the
     * normal state inherits.
     */
    class CustomerEmptyState implements CustomerState {
        CustomerStateContext context;

        public CustomerEmptyState(CustomerStateContext context) {
            this.context = context;
        }

        @Override
        public void render() {
            // With no customers, the view's selection is cleared and the state stays empty.
            // Otherwise the switch to normal happens before rendering, so later calls go to the
            // normal state's handlers.
            if (customerList.isEmpty()) {
                getView().showNoData();
                getView().notifySelectCustomer(null);
                return;
            }
            context.toCustomerNormalState();

            if (renderListCustomer()) {
                getView().notifySelectCustomer(selectedCustomer);
            } else {
                getView().notifySelectCustomer(null);
            }
            // The deleted-customer message is shown at most once per presenter, through the shared
            // flag.
            if (customerModeManager.isCustomerDeleted()) {
                showSelectedCustomerWasDeleted();
            }
        }

        /**
         * Returns true when the selection was resolved against the list. Sorting first keeps the
         * chosen index aligned with the rendered order.
         */
        boolean renderListCustomer() {
            customerList.sort(ComparatorProvider.sortASCCustomerName);
            if (selectedCustomer == null) {
                final int newPosition = getDefaultCustomerIndex(customerList);
                // When every customer is deleted, newPosition equals size, selectedCustomer stays
                // null, and true is still returned.
                if (newPosition < customerList.size()) {
                    selectedCustomer = customerList.get(newPosition);
                }
                getView().render(customerList, newPosition);
                return true;
            } else if (customerList.contains(selectedCustomer)) {
                int newPosition = customerList.indexOf(selectedCustomer);
                // Replaces the selection with the list's own instance, which equals() matched, so
                // later edits use the freshly loaded object.
                selectedCustomer = customerList.get(newPosition);
                getView().render(customerList, newPosition);
                return true;
            } else {
                getView().render(customerList, -1);
                return false;
            }
        }

        private void showSelectedCustomerWasDeleted() {
            if (showCustomerDeletedDialogOneTimes) {
                return;
            }
            showCustomerDeletedDialogOneTimes = true;
            getView().showMessageAssignedCustomerNotFound(customerModeManager.getDeletedCustomerName());
        }


        @Override
        public void updateCreateButtonVisibility() {
            // The draft's type comes from the filter, so creation is offered only when a single
            // customer type is selected.
            if (mFilterCondition.isSelectAll()) {
                getView().goneAddButton();
            } else {
                getView().visibleAddButton();
            }
        }

        @Override
        public void addCustomer() {
            // Creates the draft, opens its form, enters the create state and renders, which places
            // the draft at the top of the list.
            newCustomer = createNewCustomer();
            getView().showFormAddCustomer(newCustomer);
            context.toCustomerCreateState();
            context.render();
        }

        private Customer createNewCustomer() {
            // A random UUID distinguishes the draft; its type is taken from the current filter.
            String uuid = UUID.randomUUID().toString();
            Customer customer = new Customer("New customer", mFilterCondition.getFilterCustomerType());
                    customer.setUuid(uuid);

            return customer;
        }

        /**
         * With no customers listed, selection, cancel, update and remove have nothing to act on.
         */
        @Override
        public void selectCustomer(Customer newCustomer) {

        }

        @Override
        public void cancelCreateCustomer() {
        }

        @Override
        public void updateItem(Customer customer) {

        }

        @Override
        public void removeItem(Customer customer) {

        }
    }

    @Override
    public void showUnSyncIconOnCustomerList(Customer customer) {
        // A customer with id 0 is skipped. Other ids are appended even if already present, then
        // the whole list is pushed to the view.
        if(customer.getCustomerId() == 0) {
            return;
        }
        customerUnSyncNoteIds.add(customer.getCustomerId());
        this.getView().onRefreshSyncIcons(this.customerUnSyncNoteIds);
    }
}
