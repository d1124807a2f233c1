/*
 * Base for screen sections built as RelativeLayouts. It mirrors BaseLinearLayout: a subclass
 * supplies a layout resource and three hooks, and the host screen forwards activity results and
 * calls onDestroy so the ButterKnife binding is released.
 */
package ch.klara.pos.common.base.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Compound view: inflates getContentView() into itself, reads its attributes, binds the
 * ButterKnife fields and then calls initView, all from the constructor.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {

    /**
     * Set once during construction and cleared by onDestroy; calling onDestroy again does nothing.
     */
    private Unbinder unbinder;

    public BaseRelativeLayout(Context context) {
        super(context);
        // Every constructor calls init after super, so content, attributes and bindings are ready
        // however the view was created.
        init(context, null);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The hooks run inside the base constructor, before the subclass's own field initializers and
     * constructor body, so they cannot rely on fields set there.
     */
    private void init(Context context, AttributeSet attrs) {
        // attrs is null when the view is created in code.
        obtainAttributeValues(context, attrs);
        // attachToRoot true makes the inflated views children of this layout and returns this
        // layout, not a separate root.
        View view = LayoutInflater.from(context).inflate(getContentView(), this, true);
        // ButterKnife finds the annotated views among the children just added, so this must come
        // after inflation and before initView.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
    }

    protected abstract int getContentView();

    /**
     * Called before inflation: store attribute values here, but leave the child views to initView.
     */
    protected abstract void obtainAttributeValues(Context context, AttributeSet attrs);

    protected abstract void initView(View view);

    /**
     * Results of activities started for this view, forwarded by its host screen.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Called by the host screen when it is destroyed; releases the bound views.
     */
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
