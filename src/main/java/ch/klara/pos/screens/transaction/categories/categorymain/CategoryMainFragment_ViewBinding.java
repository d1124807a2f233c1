/*
 * Links the category main fragment's recycler view, no-data panel, no-data text and loading view
 * to views found by id in the given root, and clears those links again. Each lookup fails if the
 * id is absent or, for the typed fields, if the view has another type.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.LoadingArticlesView;

public class CategoryMainFragment_ViewBinding implements Unbinder {
  private CategoryMainFragment target;

  public CategoryMainFragment_ViewBinding(CategoryMainFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_category_full_categories, "field 'recyclerView'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.v_category_full_no_data, "field 'viewNoData'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_all_no_data, "field 'tvNoData'", TextView.class);
    target.viewLoadingProducts = Utils.findRequiredViewAsType(source, R.id.view_loading_products, "field 'viewLoadingProducts'", LoadingArticlesView.class);
  }

  @Override
  public void unbind() {
    CategoryMainFragment target = this.target;
    // The target is cleared first, so calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
    target.tvNoData = null;
    target.viewLoadingProducts = null;
  }
}
