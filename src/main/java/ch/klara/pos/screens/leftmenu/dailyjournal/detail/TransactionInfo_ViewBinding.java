/*
 * Connects TransactionInfo's view fields, click handlers and string templates to its inflated
 * layout, and disconnects them again. The constructor looks up each view by id with the Utils
 * required-view helpers, so a missing id or wrong view type fails at bind time. It also attaches
 * click listeners to the three clickable layouts and reads the string resources once. Those three
 * layouts are kept in fields so that unbind can remove their listeners. unbind may run only once.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class TransactionInfo_ViewBinding implements Unbinder {
  private TransactionInfo target;

  private View assignCustomerLayoutView;

  private View printLayoutView;

  private View printMerchantLayoutView;

  /**
   * Uses the target itself as the root to search, the same as binding against a view inflated with
   * attachToRoot true.
   */
  public TransactionInfo_ViewBinding(TransactionInfo target) {
    this(target, target);
  }

  public TransactionInfo_ViewBinding(final TransactionInfo target, View source) {
    this.target = target;

    View view;
    target.tvTransactionInfo = Utils.findRequiredViewAsType(source, R.id.tv_transaction_info, "field 'tvTransactionInfo'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvTransactionValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_value, "field 'tvTransactionValue'", TextView.class);
    // The same view becomes the field and gets the click listener; the description string is only
    // used in lookup error messages.
    view = Utils.findRequiredView(source, R.id.ll_journal_deails_customer_layout, "field 'llAssignCustomerLayout' and method 'onCustomerClick'");
    target.llAssignCustomerLayout = Utils.castView(view, R.id.ll_journal_deails_customer_layout, "field 'llAssignCustomerLayout'", LinearLayout.class);
    assignCustomerLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // onCustomerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    // Progress views are bound as plain View, so any view type in the layout is accepted.
    target.pbPrintProgress = Utils.findRequiredView(source, R.id.pb_print_progress, "field 'pbPrintProgress'");
    target.ivAssignCustomer = Utils.findRequiredViewAsType(source, R.id.iv_journal_details_assign_customer, "field 'ivAssignCustomer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_journal_details_print_layout, "field 'llPrintLayout' and method 'onClickPrinter'");
    target.llPrintLayout = Utils.castView(view, R.id.ll_journal_details_print_layout, "field 'llPrintLayout'", LinearLayout.class);
    printLayoutView = view;
    // This is the route by which a tap on the print layout reaches the current TransactionDetail
    // strategy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrinter();
      }
    });
    target.icPrint = Utils.findRequiredViewAsType(source, R.id.iv_journal_details_print, "field 'icPrint'", ImageView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_journal_details_print, "field 'tvPrint'", TextView.class);
    target.pbPrintMerchantProgress = Utils.findRequiredView(source, R.id.pb_print_merchant_progress, "field 'pbPrintMerchantProgress'");
    view = Utils.findRequiredView(source, R.id.ll_journal_details_print_merchant_layout, "field 'llPrintMerchantLayout' and method 'onClickPrinterMerchant'");
    target.llPrintMerchantLayout = Utils.castView(view, R.id.ll_journal_details_print_merchant_layout, "field 'llPrintMerchantLayout'", LinearLayout.class);
    printMerchantLayoutView = view;
    // The merchant print layout forwards to onClickPrinterMerchant, which itself skips the call
    // when no listener is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrinterMerchant();
      }
    });
    target.icPrintMerchant = Utils.findRequiredViewAsType(source, R.id.iv_journal_details_print_merchant, "field 'icPrintMerchant'", ImageView.class);
    target.tvPrintMerchant = Utils.findRequiredViewAsType(source, R.id.tv_journal_details_print_merchant, "field 'tvPrintMerchant'", TextView.class);
    // Strings are read once from the source view's resources; later changes in configuration do
    // not update these template fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.transactionDate = res.getString(R.string.transaction_date);
    target.saleTransactionNote = res.getString(R.string.transaction_sale_note);
    target.saleTransactionValue = res.getString(R.string.transaction_sale_value);
    target.cashInOutNote = res.getString(R.string.transaction_cash_in_out_note);
    target.cashIn = res.getString(R.string.daily_journal_cash_in);
    target.cashOut = res.getString(R.string.daily_journal_cash_out);
    target.cashInOutValue = res.getString(R.string.transaction_cash_in_out_value);
    target.tillCheckNote = res.getString(R.string.transaction_till_check_note);
    target.tillCheckName = res.getString(R.string.transaction_till_check_name);
    target.tillCheckValue = res.getString(R.string.transaction_till_check_value);
    target.tillCheckDifference = res.getString(R.string.transaction_till_check_difference_is);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    TransactionInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransactionInfo = null;
    target.tvTransactionDate = null;
    target.tvTransactionValue = null;
    target.llAssignCustomerLayout = null;
    target.pbPrintProgress = null;
    target.ivAssignCustomer = null;
    target.llPrintLayout = null;
    target.icPrint = null;
    target.tvPrint = null;
    target.pbPrintMerchantProgress = null;
    target.llPrintMerchantLayout = null;
    target.icPrintMerchant = null;
    target.tvPrintMerchant = null;

    // Removes the listeners from the three kept views so that taps no longer call into the unbound
    // target.
    assignCustomerLayoutView.setOnClickListener(null);
    assignCustomerLayoutView = null;
    printLayoutView.setOnClickListener(null);
    printLayoutView = null;
    printMerchantLayoutView.setOnClickListener(null);
    printMerchantLayoutView = null;
  }
}
