/*
 * Shows a card payment amount in CHF and lets the user pick a card type, then confirm or cancel,
 * for payments completed without a terminal. The constructor takes the amount and the starting
 * card type from the transaction and injects the presenter. initView binds the views, wires both
 * buttons, then asks the presenter for card types, which arrive in renderCardTypes. Confirming
 * builds a new transaction from the spinner's card type and the original amount, while cancelling
 * calls onCancel. Either button dismisses first, which also tears down the presenter.
 */
package ch.klara.pos.commonview.dialogpaymanual;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import ch.klara.pos.commonview.BaseDialog;
import ch.klara.pos.commonview.CustomKlaraButtonBar;
import ch.klara.pos.commonview.R;
import ch.klara.pos.commonview.dialogpaymanual.viewholder.SpinnerCardTypeViewHolder;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.di.CoreInjectHelper;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.CardPaymentTransaction;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentCompletionNoTerminalDialog extends BaseDialog implements PaymentCompletionNoTerminalContract.View {
    private final String currency = "CHF";
    private final String amountText;
    private final OnPaymentCompletionListener paymentCompletionListener;
    private final BigDecimalWrapper amount;

    private TextView tvTotalGross;
    private TextView tvCurrency;
    private CustomKlaraButtonBar customKlaraButtonBar;
    private SpinnerCardTypeViewHolder spinnerCardTypeViewHolder;
    private final String initCardType;

    @Inject
    PaymentCompletionNoTerminalContract.Presenter presenter;

    public PaymentCompletionNoTerminalDialog(Context context, CardPaymentTransaction paymentTransaction, OnPaymentCompletionListener paymentCompletionListener){
        super(context);
        this.amount = paymentTransaction.getAmount();
        this.amountText = FormatCurrencyUtils.format(amount);
        this.paymentCompletionListener = paymentCompletionListener;
        this.initCardType = paymentTransaction.getCardType();

        // Injection runs inside the constructor, so presenter is set once the constructor returns.
        acceptInjector(CoreInjectHelper.INSTANCE.provideCoreComponent(getContext().getApplicationContext()));
    }

    protected void acceptInjector(CoreComponent coreComponent) {
        coreComponent.inject(this);
    }

    public void findView() {
        tvTotalGross = mContentView.findViewById(R.id.tv_dialog_payment_completion_no_terminal_total_gross);
        tvCurrency = mContentView.findViewById(R.id.tv_dialog_payment_completion_no_terminal_currency);
        customKlaraButtonBar = mContentView.findViewById(R.id.cl_root_klara_button_bar);
    }

    @Override
    public void dismiss() {
        // Presenter teardown comes before the dialog closes, on every call to dismiss, including
        // from both buttons.
        presenter.onDestroy();
        super.dismiss();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_payment_completion_no_terminal;
    }

    @Override
    protected void initView() {
        super.initView();
        findView();

        tvCurrency.setText(currency);
        tvTotalGross.setText(amountText);
        customKlaraButtonBar.setOnPrimaryClickListenerJava(view -> {
            // Dismissal happens before the listener runs, so the listener is notified after the
            // dialog and presenter have been shut down.
            dismiss();

            if (paymentCompletionListener != null)
                paymentCompletionListener.onCompletion(CardPaymentTransaction.builder()
                        .cardType(spinnerCardTypeViewHolder.getCardType())
                        .amount(amount)
                        .build()
                );
        });

        customKlaraButtonBar.setEnableSecondaryButton();
        customKlaraButtonBar.setOnSecondaryClickListenerJava(view -> {
            dismiss();
            if (paymentCompletionListener != null)
                paymentCompletionListener.onCancel();
        });

        // The holder is created before the presenter is bound, because renderCardTypes writes into
        // it.
        spinnerCardTypeViewHolder = new SpinnerCardTypeViewHolder(mContentView);
        spinnerCardTypeViewHolder.setListener(() -> customKlaraButtonBar.setEnablePrimaryButton());

        // With no starting card type, confirming stays disabled until the spinner listener enables
        // the button.
        if (initCardType == null || initCardType.isEmpty())
            customKlaraButtonBar.setDisablePrimaryButton();

        // The view is bound before loading, because the presenter's result callback calls
        // getView().
        presenter.setView(this);
        presenter.loadCardTypes();
    }

    @Override
    public void renderCardTypes(List<String> cardTypes) {
        spinnerCardTypeViewHolder.renderList(cardTypes);
        // The starting card type is selected only after the list has been filled.
        if (! TextUtils.isEmpty(initCardType))
            spinnerCardTypeViewHolder.select(initCardType);
    }

    public interface OnPaymentCompletionListener {
        void onCompletion(CardPaymentTransaction cardPaymentTransaction);

        default void onCancel(){}
    }
}
