/*
 * PIN entry screen for one sales agent: it shows the agent's name and avatar, forwards each keypad
 * digit with the text already entered to the presenter, and implements the view callbacks that
 * update the field, the reset-PIN link and dialogs. On a successful login it compares remote
 * config versions and may show an upgrade dialog fed from a Firebase change log before telling the
 * host through LoginFragmentCallback. Two Handler loops poll the presenter every 500 ms, one for
 * the lock state and one for reset-PIN availability; each runs at most once at a time and is ended
 * by its stop method or in onDestroy. The progress dialog field doubles as a busy flag that blocks
 * keypad input.
 */
package ch.klara.pos.screens.authen.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AppUtils;
import ch.klara.pos.base.Constants;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.customviews.KeyboardPinCodeView;
import ch.klara.pos.common.dialog.DialogUtils;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.dialog.UpgradeDialog;
import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob;
import ch.klara.pos.common.jobservices.SyncDataWhenInputPINIsShownJob;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.commonview.KlaraWarningDeleteDialog;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.authen.DetailsTransition;
import ch.klara.pos.screens.authen.LoginActivity;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import org.joda.time.DateTime;

public class LoginFragment extends BaseFragment implements LoginContract.View, KeyboardPinCodeView.Listener {
    public static final String TAG = LoginFragment.class.getName();
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
    /**
     * Bundle key under which getInstance stores the agent and initVariables reads it back.
     */
    public static final String SALE_AGENT = "SALE_AGENT";

    @BindView(R.id.ll_login_password_field)
    View bgInputPassword;
    @BindView(R.id.tv_login_password_field)
    TextView passwordField;
    @BindView(R.id.keyboardView)
    KeyboardPinCodeView keyboardView;
    @BindView(R.id.tv_login_user_name)
    TextView name;
    @BindView(R.id.iv_login_user_avatar)
    ImageView avatar;
    @BindView(R.id.iv_login_logo)
    ImageView klaraIcon;
    @BindView(R.id.tv_login_error_message)
    TextView tvForgotPassword;
    @BindView(R.id.pb_fragment_login)
    View progressBar;
    private SalesAgent salesAgent;
    /**
     * Last status applied by updateInputPinState; it starts as NONE, so the first different status
     * triggers a redraw.
     */
    private LoginStatus currentStatus;
    /**
     * Non-null exactly while the login progress dialog is shown; onClickNumber treats that as a
     * login in progress.
     */
    private Dialog progressDialog;
    /**
     * Set either through the setter or in onAttach when the host context implements the interface;
     * while it is null, finish() does nothing.
     */
    LoginFragmentCallback loginFragmentCallback;
    /**
     * Filled by isRequiredUpgrade from remote config and read by showUpgradeDialog to pick the
     * change-log node, so the check must run before the dialog is built.
     */
    private long latestVersion = 0;

    public void setLoginFragmentCallback(LoginFragmentCallback callback) {
        loginFragmentCallback = callback;
    }

    @Inject
    LoginContract.Presenter presenter;
    @Inject
    TimerManager timerManager;
    @Inject
    JobManager jobManager;

