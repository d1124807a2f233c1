/*
 * Builds its content in code, not from a layout resource: setFeatures clears the children and adds
 * one full-width TextView per string.
 */
package ch.klara.pos.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Vertical list of the new features of an upgrade, one bulleted line per feature.
 */
public class ChangeLogView extends LinearLayout {

    private static final String BULLET = "\u2022 ";

    public ChangeLogView(Context context) {
        // The one-argument constructor delegates here, so the orientation is always vertical.
        this(context, null);
    }

    public ChangeLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the lines shown; a null or empty list shows nothing.
     */
    public void setFeatures(List<String> features) {
        // Clearing first makes repeated calls replace the lines instead of adding to them.
        removeAllViews();
        if (features == null) {
            return;
        }
        for (String feature : features) {
            TextView line = new TextView(getContext());
            // A null entry shows as the bullet followed by the text null, since string
            // concatenation turns it into that.
            line.setText(BULLET + feature);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
