/*
 * Shows one message and one button, each given as a string resource id, in the
 * dialog_transaction_matching layout. The constructor stores the ids and initView applies them, so
 * both must be valid resource ids or setText(int) throws. Pressing the button dismisses the dialog
 * and then calls the optional listener. acceptInjector receives the application component from the
 * constructor but has an empty body here.
 */
package ch.klara.pos.screens.transaction.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.dagger.component.ApplicationComponent;

public class TransactionMatchingDialog extends BaseDialogWrapper {

    @BindView(R.id.pb_dialog_transaction_matching_loading)
    View pbDialogTransactionMatchingLoading;

    @BindView(R.id.tv_dialog_transaction_matching)
    TextView tvDialogMessage;

    @BindView(R.id.btn_dialog_transaction_matching_button)
    TextView neutralButton;

    private int messageId;
    private int btnTextId;
    private Listener clickListener;

    public TransactionMatchingDialog(Context context, int messageId, int btnTextId, Listener listener) {
        super(context);
        this.messageId = messageId;
        this.btnTextId = btnTextId;
        this.clickListener = listener;
        // The application context is cast to LuzposApplication, so any other application class
        // throws ClassCastException here.
        acceptInjector(((LuzposApplication) getContext().getApplicationContext()).getApplicationComponent());
    }

    @Override
    protected void initView() {
        super.initView();
        tvDialogMessage.setText(messageId);
        neutralButton.setText(btnTextId);
        // The dialog is dismissed before the callback runs; with a null listener the button only
        // closes the dialog.
        neutralButton.setOnClickListener(view ->  {
            dismiss();
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_transaction_matching;
    }

    protected void acceptInjector(ApplicationComponent applicationComponent) { }

    public interface Listener {
        void onClick();
    }
}
