/*
 * Android chip view for one selected serial number, built like the available chip but inflating
 * the selected chip layout, whose root container is a ConstraintLayout. Only the three-argument
 * constructor inflates the layout, sets the text and attaches the listener; the one-argument
 * constructor leaves it empty.
 */
package ch.klara.pos.screens.customview.serialnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ch.klara.pos.R;

public class SerialNumberChipSelectedItemView extends FrameLayout {

    View.OnClickListener listener;

    public SerialNumberChipSelectedItemView(@NonNull Context context) {
        super(context);
    }

    public SerialNumberChipSelectedItemView(@NonNull Context context, String serialNumber, View.OnClickListener listener) {
        super(context);
        // The listener is stored before initUI runs, because initUI passes it on to the container.
        this.listener = listener;
        this.initUI(context, serialNumber);
    }

    public void initUI(Context context, String serialNumber) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_serial_number_chip_selected, this, true);
        TextView tvSN = this.findViewById(R.id.tv_sn);
        tvSN.setText(serialNumber);
        // The lookup is typed as ConstraintLayout here; the available chip uses a FrameLayout.
        ConstraintLayout container = this.findViewById(R.id.container);
        container.setOnClickListener(this.listener);
    }
}
