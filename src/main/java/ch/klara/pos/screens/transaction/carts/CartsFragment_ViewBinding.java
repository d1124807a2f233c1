/*
 * Binds CartsFragment's views by layout id and routes taps on four of them to the fragment's click
 * handlers. For scan article, edit cart, takeaway and eat here, the constructor assigns the field,
 * keeps the raw view and installs a debouncing listener. unbind nulls the fields and removes those
 * listeners. A missing id or a wrong view class fails at construction.
 */
package ch.klara.pos.screens.transaction.carts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CartsFragment_ViewBinding implements Unbinder {
  private CartsFragment target;

  /**
   * These four views are kept only so unbind can detach their click listeners.
   */
  private View viewScanArticle;

  private View viewEditCart;

  private View viewTakeaway;

  private View viewEatHere;

  public CartsFragment_ViewBinding(final CartsFragment target, View source) {
    this.target = target;

    View view;
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cart_constraint, "field 'constraintLayout'", ConstraintLayout.class);
    target.llParkSaleSucceeded = Utils.findRequiredViewAsType(source, R.id.ll_park_sale_succeeded, "field 'llParkSaleSucceeded'", LinearLayout.class);
    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_product, "field 'cartRecyclerView'", RecyclerView.class);
    // The failure label names both the field and the handler because this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_scan_article, "field 'ivScanArticle' and method 'onClickScanArticle'");
    // castView converts the view already found to the field's type, and fails with the same kind
    // of labelled error if the type doesn't match.
    target.ivScanArticle = Utils.castView(view, R.id.iv_scan_article, "field 'ivScanArticle'", AppCompatImageView.class);
    viewScanArticle = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so the handler fires once for clicks delivered together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanArticle();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_cart, "field 'ivEditCart' and method 'onClickEditCart'");
    target.ivEditCart = Utils.castView(view, R.id.iv_edit_cart, "field 'ivEditCart'", AppCompatImageView.class);
    viewEditCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCart();
      }
    });
    target.tvReminderMessage = Utils.findRequiredViewAsType(source, R.id.tv_reminder_retrieve_sale, "field 'tvReminderMessage'", TextView.class);
    target.tvPreviewMode = Utils.findRequiredViewAsType(source, R.id.tv_preview_mode_retrieve_sale, "field 'tvPreviewMode'", TextView.class);
    // Bound without a click listener here, as is btnPay.
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_takeaway, "field 'btnTakeaway' and method 'onClickTakeaway'");
    target.btnTakeaway = Utils.castView(view, R.id.btn_takeaway, "field 'btnTakeaway'", Button.class);
    viewTakeaway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakeaway();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_eat_here, "field 'btnEatHere' and method 'onClickEatHere'");
    target.btnEatHere = Utils.castView(view, R.id.btn_eat_here, "field 'btnEatHere'", Button.class);
    viewEatHere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEatHere();
      }
    });
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
  }

  @Override
  public void unbind() {
    CartsFragment target = this.target;
    // A repeat unbind throws IllegalStateException instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.llParkSaleSucceeded = null;
    target.cartRecyclerView = null;
    target.ivScanArticle = null;
    target.ivEditCart = null;
    target.tvReminderMessage = null;
    target.tvPreviewMode = null;
    target.ivDiscount = null;
    target.btnTakeaway = null;
    target.btnEatHere = null;
    target.btnPay = null;

    // Removing each listener drops the anonymous instance that references the fragment, so these
    // views no longer keep it reachable.
    viewScanArticle.setOnClickListener(null);
    viewScanArticle = null;
    viewEditCart.setOnClickListener(null);
    viewEditCart = null;
    viewTakeaway.setOnClickListener(null);
    viewTakeaway = null;
    viewEatHere.setOnClickListener(null);
    viewEatHere = null;
  }
}
