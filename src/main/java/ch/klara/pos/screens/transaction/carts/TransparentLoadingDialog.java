/*
 * Dialog showing a message passed at construction, using the `dialog_loading_transparent` layout,
 * which the back key does not close.
 */
package ch.klara.pos.screens.transaction.carts;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;

public class TransparentLoadingDialog extends BaseDialogWrapper {
    @BindView(R.id.dialog_message)
    TextView tvDialogMessage;

    private String message;

    public TransparentLoadingDialog(Context context, String message){
        super(context);
        this.message = message;
    }

    @Override
    protected void initView() {
        super.initView();
        // `tvDialogMessage` must already be bound by the base `initView` before this line runs, or
        // `setText` fails.
        tvDialogMessage.setText(message);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_loading_transparent;
    }

    /**
     * Left empty and does not call `super`, so pressing back while the dialog shows has no effect.
     */
    @Override
    public void onBackPressed() {

    }
}
