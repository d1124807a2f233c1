/*
 * Connects a CardTypeViewHolder to its layout with ButterKnife. The constructor finds the required
 * name TextView in the source view and stores it in the holder, and unbind clears it.
 */
package ch.klara.pos.screens.paymentcompletion.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CardTypeAdapter$CardTypeViewHolder_ViewBinding implements Unbinder {
  private CardTypeAdapter.CardTypeViewHolder target;

  public CardTypeAdapter$CardTypeViewHolder_ViewBinding(CardTypeAdapter.CardTypeViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CardTypeAdapter.CardTypeViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
