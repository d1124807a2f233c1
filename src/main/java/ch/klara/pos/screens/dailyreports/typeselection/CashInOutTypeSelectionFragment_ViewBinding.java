/*
 * Binds CashInOutTypeSelectionFragment's eleven view fields to the views with matching ids in a
 * source view, and wires ten of them to the fragment's click methods. Each clickable view is also
 * kept in a private field so unbind can detach its listener. Unbind clears both the fragment's
 * fields and those references, and may run only once.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CashInOutTypeSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as its once-only guard.
   */
  private CashInOutTypeSelectionFragment target;

  /**
   * These private view references exist only so unbind can remove the listeners it attached.
   */
  private View imgCashInView;

  private View imgCashOutView;

  private View tvBankView;

  private View tvEmployeeView;

  private View tvCashRegisterView;

  private View tvOtherView;

  private View tvEmployeeSearchBarView;

  private View tvBankSearchBarView;

  private View tvCashRegisterSearchBarView;

  private View btnNextView;

  public CashInOutTypeSelectionFragment_ViewBinding(CashInOutTypeSelectionFragment target,
      View source) {
    this.target = target;

    // The status label has no click handler, so it is only looked up and cast.
    target.tvTargetTypeStatus = Utils.findRequiredViewAsType(source, R.id.tv_cash_in_out_target_type_status, "field 'tvTargetTypeStatus'", TextView.class);
    View view;
    // findRequiredView throws when the id is missing from the source; the description names both
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.img_cash_in_out_cash_in, "field 'imgCashIn' and method 'cashInPressed'");
    // castView checks that the view is an ImageView before assignment, so a layout that uses
    // another type for this id fails here rather than at use.
    target.imgCashIn = Utils.castView(view, R.id.img_cash_in_out_cash_in, "field 'imgCashIn'", ImageView.class);
    imgCashInView = view;
    // The debounced listener ignores a repeat tap that arrives before its re-enable is posted back
    // to the main thread, so a double tap calls cashInPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashInPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cash_in_out_cash_out, "field 'imgCashOut' and method 'cashOutPressed'");
    target.imgCashOut = Utils.castView(view, R.id.img_cash_in_out_cash_out, "field 'imgCashOut'", ImageView.class);
    imgCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashOutPressed();
      }
    });
    // The same pattern applies to each remaining clickable view: look it up, cast it, keep it for
    // unbind and attach a debounced listener that calls the matching fragment method.
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_target_type_bank, "field 'tvBank' and method 'bankPressed'");
    target.tvBank = Utils.castView(view, R.id.tv_cash_in_out_target_type_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_target_type_employee, "field 'tvEmployee' and method 'employeePressed'");
    target.tvEmployee = Utils.castView(view, R.id.tv_cash_in_out_target_type_employee, "field 'tvEmployee'", TextView.class);
    tvEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.employeePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_target_type_cash_register, "field 'tvCashRegister' and method 'cashRegisterPressed'");
    target.tvCashRegister = Utils.castView(view, R.id.tv_cash_in_out_target_type_cash_register, "field 'tvCashRegister'", TextView.class);
    tvCashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashRegisterPressed();
      }
    });
    // Other is wired like the other types, although it has no search bar.
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_target_type_other, "field 'tvOther' and method 'otherPressed'");
    target.tvOther = Utils.castView(view, R.id.tv_cash_in_out_target_type_other, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherPressed();
      }
    });
    // Search-bar views call fragment handlers that forward to the listener, so a tap here goes
    // straight on to the hosting activity.
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_employee_search_bar, "field 'tvEmployeeSearchBar' and method 'onClickEmployeeSearchBar'");
    target.tvEmployeeSearchBar = Utils.castView(view, R.id.tv_cash_in_out_employee_search_bar, "field 'tvEmployeeSearchBar'", TextView.class);
    tvEmployeeSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmployeeSearchBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_bank_search_bar, "field 'tvBankSearchBar' and method 'onClickBankSearchBar'");
    target.tvBankSearchBar = Utils.castView(view, R.id.tv_cash_in_out_bank_search_bar, "field 'tvBankSearchBar'", TextView.class);
    tvBankSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBankSearchBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_cash_register_search_bar, "field 'tvCashRegisterSearchBar' and method 'onClickCashRegisterSearchBar'");
    target.tvCashRegisterSearchBar = Utils.castView(view, R.id.tv_cash_in_out_cash_register_search_bar, "field 'tvCashRegisterSearchBar'", TextView.class);
    tvCashRegisterSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCashRegisterSearchBar();
      }
    });
    // Next is bound last; its enabled state, set by the fragment, decides whether onClickBtnNext
    // can be reached.
    view = Utils.findRequiredView(source, R.id.tv_cash_in_out_next, "field 'btnNext' and method 'onClickBtnNext'");
    target.btnNext = Utils.castView(view, R.id.tv_cash_in_out_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnNext();
      }
    });
  }

  @Override
  public void unbind() {
    CashInOutTypeSelectionFragment target = this.target;
    // The guard makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, so no view is reachable through the fragment after unbind.
    target.tvTargetTypeStatus = null;
    target.imgCashIn = null;
    target.imgCashOut = null;
    target.tvBank = null;
    target.tvEmployee = null;
    target.tvCashRegister = null;
    target.tvOther = null;
    target.tvEmployeeSearchBar = null;
    target.tvBankSearchBar = null;
    target.tvCashRegisterSearchBar = null;
    target.btnNext = null;

    // Listeners are removed from the kept views so they no longer hold a reference back to the
    // fragment.
    imgCashInView.setOnClickListener(null);
    imgCashInView = null;
    imgCashOutView.setOnClickListener(null);
    imgCashOutView = null;
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    tvEmployeeView.setOnClickListener(null);
    tvEmployeeView = null;
    tvCashRegisterView.setOnClickListener(null);
    tvCashRegisterView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvEmployeeSearchBarView.setOnClickListener(null);
    tvEmployeeSearchBarView = null;
    tvBankSearchBarView.setOnClickListener(null);
    tvBankSearchBarView = null;
    tvCashRegisterSearchBarView.setOnClickListener(null);
    tvCashRegisterSearchBarView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
