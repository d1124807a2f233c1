/*
 * Supplies a list adapter with note rows: create inflates one row layout into a NoteViewHolder,
 * and bind fills its date and content texts from a NoteViewModel and routes taps to the callback
 * given to getInstance. Tapping the date or the content asks to edit the note; tapping the delete
 * icon asks to delete it.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;

public class NoteViewModelBinder extends ItemBinder<NoteViewModel, NoteViewModelBinder.NoteViewHolder> {

    public interface INoteHolderCallback {
        void onEditNote(NoteViewModel noteViewModel);

        void onDeleteNote(NoteViewModel noteViewModel);
    }

    private INoteHolderCallback callback;

    /**
     * Returns the raw ItemBinder type; a null callback is allowed and turns every tap into a
     * no-op.
     */
    public static ItemBinder getInstance(INoteHolderCallback callback) {
        return new NoteViewModelBinder(callback);
    }

    private NoteViewModelBinder(INoteHolderCallback callback) {
        this.callback = callback;
    }

    @Override
    public NoteViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the row unattached, using the parent only for its layout
        // parameters.
        View view = inflater.inflate(R.layout.item_note_list, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void bind(NoteViewHolder holder, NoteViewModel item, boolean selected) {
        holder.bindData(item);
        // Listeners are set again on each bind so that a recycled holder's lambdas capture the
        // current item, not the one it showed before.
        holder.tvNoteDate.setOnClickListener(v -> {
            if (callback != null) callback.onEditNote(item);
        });
        holder.tvNoteContent.setOnClickListener(v -> {
            if (callback != null) callback.onEditNote(item);
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (callback != null) callback.onDeleteNote(item);
        });
    }

    static class NoteViewHolder extends ItemViewHolder<NoteViewModel> {

        @BindView(R.id.tv_note_content) TextView tvNoteContent;
        @BindView(R.id.tv_note_date) TextView tvNoteDate;
        @BindView(R.id.iv_delete) ImageView ivDelete;

        NoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(NoteViewModel model) {
            tvNoteContent.setText(model.getNoteContent());
            tvNoteDate.setText(model.getNoteDate());
        }
    }


}
