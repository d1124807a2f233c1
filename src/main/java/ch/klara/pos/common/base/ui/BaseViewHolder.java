/*
 * RecyclerView holder base that inflates the given layout into its parent without attaching it and
 * binds ButterKnife to itemView. Subclasses fill rows in setData.
 */
package ch.klara.pos.common.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutID) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false));
        ButterKnife.bind(this, this.itemView);
    }

    protected Context getContext() {
        return this.itemView.getContext();
    }

    protected abstract void setData(D data, int position);
}
