/*
 * Base for dialogs built on BaseDialog that use ButterKnife, and it exposes an event logger and
 * the content view to subclasses.
 */
package ch.klara.pos.common.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import ch.klara.pos.common.utils.FirebaseEventLogger;
import ch.klara.pos.commonview.BaseDialog;

public abstract class BaseDialogWrapper extends BaseDialog {
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * constructor's context.
     */
    protected FirebaseEventLogger logger = FirebaseEventLogger.getLogger(getContext());
    protected View contentView;

    public BaseDialogWrapper(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Binding waits until super.initView() has run, so it uses the content view the base class
        // holds at that point.
        super.initView();
        contentView = mContentView;
        ButterKnife.bind(this, contentView);
    }

}
