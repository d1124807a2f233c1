/*
 * Wraps a list for a spinner, adding a placeholder item at position 0 and shifting each real item
 * down by one. The placeholder is hidden in the open drop-down list.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class EmptySpinnerAdapter<T> extends ArrayAdapter<T> {

    private T empty;
    private int length;

    public EmptySpinnerAdapter(Context context, int layoutId, List<T> objects, T value) {
        super(context, layoutId, objects);
        this.empty = value;
        this.length = objects.size();
    }

    @Override
    public T getItem(int position) {
        // Example with the list [A, B]: position 0 gives the placeholder, 1 gives A and 2 gives B.
        // A null list entry also yields the placeholder.
        if (position == 0)
            return empty;

        T value = super.getItem(position - 1);

        return value == null ? empty : value;
    }

    @Override
    public int getCount() {
        // Uses the list size taken at construction, plus one for the placeholder.
        return length + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A blank View keeps the placeholder out of the open list. A recycled view that is not a
        // TextView, such as that blank view, is dropped so the parent inflates a fresh row.
        if (position == 0)
            return new View(getContext());
        if (convertView instanceof TextView)
            return super.getDropDownView(position, convertView, parent);
        else
            return super.getDropDownView(position, null, parent);
    }
}
