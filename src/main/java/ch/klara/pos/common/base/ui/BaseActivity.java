/*
 * Base for the app's screens. In onCreate it inflates the subclass layout, injects dependencies,
 * chains a crash handler, binds views, and starts the keyboard-height and battery-plug listeners
 * that drive the keyboard callbacks and the keep-screen-on flag. Several paths keep the window in
 * immersive fullscreen: onCreate, onResume, focus changes and system UI changes. onResume also
 * releases actions deferred while state was saved and shows or hides the test-mode marker.
 * onDestroy releases the keyboard provider and the battery subscription.
 */
package ch.klara.pos.common.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.base.MyExceptionHandler;
import ch.klara.pos.base.PowerUtil;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.FirebaseEventLogger;
import ch.klara.pos.common.utils.KeyboardHeightProvider;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.TouchOutEditTextEventHandle;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import com.f2prateek.rx.receivers.battery.RxBatteryManager;

import java.util.Objects;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Class Implement supper activity
 */
public abstract class BaseActivity extends AppCompatActivity {
    // Immersive sticky fullscreen with hidden navigation and status bars
    private static final int FULL_UI_OPTIONS = 5894;

    @Inject
    ICrashlyticsLogger logger;
    @Inject
    ILoggerUtils loggerUtils;
    @Inject
    TimerManager timerManager;

    /**
     * Set up in onCreate, so it is unusable before super.onCreate has run.
     */
    protected FirebaseEventLogger firebaseLogger;
    protected TouchOutEditTextEventHandle touchEventHandle;
    /**
     * Holds at most one plain dialog; showDialog(Dialog) dismisses the previous one before storing
     * the next.
     */
    protected Dialog mDialog;
    protected View viewTestModeIndicator;
    private KeyboardHeightProvider keyboardHeightProvider;
    private Subscription subscription;
    public interface KeyboardListening {
        void onShowKeyboard(int keyboardHeight);
        void onHideKeyboard();
        /**
         * A no-op listener, so the keyboard callback never needs a null check.
         */
        KeyboardListening DEFAULT = new KeyboardListening() {
            @Override
            public void onShowKeyboard(int keyboardHeight) {
            }

            @Override
            public void onHideKeyboard() {
            }
        };
    }

    /**
     * Read each time the keyboard changes, so a listener set later takes effect on the next
     * change.
     */
    private KeyboardListening keyboardListening = KeyboardListening.DEFAULT;

    public void setKeyboardListening(KeyboardListening keyboardListening) {
        this.keyboardListening = keyboardListening;
    }

    /**
     * Compares by reference, so removing an old listener does not clear a newer one installed
     * since.
     */
    public void removeKeyboardListening(KeyboardListening keyboardListening) {
        if (this.keyboardListening == keyboardListening) {
            this.keyboardListening = KeyboardListening.DEFAULT;
        }
    }

    /**
     * Called before injection, so an override must not use the injected fields.
     */
    protected abstract int getContentView();

