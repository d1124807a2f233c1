/*
 * A LinearLayout that inflates a no-data layout into itself and shows one message in its bound
 * TextView. The message comes from the first attribute of the EmptyView styleable when the view is
 * declared in XML; otherwise a default string is shown. setMessage can replace the message later.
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

public class EmptyView extends LinearLayout {

    @BindView(R.id.tv_all_no_data)
    TextView tvDialogMessage;

    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Passing this as root attaches the layout as children, so the binding that follows can
        // find tv_all_no_data inside it.
        View view = inflate(context, R.layout.view_no_data, this);
        ButterKnife.bind(this, view);

        int resTextDefault = R.string.no_result;
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
                // Index 0 is the first attribute of the EmptyView styleable; when it is absent the
                // default string resource is kept.
                resTextDefault = typedArray.getResourceId(0, R.string.no_result);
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
