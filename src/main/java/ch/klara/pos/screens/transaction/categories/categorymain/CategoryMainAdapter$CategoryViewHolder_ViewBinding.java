/*
 * Fills the category cell holder's title, element-count and thumbnail fields from a cell view, and
 * empties them again. The constructor looks up each view by its id in the given source view. Each
 * lookup fails if the view is absent or has another type. unbind drops the holder reference first,
 * so a second call throws IllegalStateException.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CategoryMainAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryMainAdapter.CategoryViewHolder target;

  public CategoryMainAdapter$CategoryViewHolder_ViewBinding(
      CategoryMainAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'title'", TextView.class);
    target.element = Utils.findRequiredViewAsType(source, R.id.textView_elemente, "field 'element'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryMainAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.element = null;
    target.thumbnail = null;
  }
}
