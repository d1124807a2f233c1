/*
 * Shows discovered Bluetooth devices as rows of name and address, and reports a tapped row through
 * the listener. The adapter reads the list it was given on every bind and count. The caller
 * therefore changes that same list and then sends the matching notify call. The listener must be
 * set before any row is tapped.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.domain.lib.BluetoothConnection.BluetoothDeviceWrapper;

import java.util.List;

public class SettingBarcodeScannerAdapter extends RecyclerView.Adapter<SettingBarcodeScannerAdapter.DiscoveryBarcodeScannerViewHolder> {
    /**
     * Held by reference: items the owner adds or removes appear once it notifies the adapter.
     */
    private List<BluetoothDeviceWrapper> bluetoothDevices;
    private IBarcodeScannerListener listener;

    public SettingBarcodeScannerAdapter(List<BluetoothDeviceWrapper> bluetoothDevices) {
        this.bluetoothDevices = bluetoothDevices;
    }

    @Override
    public DiscoveryBarcodeScannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_printer, parent, false);
        return new DiscoveryBarcodeScannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DiscoveryBarcodeScannerViewHolder holder, int position) {
        final BluetoothDeviceWrapper bluetoothDevice = bluetoothDevices.get(position);
        String bluetoothDeviceName = bluetoothDevice.getName();
        holder.tvName.setText(bluetoothDeviceName);

        String bluetoothDeviceAddress = bluetoothDevice.getAddress();
        holder.tvMacAddress.setText(bluetoothDeviceAddress);

        // Each bind replaces the row's click listener, so a recycled row reports the device it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onDeviceSelected(bluetoothDevice));
    }

    @Override
    public int getItemCount() {
        return bluetoothDevices.size();
    }

    public void setListener(IBarcodeScannerListener listener) {
        this.listener = listener;
    }

    class DiscoveryBarcodeScannerViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        final TextView tvMacAddress;

        DiscoveryBarcodeScannerViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_printer_name);
            tvMacAddress = itemView.findViewById(R.id.tv_mac_address);
        }
    }
}
