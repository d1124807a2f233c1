/*
 * Shows a customer's notes in a RecyclerView and serves as the row binder's holder callback, so
 * row taps come back to onEditNote and onDeleteNote here. Both close this dialog before moving on:
 * an edit opens UpdateNoteDialog with the same INoteCallback, while a delete is handed to the
 * callback's onOpenDeleteNoteDialog.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModelBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every note of a customer. Tapping a note opens it for editing; its delete icon asks the
 * caller to confirm the delete.
 */
public class AllNotesDialog extends BaseDialogWrapper implements NoteViewModelBinder.INoteHolderCallback {

    private final String customerName;
    private final List<NoteViewModel> notes;
    private final INoteCallback callback;

    public AllNotesDialog(Context context, String customerName, List<NoteViewModel> notes, INoteCallback callback) {
        super(context);
        this.customerName = customerName;
        // The list is copied, so later changes to the caller's list do not reach the adapter; null
        // gives an empty list.
        this.notes = notes != null ? new ArrayList<>(notes) : new ArrayList<>();
        this.callback = callback;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_customer_all_notes;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvCustomerName = contentView.findViewById(R.id.tv_note_customer_name);
        tvCustomerName.setText(customerName);
        RecyclerView rvNotes = contentView.findViewById(R.id.rv_all_notes);
        rvNotes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotes.setAdapter(CoreSingleAdapter.builder()
                .dataItemManager(new DataItemManager<>(notes))
                .binders(NoteViewModelBinder.getInstance(this))
                .build());
        // The secondary button only closes the dialog; nothing is reported.
        contentView.findViewById(R.id.btn_button_bar_secondary).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onEditNote(NoteViewModel noteViewModel) {
        dismiss();
        // The customer name is set on the note itself because UpdateNoteDialog reads it from the
        // note to fill its title.
        noteViewModel.setCustomerName(customerName);
        new UpdateNoteDialog(getContext(), noteViewModel, callback).show();
    }

    @Override
    public void onDeleteNote(NoteViewModel noteViewModel) {
        dismiss();
        // With no callback the dialog still closes, but the delete request goes nowhere.
        if (callback != null) {
            callback.onOpenDeleteNoteDialog(noteViewModel);
        }
    }
}
