/*
 * Shared base for the payment-completion popups. A subclass passes a string resource and a
 * drawable resource to the constructor, which stores them and then hands the application's
 * component to acceptInjector. initView later puts that icon and message into the bound views of
 * the dialog_payment_completion layout. The cancel button dismisses the dialog through
 * onClickCancel, which subclasses override to add their own reaction after calling super.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.dagger.component.ApplicationComponent;

public abstract class BasePaymentCompletionDialog extends BaseDialogWrapper {
    @BindView(R.id.pb_dialog_payment_completion_loading_card)
    View pbDialogPaymentCompletionLoading;
    @BindView(R.id.tv_dialog_payment_completion_msg_wait_terminal_proceed_payment)
    TextView tvDialogMessage;
    @BindView(R.id.ic_dialog_payment_completion_credit_card)
    ImageView icDialogPaymentCompletionCreditCard;
    private int messageId;
    private int icon;

    /**
     * messageId and icon must be resource ids; they are read only in initView. The cast to
     * LuzposApplication throws ClassCastException if the application context is of another type.
     */
    BasePaymentCompletionDialog(Context context, int messageId, int icon) {
        super(context);
        this.messageId = messageId;
        this.icon = icon;
        LuzposApplication luzposApplication = (LuzposApplication) getContext().getApplicationContext();
        acceptInjector(luzposApplication.getApplicationComponent());
    }

    @Override
    protected void initView() {
        super.initView();
        icDialogPaymentCompletionCreditCard.setImageResource(icon);
        tvDialogMessage.setText(messageId);
    }

    /**
     * Empty hook here. It is called from the base constructor, so an override runs before the
     * subclass constructor body has assigned its own fields.
     */
    protected void acceptInjector(ApplicationComponent applicationComponent) {

    }


    @Override
    protected int getLayoutView() {
        return R.layout.dialog_payment_completion;
    }

    @OnClick(R.id.btn_dialog_payment_completion_cancel)
    void onClickCancel(View view) {
        dismiss();
    }

}
