/*
 * A single table row for one email or phone entry, made of a label, a type spinner, a text field,
 * an action button and a label for unknown types. The owning table fills and reads the subviews
 * through the getters. The action button's tag, "+" or "-", records whether a click adds a row or
 * removes this one, and tagPlus/tagMinus keep the tag and icon in step. Button clicks are
 * forwarded, together with the row itself, to the listener given at construction.
 */
package ch.klara.pos.screens.customers.updatecustomer.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import ch.klara.pos.R;

public class MyTableRow extends TableRow {

    public static final String TAG_PLUS = "+";
    public static final String TAG_MINUS = "-";

    private final TextView tvDescription;
    private final Spinner spinnerType;
    private final EditText etContent;
    private final ImageButton tbAction;
    private final TextView tvUnknown;

    MyTableRow(ViewGroup container, OnClickListener onClickListener) {
        super(container.getContext());

        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this row, which lets
        // findViewById on this row find them below.
        inflater.inflate(R.layout.item_customer_create_phone_email_field, this, true);

        tvDescription = findViewById(R.id.tv_field_name);
        spinnerType = findViewById(R.id.spinner_field_type);
        etContent = findViewById(R.id.et_field_content);
        tbAction = findViewById(R.id.bt_field_action);
        tvUnknown = findViewById(R.id.tv_table_row_email_unknown);

        // Focus is requested, but returning false still lets the EditText handle the touch itself
        // for cursor placement and the keyboard.
        etContent.setOnTouchListener((v, event) -> {
            v.requestFocus();
            return false;
        });

        // New rows start as "-", and only the tag is set here, so the icon is whatever the layout
        // supplies until tagMinus or tagPlus runs.
        tbAction.setTag(TAG_MINUS);
        // The row, not the clicked button, is passed on so the listener can find the row's
        // position in its table.
        tbAction.setOnClickListener(v -> onClickListener.onClick(MyTableRow.this));
    }

    public void tagMinus() {
        tbAction.setTag(TAG_MINUS);
        tbAction.setImageResource(R.drawable.ic_minus);
    }

    public void tagPlus() {
        tbAction.setTag(TAG_PLUS);
        tbAction.setImageResource(R.drawable.ic_plus);
    }

    public TextView getTvDescription() {
        return tvDescription;
    }

    public Spinner getSpinnerType() {
        return spinnerType;
    }

    public EditText getEtContent() {
        return etContent;
    }

    public ImageButton getTbAction() {
        return tbAction;
    }
    public TextView getTvUnknown() {
        return tvUnknown;
    }

    /**
     * Only zero characters count as empty, so a row holding spaces is not empty.
     */
    public boolean hasEmptyContent() {
        return etContent.getText().toString().isEmpty();
    }

    public void setError() {
        etContent.setError(etContent.getContext().getString(R.string.create_customer_email_empty));
    }

    @FunctionalInterface
    public interface OnClickListener {
        void onClick(MyTableRow myTableRow);
    }

}
