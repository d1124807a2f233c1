/*
 * Looks up the three note-row views under a row's root view, assigns them to the holder's fields,
 * and clears them again on unbind. Binding fails fast if an id is missing or its view has another
 * type.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class NoteViewModelBinder$NoteViewHolder_ViewBinding implements Unbinder {
  private NoteViewModelBinder.NoteViewHolder target;

  public NoteViewModelBinder$NoteViewHolder_ViewBinding(NoteViewModelBinder.NoteViewHolder target,
      View source) {
    this.target = target;

    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.tvNoteDate = Utils.findRequiredViewAsType(source, R.id.tv_note_date, "field 'tvNoteDate'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoteViewModelBinder.NoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.tvNoteContent = null;
    target.tvNoteDate = null;
    target.ivDelete = null;
  }
}
