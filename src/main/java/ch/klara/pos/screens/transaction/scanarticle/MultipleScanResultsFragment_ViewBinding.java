/*
 * Binds the scan results layout's views to the fragment's fields and wires the close icon to
 * onCloseClicked. unbind reverses both steps: it sets the fields to null and removes the click
 * listener. The close view is kept in a field so that unbind can reach it and detach the listener.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class MultipleScanResultsFragment_ViewBinding implements Unbinder {
    private MultipleScanResultsFragment target;

    private View closeView;

    @UiThread
    public MultipleScanResultsFragment_ViewBinding(final MultipleScanResultsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view has the wrong type,
        // naming the field in the message.
        target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_multiple_scan_results_msg, "field 'tvDialogMessage'", TextView.class);
        target.rvScanResults = Utils.findRequiredViewAsType(source, R.id.rv_multiple_scan_results, "field 'rvScanResults'", RecyclerView.class);
        target.ivTopIndicator = Utils.findRequiredViewAsType(source, R.id.iv_multiple_scan_results_top_indicator, "field 'ivTopIndicator'", ImageView.class);
        target.ivBottomIndicator = Utils.findRequiredViewAsType(source, R.id.iv_multiple_scan_results_bottom_indicator, "field 'ivBottomIndicator'", ImageView.class);

        closeView = Utils.findRequiredView(source, R.id.iv_multiple_scan_results_close, "method 'onCloseClicked'");
        // DebouncingOnClickListener ignores a click that follows right after another, so a fast
        // double tap triggers onCloseClicked only once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final MultipleScanResultsFragment target = this.target;
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogMessage = null;
        target.rvScanResults = null;
        target.ivTopIndicator = null;
        target.ivBottomIndicator = null;

        // Removing the listener means the close view no longer holds a reference to the fragment
        // after unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
