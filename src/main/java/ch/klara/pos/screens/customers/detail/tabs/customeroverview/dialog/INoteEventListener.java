/*
 * All five actions return nothing; showAllNotes and createNewNote take no note, while the other
 * three act on the note passed in.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog;

import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;

/**
 * The actions of the note box on the customer overview.
 */
public interface INoteEventListener {

    void showAllNotes();

    void createNewNote();

    void editNote(NoteViewModel note);

    void deleteNote(NoteViewModel note);

    void onPrintNote(NoteViewModel note);
}
