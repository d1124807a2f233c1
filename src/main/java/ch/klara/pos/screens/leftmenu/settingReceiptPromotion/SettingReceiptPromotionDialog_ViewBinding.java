/*
 * Connects the promotion dialog's views to its fields and handlers. The constructor looks up each
 * view in source by id, assigns the dialog's fields and attaches listeners that forward to the
 * dialog's methods. unbind removes those listeners and nulls every reference. A TextWatcher
 * forwards only onTextChanged, and debounced click listeners forward to onCleanPromotionText,
 * onCancel and onSave. The private view fields keep each view that received a listener so that
 * unbind can detach it later.
 */
package ch.klara.pos.screens.leftmenu.settingReceiptPromotion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingReceiptPromotionDialog_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null here is how a repeated unbind is detected.
   */
  private SettingReceiptPromotionDialog target;

  private View view7f0a00b3;

  private View view7f0a02ab;

  private View view7f0a01c0;

  private TextWatcher view7f0a01c0TextWatcher;

  private View view7f0a00b2;

  @UiThread
  public SettingReceiptPromotionDialog_ViewBinding(SettingReceiptPromotionDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description, if the id is missing from the layout, so a
    // layout without any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.et_promotion_text, "field 'etPromotionText' and method 'onTextChanged'");
    target.etPromotionText = Utils.castView(view, R.id.et_promotion_text, "field 'etPromotionText'", EditText.class);
    view7f0a01c0 = view;
    // Only onTextChanged forwards to the dialog. The CharSequence is cast to Editable through
    // Utils.castParam, and the other two callbacks are left empty.
    view7f0a01c0TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01c0TextWatcher);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_text_counter, "field 'tvCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_promotion_text, "field 'ivCleanPromotionText' and method 'onCleanPromotionText'");
    target.ivCleanPromotionText = Utils.castView(view, R.id.iv_clean_promotion_text, "field 'ivCleanPromotionText'", ImageView.class);
    view7f0a02ab = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanPromotionText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "method 'onCancel'");
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onSave'");
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingReceiptPromotionDialog target = this.target;
    // This guard makes a second unbind fail loudly instead of working on references that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromotionText = null;
    target.tvCounter = null;
    target.ivCleanPromotionText = null;

    ((TextView) view7f0a01c0).removeTextChangedListener(view7f0a01c0TextWatcher);
    view7f0a01c0TextWatcher = null;
    view7f0a01c0 = null;

    // Clearing the listeners stops the views from keeping the dialog reachable through the
    // anonymous listener classes.
    view7f0a02ab.setOnClickListener(null);
    view7f0a02ab = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
