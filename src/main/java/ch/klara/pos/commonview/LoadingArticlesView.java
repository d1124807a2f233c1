/*
 * A frame holding one centred indeterminate spinner. It starts GONE, so it takes no layout space
 * until show() makes it visible.
 */
package ch.klara.pos.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Progress indicator laid over the article grid while articles load; hidden until show().
 */
public class LoadingArticlesView extends FrameLayout {

    public LoadingArticlesView(Context context) {
        // Delegates with null attributes so creation from code and from XML share one setup.
        this(context, null);
    }

    public LoadingArticlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
