/*
 * Shows a dialog where a sales agent types a four-digit PIN on an on-screen keypad, and passes the
 * PIN to a listener once the presenter confirms it. Keypad taps go through onClickNumber to the
 * presenter. The presenter appends each digit and, at four digits, stores the PIN with
 * setTempPinCode and calls onClickSave. That starts validation and verification, and the presenter
 * answers with showLoading, hideLoading and then onVerifySuccess or onVerifyFailed. tempPinCode is
 * the state shared across this round trip. initView must bind views and inject the presenter
 * before any tap arrives, and dismiss releases the presenter.
 */
package ch.klara.pos.screens.saleagent.verify;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.base.BaseDialog;
import ch.klara.pos.common.customviews.KeyboardPinCodeView;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;

import javax.inject.Inject;

public class VerifyWithPinCodeDialog extends BaseDialog implements KeyboardPinCodeView.Listener, VerifyWithPinCodeContract.View {

    @BindView(R.id.et_pin_code_field)
    TextView tvPinCode;

    @BindView(R.id.tv_status_pin_code)
    TextView tvStatusPinCode;

    @BindView(R.id.tv_dialog_verify_pincode_error)
    TextView tvError;

    @BindView(R.id.iv_login_clear)
    View btnClear;

    @BindView(R.id.btn_button_bar_secondary)
    View btnCancel;

    @BindView(R.id.ll_verify_pincode_input)
    View llInput;

    @BindView(R.id.ll_pincode)
    View llPinCode;

    @BindView(R.id.pb_dialog_verify_pincode)
    View pbLoading;

    @BindView(R.id.keyboardView)
    KeyboardPinCodeView keyboardView;

    @BindView(R.id.iv_hide_pin_code)
    ImageView ivEyePinCode;

    private final Listener listener;

    /**
     * Starts true, and togglePinCode flips it before applying it, so the first tap switches the
     * field to plain text.
     */
    private boolean isHidePassword = true;

    /**
     * Set by the presenter when the fourth digit is typed and handed to the listener on success;
     * neither onVerifyFailed nor onClearPinCode resets it.
     */
    private String tempPinCode;

    @Inject
    VerifyWithPinCodeContract.Presenter presenter;

    public VerifyWithPinCodeDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public void setTempPinCode(String tempPinCode) {
        this.tempPinCode = tempPinCode;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound and the presenter injected before the keyboard listener and the
        // presenter's view are set, because both steps read those fields.
        ButterKnife.bind(this);
        getComponent().inject(this);
        keyboardView.setOnClickPinCodeNumberListener(this);
        presenter.setView(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_verify_with_pincode;
    }

    protected ApplicationComponent getComponent() {
        LuzposApplication application = (LuzposApplication) getContext().
            getApplicationContext();
        return application.getApplicationComponent();
    }

    @OnClick({R.id.tv_status_pin_code, R.id.iv_hide_pin_code})
    public void togglePinCode() {
        isHidePassword = !isHidePassword;
        if (isHidePassword) {
            tvPinCode.setTransformationMethod(new PasswordTransformationMethod());
            tvStatusPinCode.setText(R.string.show_pin_code);
            ivEyePinCode.setImageResource(R.drawable.ic_eye_hide_password);
        } else {
            tvPinCode.setTransformationMethod(null);
            tvStatusPinCode.setText(R.string.hide_pin_code);
            ivEyePinCode.setImageResource(R.drawable.ic_eye_show_password);
        }
    }

    @Override
    public void onClickSave() {
        clearFieldError(llPinCode);
        // The trimmed text is what the presenter checks for exactly four characters.
        String pinCode = tvPinCode.getText().toString().trim();
        presenter.checkValidPinCode(pinCode);
    }

    @OnClick(R.id.btn_button_bar_secondary)
    public void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.iv_login_clear)
    public void onClearPinCode() {
        tvPinCode.setText("");
        clearFieldError(llPinCode);
    }

    private void notifyFieldError(View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_klara_red)));
    }

    private void clearFieldError(View view) {
        view.setBackgroundTintList(null);
    }

    @Override
    public void onClickNumber(String number) {
        // A new builder copies the field text, so the presenter appends to a copy and the field
        // changes only through fillPinCodeField.
        StringBuilder pinCodeText = new StringBuilder(tvPinCode.getText().toString());
        presenter.onClickNumber(number, pinCodeText);
    }

    @Override
    public void onVerifySuccess() {
        // Dismissing first also runs presenter.onDestroy through the override below, before the
        // listener receives the PIN; with a null listener the dialog just closes.
        dismiss();
        if (listener != null) {
            listener.onVerifySuccess(tempPinCode);
        }
    }

    @Override
    public void onVerifyFailed() {
        // The field is emptied so the next keypad entry starts from zero digits; the error text
        // stays visible until showLoading hides it.
        tvPinCode.setText("");
        notifyFieldError(llPinCode);
        ViewUtils.showViews(tvError);
    }

    @Override
    public void showLoading() {
        ViewUtils.showViews(pbLoading);
        // Interaction with the input area is switched off while verification runs and switched
        // back on in hideLoading.
        ViewUtils.disallowInteractViews(llInput);
        ViewUtils.hideViews(tvError);
    }

    @Override
    public void hideLoading() {
        ViewUtils.hideViews(pbLoading);
        ViewUtils.allowInteractViews(llInput);
    }

    @Override
    public void notifyPinCodeFieldError() {
        notifyFieldError(llPinCode);
    }

    @Override
    public void fillPinCodeField(String number) {
        tvPinCode.setText(number);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releasing the presenter here covers every close that goes through dismiss: cancel,
        // success, or a call from outside.
        presenter.onDestroy();
    }

    public interface Listener {

        void onVerifySuccess(String pinCode);
    }
}
