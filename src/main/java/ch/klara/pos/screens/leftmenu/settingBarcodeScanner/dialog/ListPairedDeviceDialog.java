/*
 * Shows the paired Bluetooth devices in a RecyclerView and reports the user's choice through two
 * callbacks: tapping a row calls OnSelectListener with that device, while the cancel and select
 * buttons call the KlaraDialogWithOption.Listener and then close the dialog. Both listeners must
 * be set before the user interacts, since neither is checked for null.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.commonview.BaseDialog;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.domain.lib.BluetoothConnection;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerAdapter;

import java.util.List;

public class ListPairedDeviceDialog extends BaseDialog {

    private KlaraDialogWithOption.Listener dialogAction;
    @BindView(R.id.btn_cancel)
    View btnCancel;
    @BindView(R.id.btn_select)
    View btnSelect;
    @BindView(R.id.rv_paired_bluetooth_device)
    RecyclerView recyclerView;
    /**
     * The caller's list is stored as given, not copied.
     */
    private final List<BluetoothConnection.BluetoothDeviceWrapper> devices;
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Instantiates a new paired device list dialog.
     *
     * @param context the context
     * @param devices the paired devices to list
     */
    public ListPairedDeviceDialog(Context context, List<BluetoothConnection.BluetoothDeviceWrapper> devices) {
        super(context);
        this.devices = devices;
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the three @BindView fields from the content view; initData reads recyclerView, so
        // this must run before it.
        ButterKnife.bind(this, getMContentView());
    }

    @Override
    protected void initData() {
        super.initData();
        SettingBarcodeScannerAdapter adapter = new SettingBarcodeScannerAdapter(devices);
        recyclerView.setAdapter(adapter);
        adapter.setListener(device -> {
            // A row tap reports the device but does not dismiss the dialog; a null
            // onSelectListener would throw here.
            onSelectListener.onSelected(device);
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnCancel.setOnClickListener(v -> {
            dialogAction.onCancel();
            dismiss();
        });
        // The select button passes no device; the chosen device reaches the caller only through
        // onSelectListener.
        btnSelect.setOnClickListener(v -> {
            dialogAction.onProceedContinue();
            dismiss();
        });
    }

    /**
     * Gets layout view.
     *
     * @return the layout view
     */
    @Override
    protected int getLayoutView() {
        return R.layout.dialog_barcode_scanner_setting_paired_devices;
    }

    public void setDialogAction(KlaraDialogWithOption.Listener dialogAction) {
        this.dialogAction = dialogAction;
    }

    public KlaraDialogWithOption.Listener getDialogAction() {
        return dialogAction;
    }

    public interface OnSelectListener {
        void onSelected(BluetoothConnection.BluetoothDeviceWrapper device);
    }
}
