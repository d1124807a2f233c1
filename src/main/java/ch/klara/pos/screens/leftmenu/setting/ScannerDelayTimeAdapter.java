/*
 * Lists scanner delay time options as rows of the platform's one-line list item, each row showing
 * its option string through a format resource in white text. Tapping a row hands its raw string,
 * not the formatted text, to the OnOptionCallback given at construction, so the caller decides
 * what the chosen delay means.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;

/**
 * ScannerDelayTimeAdapter class is Adapter for recycle view
 * This class uses to display the scanner delay time options
 */
public class ScannerDelayTimeAdapter
        extends BaseAdapter<String, ScannerDelayTimeAdapter.SimpleDelayHolder> {

    private OnOptionCallback callback;

    public interface OnOptionCallback {
        void onItemClick(String item);
    }

    public ScannerDelayTimeAdapter(Context context, OnOptionCallback callBack) {
        super(context);
        this.callback = callBack;
    }

    @Override
    protected SimpleDelayHolder onCreateViewHolderFactory(ViewGroup viewGroup, int viewType) {
        return new SimpleDelayHolder(viewGroup, android.R.layout.simple_list_item_1);
    }

    @Override
    public void onBindViewHolder(SimpleDelayHolder viewHolder, int i) {
        // Row i shows element i of the adapter's data list, so row order follows that list.
        viewHolder.setData(getData().get(i), i);
    }

    /**
     * manual bind data of layout item adapter.
     */
    class SimpleDelayHolder extends BaseViewHolder<String> {

        @BindView(android.R.id.text1)
        TextView tvOption;

        public SimpleDelayHolder(ViewGroup viewGroup, int layout) {
            super(viewGroup, layout);
            // White text is set once per holder, and a recycled holder keeps it across later
            // binds.
            tvOption.setTextColor(Color.WHITE);
        }

        @Override
        protected void setData(String item, int position) {
            tvOption.setText(String.format(getContext().getString(R.string.format_delay_time), item));
            // Each bind replaces the previous listener, so a recycled row reports the item it
            // shows now, not one it showed before.
            tvOption.setOnClickListener(v -> callback.onItemClick(item));
        }
    }
}
