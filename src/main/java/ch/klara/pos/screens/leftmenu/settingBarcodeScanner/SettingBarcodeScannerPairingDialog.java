/*
 * Modal shown while a barcode scanner connection is in progress. It displays a message naming the
 * device. When its cancel button is pressed, it notifies the listener and then dismisses itself.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;

public class SettingBarcodeScannerPairingDialog extends BaseDialogWrapper {
    @BindView(R.id.tv_dialog_message)
    TextView messageTv;

    private Listener listener;

    private String deviceName;

    public SettingBarcodeScannerPairingDialog(Context context, String deviceName, Listener listener) {
        super(context);
        this.listener = listener;
        this.deviceName = deviceName;
    }

    @Override
    public void initView() {
        super.initView();
        // The device name fills the placeholder in the pairing message resource.
        messageTv.setText(getContext().getString(R.string.message_dialog_setting_bluetooth_device_pairing, deviceName));
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_bluetooth_device_paring;
    }

    @OnClick(R.id.btn_paring_cancel)
    void onClickBtnCancel() {
        // The listener is told first, then the dialog closes.
        listener.onClickCancel();
        dismiss();
    }

    interface Listener {
        void onClickCancel();
    }
}
