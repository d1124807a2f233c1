/*
 * Edits a NoteViewModel in place: initView fills the name and text from the note and keeps the
 * save button enabled only while the text is not blank. On save it writes the trimmed text back
 * into the same object before passing it to INoteCallback.onEditNote.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Writes a new note or edits one: a note without ids is new. Saving an empty text is not allowed.
 */
public class UpdateNoteDialog extends BaseDialogWrapper {

    private final NoteViewModel note;
    private final INoteCallback callback;

    public UpdateNoteDialog(Context context, NoteViewModel note, INoteCallback callback) {
        super(context);
        this.note = note;
        this.callback = callback;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_customer_update_note;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvCustomerName = contentView.findViewById(R.id.tv_note_customer_name);
        tvCustomerName.setText(note.getCustomerName());
        EditText etNoteContent = contentView.findViewById(R.id.et_note_content);
        etNoteContent.setText(note.getNoteContent());
        // Puts the cursor after the existing text so typing continues at the end.
        etNoteContent.setSelection(etNoteContent.getText().length());
        TextView btnSave = contentView.findViewById(R.id.btn_button_bar_primary);
        // The watcher fires only on changes, so the button state for the starting text is set
        // here; an empty or all-space note starts disabled.
        btnSave.setEnabled(!StringUtils.isBlank(etNoteContent.getText()));
        etNoteContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnSave.setEnabled(!StringUtils.isBlank(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnSave.setOnClickListener(v -> {
            // Trimming happens only here, e.g. "  call back  " is stored as "call back"; the
            // caller's object changes even if no callback is set.
            note.setNoteContent(etNoteContent.getText().toString().trim());
            dismiss();
            if (callback != null) {
                callback.onEditNote(note);
            }
        });
        // Cancel leaves the note object untouched.
        contentView.findViewById(R.id.btn_button_bar_secondary).setOnClickListener(v -> dismiss());
    }
}
