/*
 * A text view that shows its text underlined and treats that text as the link target. Clicks go to
 * an OnLinkClickListener, which receives the text; by default it opens the text with
 * ViewUtils.openLink. The normal setOnClickListener is closed off, so the handler installed by
 * init is the only click handler.
 */
package ch.klara.pos.common.customviews;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ch.klara.pos.common.utils.ViewUtils;

public class Link extends AppCompatTextView {

    /**
     * Default handler. init calls it without a null check, so setting it to null makes the next
     * click throw.
     */
    private OnLinkClickListener onLinkClickListener = link -> {
        ViewUtils.openLink(getContext(), link);
    };

    private int defaultPaintFlags;

    public Link(@NonNull Context context) {
        super(context);
        init();
    }

    public Link(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public Link(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OnLinkClickListener getOnLinkClickListener() {
        return onLinkClickListener;
    }

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

    public void init() {
        // Saved before underlining so that removeUnderLine can restore the original flags.
        defaultPaintFlags = this.getPaintFlags();
        addUnderLine();
        setMovementMethod(LinkMovementMethod.getInstance());
        // Calls the superclass directly, because this class's own setOnClickListener throws.
        super.setOnClickListener(v -> {
                // Reads the current text on each click, so a later setText changes the target.
                onLinkClickListener.onClick(this.getText().toString());
        });
    }

    @Override
    @Deprecated
    public void setOnClickListener(View.OnClickListener l) {
          // Any outside click listener is rejected; callers must use setOnLinkClickListener
          // instead.
          throw new RuntimeException("replace by OnLinkClickListener");
    }

    public void removeUnderLine() {
        this.setPaintFlags(defaultPaintFlags);
    }

    public void addUnderLine() {
        ViewUtils.underline(this);
    }

    public interface OnLinkClickListener {
        void onClick(String link);
    }
}
