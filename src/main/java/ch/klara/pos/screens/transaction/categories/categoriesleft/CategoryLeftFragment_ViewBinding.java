/*
 * Binds CategoryLeftFragment's layout views to its annotated fields and wires the back icon to
 * onBack. The constructor looks up each required view by id and fails at once, naming the quoted
 * field, if a view is missing or has the wrong type. unbind reverses this exactly once, clearing
 * the fields and the click listener.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CategoryLeftFragment_ViewBinding implements Unbinder {

  private CategoryLeftFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back icon.
   */
  private View view7f0a02aa;

  public CategoryLeftFragment_ViewBinding(final CategoryLeftFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerView_category_small_categories, "field 'recyclerView'",
            RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", 
        ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", 
        ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.iv_category_small_back, "method 'onBack'");
    view7f0a02aa = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onBack();
          }
        }
    );
  }

  @Override
  public void unbind() {
    CategoryLeftFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTop = null;
    target.ivBottom = null;

    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
  }
}
