/*
 * UpdateNoteDialog calls onEditNote after a save, DeleteNoteDialog calls onDeleteNote on confirm,
 * and AllNotesDialog calls onOpenDeleteNoteDialog, each right after dismissing itself.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog;

import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;

/**
 * What the note dialogs report back: a note saved (new when it has no ids yet), a note the user
 * confirmed to delete, and a delete asked for from the list of all notes.
 */
public interface INoteCallback {

    void onEditNote(NoteViewModel note);

    void onDeleteNote(NoteViewModel note);

    void onOpenDeleteNoteDialog(NoteViewModel note);
}
