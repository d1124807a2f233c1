/*
 * Looks up the fragment's three view fields and its back button in a root view, and wires clicks
 * on the button to onBack through a debouncing listener. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type. unbind clears everything it set and is valid only once.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class DailyJournalDetailFragment_ViewBinding implements Unbinder {
  private DailyJournalDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view7f0a02a6;

  public DailyJournalDetailFragment_ViewBinding(final DailyJournalDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.transactionItemsDetail = Utils.findRequiredViewAsType(source, R.id.transactionItemsDetail, "field 'transactionItemsDetail'", TransactionItemsDetail.class);
    target.transactionInfo = Utils.findRequiredViewAsType(source, R.id.transactionInfo, "field 'transactionInfo'", TransactionInfo.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transaction_id, "field 'tvTransactionId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0a02a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    DailyJournalDetailFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionItemsDetail = null;
    target.transactionInfo = null;
    target.tvTransactionId = null;

    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
  }
}
