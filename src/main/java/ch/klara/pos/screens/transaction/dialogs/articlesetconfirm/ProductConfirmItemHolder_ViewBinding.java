/*
 * Adds the unsalable icon on top of the parent row binding. The parent constructor binds the
 * inherited views first; then the icon field is filled and its click is routed to
 * onClickUnsalableIcon. unbind clears this layer and then hands off to the parent's unbind, so
 * teardown runs in the reverse order of setup.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.products.ProductViewHolder_ViewBinding;

public class ProductConfirmItemHolder_ViewBinding extends ProductViewHolder_ViewBinding {
  private ProductConfirmItemHolder target;

  /**
   * Held so that unbind can remove the listener from the icon view.
   */
  private View unsalableIconClickView;

  @UiThread
  public ProductConfirmItemHolder_ViewBinding(final ProductConfirmItemHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_unsalable_icon, "field 'ivUnsalableIcon' and method 'onClickUnsalableIcon'");
    target.ivUnsalableIcon = Utils.castView(view, R.id.iv_unsalable_icon, "field 'ivUnsalableIcon'", ImageView.class);
    unsalableIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnsalableIcon();
      }
    });
  }

  @Override
  public void unbind() {
    ProductConfirmItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnsalableIcon = null;

    unsalableIconClickView.setOnClickListener(null);
    unsalableIconClickView = null;

    // Called last, after this layer's own target and listener are cleared, so that the parent
    // clears the inherited fields as well.
    super.unbind();
  }
}
