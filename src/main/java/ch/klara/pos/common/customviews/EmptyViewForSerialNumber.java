/*
 * A no-data placeholder like EmptyView, but with its own layout and a serial-number default
 * message. It still reads the message from the EmptyView styleable, so XML sets the text of both
 * views through the same attribute. setMessage swaps the text at runtime.
 */
package ch.klara.pos.common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;

public class EmptyViewForSerialNumber extends LinearLayout {

    @BindView(R.id.tv_all_no_data)
    TextView tvDialogMessage;

    public EmptyViewForSerialNumber(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyViewForSerialNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // The layout is attached to this view, so ButterKnife can then fill tvDialogMessage from
        // it.
        View view = inflate(context, R.layout.view_no_serial_number_data, this);
        ButterKnife.bind(this, view);

        int resTextDefault = R.string.no_data_serial_numbers_content;
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // throws.
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
                // Index 0 is the first EmptyView attribute; without it the serial-number default
                // stays.
                resTextDefault = typedArray.getResourceId(0, R.string.no_data_serial_numbers_content);
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }

        tvDialogMessage.setText(resTextDefault);
    }

    public void setMessage(@StringRes int message) {
        this.tvDialogMessage.setText(message);
    }

}
