package ch.klara.pos.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

/**
 * Confirmation dialog shown when leaving payment split; it displays the rounded total gross with
 * its currency, and on confirmation it calls the listener after dismissing itself.
 */
public class DialogBackFromPaymentSplitConfirm extends BaseDialogWrapper {

    private final OnBackFromPaymentSplitListener listener;

    @BindView(R.id.tv_dialog_back_from_payment_split_currency)
    TextView tvCurrency;

    @BindView(R.id.tv_dialog_back_from_payment_split_total_gross)
    TextView tvTotalGross;

    private final BigDecimalWrapper totalGross;
    private final String currency;


    public DialogBackFromPaymentSplitConfirm(@NonNull Context context, OnBackFromPaymentSplitListener listener, BigDecimalWrapper totalGross, String currency) {
        super(context);
        this.listener = listener;
        this.totalGross = totalGross;
        this.currency = currency;
    }

    @Override
    protected void initView() {
        super.initView();

        // The bound TextViews are only set after super.initView() binds them, so they must not be
        // used before this point.
        tvCurrency.setText(currency);
        // The text goes through toPlainString, so the amount is written out as plain digits.
        tvTotalGross.setText(totalGross.round2DecimalHalfUp().toPlainString());
    }

    @OnClick({R.id.btn_button_bar_primary, R.id.btn_button_bar_secondary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_button_bar_primary:
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closing.
                dismiss();
                if (listener != null) {
                    this.listener.onClickYes();
                }
                break;
            // The secondary button only closes the dialog and does not call the listener.
            case R.id.btn_button_bar_secondary:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_back_from_payment_split_confirm;
    }

    public interface OnBackFromPaymentSplitListener {

        void onClickYes();
    }
}
