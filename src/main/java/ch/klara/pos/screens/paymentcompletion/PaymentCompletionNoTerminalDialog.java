/*
 * Lets the cashier record a card payment made without a terminal. It shows the currency and
 * formatted amount from a PaymentByCardViewModel and fills a card-type spinner with names from the
 * injected presenter. On the primary button it passes a CardPaymentTransaction with the chosen
 * type and the amount to the listener. The presenter is injected in the constructor before
 * initView calls setView and loadCardTypes, and dismiss calls its onDestroy. The primary button
 * stays disabled until a card type is picked, unless the model already supplied one.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.commonview.CustomKlaraButtonBar;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.CardPaymentTransaction;
import ch.klara.pos.screens.paymentcompletion.viewholder.SpinnerCardTypeViewHolder;
import ch.klara.pos.screens.transaction.carts.viewmodel.PaymentByCardViewModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * A dialog shows payment no terminal infomation. It includes currency, total gross and a selection of the card type.
 */

public class PaymentCompletionNoTerminalDialog extends BaseDialogWrapper implements PaymentCompletionNoTerminalContract.View {
    @BindView(R.id.tv_dialog_payment_completion_no_terminal_currency)
    TextView tvCurrency;

    @BindView(R.id.tv_dialog_payment_completion_no_terminal_total_gross)
    TextView tvTotalGross;

    @BindView(R.id.cl_root_klara_button_bar)
    CustomKlaraButtonBar customKlaraButtonBar;

    /**
     * Filled by acceptInjector in the constructor; initView and dismiss both dereference it.
     */
    @Inject
    PaymentCompletionNoTerminalContract.Presenter presenter;

    private final String currency;
    /**
     * Kept as the raw string and parsed with BigDecimalWrapper.from twice: once for display and
     * again when building the transaction.
     */
    private final String totalGross;
    private final String initCardType;

    private SpinnerCardTypeViewHolder spinnerCardTypeViewHolder;

    private final OnPaymentCompletionListener paymentCompletionListener;

    /**
     * Reads currency, amount and card type out of model at once, so model must be non-null; the
     * listener may be null.
     */
    public PaymentCompletionNoTerminalDialog(Context context,
                                             PaymentByCardViewModel model,
                                             OnPaymentCompletionListener paymentCompletionListener) {
        super(context);
        this.currency = model.getCurrency();
        this.totalGross = model.getPayAmount();
        this.paymentCompletionListener = paymentCompletionListener;
        this.initCardType = model.getCardType();
        acceptInjector(LuzposApplication.getInstance().getApplicationComponent());
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_payment_completion_no_terminal;
    }

    /**
     * presenter.onDestroy runs before the base dismiss on every path that closes this dialog,
     * including both buttons and the primary action.
     */
    @Override
    public void dismiss() {
        presenter.onDestroy();
        super.dismiss();
    }

    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(PaymentCompletionNoTerminalDialog.this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvCurrency.setText(currency);
        tvTotalGross.setText(FormatCurrencyUtils.format(BigDecimalWrapper.from(totalGross)));
        // The dialog is dismissed before the listener runs. spinnerCardTypeViewHolder is read at
        // click time; initView creates it below, before any click can arrive.
        customKlaraButtonBar.setOnPrimaryClickListenerJava(view -> {
            dismiss();
            if (paymentCompletionListener != null) {
                paymentCompletionListener.onCompletion(CardPaymentTransaction.builder()
                        .cardType(spinnerCardTypeViewHolder.getCardType())
                        .amount(BigDecimalWrapper.from(totalGross))
                        .build());
            }
        });
        customKlaraButtonBar.setEnableSecondaryButton();
        customKlaraButtonBar.setOnSecondaryClickListenerJava(view -> dismiss());
        spinnerCardTypeViewHolder = new SpinnerCardTypeViewHolder(contentView);
        spinnerCardTypeViewHolder.setListener(() -> customKlaraButtonBar.setEnablePrimaryButton());
        // When the model supplies a card type, the primary button is left enabled so the cashier
        // can confirm at once, and renderCardTypes selects that type once the list arrives.
        if (initCardType == null || initCardType.isEmpty()) {
            customKlaraButtonBar.setDisablePrimaryButton();
        }
        // setView must come before loadCardTypes, because the presenter's result calls back into
        // this view through renderCardTypes.
        presenter.setView(this);
        presenter.loadCardTypes();
    }

    @Override
    public void renderCardTypes(List<String> cardTypes) {
        spinnerCardTypeViewHolder.renderList(cardTypes);
        if (!TextUtils.isEmpty(initCardType)) {
            spinnerCardTypeViewHolder.select(initCardType);
        }
    }

    public interface OnPaymentCompletionListener {
        void onCompletion(CardPaymentTransaction cardPaymentTransaction);
    }
}
