/*
 * Connects a PaymentNumpadView to its layout: the constructor looks up the numberPad view and
 * nineteen buttons in source, keeps each button in a field, and gives each one a debounced click
 * listener that calls the target's matching handler. Sixteen buttons, from btnNumber_0 to
 * btnNumber_200, call onNumberClick with the clicked view, while double-zero, delete and clear
 * call their own methods. unbind reverses this by clearing numberPad, detaching every listener and
 * dropping the stored buttons, and it may run only once.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentNumpadView_ViewBinding implements Unbinder {
  /**
   * The view wrapper being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private PaymentNumpadView target;

  /**
   * Each button field holds the view found in the constructor, so unbind can remove the listener
   * set on it.
   */
  private View btnNumber0View;

  private View btnNumber00View;

  private View btnNumber1View;

  private View btnNumber2View;

  private View btnNumber3View;

  private View btnNumber4View;

  private View btnNumber5View;

  private View btnNumber6View;

  private View btnNumber7View;

  private View btnNumber8View;

  private View btnNumber9View;

  private View btnNumber10View;

  private View btnNumber20View;

  private View btnNumber50View;

  private View btnNumber100View;

  private View btnNumber200View;

  private View btnDoubleZerosView;

  private View btnDeleteView;

  private View btnClearView;

  /**
   * target is final so the anonymous listeners can call its handlers; they keep that reference
   * until unbind removes them.
   */
  public PaymentNumpadView_ViewBinding(final PaymentNumpadView target, View source) {
    this.target = target;

    // One local, reused for each lookup before the view is stored in its field.
    View view;
    // numberPad is only stored and gets no listener; PaymentNumpadView uses it for opacity.
    target.numberPad = Utils.findRequiredView(source, R.id.numberPadView, "field 'numberPad'");
    // findRequiredView throws if the id is missing from source; the text names the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnNumber_0, "method 'onNumberClick'");
    btnNumber0View = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs,
    // and doClick passes the clicked view on so onNumberClick can read its tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, the same view stored in btnNumber0View.
        target.onNumberClick(p0);
      }
    });
    // btnNumber_00 goes through onNumberClick like the digit buttons, so its value comes from its
    // tag and not from onDoubleZerosClick.
    view = Utils.findRequiredView(source, R.id.btnNumber_00, "method 'onNumberClick'");
    btnNumber00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_1, "method 'onNumberClick'");
    btnNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_2, "method 'onNumberClick'");
    btnNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_3, "method 'onNumberClick'");
    btnNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_4, "method 'onNumberClick'");
    btnNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_5, "method 'onNumberClick'");
    btnNumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_6, "method 'onNumberClick'");
    btnNumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_7, "method 'onNumberClick'");
    btnNumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_8, "method 'onNumberClick'");
    btnNumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_9, "method 'onNumberClick'");
    btnNumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    // The 10, 20, 50, 100 and 200 buttons take the same path, so each sends whatever String its
    // tag holds.
    view = Utils.findRequiredView(source, R.id.btnNumber_10, "method 'onNumberClick'");
    btnNumber10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_20, "method 'onNumberClick'");
    btnNumber20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_50, "method 'onNumberClick'");
    btnNumber50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_100, "method 'onNumberClick'");
    btnNumber100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumber_200, "method 'onNumberClick'");
    btnNumber200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClick(p0);
      }
    });
    // btnNumber_doubleZeros is a separate button from btnNumber_00, and it calls
    // onDoubleZerosClick, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.btnNumber_doubleZeros, "method 'onDoubleZerosClick'");
    btnDoubleZerosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleZerosClick();
      }
    });
    // Delete and clear likewise call handlers without arguments; PaymentNumpadView decides whether
    // to forward them.
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onDeleteClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'onClearClick'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Last binding; after it, all nineteen buttons have listeners.
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the views are released; a second
    // call finds null and throws.
    PaymentNumpadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field the constructor set on the wrapper, so it no longer refers to the layout.
    target.numberPad = null;

    // Each button first loses its click listener, so a tap after unbind reaches no handler, and
    // then the stored reference is dropped.
    btnNumber0View.setOnClickListener(null);
    btnNumber0View = null;
    btnNumber00View.setOnClickListener(null);
    btnNumber00View = null;
    btnNumber1View.setOnClickListener(null);
    btnNumber1View = null;
    btnNumber2View.setOnClickListener(null);
    btnNumber2View = null;
    btnNumber3View.setOnClickListener(null);
    btnNumber3View = null;
    btnNumber4View.setOnClickListener(null);
    btnNumber4View = null;
    btnNumber5View.setOnClickListener(null);
    btnNumber5View = null;
    btnNumber6View.setOnClickListener(null);
    btnNumber6View = null;
    btnNumber7View.setOnClickListener(null);
    btnNumber7View = null;
    btnNumber8View.setOnClickListener(null);
    btnNumber8View = null;
    btnNumber9View.setOnClickListener(null);
    btnNumber9View = null;
    btnNumber10View.setOnClickListener(null);
    btnNumber10View = null;
    btnNumber20View.setOnClickListener(null);
    btnNumber20View = null;
    btnNumber50View.setOnClickListener(null);
    btnNumber50View = null;
    btnNumber100View.setOnClickListener(null);
    btnNumber100View = null;
    btnNumber200View.setOnClickListener(null);
    btnNumber200View = null;
    // The three action buttons are released the same way as the number buttons.
    btnDoubleZerosView.setOnClickListener(null);
    btnDoubleZerosView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