    /**
     * This PausedAction will help to deliver the action you want to trigger on onResume if the activity or fragment is currently
     * on background.
     */
    protected PausedAction pausedAction = new PausedAction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind and the test-mode lookup, which need the inflated
        // views.
        setContentView(getLayout());
        acceptInjector(getComponent());
        // Runs after injection because it needs logger. It wraps whatever default handler is
        // current, then replaces it.
        MyExceptionHandler myExceptionHandler = new MyExceptionHandler(Thread.getDefaultUncaughtExceptionHandler(), logger);
        Thread.setDefaultUncaughtExceptionHandler(myExceptionHandler);
        ButterKnife.bind(this);
        View decorView = getWindow().getDecorView();
        // When the system bars reappear, for example after a swipe, the fullscreen flags are
        // reapplied.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> decorView.setSystemUiVisibility(FULL_UI_OPTIONS));
        handleKeyboard();
        handleScreenOn();
        touchEventHandle = new TouchOutEditTextEventHandle(this);
        firebaseLogger = FirebaseEventLogger.getLogger(this);
        setTestModeIndicator();
    }

    private void setTestModeIndicator() {
        viewTestModeIndicator = findViewById(R.id.view_test_mode_indicator);
    }

    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }


    private int getLayout() {
        return getContentView();
    }

    protected void handleKeyboard() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        keyboardHeightProvider.start();
        // The two heights are compared. For example, 900 and 300 give onShowKeyboard(600); equal
        // values, or a larger hide height, give onHideKeyboard.
        keyboardHeightProvider.setListener((heightKeyboardShow, heightKeyboardHide) -> {
            if (heightKeyboardShow > heightKeyboardHide) {
                keyboardListening.onShowKeyboard(heightKeyboardShow - heightKeyboardHide);
            } else {
                keyboardListening.onHideKeyboard();
            }
        });
    }

    /**
     * Each battery event sets or clears FLAG_KEEP_SCREEN_ON. So the screen stays awake only while
     * a power source is plugged in, and follows plug changes live.
     */
    private void handleScreenOn() {
        subscription = RxBatteryManager.batteryChanges(this)
                .subscribe(
                        batteryState -> {
                            if (PowerUtil.isConnected(batteryState.plugged())) {
                                keepScreenOn();
                            } else {
                                keepScreenOff();
                            }
                        });
    }

    private void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void keepScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs any dialog show that was deferred because state had been saved while the activity
        // was in the background.
        pausedAction.resume();
        enableFullscreenImmersive();

        if (isTestMode()) {
            showTestModeIndicator();
        } else {
            hideTestModeIndicator();
        }
    }

    private boolean isTestMode() {
        // The TEST_MODE preference is read on every resume and defaults to false, so the marker
        // follows changes made while this activity was paused.
        return PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false);
    }

    /**
     * The window is made non-focusable while the visibility flags are applied, then made focusable
     * again.
     */
    public void enableFullscreenImmersive() {
        Objects.requireNonNull(getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().getDecorView().setSystemUiVisibility(FULL_UI_OPTIONS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to the edit-text handler before normal dispatch, and the touch is still
        // delivered.
        touchEventHandle.onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, reapplies the fullscreen flags.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(FULL_UI_OPTIONS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void addFragment(int layoutResId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(layoutResId, fragment, tag);
        // commit() throws IllegalStateException if called after the activity has saved its state.
        fragmentTransaction.commit();
    }

    protected void replaceFragment(int layoutResId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutResId, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * The default reports the data as not handled.
     */
    public boolean notifyData(Bundle bundle, String dataKey, String data) {
        return false;
    }

    protected ApplicationComponent getComponent() {
        // Casts the application context, so it fails with ClassCastException if the app is not a
        // LuzposApplication.
        return ((LuzposApplication) getApplicationContext()).getApplicationComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the keyboard provider and the battery subscription so that neither outlives the
        // activity.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        //reset run time when user doing something on app
        timerManager.resetRunTime();
    }

    /**
     * Does nothing when no dialog is tracked, so it can be called repeatedly.
     */
    protected void hideAlertDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    protected void showDialog(Dialog dialog) {
        hideAlertDialog();
        mDialog = dialog;
        dialog.show();
    }

    protected void showDialog(DialogFragment dialog, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The current saved-state flag is passed on, so PausedAction can hold the show until
        // onResume rather than commit after state is saved.
        pausedAction.pause(fragmentManager.isStateSaved(), () -> dialog.show(fragmentManager, tag));
    }

    /**
     * Dispaly message error
     */
    public void showError(int errorCode) {
        // Goes through showDialog(Dialog), so an error replaces any dialog already shown.
        showDialog(new KlaraDialogNoOptionWrapper(this, errorCode, true));
    }

    public void showError(String errorCode) {
        showDialog(new KlaraDialogNoOption(this, errorCode, true));
    }

    /**
     * viewTestModeIndicator is looked up once in onCreate, from the layout returned by
     * getContentView.
     */
    public void showTestModeIndicator() {
        ViewUtils.showViews(viewTestModeIndicator);
    }

    public void hideTestModeIndicator() {
        ViewUtils.hideViews(viewTestModeIndicator);
    }
}
