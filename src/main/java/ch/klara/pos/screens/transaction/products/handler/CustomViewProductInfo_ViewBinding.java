/*
 * Connects the layout's child views to CustomViewProductInfo's bound fields and clears them again.
 * The constructor looks up each view by id, and unbind sets each field to null so the hierarchy is
 * no longer referenced through them.
 */
package ch.klara.pos.screens.transaction.products.handler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CustomViewProductInfo_ViewBinding implements Unbinder {
    private CustomViewProductInfo target;

    @UiThread
    public CustomViewProductInfo_ViewBinding(CustomViewProductInfo target) {
        // The custom view is its own layout root, so it serves both as the target and as the
        // source searched for ids.
        this(target, target);
    }

    @UiThread
    public CustomViewProductInfo_ViewBinding(CustomViewProductInfo target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the quoted
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'tvPrice'", TextView.class);
        target.tvVariantOptions = Utils.findRequiredViewAsType(source, R.id.textView_variant_options, "field 'tvVariantOptions'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.textView_article_number, "field 'tvNumber'", TextView.class);
        target.ivQuantityEditable = Utils.findRequiredViewAsType(source, R.id.iv_quantity_editable, "field 'ivQuantityEditable'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomViewProductInfo target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPrice = null;
        target.tvVariantOptions = null;
        target.tvNumber = null;
        target.ivQuantityEditable = null;
    }
}