    /**
     * The screen must be created through this factory, because initVariables reads the agent from
     * these arguments in onCreate and fails without them.
     */
    public static LoginFragment getInstance(SalesAgent agent) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SALE_AGENT, agent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs first, so the agent and status are set before any view or presenter callback uses
        // them.
        initVariables();
        setSharedElementEnterTransition(TransitionInflater.from(getActivity())
                .inflateTransition(android.R.transition.move));
        setSharedElementEnterTransition(new DetailsTransition());
        setEnterTransition(new Fade());
        setExitTransition(new Fade());
        setSharedElementReturnTransition(new DetailsTransition());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the callback replaces any callback set earlier through
        // setLoginFragmentCallback.
        if (context instanceof LoginFragment.LoginFragmentCallback) {
            loginFragmentCallback = (LoginFragment.LoginFragmentCallback) context;
        }
    }

    private void initVariables() {
        currentStatus = LoginStatus.NONE;
        salesAgent = (SalesAgent) getArguments().getSerializable(SALE_AGENT);
    }

    @Override
    public void onDestroy() {
        // Both polling loops are stopped here so no runnable keeps calling the presenter after the
        // fragment is destroyed.
        presenter.onDestroy();
        stopMonitoringLockUser();
        stopCheckResetPinStatus();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The view and the terminal repository are set before any presenter request below,
        // including the submission of remaining transactions.
        presenter.setView(this);
        presenter.setTerminalRepository(new TerminalRepositoryImpl(getActivity()));
        updateView();
        syncDataJobWhenInputPIN();
        // Both status checks run once at start; later checks come from the polling loops started
        // by onLockResetPin, onResetPinCodeSuccess or a LOCKED status.
        presenter.checkResetPinStatus(salesAgent);
        presenter.checkPinStatus(salesAgent);
        presenter.triggerReSyncSyncFailedItem();
        submitTransactionsAfterLogout();
        // The keypad listener is registered last, so digits are forwarded only after the setup
        // above.
        keyboardView.setOnClickPinCodeNumberListener(this);
    }


    private void syncDataJobWhenInputPIN() {
        // Each time the view is created, two jobs are scheduled to run immediately.
        jobManager.schedule(SyncDataMax3TimesPerDayJob.runJobImmediately());
        jobManager.schedule(SyncDataWhenInputPINIsShownJob.runJobImmediately());
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view.
        hideLoginDialog();
        super.onDestroyView();
    }

    public void hideLoginDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            // Clearing the field also clears the busy flag read by onClickNumber.
            progressDialog = null;
        }
    }

    public void showLoginDialog() {
        // Any dialog still showing is dismissed first, so only one is tracked at a time.
        hideLoginDialog();
        progressDialog = DialogUtils.showLoadingDialog(getContext(), R.layout.dialog_progress);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_authen_login;
    }

    @OnClick(R.id.navigate_back)
    public void onBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.iv_clear)
    public void ivClearClicked() {
        passwordField.setText("");
    }

    @Override
    public void appendPassword(String digit) {
        passwordField.append(digit);
    }

    @Override
    public void cleanPassword() {
        passwordField.setText("");
    }

    @Override
    public void onLoginIncorrect() {
        logger.logEvent("sa_login_unsuccessful");

        // The failure is reported and the reset-PIN status rechecked, which can lock or enable the
        // reset link.
        presenter.updateSaleAgentLoginFail(salesAgent);
        presenter.checkResetPinStatus(salesAgent);
    }

    @Override
    public void onLoginSuccess(SalesAgent agent) {
        logger.logEvent("sa_login_successful");
        // The agent passed back replaces the one from the arguments, so the upgrade dialog and
        // later reset calls use it.
        this.salesAgent = agent;
        // Either the upgrade dialog decides when to continue, or the login finishes at once.
        if (isRequiredUpgrade()) {
            showUpgradeDialog();
        } else {
            finish();
        }
    }

    private void finish() {
        // Without a callback, the timer is not started and the host is not told of the login.
        if (loginFragmentCallback != null) {
            timerManager.startTimer();
            loginFragmentCallback.loginSuccess();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the store activity started in moveToPlayStore is handled.
        if (requestCode == Constants.REQUEST_UPGRADE) {
            // Returning without upgrading shows the dialog again while an upgrade is forced.
            // Example: RESULT_CANCELED with KEY_FORCE_UPGRADE true gives the dialog again;
            // RESULT_OK, or the flag false, finishes the login.
            if (resultCode == Activity.RESULT_CANCELED && PreferencesUtil.getInstance().getBooleanValue("KEY_FORCE_UPGRADE", false)) {
                showUpgradeDialog();
            } else {
                finish();
            }
        }
    }

    private void submitTransactionsAfterLogout() {
        // Pending terminal transactions are submitted only when the host is LoginActivity.
        if (getActivity() != null && getActivity() instanceof LoginActivity) {
            presenter.submitRemainingTerminalTransactions();
        }
    }

    private void showUpgradeDialog() {
        // The check time is stored before the read, so a failed or cancelled read still counts as
        // today's check for isNotAlreadyCheckToday.
        setCheckedRequireUpgrade();
        final String locale = Locale.getDefault().getLanguage();
        // Reads one value at change-log/v-<latestVersion>/features/<language>; for latestVersion
        // 57 and language "de" the path is change-log/v-57/features/de.
        FirebaseDatabase.getInstance().getReference()
                .child("change-log")
                .child(String.format("v-%d", latestVersion))
                .child("features")
                .child(locale)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try {
                            // The node is expected to hold a list of strings; any exception while
                            // building or showing the dialog falls through to the catch, which
                            // continues the login.
                            List<String> features = (List<String>) dataSnapshot.getValue();
                            UpgradeDialog dialog = new UpgradeDialog(getContext(), salesAgent, features);
                            dialog.setCallback(new UpgradeDialog.OnUpgradeCallback() {
                                @Override
                                public void installNow() {
                                    moveToPlayStore();
                                }

                                @Override
                                public void installLater() {
                                    // Deferring the upgrade continues the login.
                                    finish();
                                }
                            });
                            showDialog(dialog);
                        } catch (Exception e) {
                            finish();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled read also continues the login, so a failed read never leaves
                        // the screen waiting.
                        finish();
                    }
                });
    }

    /**
     * Besides the result, this stores the force flag and latestVersion, which onActivityResult and
     * showUpgradeDialog read later.
     */
    private boolean isRequiredUpgrade() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        long minSupportVersion = remoteConfig.getValue("min_support_version").asLong();
        latestVersion = remoteConfig.getValue("latest_version").asLong();
        long curVersion = (long) AppUtils.getVersionInfo(getContext()).first;
        if (curVersion < minSupportVersion) {
            // The flag is rewritten on every call, so it always reflects the latest comparison
            // with the minimum version.
            PreferencesUtil.getInstance().setBooleanValue("KEY_FORCE_UPGRADE", true);
        } else {
            PreferencesUtil.getInstance().setBooleanValue("KEY_FORCE_UPGRADE", false);
        }
        // Example: installed 40 with minimum 42 is forced and returns true even if already checked
        // today; installed 45, minimum 42, latest 46 returns true only if not checked today;
        // installed 46 with latest 46 returns false.
        return (curVersion < latestVersion && isNotAlreadyCheckToday()) || PreferencesUtil.getInstance().getBooleanValue("KEY_FORCE_UPGRADE", false);
    }

    private boolean isNotAlreadyCheckToday() {
        Calendar currentCal = Calendar.getInstance();

        Calendar historyCal = Calendar.getInstance();
        // A missing entry defaults to 0, the epoch, whose year is earlier than the current one, so
        // the first check returns true.
        historyCal.setTimeInMillis(PreferencesUtil.getInstance().getLongValue("KEY_CHECK_UPGRADE_DATE", 0));

        // True when the stored time is in the past and lies in an earlier year or on an earlier
        // day of the year than now. Example: stored on day 100 in the morning and now day 100 in
        // the afternoon gives false; now day 101 gives true.
        return historyCal.getTimeInMillis() < currentCal.getTimeInMillis()
                && (historyCal.get(Calendar.YEAR) < currentCal.get(Calendar.YEAR)
                || historyCal.get(Calendar.DAY_OF_YEAR) < currentCal.get(Calendar.DAY_OF_YEAR));
    }

    private void setCheckedRequireUpgrade() {
        // Records now as the last upgrade check time read by isNotAlreadyCheckToday.
        PreferencesUtil.getInstance().setLongValue("KEY_CHECK_UPGRADE_DATE",
                Calendar.getInstance().getTimeInMillis());
    }

    private void moveToPlayStore() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=ch.klara.pos"));
            // Opens the app's page in the store app; the result returns to onActivityResult under
            // REQUEST_UPGRADE.
            i.setPackage("com.android.vending");
            startActivityForResult(i, Constants.REQUEST_UPGRADE);
        } catch (Exception e) {
            //No need to handle exception
        }
    }

    private Handler checkLockStatusHandler;
    private Handler checkResetPinStatusHandler;
    /**
     * Delay between two polls in each loop.
     */
    private static final long AUTHENTICATION_REFRESH_MILLISECONDS = 500;

    /**
     * Polls the lock state and re-posts itself while checkLockStatusHandler is set;
     * stopMonitoringLockUser nulls the handler so the chain ends.
     */
    private Runnable checkLockStatusRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.checkPinStatus(salesAgent);
            if (checkLockStatusHandler != null) {
                checkLockStatusHandler.postDelayed(checkLockStatusRunnable, AUTHENTICATION_REFRESH_MILLISECONDS);
            }
        }
    };

    /**
     * Same pattern for the reset-PIN status, ended by stopCheckResetPinStatus.
     */
    private Runnable checkResetPinStatusRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.checkResetPinStatus(salesAgent);
            if (checkResetPinStatusHandler != null) {
                checkResetPinStatusHandler.postDelayed(checkResetPinStatusRunnable, AUTHENTICATION_REFRESH_MILLISECONDS);
            }
        }
    };

    private void stopMonitoringLockUser() {
        if (checkLockStatusHandler != null) {
            // Removing the queued post and nulling the handler together end the loop: the removal
            // drops the pending run and the null check keeps a running poll from posting again.
            checkLockStatusHandler.removeCallbacks(checkLockStatusRunnable);
            checkLockStatusHandler = null;
        }
    }

    private void startMonitoringLockUser() {
        // The guard makes repeated starts a no-op, so only one chain runs; the first poll happens
        // at once rather than after 500 ms.
        if (checkLockStatusHandler == null) {
            checkLockStatusHandler = new Handler();
            checkLockStatusRunnable.run();
        }
    }

    @Override
    public void updateInputPinState(LoginFragment.LoginStatus status) {
        // Only a change of status redraws, so repeated LOCKED reports while polling do not restart
        // anything.
        if (currentStatus != status) {
            currentStatus = status;
            processInputPIN();
        }
    }

    @Deprecated
    private void processInputPIN() {
        switch (currentStatus) {
            case NONE:
                bgInputPassword.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_password_field));
                tvForgotPassword.setVisibility(View.INVISIBLE);
                // NONE stops the lock polling that LOCKED starts, so polling lasts until the
                // status returns to NONE.
                stopMonitoringLockUser();
                break;
            case LOCKED:
                bgInputPassword.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_password_field_error));
                startMonitoringLockUser();
                break;
            case WRONG_PIN:
                bgInputPassword.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_password_field_error));
                tvForgotPassword.setVisibility(View.VISIBLE);
                tvForgotPassword.setText(R.string.message_wrong_pin);
                break;
        }
    }

    @Override
    public void onLockResetPin() {
        // The link is greyed out and not clickable, and polling starts to learn when a reset is
        // allowed again; onEnableResetPin ends it.
        lockResetPin();
        startCheckResetPinStatus();
    }

    @Override
    public void onEnableResetPin() {
        // The link becomes clickable and reset polling stops, since there is nothing left to wait
        // for.
        enableResetPin();
        stopCheckResetPinStatus();
    }

    @Override
    public void showLoadingResetPin() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingResetPin() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorDeactivatedSalesAgent() {
        String errorMessage = getString(R.string.login_fragment_deactivated_sales_agent_msg);
        showDialog(new KlaraDialogNoOption(getContext(), errorMessage, true));
    }

    @Override
    public void showErrorDeactivatedCashRegister() {
        String errorMessage = getString(R.string.login_fragment_deactivated_cash_register_msg);
        showDialog(new KlaraDialogNoOption(getContext(), errorMessage, true));
    }

    @Override
    public void showToast(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    public enum LoginStatus {
        NONE,
        WRONG_PIN,
        LOCKED
    }

    private void lockResetPin() {
        tvForgotPassword.setVisibility(View.VISIBLE);
        tvForgotPassword.setText(getMessageInvalidPinCodeDisable());
    }

    private void enableResetPin() {
        tvForgotPassword.setVisibility(View.VISIBLE);
        tvForgotPassword.setText(getMessageInvalidPinCodeClickable());
        // LinkMovementMethod is needed for the click span in the message to receive taps.
        tvForgotPassword.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Spannable getMessageInvalidPinCodeClickable() {
        // Only the "send new PIN" part carries the click span, which opens the reset confirmation
        // dialog.
        return new Spanner().append(getString(R.string.login_fragment_invalid_pin_code))
                .append(". ")
                .append(getString(R.string.login_fragment_send_new_pin),
                        Spans.click(view -> showDialogConfirmResetPinCode()),
                        Spans.foreground(Color.WHITE));
    }

    private Spannable getMessageInvalidPinCodeDisable() {
        int disabledTextColor = ContextCompat.getColor(getContext(), R.color.disabled_text_color);
        // Same text with no click span, greyed and underlined, so it shows as a disabled link.
        return new Spanner().append(getString(R.string.login_fragment_invalid_pin_code), Spans.foreground(disabledTextColor))
                .append(". ", Spans.foreground(disabledTextColor))
                .append(getString(R.string.login_fragment_send_new_pin),
                        Spans.foreground(disabledTextColor),
                        Spans.underline());
    }

    private void showDialogConfirmResetPinCode() {
        showDialog(new KlaraWarningDeleteDialog(getContext(), new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                logger.logEvent("sa_reset_password");
                // Asks for a reset of this agent's PIN by id; the outcome arrives through
                // onResetPinCodeSuccess or onResetPinCodeFail.
                presenter.resetPinCode(salesAgent.getId());
            }

            @Override
            public void onCancel() {
            }
        }, R.string.login_fragment_reset_pin_code_msg));
    }

    @Override
    public void onResetPinCodeSuccess() {
        // The reset time is set on the agent and handed to the presenter to save; then the link is
        // locked and reset polling restarts until onEnableResetPin.
        Date currentDateTime = DateTime.now().toDate();
        salesAgent.setLastResetPin(currentDateTime);

        presenter.saveLastDateResetPin(salesAgent);
        showDialogResetPinCodeSuccess();
        lockResetPin();
        startCheckResetPinStatus();
    }

    private void startCheckResetPinStatus() {
        if (checkResetPinStatusHandler == null) {
            checkResetPinStatusHandler = new Handler();
            checkResetPinStatusRunnable.run();
        }
    }

    private void stopCheckResetPinStatus() {
        if (checkResetPinStatusHandler != null) {
            checkResetPinStatusHandler.removeCallbacks(checkResetPinStatusRunnable);
            checkResetPinStatusHandler = null;
        }
    }

    private void showDialogResetPinCodeSuccess() {
        // The success message includes the agent's email address.
        String message = getString(R.string.login_fragment_reset_pin_code_success_msg, salesAgent.getEmail());
        showDialog(new KlaraDialogNoOption(getContext(), message));
    }

    @Override
    public void onResetPinCodeFail() {
        showDialog(new KlaraDialogNoOptionWrapper(getContext(), R.string.login_fragment_reset_pin_code_fail_msg));
    }

    private void updateView() {
        name.setText(salesAgent.getFullName());
        // Any earlier failed load of this URL is cleared before loading again, with the default
        // avatar as the fallback drawable.
        ImageLoader.cleanSingleFailedImage(salesAgent.getAvatarUrl());
        ImageLoader.loadServerAvatar(salesAgent.getAvatarUrl(), avatar, R.drawable.ic_default_avatar);
    }

    @Override
    public void onClickNumber(String number) {
        // While the login dialog is shown a login is in progress, so taps are dropped.
        if (null != progressDialog) {
            return;
        }
        String password = passwordField.getText().toString();
        // The field text and the tapped digit go to the presenter separately; the field itself is
        // not changed here.
        presenter.login(salesAgent, password, number);
    }

    /**
     * Implemented by the host to continue after login; called only from finish().
     */
    public interface LoginFragmentCallback {
        void loginSuccess();
    }
}
