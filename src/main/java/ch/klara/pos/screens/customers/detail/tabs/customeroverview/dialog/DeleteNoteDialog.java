/*
 * Confirmation step of a note delete: the primary button closes the dialog and reports the note to
 * INoteCallback.onDeleteNote, while the secondary one only closes it. The note is read in
 * initView, so it must not be null.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog;

import android.content.Context;
import android.widget.TextView;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;

/**
 * Asks to confirm deleting a note, showing its date and text.
 */
public class DeleteNoteDialog extends BaseDialogWrapper {

    private final NoteViewModel note;
    private final INoteCallback callback;

    public DeleteNoteDialog(Context context, NoteViewModel note, INoteCallback callback) {
        super(context);
        this.note = note;
        this.callback = callback;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_customer_delete_note;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvNoteDate = contentView.findViewById(R.id.tv_note_date);
        tvNoteDate.setText(note.getNoteDate());
        TextView tvNoteContent = contentView.findViewById(R.id.tv_note_content);
        tvNoteContent.setText(note.getNoteContent());
        contentView.findViewById(R.id.btn_button_bar_primary).setOnClickListener(v -> {
            // Closing comes first, so the dialog is gone even when no callback was given.
            dismiss();
            if (callback != null) {
                callback.onDeleteNote(note);
            }
        });
        // Cancelling reports nothing, so the note stays as it was.
        contentView.findViewById(R.id.btn_button_bar_secondary).setOnClickListener(v -> dismiss());
    }
}
