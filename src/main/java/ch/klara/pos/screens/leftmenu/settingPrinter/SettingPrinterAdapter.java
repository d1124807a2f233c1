/*
 * Shows each discovered printer as a row with its device name and target string, and turns a tap
 * on a row into a PrinterInformation passed to the listener. The adapter reads straight from the
 * list given to its constructor, so the owner changes that list and then calls
 * notifyDataSetChanged to refresh the rows. setListener has to be called before rows can be
 * tapped, because the click handler calls the listener directly.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.IPrinterDiscoveryListener;
import ch.klara.pos.common.printer.device.PrinterInformation;

import com.epson.epos2.discovery.DeviceInfo;

import java.util.ArrayList;

public class SettingPrinterAdapter extends RecyclerView.Adapter<SettingPrinterAdapter.DiscoveryPrinterViewHolder> {
    /**
     * Same list object the owning fragment adds to and clears, so the adapter never holds its own
     * copy.
     */
    private ArrayList<DeviceInfo> printers;
    private IPrinterDiscoveryListener listener;

    public SettingPrinterAdapter(ArrayList<DeviceInfo> printers) {
        this.printers = printers;
    }

    @NonNull
    @Override
    public DiscoveryPrinterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_printer, parent, false);
        return new DiscoveryPrinterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryPrinterViewHolder holder, int position) {
        DeviceInfo deviceInfo = this.printers.get(position);
        String deviceName = deviceInfo.getDeviceName();
        holder.tvPrinterName.setText(deviceName);
        // The target string is shown in the MAC address field and stored as the address in
        // PrinterInformation.
        String macAddress = deviceInfo.getTarget();
        holder.tvMacAddress.setText(macAddress);
        // Built once per bind, so the click lambda keeps the name and target of the device at this
        // position even after the holder is recycled and rebound.
        PrinterInformation printerInformation = new PrinterInformation(deviceName, macAddress);
        holder.itemView.setOnClickListener(view -> this.listener.onPrinterSelected(printerInformation));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so after the owner clears it the list shows zero
        // rows.
        return this.printers.size();
    }

    public void setListener(IPrinterDiscoveryListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the two text views once per inflated row, so binding only sets text and does not
     * search the view tree again.
     */
    class DiscoveryPrinterViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPrinterName;
        final TextView tvMacAddress;


        DiscoveryPrinterViewHolder(View itemView) {
            super(itemView);
            tvPrinterName = itemView.findViewById(R.id.tv_printer_name);
            tvMacAddress = itemView.findViewById(R.id.tv_mac_address);
        }
    }
}
