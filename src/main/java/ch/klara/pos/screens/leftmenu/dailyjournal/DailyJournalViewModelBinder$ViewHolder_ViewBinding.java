/*
 * Connects each of the eleven view fields of DailyJournalViewModelBinder.ViewHolder to its view in
 * the inflated row, checking the id and the type. It releases them again on unbind.
 * ButterKnife.bind in the ViewHolder constructor creates this binding, and unbind may run only
 * once.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.base.CustomImageGroupView;

public class DailyJournalViewModelBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled, until unbind. Null here means the bindings are
   * already cleared.
   */
  private DailyJournalViewModelBinder.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is of another class. The quoted
   * field description is used in that error, so the holder is never left with a null or mistyped
   * field after construction.
   */
  public DailyJournalViewModelBinder$ViewHolder_ViewBinding(
      DailyJournalViewModelBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_journal_time, "field 'tvTime'", TextView.class);
    target.clSalesAgent = Utils.findRequiredViewAsType(source, R.id.cl_item_daily_journal_sales_agent, "field 'clSalesAgent'", CustomImageGroupView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_item_journal_customer, "field 'tvCustomer'", TextView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.img_item_daily_journal_paid, "field 'ivPayment'", ImageView.class);
    target.ivClickIndicator = Utils.findRequiredViewAsType(source, R.id.iv_background_click_indicator, "field 'ivClickIndicator'", ImageView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_item_journal_payment, "field 'rlPayment'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_journal_total, "field 'tvTotal'", TextView.class);
    target.tvVat = Utils.findRequiredViewAsType(source, R.id.tv_item_journal_vat, "field 'tvVat'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_journal_turnover, "field 'tvTurnover'", TextView.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_journal_cash_balance, "field 'tvCashBalance'", TextView.class);
    target.ivSyncStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_daily_journal_sync_status, "field 'ivSyncStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DailyJournalViewModelBinder.ViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they are no longer
    // reachable through the holder after unbind.
    target.tvTime = null;
    target.clSalesAgent = null;
    target.tvCustomer = null;
    target.ivPayment = null;
    target.ivClickIndicator = null;
    target.rlPayment = null;
    target.tvTotal = null;
    target.tvVat = null;
    target.tvTurnover = null;
    target.tvCashBalance = null;
    target.ivSyncStatus = null;
  }
}
