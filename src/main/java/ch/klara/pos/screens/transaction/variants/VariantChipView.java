/*
 * A text view used as a toggleable filter chip whose text colour and background follow a boolean
 * active state; setState repaints it and getState reports the last value set.
 */
package ch.klara.pos.screens.transaction.variants;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ch.klara.pos.R;

public class VariantChipView extends AppCompatTextView {

    private boolean isActive = false;

    /**
     * Only this constructor paints the inactive look, and the dialog creates its chips through it,
     * so each chip starts inactive.
     */
    public VariantChipView(Context context) {
        super(context);
        setState(false);
    }

    public VariantChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VariantChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setState(boolean active) {
        isActive = active;
        setTextColor(ContextCompat.getColor(getContext(), active ? R.color.white_text_color : R.color.color_klara_primary));
        setBackground(ContextCompat.getDrawable(getContext(), active? R.drawable.bg_variant_chip_active : R.drawable.bg_variant_chip_inactive));
    }

    public boolean getState() {
        return isActive;
    }
}
