/*
 * Binds the category icon ImageView of one LeftCategoryAdapter row to the holder's imageView field
 * and clears that field on unbind. The lookup fails at once if the row layout lacks the id or
 * holds another view type there, and calling unbind twice throws.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class LeftCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {

  private LeftCategoryAdapter.CategoryViewHolder target;

  public LeftCategoryAdapter$CategoryViewHolder_ViewBinding(
      LeftCategoryAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_item_left_category, 
        "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeftCategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
