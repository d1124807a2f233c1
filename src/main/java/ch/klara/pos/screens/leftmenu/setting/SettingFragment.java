/*
 * Runs the settings screen of the point-of-sale app: toggles for the receipt printer, barcode
 * scanner, payment terminal, auto print, extended logging, test mode, scan sound, receipt
 * promotion text and device deactivation, plus two expandable pickers for cash register and
 * scanner delay. The fragment is the view half of SettingContract. onViewCreated asks the
 * presenter to initialise each setting, and the presenter answers through the view methods such as
 * onPrinterConnected, renderCashRegisters or setSelectedDelayTime. Toggle clicks either go back to
 * the presenter or are written straight into PreferencesUtil, so the preference keys are shared
 * state with the rest of the app. Sub-screens for device setup are started for a result, and their
 * return makes the presenter re-read the device state.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.Constants;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.device.PrinterInformation;
import ch.klara.pos.common.utils.AnimateUtils;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.data.common.utils.DeviceUuidFactory;
import ch.klara.pos.device.bluetooth.BarcodeScannerInformationManager;
import ch.klara.pos.device.terminal.TerminalHelper;
import ch.klara.pos.domain.lib.BluetoothConnection;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.authen.assign.cashregister.AssignCashRegisterAdapter;
import ch.klara.pos.screens.authen.assign.cashregister.CashRegisterViewMapper;
import ch.klara.pos.screens.authen.assign.cashregister.CashRegisterViewModel;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.leftmenu.SettingFragmentCallback;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingTimer;
import ch.klara.pos.screens.leftmenu.extendedlogging.TurnOffExtendedLogEvent;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerActivity;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterActivity;
import ch.klara.pos.screens.leftmenu.settingReceiptPromotion.SettingReceiptPromotionDialog;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalActivity;
import ch.klara.pos.screens.saleagent.EditSaleAgentActivity;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view callbacks of SettingContract, so the presenter drives every row state shown
 * here through the public methods below.
 */
public class SettingFragment extends BaseFragment implements SettingContract.View {

    public static final String TAG = "SettingFragment";

    public static final String SETTING_IBEACON = "SETTING_IBEACON";
    /**
     * Delay in milliseconds, 400, before the cash register list is requested in onViewCreated.
     */
    private static final long TIME_WAIT_FOR_ANMATION_FINISH = 400;
    @Inject
    AccountManager accountManager;

    @Inject
    SettingContract.Presenter presenter;

    @Inject
    PrinterInformationManager printerInformationManager;

    @Inject
    BarcodeScannerInformationManager barcodeScannerInformationManager;

    /**
     * Started when extended logging is switched on and cancelled when it is switched off; see
     * onLoggingChange.
     */
    @Inject
    AutoTurnoffExtendedLoggingTimer autoTurnoffExtendedLoggingTimer;

    /**
     * Holds the settings keys this screen reads and writes, among them SETTING_EXTENDED_LOG,
     * TEST_MODE, pref_setting_auto_print, pref_setting_scan_sound, pref_setting_scan_delay and
     * PRINT_TEXT_PROMOTION.
     */
    @Inject
    PreferencesUtil preferencesUtil;

    @Inject
    PaymentTerminalManager paymentTerminalManager;

    @Inject
    TimerManager timerManager;

    @BindView(R.id.imageview_profile) ImageView imageAvatar;

    @BindView(R.id.rl_setting_auto_print) SettingItemToggle rlSettingAutoPrint;

    @BindView(R.id.rl_setting_printer) SettingItemToggle rlSettingPrinter;

    @BindView(R.id.rl_setting_barcode_scanner) SettingItemToggle rlSettingBarcodeScanner;

    @BindView(R.id.rl_setting_terminal) SettingItemToggle rlSettingTerminal;

    @BindView(R.id.rl_setting_extended_log) SettingItemToggle rlSettingLogging;

    @BindView(R.id.rl_setting_test_mode) SettingItemToggle rlSettingTestMode;

    @BindView(R.id.rl_setting_deactive) SettingItemToggle rlSettingDeactive;

    @BindView(R.id.rl_setting_scan_sound) SettingItemToggle rlSettingScanSound;

    /**
     * Option rows that open the two pickers; the cash register row also shows the store name
     * through setMenuExtraInfo.
     */
    @BindView(R.id.rl_setting_cash_register) SettingItemOptions rlSettingCashRegister;

    @BindView(R.id.rl_setting_delay_time) SettingItemOptions rlSettingDelayTime;

