/*
 * Connects NoteView's annotated fields and click handlers to views inside a given root view. Each
 * view is looked up by id, cast to the field's type and assigned to the target. Views with a
 * handler also get a DebouncingOnClickListener that calls the matching NoteView method. Those
 * views are also kept in fields of their own so that unbind can detach their listeners. unbind
 * clears the target's fields and the listeners, and may be called only once.
 */
package ch.klara.pos.common.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class NoteView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private NoteView target;

  /**
   * This field and the seven below exist only so unbind can remove each view's click listener.
   */
  private View noteContentView;

  private View noteEditView;

  private View noteDeleteView;

  private View leftArrowView;

  private View rightArrowView;

  private View allNotesView;

  private View newNoteView;

  private View printerNoteView;

  public NoteView_ViewBinding(NoteView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and its
    // message includes the description string.
    target.tvDateNote = Utils.findRequiredViewAsType(source, R.id.tv_note_date, "field 'tvDateNote'", TextView.class);
    View view;
    // This one view both fills tvContentNote and carries the onClickNoteContent handler.
    view = Utils.findRequiredView(source, R.id.tv_note_content, "field 'tvContentNote' and method 'onClickNoteContent'");
    target.tvContentNote = Utils.castView(view, R.id.tv_note_content, "field 'tvContentNote'", TextView.class);
    noteContentView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoteContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note_edit, "field 'ivEditNote' and method 'onClickEditNote'");
    target.ivEditNote = Utils.castView(view, R.id.iv_note_edit, "field 'ivEditNote'", ImageView.class);
    noteEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note_delete, "field 'ivDeleteNote' and method 'onClickDeleteNote'");
    target.ivDeleteNote = Utils.castView(view, R.id.iv_note_delete, "field 'ivDeleteNote'", ImageView.class);
    noteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteNote();
      }
    });
    // The arrow views are wired this way even while hideArrows has them disabled, and a disabled
    // view does not deliver clicks.
    view = Utils.findRequiredView(source, R.id.iv_left_arrow, "field 'ivLeftArrow' and method 'moveToLeftNote'");
    target.ivLeftArrow = Utils.castView(view, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToLeftNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'moveToRightNote'");
    target.ivRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToRightNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_notes, "field 'btnAllNotes' and method 'onClickShowAllNotes'");
    target.btnAllNotes = Utils.castView(view, R.id.tv_all_notes, "field 'btnAllNotes'", TextView.class);
    allNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowAllNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "field 'btnNewNote' and method 'onClickCreateNote'");
    target.btnNewNote = Utils.castView(view, R.id.btn_button_bar_primary, "field 'btnNewNote'", TextView.class);
    newNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_printer_note, "field 'ivPrinter' and method 'onClickPrintNote'");
    target.ivPrinter = Utils.castView(view, R.id.iv_printer_note, "field 'ivPrinter'", ImageView.class);
    printerNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrintNote();
      }
    });
    // The progress view has no click handler, so it is kept as a plain View and not stored for
    // unbind.
    target.pbPrintProgress = Utils.findRequiredView(source, R.id.pb_print_progress, "field 'pbPrintProgress'");
  }

  @Override
  public void unbind() {
    NoteView target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, NoteView no longer holds the views, so none of its view-touching methods may
    // run.
    target.tvDateNote = null;
    target.tvContentNote = null;
    target.ivEditNote = null;
    target.ivDeleteNote = null;
    target.ivLeftArrow = null;
    target.ivRightArrow = null;
    target.btnAllNotes = null;
    target.btnNewNote = null;
    target.ivPrinter = null;
    target.pbPrintProgress = null;

    // Detaching the listeners stops the views from calling into the NoteView that was unbound.
    noteContentView.setOnClickListener(null);
    noteContentView = null;
    noteEditView.setOnClickListener(null);
    noteEditView = null;
    noteDeleteView.setOnClickListener(null);
    noteDeleteView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    allNotesView.setOnClickListener(null);
    allNotesView = null;
    newNoteView.setOnClickListener(null);
    newNoteView = null;
    printerNoteView.setOnClickListener(null);
    printerNoteView = null;
  }
}
