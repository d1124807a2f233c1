/*
 * A reusable settings row that inflates its own layout into itself, binds the child views, reads a
 * title and description from the layout attributes and starts with the current-setting line
 * hidden. Two kinds of tap reach one listener. A tap on the toggle calls onClick with the toggle's
 * new state, and a tap elsewhere on the row calls onEditSetting. Code that sets the toggle or the
 * texts never reaches the listener.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;

/**
 * A settings row with a title, the current setting below it, an optional description and an
 * on/off toggle. The title comes from android:text and the description from android:hint in the
 * layout that uses the row.
 */
public class SettingItemToggle extends LinearLayout {

    /**
     * The order here sets the TypedArray indices read below: 0 is read as the title and 1 as the
     * description, so reordering this array means changing both reads.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    @BindView(R.id.layout_setting)
    LinearLayout layoutSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_setting)
    TextView tvCurrentSetting;
    @BindView(R.id.toggleButton_setting)
    ToggleButton toggleButtonSetting;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.v_underline)
    View viewUnderline;

    /**
     * May stay null; both tap handlers check it first, so taps on a row with no listener do
     * nothing.
     */
    private OnToggleButtonClickListener listener;

    public SettingItemToggle(Context context) {
        this(context, null);
    }

    public SettingItemToggle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attaching to this makes the layout's views children of the row, and it must come before
        // bind so the bound ids can be found.
        LayoutInflater.from(context).inflate(R.layout.view_setting_item_toggle, this, true);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            tvTitle.setText(typedArray.getText(0));
            // Either value may be absent; setDescription then hides the description line.
            setDescription(typedArray.getString(1));
        } finally {
            // Recycled in finally so the array is given back even if setting a text throws.
            typedArray.recycle();
        }
        setSettingValue(null);
        // A tap on the row, outside the toggle, opens the setting's editor where there is one.
        layoutSetting.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditSetting();
            }
        });
    }

    /**
     * A ToggleButton flips its checked state before click listeners run, so the listener receives
     * the state after the tap.
     */
    @OnClick(R.id.toggleButton_setting)
    void onToggleButtonClick() {
        if (listener != null) {
            listener.onClick(toggleButtonSetting.isChecked());
        }
    }

    public void setListener(OnToggleButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the toggle without telling the listener.
     */
    public void setChecked(boolean checked) {
        toggleButtonSetting.setChecked(checked);
    }

    public boolean isChecked() {
        return toggleButtonSetting.isChecked();
    }

    public void setTitle(@StringRes int title) {
        tvTitle.setText(title);
    }

    /**
     * Null or empty hides the current-setting line.
     */
    public void setSettingValue(String value) {
        tvCurrentSetting.setText(value);
        // Example: null or "" gives GONE, so the row closes up with no blank line; "On" gives
        // VISIBLE.
        tvCurrentSetting.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

    /**
     * Null or empty hides the description.
     */
    public void setDescription(String description) {
        tvDescription.setText(description);
        tvDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
    }

    /**
     * Clears only the current-setting line; the title, description and toggle stay as they are.
     */
    public void clearText() {
        setSettingValue(null);
    }

    public interface OnToggleButtonClickListener {
        void onClick(boolean isChecked);

        /**
         * Rows without an editor ignore taps outside the toggle.
         */
        default void onEditSetting() {
        }
    }
}
