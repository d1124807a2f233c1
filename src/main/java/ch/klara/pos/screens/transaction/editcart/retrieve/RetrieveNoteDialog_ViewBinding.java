/*
 * Connects RetrieveNoteDialog's three text views and its close icon to the layout, sends clicks on
 * the icon to closeNote(), and undoes both in unbind().
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class RetrieveNoteDialog_ViewBinding implements Unbinder {
  private RetrieveNoteDialog target;

  private View closeNoteView;

  public RetrieveNoteDialog_ViewBinding(RetrieveNoteDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveNoteDialog_ViewBinding(RetrieveNoteDialog target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_dialog_retrieve_sale_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_retrieve_sale_price, "field 'tvPrice'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_dialog_retrieve_sale_note, "field 'tvNote'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dialog_retrieve_sale_close, "method 'closeNote'");
    closeNoteView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls closeNote() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeNote();
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveNoteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.tvNote = null;

    // Removing the click listener stops the close icon from holding a reference back to the
    // dialog.
    closeNoteView.setOnClickListener(null);
    closeNoteView = null;
  }
}
