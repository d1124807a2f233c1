/*
 * Hosts the device setup and sign-in flow as fragments stacked in one container, driven by
 * AuthenticationPresenter. On creation it attaches the presenter and schedules periodic sync jobs.
 * The presenter then picks the first fragment from the stored device state: activation, store
 * assignment or sales agent selection. Fragment callbacks advance the flow toward login, after
 * which the activity starts TransactionActivity and closes itself. It also owns one loading dialog
 * that, once shown, stays on screen for at least 1.5 seconds.
 */
package ch.klara.pos.screens.authen.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.dialog.DialogUtils;
import ch.klara.pos.common.jobservices.SyncCommonScheduleJob;
import ch.klara.pos.common.jobservices.SyncFailedInventoryTransactionJob;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.data.common.cloud.SwitchServerManager;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.authen.activation.ActivationFragment;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterFragment;
import ch.klara.pos.screens.authen.assign.store.AssignStoreFragment;
import ch.klara.pos.screens.authen.login.LoginFragment;
import ch.klara.pos.screens.authen.selectuser.SelectUserFragment;
import ch.klara.pos.screens.transaction.TransactionActivity;

import com.evernote.android.job.JobManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;

import javax.inject.Inject;

public class AuthenticationActivity extends BaseActivity implements AuthenticationContract.View,
        AssignStoreFragment.AssignCallback, ActivationFragment.Callback,
        AssignCashRegisterFragment.Callback, AuthenticationActivityLoadingListener,
        SelectUserFragment.OnSelectSaleAgentListener,
        LoginFragment.LoginFragmentCallback {
    /**
     * Shortest time the loading dialog stays visible; hideProgressDialog delays the dismiss by
     * whatever part of it is left.
     */
    private static final long MIN_TIME_DISMISS_LOADING_DIALOG_MILLISECONDS = 1500;
    @Inject
    AuthenticationContract.Presenter presenter;

    @Inject
    JobManager jobManager;

    @Inject
    SwitchServerManager switchServerManager;

    /**
     * Non-null only while a dialog is up; the dismiss runnable resets it to null so the next
     * showProgressDialog builds a fresh one.
     */
    private Dialog loadingDialog;

    /**
     * These fields cache each fragment so the init and callback methods reuse one instance;
     * loginFragment is the exception and is rebuilt for every selected agent.
     */
    private ActivationFragment activationFragment;
    private AssignStoreFragment assignStoreFragment;
    private AssignCashRegisterFragment assignCashRegisterFragment;
    private LoginFragment loginFragment;
    private SelectUserFragment selectUserFragment;

    /**
     * Runs the delayed dismiss on the thread that created it; its pending messages are cleared
     * when a new show arrives or the activity is destroyed.
     */
    private Handler handlerDismissLoadingDialog;
    /**
     * Time of the latest showProgressDialog call, the base from which getDelayMilis measures the
     * remaining minimum time.
     */
    private long timestampShowLoadingDialog;

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlerDismissLoadingDialog = new Handler();
        AppDatabase.getAppDatabase(this);
        // The view must be attached before the next two calls, because both call straight back
        // into this activity, through onScheduleSyncData and one of the init...Screen methods.
        presenter.setView(this);
        presenter.scheduleSyncData();
        // With no stored state, getDeviceState returns 0, which falls into the presenter's default
        // branch and shows the activation screen.
        presenter.initStateScreen(getDeviceState());
        getRemoteConfig();
        switchServerManager.init();
    }

    @Override
    public void onScheduleSyncData() {
        // Any Throwable from scheduling is logged and swallowed, so a failed job setup never stops
        // onCreate from showing the first screen.
        try {
            jobManager.schedule(SyncCommonScheduleJob.schedulePeriodicJob());
            SyncFailedInventoryTransactionJob.schedulePeriodicJob(jobManager);
        } catch (Throwable t) {
            Log.e("ScheduleError", t.getMessage(), t);
        }
    }

    @Override
    public void initActivationScreen() {
        if (activationFragment == null) {
            activationFragment = ActivationFragment.newInstance();
        }
        // Added on top of the container and recorded on the back stack, unlike the sales agent
        // screen, which replaces the container's content.
        addFragment(activationFragment, "ActivationFragment");
    }

    @Override
    public void initAssignStoreScreen() {
        if (assignStoreFragment == null) {
            assignStoreFragment = AssignStoreFragment.newInstance();
        }
        addFragment(assignStoreFragment, AssignStoreFragment.TAG);
    }

    @Override
    public void initSaleAgentScreen() {
        if (selectUserFragment == null) {
            selectUserFragment = SelectUserFragment.newInstance();
        }
        replaceFragment(R.id.frameLayout_authen_container, selectUserFragment, SelectUserFragment.TAG);
    }

    @Override
    public void showAssignCashRegister() {
        if (assignCashRegisterFragment == null) {
            assignCashRegisterFragment = AssignCashRegisterFragment.newInstance();
        }
        addFragment(assignCashRegisterFragment, AssignCashRegisterFragment.TAG);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_authen;
    }

    @Override
    public void onActivationSuccess() {
        if (assignStoreFragment == null) {
            assignStoreFragment = AssignStoreFragment.newInstance();
        }
        // Activation is removed in its own transaction before the store assignment fragment is
        // added, so the two are not both in the container.
        removeFragment(activationFragment);
        addFragment(assignStoreFragment, AssignStoreFragment.TAG);
    }

    /**
     * Commits without a back stack entry, so back navigation does not bring the removed fragment
     * back.
     */
    private void removeFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .remove(fragment)
                .commit();
    }

    @Override
    public void onCompletedSetupCashRegister() {
        if (selectUserFragment == null) {
            selectUserFragment = SelectUserFragment.newInstance();
        }
        replaceFragment(R.id.frameLayout_authen_container, selectUserFragment, SelectUserFragment.TAG);
    }

    @Override
    public void onClickSaleAgent(SalesAgent saleAgent, String transitionName, View viewStartTransition, View viewEndTransition) {
        // A new LoginFragment is built on every tap, so it always holds the agent just selected.
        loginFragment = LoginFragment.getInstance(saleAgent);
        // The tapped view is paired with the caller's transition name and the destination view
        // with its own name for the shared-element animation. The back stack entry lets back
        // return to agent selection.
        getSupportFragmentManager()
                .beginTransaction()
                .addSharedElement(viewStartTransition, transitionName)
                .addSharedElement(viewEndTransition, ViewCompat.getTransitionName(viewEndTransition))
                .replace(R.id.frameLayout_authen_container, loginFragment, LoginFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment stack only while cash register setup or login is visible; on any
        // other screen it closes the activity outright.
        if (isFragmentShown(assignCashRegisterFragment)
                || isFragmentShown(loginFragment)) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private boolean isFragmentShown(Fragment fragment) {
        // The null check covers fragments not created yet, such as loginFragment before any agent
        // is tapped.
        return fragment != null && fragment.isVisible();
    }

    private int getDeviceState() {
        // Reads the stored setup stage and defaults to 0 when it has never been written.
        return PreferencesUtil.getInstance().getIntValue("GET_DEVICE_STATE", 0);
    }

    @Override
    public void showError(String errorMessage) {
        showDialog(new KlaraDialogNoOption(this, errorMessage, true));
    }

    @Override
    public void onAttachAssignStoreFragment() {
        // Each flag is set only by its success callback, so a failed sync is retried the next time
        // the store assignment fragment attaches, while a finished one is skipped.
        if (!PreferencesUtil.getInstance().getBooleanValue("pre_flag_sync_countries", false)) {
            presenter.syncCountries();
        }
        if (!PreferencesUtil.getInstance().getBooleanValue("pre_flag_sync_cities", false)) {
            presenter.syncCities();
        }
    }

    @Override
    public void onSyncCitiesSuccess() {
        PreferencesUtil.getInstance().setBooleanValue("pre_flag_sync_cities", true);
    }

    @Override
    public void showErrorNetworkConnection() {
        showError(R.string.message_no_internet_connection);
    }

    @Override
    public void serverError() {
        showError(R.string.activation_server_error);
    }

    @Override
    public void onSyncCountriesSuccess() {
        PreferencesUtil.getInstance().setBooleanValue("pre_flag_sync_countries", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending dismiss so it cannot run after the activity is gone.
        handlerDismissLoadingDialog.removeCallbacksAndMessages(null);
        presenter.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // The first call creates and shows the dialog. A call while one is already up cancels any
        // pending dismiss and restarts the minimum-time window, so overlapping loads share a
        // single dialog.
        if(loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading_message));
            loadingDialog.show();
            timestampShowLoadingDialog = Calendar.getInstance().getTimeInMillis();
        } else {
            handlerDismissLoadingDialog.removeCallbacksAndMessages(null);
            timestampShowLoadingDialog = Calendar.getInstance().getTimeInMillis();
        }
    }

    @Override
    public void hideProgressDialog() {
        // The dismiss is posted rather than run at once, so the dialog never closes before its
        // minimum display time.
        handlerDismissLoadingDialog.postDelayed(runnableHideDialog(), getDelayMilis());
    }

    private void getRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // no caching in developer mode, otherwise cached values expire after 60 seconds
        long cacheExpiration = firebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : 60L;
        // Fetched values are activated only on success; a failed fetch leaves the previously
        // active values in place.
        firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        firebaseRemoteConfig.activateFetched();
                    }
                });
    }

    private Runnable runnableHideDialog() {
        return () -> {
            // The guard covers a dialog already dismissed by an earlier posted runnable, for
            // example after two hide calls in a row.
            if(loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        };
    }

    /**
     * Returns the part of the 1500 ms minimum still left. Example: shown 400 ms ago gives 1500 -
     * 400 = 1100 ms. Shown 2000 ms ago, or a difference of zero or less, gives 0, and the dialog
     * closes at once.
     */
    private long getDelayMilis() {
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        long milis = currentTimestamp - timestampShowLoadingDialog;
        if(milis > 0 && milis < MIN_TIME_DISMISS_LOADING_DIALOG_MILLISECONDS) {
            return MIN_TIME_DISMISS_LOADING_DIALOG_MILLISECONDS - milis;
        }
        return 0;
    }

    /**
     * Stacks the fragment over the container's current content and records the add on the back
     * stack, so a back pop undoes it.
     */
    private void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameLayout_authen_container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void loginSuccess() {
        moveToTransactionScreen();
    }

    private void moveToTransactionScreen() {
        TransactionActivity.syncAfterLogin();
        startActivity(new Intent(this, TransactionActivity.class));
        // Zero animations make the switch instant; finish then drops this activity, so back from
        // the transaction screen does not return here.
        overridePendingTransition(0,0);
        finish();
    }
}
