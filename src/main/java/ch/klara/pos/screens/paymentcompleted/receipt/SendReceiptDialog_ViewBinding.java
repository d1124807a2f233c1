/*
 * Connects a SendReceiptDialog's fields and click handlers to the views inside a given root view,
 * and later takes those connections apart. The constructor looks up each required view by id and
 * stores it on the target, attaches click listeners to four views that call the target's handler
 * methods, and reads one string resource into the target. The four clickable views are kept in
 * this object's own fields so that unbind can remove their listeners. Call unbind at most once
 * after construction, since a second call throws.
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.paymentcompleted.receipt.component.ResponseView;

public class SendReceiptDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SendReceiptDialog target;

  /**
   * The clickable views are held here only so unbind can detach their listeners; the target itself
   * does not keep references to them.
   */
  private View view2131296375;

  private View view2131296377;

  private View view2131296830;

  private View view2131296547;

  public SendReceiptDialog_ViewBinding(SendReceiptDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text names the target member in the error raised when the id is not found under
    // source; the typed variant also casts the view to the given class.
    target.sendEmailResponseView = Utils.findRequiredViewAsType(source, R.id.send_email_response_view, "field 'sendEmailResponseView'", ResponseView.class);
    target.sendEmailRequestView = Utils.findRequiredView(source, R.id.send_email_request_view, "field 'sendEmailRequestView'");
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.vButtonGroup = Utils.findRequiredView(source, R.id.v_button_group, "field 'vButtonGroup'");
    target.keyboardSpace = Utils.findRequiredView(source, R.id.view_keyboard_push_up, "field 'keyboardSpace'");
    target.tvReplyTo = Utils.findRequiredViewAsType(source, R.id.tv_reply_to, "field 'tvReplyTo'", TextView.class);
    target.llReplyTo = Utils.findRequiredView(source, R.id.ll_reply_to, "field 'llReplyTo'");
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap cannot run onCancelClick twice in a row.
    view = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "method 'onCancelClick'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onSendEmailClick'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reject_sending, "method 'onRejectSendingClick'");
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectSendingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reply_to_info, "method 'onReplyToInfoClick'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyToInfoClick();
      }
    });

    // The string is resolved once, from the source view's context, at bind time and is not re-read
    // later.
    Resources res = source.getContext().getResources();
    target.replyToEmailMessage = res.getString(R.string.reply_to_email_message);
  }

  @Override
  public void unbind() {
    SendReceiptDialog target = this.target;
    // Guards against a second unbind, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the target's fields are nulled, so the object counts as unbound from this
    // point on.
    this.target = null;

    target.sendEmailResponseView = null;
    target.sendEmailRequestView = null;
    target.tvCustomer = null;
    target.etEmail = null;
    target.vLoading = null;
    target.vButtonGroup = null;
    target.keyboardSpace = null;
    target.tvReplyTo = null;
    target.llReplyTo = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer keep the dialog reachable.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
