/*
 * Shows one customer note at a time from a list of NoteViewModel objects, lets arrows cycle
 * through them, and passes create, edit, delete, print and show-all clicks to an
 * INoteEventListener. The shared state is the noteModels list plus currentNoteIndex. Each public
 * method that changes the list or the selection first fixes the index and then calls loadNote,
 * which picks the empty, single or multi-note layout by list size. The constructor binds the views
 * first and then loads an empty list, so noteModels is never null afterwards. The printer icon's
 * enabled state follows PrinterProxy's connection flag, checked again on onResume and each time a
 * note is shown.
 */
package ch.klara.pos.common.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.dialog.INoteEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NoteView {

    /**
     * -1 serves two purposes: it marks an empty list, and it is what List.indexOf returns when an
     * element is missing, which freshNote relies on.
     */
    private final int EMPTY_NOTE_INDEX = -1;
    private final int DEFAULT_NOTE_INDEX = 0;

    @BindView(R.id.tv_note_date)
    TextView tvDateNote;

    @BindView(R.id.tv_note_content)
    TextView tvContentNote;

    @BindView(R.id.iv_note_edit)
    ImageView ivEditNote;

    @BindView(R.id.iv_note_delete)
    ImageView ivDeleteNote;

    @BindView(R.id.iv_left_arrow)
    ImageView ivLeftArrow;

    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;

    @BindView(R.id.tv_all_notes)
    TextView btnAllNotes;

    @BindView(R.id.btn_button_bar_primary)
    TextView btnNewNote;

    @BindView(R.id.iv_printer_note)
    ImageView ivPrinter;

    @BindView(R.id.pb_print_progress)
    View pbPrintProgress;

    private final INoteEventListener listener;
    private List<NoteViewModel> noteModels;
    /**
     * Position in noteModels of the note on screen; it is -1 only while the list is empty.
     */
    private int currentNoteIndex;

    public NoteView(View containerView, INoteEventListener listener) {
        // Views must be bound before loadNotes runs, because loadNote writes into them.
        ButterKnife.bind(this, containerView);
        this.listener = listener;
        loadNotes(new ArrayList<>());
    }

    public void onResume() {
        initPrinter();
    }

    public void freshNote(List<NoteViewModel> notes) {
        // Keeps the same note selected across a refresh by finding it, via equals, in the new
        // list. For example, the old note at index 2 that is now at index 0 gives 0, and a note no
        // longer present falls back to the first note. This needs a non-empty old list, which
        // loadNotes guarantees; if the new list is empty, index 0 remains and loadNote shows the
        // empty layout.
        currentNoteIndex = notes.indexOf(noteModels.get(currentNoteIndex));
        if (currentNoteIndex == EMPTY_NOTE_INDEX) {
            currentNoteIndex = DEFAULT_NOTE_INDEX;
        }
        this.noteModels = notes;
        loadNote();
    }

    public void loadNotes(List<NoteViewModel> notes) {
        // A non-empty current list keeps its selection through freshNote; otherwise the selection
        // resets to the first note, or to -1 when the new list is empty.
        if (noteModels != null && !noteModels.isEmpty()) {
            freshNote(notes);
            return;
        }

        noteModels = notes;
        currentNoteIndex = noteModels.isEmpty() ? EMPTY_NOTE_INDEX : DEFAULT_NOTE_INDEX;
        loadNote();
    }

    @OnClick(R.id.iv_left_arrow)
    public void moveToLeftNote() {
        // Wraps around, so with 3 notes pressing left at index 0 moves to index 2.
        if (currentNoteIndex > 0) {
            currentNoteIndex--;
        } else {
            currentNoteIndex = noteModels.size() - 1;
        }
        loadNote();
    }

    @OnClick(R.id.iv_right_arrow)
    public void moveToRightNote() {
        // The modulo wraps forward, so with 3 notes index 2 moves to 0; the arrows are enabled
        // only in the multi-note layout.
        currentNoteIndex = (currentNoteIndex + 1) % noteModels.size();
        loadNote();
    }

    @OnClick(R.id.tv_all_notes)
    void onClickShowAllNotes() {
        if (listener != null) {
            listener.showAllNotes();
        }
    }

    @OnClick(R.id.btn_button_bar_primary)
    void onClickCreateNote() {
        if (listener != null) {
            listener.createNewNote();
        }
    }

    @OnClick(R.id.iv_note_edit)
    void onClickEditNote() {
        if (listener != null) {
            listener.editNote(noteModels.get(currentNoteIndex));
        }
    }

    @OnClick(R.id.tv_note_content)
    void onClickNoteContent() {
        // The text is trimmed so the blank lines added by setNoteText don't count; an empty
        // result, as left by showNoNote or a blank note, starts a new note instead of an edit.
        if(getNoteText().isEmpty()) {
            onClickCreateNote();
        } else {
            onClickEditNote();
        }
    }

    private String getNoteText() {
        return tvContentNote.getText().toString().trim();
    }

    @OnClick(R.id.iv_note_delete)
    void onClickDeleteNote() {
        if (listener != null) {
            listener.deleteNote(noteModels.get(currentNoteIndex));
        }
    }

    @OnClick(R.id.iv_printer_note)
    void onClickPrintNote() {
        if (listener != null) {
            listener.onPrintNote(noteModels.get(currentNoteIndex));
        }
    }

    /**
     * The arrows are offered only with two or more notes; otherwise the two note layouts are the
     * same.
     */
    private void loadNote() {
        if (noteModels.isEmpty()) {
            showNoNote();
        } else if (noteModels.size() == 1) {
            showOneNote();
        } else {
            showMultipleNote();
        }
    }

    private void showMultipleNote() {
        NoteViewModel noteModel = noteModels.get(currentNoteIndex);

        ViewUtils.showViews(ivEditNote, ivDeleteNote, ivPrinter);
        ViewUtils.enableViews(tvContentNote);
        initPrinter();

        enableButton(btnNewNote);
        enableButton(btnAllNotes);
        showArrows();

        tvDateNote.setText(noteModel.getNoteDate());
        setNoteText(noteModel.getNoteContent());
    }

    private void showOneNote() {
        NoteViewModel noteModel = noteModels.get(currentNoteIndex);

        ViewUtils.showViews(ivEditNote, ivDeleteNote, ivPrinter);
        ViewUtils.enableViews(tvContentNote);
        initPrinter();

        enableButton(btnNewNote);
        enableButton(btnAllNotes);
        hideArrows();

        tvDateNote.setText(noteModel.getNoteDate());
        setNoteText(noteModel.getNoteContent());
    }

    private void showNoNote() {
        // With no note to show, the date line shows today's date as month name, day and year.
        String date = DateTimestampUtils.formatDateTimeStamp(Calendar.getInstance().getTimeInMillis(), "MMMM d, yyyy");

        ViewUtils.hideViews(ivEditNote, ivDeleteNote, ivPrinter);
        ViewUtils.disableViews(tvContentNote);

        enableButton(btnNewNote);
        disableButton(btnAllNotes);
        hideArrows();

        tvContentNote.setText("");
        tvDateNote.setText(date);
    }

    private void setNoteText(String text) {
        // Two line breaks are appended after the content; getNoteText trims them off again.
        tvContentNote.setText(String.format("%s\n\n", text));
    }

    /**
     * Each later loadNote re-enables the new-note button in all three layouts, so this lasts only
     * until the next reload.
     */
    public void disableAddNewNote() {
        disableButton(btnNewNote);
        ViewUtils.disableViews(tvContentNote);
    }

    private void enableButton(TextView button) {
        if (button != null) {
            ViewUtils.enableViews(button);
            // The text colour signals the state alongside the enabled flag; disableButton sets the
            // matching disabled colour.
            button.setTextColor(button.getContext().getColor(R.color.color_klara_primary));
        }
    }

    private void disableButton(TextView button) {
        if (button != null) {
            ViewUtils.disableViews(button);
            button.setTextColor(button.getContext().getColor(R.color.disabled_text_color));
        }
    }

    private void initPrinter() {
        // When no printer is connected, the icon stays visible but is disabled and dimmed to half
        // alpha.
        if (!PrinterProxy.getInstance().isConnectPrinter()) {
            ViewUtils.disableViews(ivPrinter);
            ViewUtils.setHalfAlpha(ivPrinter);
        } else {
            ViewUtils.enableViews(ivPrinter);
            ViewUtils.setFullAlpha(ivPrinter);
        }
    }

    private void showArrows() {
        ViewUtils.enableViews(ivLeftArrow, ivRightArrow);
        ViewUtils.setFullAlpha(ivLeftArrow);
        ViewUtils.setFullAlpha(ivRightArrow);
    }

    private void hideArrows() {
        ViewUtils.disableViews(ivLeftArrow, ivRightArrow);
        ViewUtils.setNoAlpha(ivLeftArrow);
        ViewUtils.setNoAlpha(ivRightArrow);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect what this view shows.
     */
    public List<NoteViewModel> getNotes() {
        return noteModels;
    }

    public void addNewNote(NoteViewModel note) {
        // The new note is selected as the last entry: with 2 notes the index becomes 2. The list
        // must be mutable; the one created in the constructor is an ArrayList.
        noteModels.add(note);
        currentNoteIndex = noteModels.size() - 1;
        loadNote();
    }

    public void updateNote(NoteViewModel noteToUpdate) {
        // The note is matched by equals, and its index is taken before set, so that slot is both
        // replaced and selected; a note not in the list is ignored.
        if (noteModels.contains(noteToUpdate)) {
            currentNoteIndex = noteModels.indexOf(noteToUpdate);
            noteModels.set(currentNoteIndex, noteToUpdate);
            loadNote();
        }
    }

    public void deleteNote(NoteViewModel noteToDelete) {
        if (noteModels.contains(noteToDelete)) {
            currentNoteIndex = noteModels.indexOf(noteToDelete);
            noteModels.remove(noteToDelete);
            // Deleting the last entry moves the selection back one: 3 notes, delete index 2, size
            // becomes 2, index becomes 1. Deleting the only note gives -1 and the empty layout.
            if (currentNoteIndex == noteModels.size()) {
                currentNoteIndex--;
            }
            loadNote();
        }
    }

    public void selectNote(Long key) {
        // Finds a note by server id and passes it to updateNote, which selects it and redraws; an
        // unmatched key changes nothing.
        noteModels.stream()
                .filter(o -> o.getServerId().equals(key))
                .findAny()
                .ifPresent(this::updateNote);
    }

    /**
     * The progress view takes the printer icon's place while printing; hidePrintProgress swaps
     * them back.
     */
    public void showPrintProgress() {
        ViewUtils.showViews(pbPrintProgress);
        ViewUtils.hideViews(ivPrinter);
    }

    public void hidePrintProgress() {
        ViewUtils.hideViews(pbPrintProgress);
        ViewUtils.showViews(ivPrinter);
    }
}
