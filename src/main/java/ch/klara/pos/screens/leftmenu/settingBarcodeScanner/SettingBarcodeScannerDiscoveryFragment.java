/*
 * Runs the barcode scanner discovery screen. It binds the presenter to itself and lets the user
 * start a scan. Each device the presenter reports goes into a list shown by the adapter, and
 * tapping a row starts a connection. Paired devices may first be offered in a dialog. A
 * Bluetooth-off dialog leads to the system enable request, whose result returns in
 * onActivityResult. A successful connection closes the activity with RESULT_OK.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.lib.BluetoothConnection.BluetoothDeviceWrapper;
import ch.klara.pos.domain.lib.BluetoothConnection.ConnectFailException;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.dialog.ListPairedDeviceDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingBarcodeScannerDiscoveryFragment extends BaseFragment implements IBarcodeScannerListener, SettingBarcodeScannerContract.View {
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult acts only on results
     * carrying this code.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    @Inject
    SettingBarcodeScannerContract.Presenter presenter;

    @BindView(R.id.dialog_content)
    View dialogContent;

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.img_icon_printer)
    ImageView imageView;

    @BindView(R.id.rv_printers)
    RecyclerView rvScanners;

    @BindView(R.id.ll_printers)
    LinearLayout llScanners;

    @BindView(R.id.btn_search_printer)
    TextView btnSearch;

    @BindView(R.id.pb_search_loading)
    View progressBarSearch;

    @BindView(R.id.tv_printer_setting_fragment_message)
    TextView tvDialogMessage;

    /**
     * Shared with the adapter by reference after initVariables, so it is only changed in place and
     * each change is followed by a notify call.
     */
    private ArrayList<BluetoothDeviceWrapper> scanners = new ArrayList<>();
    private SettingBarcodeScannerAdapter adapter = null;

    Handler timerScanPrinterHandler;

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The view is attached before initVariables calls initResources, and initVariables runs
        // before initWidgets because setAdapter needs the adapter.
        presenter.setView(this);
        initVariables();
        initWidgets();
    }

    private void initVariables() {
        scanners = new ArrayList<>();
        adapter = new SettingBarcodeScannerAdapter(scanners);
        adapter.setListener(this);
        presenter.initResources();
    }

    private void initWidgets() {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_barcode_scan, null));
        tvDialogMessage.setText(getString(R.string.dialog_barcode_scanner_search));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScanners.setLayoutManager(linearLayoutManager);
        rvScanners.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter resources are released and any pending handler messages are dropped before the
        // presenter is detached.
        presenter.releaseResources();
        if (timerScanPrinterHandler != null) {
            timerScanPrinterHandler.removeCallbacksAndMessages(null);
        }
        presenter.onDestroy();
    }

    @OnClick(R.id.btn_search_printer_cancel)
    public void onCancel() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_search_printer)
    public void onTriggerSearchBarcodeSearch() {
        // Shows the list area and spinner and hides the search button until onScanFinished
        // restores it; old results are cleared first, so each scan starts from an empty list.
        llScanners.setVisibility(View.VISIBLE);
        progressBarSearch.setVisibility(View.VISIBLE);
        btnSearch.setVisibility(View.GONE);
        clearListDevices();
        presenter.startScanning();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT) {
            // When the presenter's check returns true, the scan starts at once; otherwise the
            // screen returns to its idle state with the search button visible.
            if (presenter.checkBlueToothShouldEnable()) {
                presenter.startScanning();
            } else {
                llScanners.setVisibility(View.GONE);
                progressBarSearch.setVisibility(View.GONE);
                btnSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestBluetoothPermission() {
        // Enable BT using a dialog
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's answer arrives in onActivityResult with REQUEST_ENABLE_BT.
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    public void onDeviceSelected(BluetoothDeviceWrapper printerWrapper) {
        // The connection starts before the pairing dialog appears; the dialog's cancel button asks
        // the presenter to cancel the attempt for this same device.
        presenter.startConnection(printerWrapper);
        SettingBarcodeScannerPairingDialog.Listener listener = () -> presenter.cancelInProgressConnection(printerWrapper);
        showDialog(new SettingBarcodeScannerPairingDialog(getContext(), printerWrapper.getName(), listener));
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_scanner_setting;
    }

    @Override
    public void onScanFinished() {
        // Only the spinner and button change; found devices stay listed.
        progressBarSearch.setVisibility(View.GONE);
        btnSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFoundDevice(BluetoothDeviceWrapper barcodeScanner) {
        // Devices with a null or empty name are ignored, and a device already listed, as judged by
        // the wrapper's equals, is not added twice. Example: with two devices listed, a third is
        // added at index 2, that row is inserted and the list scrolls to it.
        if (!TextUtils.isEmpty(barcodeScanner.getName())) {
            if (!scanners.contains(barcodeScanner)) {
                scanners.add(barcodeScanner);
                adapter.notifyItemInserted(scanners.size() - 1);
                rvScanners.scrollToPosition(scanners.size() - 1);
            }
        }
    }

    @Override
    public void onConnectSuccess(BluetoothDeviceWrapper barcodeScanner) {
        hideAlertDialog();
        // The activity's own intent is returned as the result data before the activity finishes.
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
        getActivity().finish();
    }

    @Override
    public void onConnectUnsuccess(ConnectFailException e) {
        KlaraDialogNoOption klaraDialogNoOption = new KlaraDialogNoOption(getContext(),
                getString(R.string.error_message_dialog_setting_bluetooth_device_pairing), true);
        showDialog(klaraDialogNoOption);
    }

    @Override
    public void showPairedDevices(List<BluetoothDeviceWrapper> devices) {
        // Hides the loading view; the main content stays hidden until a dialog button calls
        // showMainScreen.
        loading.setVisibility(View.GONE);

        ListPairedDeviceDialog dialog = new ListPairedDeviceDialog(getContext(), devices);
        dialog.setDialogAction(new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                // Continue shows the main content and starts a fresh scan, the same as pressing
                // search.
                showMainScreen();
                onTriggerSearchBarcodeSearch();
            }

            @Override
            public void onCancel() {
                showMainScreen();
                // Cancel shows the content, then triggers a back press.
                getActivity().onBackPressed();
            }
        });
        // Picking a paired device hands it to the presenter instead of scanning.
        dialog.setOnSelectListener(device -> presenter.onSelectedPairedDevice(device));
        showDialog(dialog);
    }

    @Override
    public void showMainScreen() {
        loading.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBluetoothOffDialog() {
        KlaraDialogWithOptionWrapper dialogBluetoothDisable = new KlaraDialogWithOptionWrapper(getContext(), new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                // Continue asks the system to turn Bluetooth on; cancel triggers a back press.
                requestBluetoothPermission();
            }

            @Override
            public void onCancel() {
                getActivity().onBackPressed();
            }
        }, R.string.setting_barcode_scanner_bluetooth_disable_error_message);
        showDialog(dialogBluetoothDisable);
    }

    @Override
    public void clearListDevices() {
        // Cleared in place rather than replaced, because the adapter holds this same list.
        scanners.clear();
        adapter.notifyDataSetChanged();
    }
}
