/*
 * A vertical settings row that inflates its own header and takes its title from the android:text
 * attribute. Its extra-info line stays hidden until setMenuExtraInfo gives it text. Children
 * declared inside it in XML are added after the inflated header.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.klara.pos.R;

/**
 * A settings row that opens a list of options: a title from android:text, an extra line of
 * information under it, and the option list the layout places inside the row.
 */
public class SettingItemOptions extends LinearLayout {

    /**
     * Only android:text is requested, so index 0 of the TypedArray is that attribute.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    private final TextView tvTitle;
    private final TextView tvMenuExtraInfo;

    public SettingItemOptions(Context context) {
        this(context, null);
    }

    public SettingItemOptions(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemOptions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The header goes first; the children declared in the layout follow it.
        LayoutInflater.from(context).inflate(R.layout.view_setting_item_options, this, true);
        // These lookups find the header views only because the inflate above has already run; they
        // must stay after it.
        tvTitle = findViewById(R.id.tv_title);
        tvMenuExtraInfo = findViewById(R.id.tv_current_setting);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        // The finally recycles the TypedArray even if setting the title throws.
        try {
            tvTitle.setText(typedArray.getText(0));
        } finally {
            typedArray.recycle();
        }
        // The row starts with the extra line hidden, since null counts as empty.
        setMenuExtraInfo(null);
    }

    public void setTitle(CharSequence title) {
        // Replaces the title taken from android:text; it does not affect the extra line.
        tvTitle.setText(title);
    }

    /**
     * Null or empty hides the extra line.
     */
    public void setMenuExtraInfo(String info) {
        tvMenuExtraInfo.setText(info);
        // An empty or null text gives GONE, so the row takes no space for the line; any other text
        // makes it VISIBLE again.
        tvMenuExtraInfo.setVisibility(TextUtils.isEmpty(info) ? GONE : VISIBLE);
    }
}
