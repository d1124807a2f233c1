/*
 * Connects the fragment to its layout: it looks up the message text and the print button, and
 * routes clicks on the print and close buttons to the fragment's handlers. The views holding
 * listeners are kept so that unbind can detach them and clear the fragment's references.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class DailyJournalPrintReceiptFragment_ViewBinding implements Unbinder {
    private DailyJournalPrintReceiptFragment target;

    private View view2131361964;

    private View view2131361976;

    public DailyJournalPrintReceiptFragment_ViewBinding(final DailyJournalPrintReceiptFragment target, View source) {
        this.target = target;

        target.btnDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_till_check_print_message, "field 'btnDialogMessage'", TextView.class);
        View view;
        // A missing view makes findRequiredView throw with the given description, so the layout
        // must contain every id used here.
        view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'onClickPrintReceipt'");
        target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", TextView.class);
        view2131361964 = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another,
        // limiting repeated print requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrintReceipt();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
        view2131361976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        DailyJournalPrintReceiptFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnDialogMessage = null;
        target.btnPrint = null;

        view2131361964.setOnClickListener(null);
        view2131361964 = null;
        view2131361976.setOnClickListener(null);
        view2131361976 = null;
    }
}
