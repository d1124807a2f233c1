/*
 * Assigns the holder's five view fields from the row view by id and, on unbind, clears them again
 * so the holder no longer refers to those views.
 */
package ch.klara.pos.screens.transaction.variants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class VariantViewHolder_ViewBinding implements Unbinder {
  private VariantViewHolder target;

  public VariantViewHolder_ViewBinding(VariantViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // the row or the view has another type.
    target.variantView = Utils.findRequiredViewAsType(source, R.id.card_view_variant, "field 'variantView'", CardView.class);
    target.ivVariantImage = Utils.findRequiredViewAsType(source, R.id.iv_variant_image, "field 'ivVariantImage'", ImageView.class);
    target.ivPlaceHolder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceHolder'", ImageView.class);
    target.tvVariantName = Utils.findRequiredViewAsType(source, R.id.tv_variant_name, "field 'tvVariantName'", TextView.class);
    target.tvVariantPrice = Utils.findRequiredViewAsType(source, R.id.tv_variant_price, "field 'tvVariantPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    VariantViewHolder target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.variantView = null;
    target.ivVariantImage = null;
    target.ivPlaceHolder = null;
    target.tvVariantName = null;
    target.tvVariantPrice = null;
  }
}
