/*
 * Looks up the icon and label views by id inside a filter item layout and assigns them to a
 * FilterViewHolder, failing at once if either view is missing or has the wrong type; unbind later
 * clears both fields.
 */
package ch.klara.pos.screens.transaction.header.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterViewHolder target;

  public FilterAdapter$FilterViewHolder_ViewBinding(FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.img_icon_filter, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text_view_selection, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.FilterViewHolder target = this.target;
    // A binding can be released only once: the target is nulled before the fields are cleared, so
    // a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
