/*
 * Looks up the count text and the row layout in the item view and clears both on unbind; a second
 * unbind throws IllegalStateException.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class AppointmentMoreViewHolder_ViewBinding implements Unbinder {
  private AppointmentMoreViewHolder target;

  public AppointmentMoreViewHolder_ViewBinding(AppointmentMoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rlMainView = Utils.findRequiredViewAsType(source, R.id.rl_main_view, "field 'rlMainView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentMoreViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMore = null;
    target.rlMainView = null;
  }
}