    @BindView(R.id.tv_selected_cash_register) TextView tvSelectedCashRegister;

    @BindView(R.id.tv_selected_delay_time) TextView tvSelectedDelayTime;

    @BindView(R.id.rl_setting_receipt_text) SettingItemToggle rlSettingReceiptText;

    /**
     * Lists inside the expandable panels viewExpandCashRegister and viewExpandDelayTime, filled by
     * renderCashRegisters and renderScanDelayTime.
     */
    @BindView(R.id.rv_option_cash_register) RecyclerView rvCashRegister;

    @BindView(R.id.rv_option_delay_time) RecyclerView rvDelayTime;

    @BindView(R.id.cv_expand_delay_time) View viewExpandDelayTime;

    @BindView(R.id.cv_expand_cash_register) View viewExpandCashRegister;

    /**
     * Assigned in onAttach only when the host activity implements SettingFragmentCallback,
     * otherwise it stays null.
     */
    private SettingFragmentCallback callback;

    /**
     * Holds the sales agent subscription made in onResume and cleared in onPause.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Built on the first deactivation request and reused for every later one.
     */
    private KlaraDialogWithOption confirmDialog;

    /**
     * Both adapters are created in setupView and refilled by the presenter through the render
     * methods.
     */
    private AssignCashRegisterAdapter cashRegisterAdapter;

    private ScannerDelayTimeAdapter scannerDelayTimeAdapter;

    @OnClick(R.id.btn_hamburger_menu)
    public void onClickBtnHamburger() {
        callback.onClickHamburgerMenu();
    }

    @OnClick(R.id.imageview_profile)
    public void onClickAvatarSaleAgent() {
        showDialog(new HeaderEditUserDialog(getActivity(), () -> editProfile()));
    }

    /**
     * Opening one picker collapses the other, so at most one panel is expanded; tapping an open
     * picker closes it.
     */
    @OnClick(R.id.fr_cash_register)
    void onViewSpinnerCashRegister() {
        if (viewExpandCashRegister.getVisibility() == View.VISIBLE) {
            AnimateUtils.collapseViewSpinner(viewExpandCashRegister);
        } else {
            AnimateUtils.expandViewSpinner(viewExpandCashRegister);
            AnimateUtils.collapseViewSpinner(viewExpandDelayTime);
        }
    }

    @OnClick(R.id.fr_delay_time)
    void onViewSpinnerDelayTime() {
        if (viewExpandDelayTime.getVisibility() == View.VISIBLE) {
            AnimateUtils.collapseViewSpinner(viewExpandDelayTime);
        } else {
            AnimateUtils.expandViewSpinner(viewExpandDelayTime);
            AnimateUtils.collapseViewSpinner(viewExpandCashRegister);
        }
    }

    /**
     * A tap anywhere on the root layout closes both pickers.
     */
    @OnClick(R.id.root_layout)
    public void handleOutsideClick() {
        AnimateUtils.collapseViewSpinner(viewExpandCashRegister);
        AnimateUtils.collapseViewSpinner(viewExpandDelayTime);
    }

