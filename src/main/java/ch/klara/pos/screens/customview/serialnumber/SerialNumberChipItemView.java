/*
 * Android chip view for one available serial number: it inflates its layout, shows the number and
 * sends taps on the inner container to the listener it was given. Only the three-argument
 * constructor sets the text and the click handling; the one-argument constructor leaves the view
 * empty.
 */
package ch.klara.pos.screens.customview.serialnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.klara.pos.R;

public class SerialNumberChipItemView extends FrameLayout {

    View.OnClickListener listener;

    public SerialNumberChipItemView(@NonNull Context context) {
        super(context);
    }

    public SerialNumberChipItemView(@NonNull Context context, String serialNumber, View.OnClickListener listener) {
        super(context);
        // The listener has to be set before initUI, because initUI attaches it to the container.
        this.listener = listener;
        this.initUI(context, serialNumber);
    }


    public void initUI(Context context, String serialNumber) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_serial_number_chip, this, true);
        TextView tvSN = this.findViewById(R.id.tv_sn);
        tvSN.setText(serialNumber);
        FrameLayout container = this.findViewById(R.id.container);
        // Taps are caught by the inflated container, not by this outer FrameLayout.
        container.setOnClickListener(this.listener);
    }
}
