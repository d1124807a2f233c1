/*
 * Looks up the holder's three views by id in the inflated row and assigns them to its fields, then
 * clears them again on unbind.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class HeaderTitleViewHolder_ViewBinding implements Unbinder {
  private HeaderTitleViewHolder target;

  public HeaderTitleViewHolder_ViewBinding(HeaderTitleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is absent or is not of the given class,
    // so the layout must contain all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'tvTitle'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.textView_show_all, "field 'tvShowAll'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_header, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeaderTitleViewHolder target = this.target;
    // unbind can run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShowAll = null;
    target.contentLayout = null;
  }
}
