/*
 * Adds no behaviour of its own: the constructors pass straight through to AppCompatTextView, so
 * the class only gives layouts a distinct type.
 */
package ch.klara.pos.common.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button with a compound icon beside its text; screens tint the icon together with the
 * text through the platform's compound drawable tint.
 */
public class CompoundIconTextView extends AppCompatTextView {

    public CompoundIconTextView(Context context) {
        super(context);
    }

    public CompoundIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompoundIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
