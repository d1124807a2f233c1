/*
 * Hosts the customer screen: a header, a customer list pane and a detail pane whose content
 * switches between the customer detail, create/edit forms and a sale-transaction detail. It
 * forwards fragment callbacks and header events to the injected presenter and, as the presenter's
 * view, carries out its instructions by swapping fragments in the detail container and showing
 * dialogs. currentFragment records which tag is on top in the detail container so the next swap
 * can hide it first, and each swap updates that record through setCurrentFragment. Reassigning a
 * customer to the transaction ends by posting an event and finishing, and finish always closes
 * reassign mode.
 */
package ch.klara.pos.screens.customers;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.CustomerDetailFragment;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverviewFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionViewModel;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionsDetailFragment;
import ch.klara.pos.screens.customers.header.FilterCondition;
import ch.klara.pos.screens.customers.header.HeaderViewHolder;
import ch.klara.pos.screens.customers.list.CustomerListFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.CustomerFragmentFactory;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import pl.tajchert.nammu.Nammu;

public class CustomerActivity extends BaseActivity implements CustomerContract.View,
        CustomerOverviewFragment.CustomerOverviewCallback, BaseCustomerFragment.CustomerCreateEditCallback,
        SaleTransactionsFragment.SaleTransactionsCallback, CustomerListFragment.CustomerListCallback,
        CustomerDetailFragment.CustomerDetailCallback {

    @Inject
    CustomerContract.Presenter presenter;

    @Inject
    NetworkManager networkManager;

    @Inject
    CustomerModeManager customerModeManager;

    @BindView(R.id.constraintLayout_customer_header_root)
    ConstraintLayout constraintLayout;

    @BindView(R.id.iv_customer_header_hamburger_menu)
    ImageView burgerButton;

    private HeaderViewHolder headerViewHolder;
    private CustomerListFragment customerListFragment;
    /**
     * Maps a container id to the tag last made current in it; frameLayout_customer_detail is the
     * only key used.
     */
    private final SparseArray<String> currentFragment = new SparseArray<>();
    /**
     * Holds the header search subscriptions made in subscribeHeaderSearchChange; onDestroy
     * disposes them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // on Android O only, the orientation is left unspecified
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        initWidgets();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_customer;
    }

    @Override
    protected void acceptInjector(ApplicationComponent injector) {
        injector.inject(this);
    }

    private void initWidgets() {
        // The order matters: the presenter receives its view before the header registers it as a
        // listener and before the list fragment, whose callbacks are forwarded to it, is added.
        initPresenter();
        initHeader();
        initListCustomerFragment();
        ClickGuard.guard(burgerButton);
    }

    private void initPresenter() {
        presenter.setView(this);
        presenter.syncCustomersToServer();
    }

    private void initHeader() {
        // init the header view
        headerViewHolder = new HeaderViewHolder(constraintLayout, getApplicationContext());
        headerViewHolder.subscribe(networkManager);
        headerViewHolder.setHeaderViewListener(presenter);
    }

    /**
     * Adds the list fragment and a detail fragment with a null customer in one transaction that is
     * not on the back stack, so a Back press cannot pop them. The detail tag is recorded as
     * current so the first later swap hides it.
     */
    private void initListCustomerFragment() {
        customerListFragment = CustomerListFragment.getInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.frameLayout_customer_list_customer, customerListFragment);
        addDetailFragment(ft, null);
        // commitAllowingStateLoss commits even after the activity state has been saved, accepting
        // that the change may be lost on restore instead of throwing.
        ft.commitAllowingStateLoss();
        setCurrentFragment(CustomerDetailFragment.TAG);
        // Sale-transaction detail is the only fragment this class pushes to the back stack. When
        // popping it empties the stack, the record goes back to the detail fragment it covered.
        // Without this reset, hideFragment would look up a removed tag, find nothing and leave the
        // detail fragment visible under the next fragment.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0
                    && SaleTransactionsDetailFragment.TAG.equals(
                            currentFragment.get(R.id.frameLayout_customer_detail))) {
                setCurrentFragment(CustomerDetailFragment.TAG);
            }
        });
    }

    @Override
    public void finish() {
        // Overriding finish closes reassign mode on every finish() call, including the one after a
        // confirmed reassignment.
        customerModeManager.closeReassignCustomerMode();        //finish reassign mode
        super.finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.iv_customer_header_hamburger_menu)
    public void onMenuClicked() {
        Intent i = new Intent(this, LeftMenuActivity.class);
        startActivity(i);
    }

    @Override
    public void subscribeSearchChange(Consumer<String> consumer) {
        presenter.subscribeSearchChange(consumer);
    }

    @Override
    public void cancelCurrentProgress(TaskStatus taskStatus) {
        presenter.cancelCurrentProgress(taskStatus);
    }

    @Override
    public void notifyErrorCustomerDeleted(Customer customer) {
        presenter.notifyErrorCustomerDeleted(customer);
    }

    @Override
    public void subscribeHeaderSearchChange(Consumer<String> consumer) {
        // Header text changes are converted to Strings and passed to the consumer; keeping the
        // Disposable lets onDestroy end the subscription.
        compositeDisposable.add(
                headerViewHolder
                        .getSearchChangeObservable()
                        .map(CharSequence::toString)
                        .subscribe(consumer));
    }

    @Override
    public void showConfirmReassignBtn() {
        // Relies on the detail fragment added during setup still being attached under its tag.
        CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment)
                getSupportFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG);
        customerDetailFragment.showConfirmReassignBtn();
    }

    @Override
    public void onSelectCustomer(Customer customer) {
        presenter.onSelectCustomer(customer);
    }

    @Override
    public void onSelectButtonClick() {
        presenter.onSelectButtonClick();
    }

    @Override
    public void showUnSyncIconOnCustomerList(Customer customer) {
        customerListFragment.showUnSyncIconOnCustomerList(customer);
    }

    @Override
    public void onCreateCustomerClick(Customer customer) {
        presenter.onCreateCustomerClick(customer);
    }

    @Override
    public void onSaveCustomerClick(Customer customer) {
        presenter.onSaveCustomerClick(customer);
    }

    @Override
    public void onCancelCreateEditClick() {
        presenter.onCancelCreateEditClick();
    }

    @Override
    public void onTransactionTabClick(Customer customer, SaleTransactionViewModel saleTransactionViewModel) {
        presenter.onTransactionTabClick(customer, saleTransactionViewModel);
    }

    @Override
    public void filterCustomerList(FilterCondition filterCondition) {
        customerListFragment.setFilterCondition(filterCondition);
    }

    @Override
    public void updateCustomerInList(Customer customer) {
        customerListFragment.updateItem(customer);
    }

    @Override
    public void cancelCustomerCreateProgress() {
        customerListFragment.cancelCreateCustomer();
    }

    @Override
    public void cancelCustomerEditProgress() {
        customerListFragment.cancelEditCustomer();
    }

    @Override
    public void updateCustomerInHeader() {
        headerViewHolder.updateCustomerInformation();
    }

    @Override
    public void openCustomerDetail(Customer customer) {
        // Popping removes the sale-transaction detail pushed by openSaleTransactionsDetail, so the
        // customer detail is not left underneath it.
        if (isFragmentShowing(SaleTransactionsDetailFragment.TAG))
            getSupportFragmentManager().popBackStack();     // hide sales detail tab

        showDetailFragment(customer);
    }

    @Override
    public void openCreateForm(Customer customer) {
        // Create and edit take the same path: the factory derives both the tag and the fragment
        // from the customer.
        String tag = CustomerFragmentFactory.getInstance().getTag(customer);
        replaceDetailFragment(tag, customer);
    }

    @Override
    public void openEditCustomerForm(Customer customer) {
        String tag = CustomerFragmentFactory.getInstance().getTag(customer);
        replaceDetailFragment(tag, customer);
    }

    @Override
    public void openSaleTransactionsDetail(Customer customer, SaleTransactionViewModel saleTransactionViewModel) {
        // The fragment is added on top of the detail container without hiding the current one, and
        // it goes on the back stack so Back removes it again.
        SaleTransactionsDetailFragment fragment = SaleTransactionsDetailFragment.newInstance(
                customer,
                saleTransactionViewModel);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.frameLayout_customer_detail, fragment, SaleTransactionsDetailFragment.TAG);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        setCurrentFragment(SaleTransactionsDetailFragment.TAG);
    }

    @Override
    public void showConfirmExit(Runnable confirmRunnable) {
        // Only the proceed button runs confirmRunnable; cancel does nothing.
        KlaraDialogWithOptionWrapper confirmDialog =
                new KlaraDialogWithOptionWrapper(
                        this,
                        new KlaraDialogWithOption.Listener() {
                            @Override
                            public void onProceedContinue() {
                                confirmRunnable.run();
                            }

                            @Override
                            public void onCancel() {
                            }
                        },
                        R.string.create_customer_exit_dialog);
        showDialog(confirmDialog);
    }

    @Override
    public void showConfirmExit(TaskStatus taskStatus) {
        // Both buttons call notifyStatusChange, but only proceeding marks the task done first, so
        // listeners see done set to true on proceed and an unchanged status on cancel.
        KlaraDialogWithOptionWrapper confirmDialog =
                new KlaraDialogWithOptionWrapper(
                        this,
                        new KlaraDialogWithOption.Listener() {
                            @Override
                            public void onProceedContinue() {
                                taskStatus.setDone(true);
                                taskStatus.notifyStatusChange();
                            }

                            @Override
                            public void onCancel() {
                                taskStatus.notifyStatusChange();
                            }
                        }, R.string.create_customer_exit_dialog);
        showDialog(confirmDialog);
    }

    enum Stage {
        CREATE_CUSTOMER,
        EDIT_CUSTOMER,
        DETAIL
    }

    /**
     * A fragment counts as showing only when it is found by tag and is currently visible; a hidden
     * one gives false.
     */
    private boolean isFragmentShowing(String tag) {
        Fragment fragment = getFragment(tag, Fragment.class);
        return fragment != null && fragment.isVisible();
    }

    private <T extends Fragment> T getFragment(String tag, Class<T> type) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // isInstance returns false for null, so a missing tag and a fragment of another type both
        // give null.
        if (type.isInstance(fragment)) {
            return type.cast(fragment);
        }
        return null;
    }

    /**
     * Hides the current fragment, removes any earlier fragment under the same tag, then adds a
     * fresh one from the factory, all in one transaction. Repeated opens therefore replace the
     * form instead of stacking copies, while the customer detail fragment is only hidden.
     */
    private void replaceDetailFragment(String tag, Customer customer) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hideFragment(ft, R.id.frameLayout_customer_detail);

        Fragment customerFragment = getFragment(tag, Fragment.class);
        if (customerFragment != null) {
            ft.remove(customerFragment);
        }

        ft.add(R.id.frameLayout_customer_detail, getCustomerFragment(customer), tag);
        ft.commitAllowingStateLoss();
        setCurrentFragment(tag);
    }

    /**
     * Reuses the existing detail fragment by showing it and passing it the new customer; a new one
     * is added only when none is found under the tag.
     */
    private void showDetailFragment(Customer customer) {
        String tag = CustomerDetailFragment.TAG;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hideFragment(ft, R.id.frameLayout_customer_detail);
        CustomerDetailFragment detailFragment = getFragment(tag, CustomerDetailFragment.class);
        if (detailFragment != null) {
            ft.show(detailFragment);
            detailFragment.updateCustomer(customer);
        } else {
            addDetailFragment(ft, customer);
        }
        ft.commitAllowingStateLoss();
        setCurrentFragment(tag);
    }

    private void setCurrentFragment(String currentFragmentTag) {
        currentFragment.put(R.id.frameLayout_customer_detail, currentFragmentTag);
    }

    private void addDetailFragment(FragmentTransaction ft, Customer customer) {
        ft.add(R.id.frameLayout_customer_detail, CustomerDetailFragment.getInstance(customer), CustomerDetailFragment.TAG);
    }

    private Fragment getCustomerFragment(Customer customer) {
        CustomerFragmentFactory fragmentFactory = CustomerFragmentFactory.getInstance();
        return fragmentFactory.getCustomerFragment(customer);
    }

    /**
     * Uses the tag last recorded for the container; if there is no record, or no fragment is left
     * under that tag, nothing is hidden.
     */
    private void hideFragment(final FragmentTransaction ft, int container) {
        String currentTag = currentFragment.get(container);
        if (!StringUtils.isEmpty(currentTag)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment currentFrag = fragmentManager.findFragmentByTag(currentTag);
            if (currentFrag != null) {
                ft.hide(currentFrag);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to Nammu so the requests it manages receive their answers.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The presenter and header are released before super.onDestroy, and disposing
        // compositeDisposable ends the header search subscriptions.
        presenter.onDestroy();
        headerViewHolder.destroy();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onEditCustomerClick(Customer customer) {
        presenter.onEditCustomerClick(customer);
    }

    @Override
    public void onClickConfirmReassign() {
        // Connectivity is read at click time and passed with the click.
        presenter.onClickConfirmReassign(networkManager.hasInternetAccess());
    }

    @Override
    public void showConfirmReassignCustomerDialog() {
        Customer toBeAssignCustomer = customerModeManager.getSelectedCustomerByMode();
        String message = getString(R.string.confirm_reassign_customer_message);
        // The extra line is added only when the selected customer has a non-null, non-empty price
        // category; the customer comes from CustomerModeManager, not from a parameter.
        if(toBeAssignCustomer != null
                && toBeAssignCustomer.getPriceCategory() != null
                && !toBeAssignCustomer.getPriceCategory().isEmpty()){
            message += "\r\n" + getString(R.string.assign_customer_has_price_category_in_daily_journal);
        }
        KlaraDialogWithOptionWrapper confirmDialog = new KlaraDialogWithOptionWrapper(CustomerActivity.this, new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                // The selected customer is read again at confirm time instead of reusing the one
                // read when the dialog was built.
                Customer customer = customerModeManager.getSelectedCustomerByMode();
                PushEventJobService.getInstance()
                        .post(new EventUpdateCustomerToTransaction(customer));     // assign selected customer to the transaction
                // This finish() also closes reassign mode through the override above.
                CustomerActivity.this.finish();
            }

            @Override
            public void onCancel() {
            }
        }, message);
        showDialog(confirmDialog);
    }

    @Override
    public void showCustomerNotSyncedDialog() {
        showDialogNoOption(R.string.customer_not_synced_reassign_error_message);
    }

    @Override
    public void showNoInternetToReassignDialog() {
        showDialogNoOption(R.string.no_internet_to_reassign_customer_error_message);
    }

    @Override
    public void showErrorCustomerNotFoundDialog(Customer customer) {
        // The customer's name is formatted into the message.
        String errorMsg = getString(R.string.error_msg_customer_not_found, customer.getName());
        KlaraDialogNoOption dialog = new KlaraDialogNoOption(
                CustomerActivity.this,
                errorMsg,
                null,
                null,
                null,
                true,
                new KlaraDialogNoOption.Listener() {
                    @Override
                    public void onClickCancel() {
                        // Dismissing the dialog removes the missing customer from the list.
                        customerListFragment.removeCustomerFromList(customer);
                    }
                });
        dialog.show();
    }

    private void showDialogNoOption(int msgRes) {
        KlaraDialogNoOption confirmDialog =
                new KlaraDialogNoOption(
                        CustomerActivity.this,
                        getString(msgRes));
        showDialog(confirmDialog);
    }
}
