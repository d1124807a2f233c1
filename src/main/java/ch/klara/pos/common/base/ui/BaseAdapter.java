/*
 * RecyclerView adapter base that keeps items in its own ArrayList and binds each position by
 * passing the item and its index to the view holder. Subclasses supply holder creation through
 * onCreateViewHolderFactory. The click listener is only stored here for holders or subclasses to
 * read.
 */
package ch.klara.pos.common.base.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.common.listener.OnItemClickListener;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter<D, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private List<D> data;
    private Context context;
    private OnItemClickListener<D> onItemClickListener;

    public BaseAdapter(Context context) {
        // Starts with an empty list that setData can later fill.
        init(context, Collections.<D>emptyList());
    }

    public BaseAdapter(Context context, List<D> data) {
        init(context, data);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolderFactory(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // For example, position 2 passes data.get(2) and 2 to the holder.
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the live internal list, not a copy, so changes made through it affect the adapter.
     */
    public List<D> getData() {
        return data;
    }

    protected abstract VH onCreateViewHolderFactory(ViewGroup parent, int viewType);

    /**
     * Replaces the contents in place without notifying RecyclerView. A null list or null elements
     * throw from ImmutableList.copyOf. Passing the list returned by getData leaves the adapter
     * empty, because clear runs before the copy is taken.
     */
    public void setData(List<D> data) {
        this.data.clear();
        this.data.addAll(ImmutableList.copyOf(data));
    }

    public OnItemClickListener<D> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<D> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void init(Context context, List<D> data) {
        this.context = context;
        // Copies the incoming list, so later changes to the caller's list do not reach the
        // adapter.
        this.data = new ArrayList<D>(data);
    }
}