    /**
     * Confirming disconnects the printer, clears the stored printer and its status, then resets
     * the row; cancelling sets the toggle back on because the user kept the printer.
     */
    @Override
    public void showDialogConfirmRemovePrinter() {
        showDialog(new KlaraDialogWithOptionWrapper(getContext(), new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                PrinterProxy.getInstance().disconnectPrinter();
                printerInformationManager.clearPrinter();
                printerInformationManager.clearStatus();
                onPrinterNoConnected();
            }

            @Override
            public void onCancel() {
                rlSettingPrinter.setChecked(true);
            }
        }, R.string.menu_pos_remove_printer_confirm));
    }

    /**
     * Same pattern as the printer: the presenter drops the scanner and the row is reset, while
     * cancel restores the checked toggle.
     */
    @Override
    public void showDialogConfirmRemoveScanner() {
        showDialog(new KlaraDialogWithOptionWrapper(getContext(), new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                presenter.disconnectBarcodeScanner();
                onBarcodeNoConnected();
            }

            @Override
            public void onCancel() {
                rlSettingBarcodeScanner.setChecked(true);
            }
        }, R.string.menu_pos_remove_barcode_scanner_confirm));
    }

    /**
     * Result comes back in onActivityResult under REQUEST_SETTING_PRINTER_CODE.
     */
    @Override
    public void startSettingPrinterActivity() {
        logger.logEvent("sa_start_search_for_receipt_printer");
        startActivityForResult(new Intent(getActivity(), SettingPrinterActivity.class), Constants.REQUEST_SETTING_PRINTER_CODE);
    }

    @Override
    public void startSettingBarcodeScannerActivity() {
        startActivityForResult(new Intent(getActivity(), SettingBarcodeScannerActivity.class), Constants.REQUEST_SETTING_BARCODE_SCANNER_CODE);
    }

    /**
     * The stored terminal is cleared before the disconnect, and a failing disconnect is only
     * printed, so the row is still reset and removed() is still sent.
     */
    @Override
    public void showDialogConfirmRemoveTerminal() {
        showDialog(new KlaraDialogWithOptionWrapper(getContext(), new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                paymentTerminalManager.clearPaymentTerminal();
                try {
                    TerminalHelper.getInstance().disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onTerminalNoConnected();

                // notify remove terminal
                TerminalHelper.getInstance().removed();

            }

            @Override
            public void onCancel() {
                rlSettingTerminal.setChecked(true);
            }
        }, R.string.menu_pos_remove_payment_terminal_confirm));
    }

    @Override
    public void startSettingTerminalActivity() {
        logger.logEvent("sa_start_connect_payment_terminal");
        startActivityForResult(new Intent(getActivity(), SettingPaymentTerminalActivity.class), Constants.REQUEST_SETTING_TERMINAL_CODE);
    }

    /**
     * resultCode and data are ignored; the presenter re-reads the device state whether the user
     * connected something or backed out of the sub-screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_SETTING_PRINTER_CODE) {
            presenter.initStatePrinter();
        }
        if (requestCode == Constants.REQUEST_SETTING_BARCODE_SCANNER_CODE) {
            presenter.initStateScanner();
        } else if (requestCode == Constants.REQUEST_SETTING_TERMINAL_CODE) {
            presenter.initStateTerminal();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    /**
     * Binds the host activity as the callback for the hamburger menu and the test mode indicator.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof SettingFragmentCallback) {
            callback = (SettingFragmentCallback) getActivity();
        }
    }

    /**
     * The presenter is told to release its work when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Prepares both picker lists and hands this view to the presenter, which the init calls in
     * onViewCreated rely on to call back.
     */
    @Override
    protected void setupView() {
        super.setupView();
        cashRegisterAdapter = new AssignCashRegisterAdapter(getContext(), false);
        rvCashRegister.setAdapter(cashRegisterAdapter);
        // A picked row is mapped back to a domain cash register for the presenter; if the change
        // is refused the presenter can call showErrorChangeCashRegister.
        cashRegisterAdapter.setListener(model -> {
            presenter.changeCashRegister(CashRegisterViewMapper.INSTANCE.toCashRegister(model));
            AnimateUtils.collapseViewSpinner(viewExpandCashRegister);
        });

        // The picked delay is stored as a string, then initScanTime runs again with the full array
        // and the new value so the list and the label both refresh.
        scannerDelayTimeAdapter = new ScannerDelayTimeAdapter(getContext(), selected -> {
            preferencesUtil.setStringValue("pref_setting_scan_delay", selected);
            presenter.initScanTime(Arrays.asList(getResources().getStringArray(R.array.array_delay_scan_time)), selected);
            AnimateUtils.collapseViewSpinner(viewExpandDelayTime);
        });
        rvDelayTime.setAdapter(scannerDelayTimeAdapter);

        presenter.setView(this);
    }

    /**
     * Pushes the initial state of every row through the presenter before any toggle listener is
     * attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        settingExtendedLoggingState();

        presenter.initStatePrinter();
        presenter.initStateScanner();
        presenter.initPromotionText();
        presenter.initStateTerminal();
        presenter.initSelectedStore();
        // The cash register list is requested 400 ms later through a Handler on the calling
        // thread's looper, while the other init calls run at once.
        new Handler().postDelayed(() -> {
            presenter.initCashRegister();
        }, TIME_WAIT_FOR_ANMATION_FINISH);
        presenter.initMode();
        presenter.initScanSound();
        // When no delay has been stored yet, "500" is passed as the selected value.
        presenter.initScanTime(Arrays.asList(getResources().getStringArray(R.array.array_delay_scan_time)),
                preferencesUtil.getStringValue("pref_setting_scan_delay", "500"));
        presenter.initStateAutoPrint();
        // Listeners are attached only after the initial states above have been set.
        addListener();
    }

    /**
     * Re-reads the logging flag, since the timer may have switched it off while the screen was
     * stopped, then registers for job events until onStop.
     */
    @Override
    public void onStart() {
        settingExtendedLoggingState();
        PushEventJobService.getInstance().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        PushEventJobService.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * Otto subscriber; only TurnOffExtendedLogEvent is acted on, by re-reading the stored flag so
     * the toggle matches it.
     */
    @Subscribe
    public void onEventJobService(EventJobService service) {
        if (service instanceof TurnOffExtendedLogEvent) {
            settingExtendedLoggingState();
        }
    }

    /**
     * Defaults to off when SETTING_EXTENDED_LOG has never been written.
     */
    private void settingExtendedLoggingState() {
        rlSettingLogging.setChecked(preferencesUtil.getBooleanValue("SETTING_EXTENDED_LOG", false));
    }

    /**
     * The printer, scanner and terminal listeners ignore the checked value and let the presenter
     * choose between its connect screen and its remove confirmation.
     */
    private void addListener() {
        rlSettingPrinter.setListener(checked -> presenter.clickSettingPrinter());

        rlSettingBarcodeScanner.setListener(checked -> presenter.clickSettingBarcodeScanner());

        rlSettingTerminal.setListener(checked -> presenter.clickSettingTerminal());

        rlSettingAutoPrint.setListener(this::onSettingAutoPrint);

        rlSettingLogging.setListener(this::onLoggingChange);

        rlSettingDeactive.setListener(this::onRemoveActivationCode);

        rlSettingTestMode.setListener(this::onTestModeChanged);

        rlSettingScanSound.setListener(this::onToggleScanSound);

        // The receipt text row has two actions: the toggle goes to the presenter and the edit
        // action opens the promotion dialog.
        rlSettingReceiptText.setListener(new SettingItemToggle.OnToggleButtonClickListener() {
            @Override
            public void onClick(boolean isChecked) {
                presenter.onClickSettingReceiptPromotionText(isChecked);
            }

            @Override
            public void onEditSetting() {
                showSettingReceiptPromotionDialog();
            }
        });
    }

    /**
     * Logs one of two analytics events depending on the new state, then stores the flag under
     * pref_setting_auto_print.
     */
    public void onSettingAutoPrint(boolean isChecked) {
        if (isChecked) {
            logger.logEvent("sa_deactive_automatic_receipt_printing");
        } else {
            logger.logEvent("sa_active_automatic_receipt_printing");
        }
        preferencesUtil.setBooleanValue("pref_setting_auto_print", isChecked);

    }

    /**
     * Switching off asks the presenter to upload the logs and cancels the auto turn-off timer;
     * switching on starts that timer. The flag is stored in both cases.
     */
    public void onLoggingChange(boolean isChecked) {
        Context context = getContext();
        if (!isChecked) {
            presenter.logger4jUpload();
            stopAutoTurnoffExtendedLoggingService(context);
        } else {
            startAutoTurnoffExtendedLoggingService(context);
        }

        preferencesUtil.setBooleanValue("SETTING_EXTENDED_LOG", isChecked);
    }

    private void startAutoTurnoffExtendedLoggingService(Context context) {
        autoTurnoffExtendedLoggingTimer.start();
    }

    private void stopAutoTurnoffExtendedLoggingService(Context context) {
        autoTurnoffExtendedLoggingTimer.cancel();
    }

    /**
     * Only a switch to checked opens the confirmation; unchecking does nothing here.
     */
    public void onRemoveActivationCode(boolean isChecked) {
        if (isChecked) {
            showDialogConfirmRemoveActivationCode();
        }
    }

    /**
     * Leaving test mode needs confirmation: proceed stores false, resets the toggle, has the
     * presenter remove test data and hides the indicator, while cancel re-checks the toggle
     * through onInTestMode. Entering test mode is stored and shown at once with no dialog.
     */
    public void onTestModeChanged(boolean isChecked) {
        if (!isChecked) {
            showDialog(new KlaraDialogWithOptionWrapper(getContext(), new KlaraDialogWithOption.Listener() {
                @Override
                public void onProceedContinue() {
                    preferencesUtil.setBooleanValue("TEST_MODE", false);
                    onNormalMode();
                    presenter.removeTestData();
                    callback.hideTestModeIndicator();
                }

                @Override
                public void onCancel() {
                    onInTestMode();
                }
            }, R.string.menu_test_mode_warning));
        } else {
            preferencesUtil.setBooleanValue("TEST_MODE", true);
            callback.showTestModeIndicator();
        }
    }

    /**
     * Subscribes to sales agent changes, then pushes the current agent right away so the avatar is
     * correct before any new value arrives.
     */
    @Override
    public void onResume() {
        super.onResume();

        compositeDisposable.add(accountManager.getSaleAgentManager().subscribe(this::updateSaleAgent));

        updateSaleAgent(accountManager.getSalesAgent());


    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() keeps the container usable for the next onResume
        compositeDisposable.clear();
    }

    @Override
    public void onAutoPrintEnabled() {
        rlSettingAutoPrint.setChecked(true);
    }

    /**
     * Besides the printer row this also switches the receipt text row description to its
     * printer-present text and starts the printer connection.
     */
    @Override
    public void onPrinterConnected(PrinterInformation printerInformation) {
        logger.logEvent("sa_complete_search_for_receipt_printer");
        rlSettingPrinter.setChecked(true);
        rlSettingPrinter.setTitle(R.string.receipt_printer);
        rlSettingPrinter.setSettingValue(printerInformation.getName());
        rlSettingReceiptText.setDescription(getString(R.string.menu_receipt_text_description));
        PrinterProxy.getInstance().initConnection();
    }

    @Override
    public void onBarcodeConnected(BluetoothConnection.BluetoothDeviceWrapper deviceWrapper) {
        rlSettingBarcodeScanner.setChecked(true);
        rlSettingBarcodeScanner.setTitle(R.string.menu_barcode_scanner_title);
        // Shown as name and address joined by " - ".
        rlSettingBarcodeScanner.setSettingValue(deviceWrapper.getName() + " - " + deviceWrapper.getAddress());
    }

    /**
     * Resets the row to its unconnected title, swaps the receipt text description to the
     * no-printer text and disconnects the printer.
     */
    @Override
    public void onPrinterNoConnected() {
        rlSettingPrinter.setChecked(false);
        rlSettingPrinter.setTitle(R.string.menu_printer_title);
        rlSettingPrinter.setSettingValue(null);
        rlSettingReceiptText.setDescription(getString(R.string.menu_receipt_promotion_no_printer));
        PrinterProxy.getInstance().disconnectPrinter();
    }

    @Override
    public void onBarcodeNoConnected() {
        rlSettingBarcodeScanner.setChecked(false);
        rlSettingBarcodeScanner.setTitle(R.string.menu_barcode_scanner_title);
        rlSettingBarcodeScanner.setSettingValue(null);

    }

    @Override
    public void onTerminalConnected(String terminalName) {
        logger.logEvent("sa_complete_connect_payment_terminal");
        rlSettingTerminal.setChecked(true);
        rlSettingTerminal.setSettingValue(terminalName);
    }

    @Override
    public void onTerminalNoConnected() {
        rlSettingTerminal.setChecked(false);
        rlSettingTerminal.setSettingValue(null);
    }

    @Override
    public void onInTestMode() {
        logger.logEvent("sa_activate_test_mode");
        rlSettingTestMode.setChecked(true);
    }

    @Override
    public void onNormalMode() {
        logger.logEvent("sa_deactive_test_mode");
        rlSettingTestMode.setChecked(false);
    }

    /**
     * Stores the flag first, then sets the toggle through the same enableSound and disableSound
     * methods the presenter calls.
     */
    private void onToggleScanSound(boolean isChecked) {
        preferencesUtil.setBooleanValue("pref_setting_scan_sound", isChecked);
        if (isChecked) {
            enableSound();
        } else {
            disableSound();
        }
    }

    @Override
    public void enableSound() {
        rlSettingScanSound.setChecked(true);
    }

    @Override
    public void disableSound() {
        rlSettingScanSound.setChecked(false);
    }

    /**
     * Redraws the cash register list from its current data, then shows a message dialog with no
     * choices.
     */
    @Override
    public void showErrorChangeCashRegister() {
        cashRegisterAdapter.notifyDataSetChanged();
        String message = getString(R.string.cash_register_change_warning_message);
        showDialog(new KlaraDialogNoOption(getContext(), message));
    }

    @Override
    public void setSelectedCashRegister(String cashRegister) {
        tvSelectedCashRegister.setText(cashRegister);
    }

    @Override
    public void setSelectedStore(String store) {
        rlSettingCashRegister.setMenuExtraInfo(store);
    }

    /**
     * Opens the editor preloaded with the stored text, or "" when none is stored. Saving an empty
     * text sets IS_SUPPORT_PROMOTION to false and the toggle off; any non-empty text sets both on.
     * Cancel has the presenter reload the stored text into the row.
     */
    @Override
    public void showSettingReceiptPromotionDialog() {
        String promotionText = preferencesUtil.getStringValue("PRINT_TEXT_PROMOTION", "");
        SettingReceiptPromotionDialog settingReceiptPromotionDialog = SettingReceiptPromotionDialog.getInstance(promotionText);
        settingReceiptPromotionDialog.setCallback(new SettingReceiptPromotionDialog.SettingReceiptPromotionCallback() {
            @Override
            public void onUpdateReceiptPromotion(String promotionText) {
                preferencesUtil.setStringValue("PRINT_TEXT_PROMOTION", promotionText);
                preferencesUtil.setBooleanValue("IS_SUPPORT_PROMOTION", !promotionText.isEmpty());
                rlSettingReceiptText.setSettingValue(promotionText);
                rlSettingReceiptText.setChecked(!promotionText.isEmpty());
            }

            @Override
            public void onCancel() {
                presenter.initPromotionText();
            }
        });
        settingReceiptPromotionDialog.show(getFragmentManager(), "SettingReceiptPromotionDialog");
    }

    @Override
    public void setPromotionText(String promotionText) {
        rlSettingReceiptText.setSettingValue(promotionText);
    }

    /**
     * Removes only PRINT_TEXT_PROMOTION and clears the row text; IS_SUPPORT_PROMOTION is not
     * touched here.
     */
    @Override
    public void clearSettingReceiptPromotionText() {
        preferencesUtil.removeValue("PRINT_TEXT_PROMOTION");
        rlSettingReceiptText.clearText();
    }

    @Override
    public void setTogglePromotion(boolean isChecked) {
        rlSettingReceiptText.setChecked(isChecked);
    }

    @Override
    public void renderCashRegisters(List<CashRegisterViewModel> cashRegisters) {
        cashRegisterAdapter.setData(cashRegisters);
        cashRegisterAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderScanDelayTime(List<String> scanTimes) {
        scannerDelayTimeAdapter.setData(scanTimes);
        scannerDelayTimeAdapter.notifyDataSetChanged();
    }

    /**
     * The value is put into the format_delay_time string, so a stored "500" is shown through that
     * format.
     */
    @Override
    public void setSelectedDelayTime(String delayTime) {
        tvSelectedDelayTime.setText(String.format(getString(R.string.format_delay_time), delayTime));
    }

    @Override
    public void onFailedDeactivation() {

    }

    /**
     * Regenerates the device id, deletes the session, clears all preferences, stops the timer,
     * cancels every scheduled job and clears the image cache. It then starts authentication in a
     * fresh task; CLEAR_TASK removes the old back stack so the user cannot return to this screen.
     */
    @Override
    public void onFinishDeactivation() {
        DeviceUuidFactory.regenerate(getContext());
        accountManager.deleteSession();
        preferencesUtil.clear();
        timerManager.stopTimer();
        JobManager.instance().cancelAll();
        ImageLoader.clearCache(getContext());

        Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();

    }

    /**
     * Proceed starts the deactivation and cancel unchecks the deactivate toggle; the buttons use
     * yes and no labels from string resources.
     */
    public void showDialogConfirmRemoveActivationCode() {
        if (confirmDialog == null) {
            confirmDialog = new KlaraDialogWithOptionWrapper(getContext(), new KlaraDialogWithOption.Listener() {
                @Override
                public void onProceedContinue() {
                    removeActivationCode();
                }

                @Override
                public void onCancel() {
                    rlSettingDeactive.setChecked(false);
                }
            }, R.string.setting_delete_activation_code_msg);
            confirmDialog.setPositiveButtonText(getString(R.string.nearby_permission_dialog_yes));
            confirmDialog.setNegativeButtonText(getString(R.string.nearby_permission_dialog_no));
        }
        confirmDialog.show();
    }

    private void editProfile() {
        EditSaleAgentActivity.startForResult(getActivity());
    }

    /**
     * The presenter's outcome comes back through onFinishDeactivation or onFailedDeactivation.
     */
    private void removeActivationCode() {
        logger.logEvent("deactive_device");
        presenter.deactiveDevice();
    }

    /**
     * A null agent leaves the avatar unchanged; otherwise the server avatar is loaded with the
     * default avatar drawable passed as the fallback.
     */
    private void updateSaleAgent(SalesAgent salesAgent) {
        if (salesAgent != null) {
            ImageLoader.loadServerAvatar(salesAgent.getAvatarUrl(), imageAvatar, R.drawable.ic_default_avatar);
        }
    }
}
