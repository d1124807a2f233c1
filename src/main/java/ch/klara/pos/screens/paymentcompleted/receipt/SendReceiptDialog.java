/*
 * A full-screen dialog that sends the receipt of one transaction by email. getInstance stores the
 * customer and the transaction id in the arguments, and onCreate injects the presenter, makes this
 * dialog its view and reads them back. onViewCreated binds the views and asks the presenter to
 * load data. A send builds a SendReceiptEmailParam from the transaction id, the reply-to address
 * the presenter supplied and the typed address, and the presenter then switches between the
 * request view (progress, reject) and the response view (success, failure, offline, update or save
 * email). Keyboard callbacks from a hosting BaseActivity resize a spacer under the form.
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.dialog.BaseDialogFragment;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;
import ch.klara.pos.screens.paymentcompleted.receipt.component.ResponseView;

import javax.inject.Inject;

public class SendReceiptDialog extends BaseDialogFragment implements SendReceiptContract.View, BaseActivity.KeyboardListening {
    private static final String CUSTOMER = "customer";
    private static final String TRANSACTION_UUID = "transaction_uuid";

    public interface Listener {
        void onCloseDialog();
    }

    /**
     * Notified by cancel after dismissal; it must be set before any path reaches cancel.
     */
    private Listener listener;

    @BindView(R.id.ll_reply_to)
    View llReplyTo;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.v_button_group)
    View vButtonGroup;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.v_loading)
    View vLoading;

    @BindString(R.string.reply_to_email_message)
    String replyToEmailMessage;

    String transactionUuid;
    /**
     * Set by setReplyToMessage and copied into every send param; null if the presenter has not
     * supplied it yet.
     */
    String replyToEmail;
    /**
     * Null when the arguments held no customer; it is handed to the presenter as it is.
     */
    Customer customer;

    @BindView(R.id.tv_reply_to)
    TextView tvReplyTo;

    @BindView(R.id.send_email_request_view)
    View sendEmailRequestView;
    @BindView(R.id.send_email_response_view)
    ResponseView sendEmailResponseView;
    @BindView(R.id.view_keyboard_push_up)
    View keyboardSpace;

    @Inject
    SendReceiptContract.Presenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_receipt_send_email;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The customer and the transaction id travel in the arguments bundle, so they are restored
     * when the fragment is recreated.
     */
    public static SendReceiptDialog getInstance(Customer customer, String transactionUuid) {
        SendReceiptDialog dialog = new SendReceiptDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CUSTOMER, customer);
        bundle.putSerializable(TRANSACTION_UUID, transactionUuid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected ApplicationComponent getComponent() {
        LuzposApplication app = (LuzposApplication) getActivity().getApplication();
        return app.getApplicationComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for keyboard events only when hosted by a BaseActivity; onDestroy removes the
        // same registration.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setKeyboardListening(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).removeKeyboardListening(this);
        }
    }

    @Override
    public void onShowKeyboard(int keyboardHeight) {
        // The spacer is the keyboard height minus 90 pixels, for example 400 gives 310; INVISIBLE
        // keeps its space in the layout without drawing it.
        keyboardSpace.getLayoutParams().height = keyboardHeight - 90;
        keyboardSpace.invalidate();
        keyboardSpace.requestLayout();
        keyboardSpace.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onHideKeyboard() {
        // GONE removes the spacer's space, and then full-screen immersive mode is enabled again.
        keyboardSpace.setVisibility(View.GONE);
        enableFullscreenImmersive();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setFullScreen();
        // Injection must come before setView, because presenter is null until inject fills it.
        getComponent().inject(this);
        presenter.setView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(CUSTOMER)) {
                customer = (Customer) bundle.getSerializable(CUSTOMER);
            }
            // getString works here because the value stored with putSerializable is a String.
            transactionUuid = bundle.getString(TRANSACTION_UUID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // loadData runs after binding, so any View callbacks it triggers find their widgets bound.
        presenter.loadData(customer);
        etEmail.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down is handled, so one Enter press sends once, not on both down and up.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    onSendEmailClick();
                    return true;
                default:
                    return false;
            }
        });
    }

    @Override
    public void showCustomerName(String customerName) {
        tvCustomer.setText(customerName);
        tvCustomer.setVisibility(View.VISIBLE);
    }

    @Override
    public void fillEmail(String email) {
        etEmail.setText(email);
    }

    @Override
    public void setReplyToMessage(String replyToEmail) {
        this.replyToEmail = replyToEmail;
        // replyToEmailMessage is a format string that takes the address; the raw address is also
        // kept for the send param.
        String message = String.format(replyToEmailMessage, replyToEmail);
        tvReplyTo.setText(message);
    }

    @OnClick(R.id.btn_transaction_receipt_send_email_sure_clicking)
    public void onCancelClick() {
        cancel();
    }

    @OnClick(R.id.btn_transaction_receipt_send_email)
    public void onSendEmailClick() {
        logger.logEvent("sa_send_receipt_via_email");
        // The address goes to the presenter as typed, with no trimming here; the presenter can
        // reply with showErrorInvalidEmail.
        String receiverEmail = etEmail.getText().toString();
        SendReceiptEmailParam param = SendReceiptEmailParam.builder()
                .transactionUuid(transactionUuid)
                .replyToEmail(replyToEmail)
                .receiverEmail(receiverEmail)
                .build();
        presenter.onSendEmail(customer, param);
    }

    @Override
    public void showErrorInvalidEmail() {
        etEmail.setError(getString(R.string.create_customer_email_valid));
    }

    @Override
    public void showSendingProgress() {
        // Locks the form while sending; rejectSending undoes each of these steps except hiding the
        // keyboard.
        ViewUtils.hideKeyboard(etEmail);
        etEmail.setEnabled(false);
        vLoading.setVisibility(View.VISIBLE);
        vButtonGroup.setVisibility(View.INVISIBLE);
        llReplyTo.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btn_sure_not_send)
    public void onRejectSendingClick() {
        presenter.onRejectSending();
    }

    @OnClick(R.id.ib_info)
    public void onReplyToInfoClick() {
        new KlaraDialogNoOptionWrapper(getContext(), R.string.send_receipt_reply_to_info).show();
    }

    @Override
    public void rejectSending() {
        etEmail.setEnabled(true);
        vLoading.setVisibility(View.GONE);
        vButtonGroup.setVisibility(View.VISIBLE);
        llReplyTo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSendEmailFail() {
        sendEmailRequestView.setVisibility(View.GONE);
        // Each result state hides the request view and shows one icon that closes the dialog; the
        // failure message has no address, while the success and offline messages include the typed
        // one.
        sendEmailResponseView.showAlertView(ResponseView.ClickAction.getIconAction(R.drawable.ic_remove_circle, view -> cancel()));
        sendEmailResponseView.setMessage(R.string.send_receipt_fail_message);
    }

    @Override
    public void showSuccessSendEmail() {
        sendEmailRequestView.setVisibility(View.GONE);
        sendEmailResponseView.showAlertView(ResponseView.ClickAction.getIconAction(R.drawable.ic_check_circle_1, view -> cancel()));
        sendEmailResponseView.setMessage(joinWithEmailAddress(R.string.send_receipt_success_message));
    }

    @Override
    public void showSendEmailOfflineMode() {
        sendEmailRequestView.setVisibility(View.GONE);
        sendEmailResponseView.showAlertView(ResponseView.ClickAction.getIconAction(R.drawable.ic_remove_circle, view -> cancel()));
        sendEmailResponseView.setMessage(joinWithEmailAddress(R.string.send_receipt_offline_mode));
    }

    @Override
    public void showActionUpdateEmailCustomer() {
        sendEmailRequestView.setVisibility(View.GONE);
        // The second action asks the presenter to update the customer's email to the current
        // input, and unlike save it does not close the dialog itself.
        sendEmailResponseView.showConfirmView(
                ResponseView.ClickAction.getTextAction(R.string.carts_drawer_close, view -> cancel()),
                ResponseView.ClickAction.getTextAction(R.string.receipt_update_customer_email, view -> presenter.updateEmailAddress(customer, etEmail.getText().toString()))
        );
        sendEmailResponseView.setMessage(joinWithEmailAddress(R.string.send_receipt_update_email_message));
    }

    @Override
    public void showActionSaveEmailCustomer() {
        sendEmailRequestView.setVisibility(View.GONE);
        sendEmailResponseView.showConfirmView(
                ResponseView.ClickAction.getTextAction(R.string.carts_drawer_close, view -> cancel()),
                ResponseView.ClickAction.getTextAction(R.string.receipt_save_customer_email, view -> {
                    // Save hands the address to the presenter and closes the dialog right away.
                    presenter.saveEmailAddress(customer, etEmail.getText().toString());
                    cancel();
                })
        );
        sendEmailResponseView.setMessage(joinWithEmailAddress(R.string.send_receipt_save_email_message));
    }

    private String joinWithEmailAddress(int messageId) {
        // Fills the message with the typed address, trimmed, so text typed with surrounding spaces
        // is shown without them.
        return String.format(getString(messageId), etEmail.getText().toString().trim());
    }

    @Override
    public void cancel() {
        // The listener is called after dismiss and must not be null here.
        dismiss();
        listener.onCloseDialog();
    }
}
