/*
 * Binds JournalFilterDialog's @BindView fields and @OnClick methods for ButterKnife. The
 * constructor finds each required view in the given root, casts it to the field's type and assigns
 * it. It attaches debounced click listeners that call onClickFromDate, onClickToDate, onClickSave
 * and onClickCancel. The clicked views are kept in fields so unbind can clear their listeners
 * together with the dialog's view references.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class JournalFilterDialog_ViewBinding implements Unbinder {
  private JournalFilterDialog target;

  /**
   * Each holds one view that received a click listener, so unbind can remove it; the background
   * and cancel views both lead to onClickCancel.
   */
  private View view2131362007;

  private View view2131362892;

  private View view2131362008;

  private View view2131363318;

  private View view2131363319;

  /**
   * Searches the dialog window's decor view for the bound views, so the window's content must
   * already be set.
   */
  public JournalFilterDialog_ViewBinding(JournalFilterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is absent, or of the wrong type, makes binding fail here rather than
   * leave a null field.
   */
  public JournalFilterDialog_ViewBinding(JournalFilterDialog target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_journal_filter, "field 'radioGroup'", RadioGroup.class);
    target.llCustomDatePicker = Utils.findRequiredViewAsType(source, R.id.ll_journal_filter_custom_date_picker, "field 'llCustomDatePicker'", LinearLayout.class);
    target.llFromDate = Utils.findRequiredViewAsType(source, R.id.ll_journal_filter_custom_from_date, "field 'llFromDate'", LinearLayout.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.ll_journal_filter_custom_to_date, "field 'llToDate'", LinearLayout.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.radioButton_journal_filter_today, "field 'rbToday'", RadioButton.class);
    target.rb24Hours = Utils.findRequiredViewAsType(source, R.id.radioButton_journal_filter_24_hours, "field 'rb24Hours'", RadioButton.class);
    target.rb7Days = Utils.findRequiredViewAsType(source, R.id.radioButton_journal_filter_7_days, "field 'rb7Days'", RadioButton.class);
    target.rbThisMonth = Utils.findRequiredViewAsType(source, R.id.radioButton_journal_filter_this_month, "field 'rbThisMonth'", RadioButton.class);
    target.rbCustom = Utils.findRequiredViewAsType(source, R.id.radioButton_journal_filter_custom, "field 'rbCustom'", RadioButton.class);
    // The from-date view serves both as the tvFromDate field and as the click target that opens
    // the from-date picker.
    view = Utils.findRequiredView(source, R.id.tv_journal_filter_from_date, "field 'tvFromDate' and method 'onClickFromDate'");
    target.tvFromDate = Utils.castView(view, R.id.tv_journal_filter_from_date, "field 'tvFromDate'", TextView.class);
    view2131363318 = view;
    // Debounced so rapid repeat taps do not open several pickers or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_journal_filter_to_date, "field 'tvToDate' and method 'onClickToDate'");
    target.tvToDate = Utils.castView(view, R.id.tv_journal_filter_to_date, "field 'tvToDate'", TextView.class);
    view2131363319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_journal_filter_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = Utils.castView(view, R.id.btn_journal_filter_save, "field 'btnSave'", TextView.class);
    view2131362008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // The cancel button and the dimmed background are bound only for clicks, not to fields.
    view = Utils.findRequiredView(source, R.id.btn_journal_filter_cancel, "method 'onClickCancel'");
    view2131362007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_background, "method 'onClickCancel'");
    view2131362892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    JournalFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.llCustomDatePicker = null;
    target.llFromDate = null;
    target.llToDate = null;
    target.rbToday = null;
    target.rb24Hours = null;
    target.rb7Days = null;
    target.rbThisMonth = null;
    target.rbCustom = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.btnSave = null;

    // Clears each listener so the views stop referring back to the dialog.
    view2131363318.setOnClickListener(null);
    view2131363318 = null;
    view2131363319.setOnClickListener(null);
    view2131363319 = null;
    view2131362008.setOnClickListener(null);
    view2131362008 = null;
    view2131362007.setOnClickListener(null);
    view2131362007 = null;
    view2131362892.setOnClickListener(null);
    view2131362892 = null;
  }
}
