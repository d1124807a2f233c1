/*
 * Shows a dialog reporting a failed terminal connection, with a line of error text, a message and
 * a button bar whose primary button retries and whose secondary button cancels. The two texts come
 * from the constructor or from setters, and the two click listeners come from setters. initView
 * binds the layout's views and copies all four values onto them in one pass.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.listener.OnViewClickListener;
import ch.klara.pos.commonview.BaseDialog;
import ch.klara.pos.commonview.CustomKlaraButtonBar;

public class ConnectFailDialog extends BaseDialog {

    @BindView(R.id.btn_external_screen_retry_connect_cancel)
    CustomKlaraButtonBar klaraButtonBar;

    @BindView(R.id.tv_dialog_error)
    TextView errorText;

    @BindView(R.id.tv_dialog_message)
    TextView messageText;

    private OnViewClickListener onRetry;

    private OnViewClickListener onCancel;

    private String source;

    private String message;

    public void setErrorText(TextView errorText) {
        this.errorText = errorText;
    }

    public void setKlaraButtonBar(CustomKlaraButtonBar klaraButtonBar) {
        this.klaraButtonBar = klaraButtonBar;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageText(TextView messageText) {
        this.messageText = messageText;
    }

    public void setOnCancel(OnViewClickListener onCancel) {
        this.onCancel = onCancel;
    }

    public void setOnRetry(OnViewClickListener onRetry) {
        this.onRetry = onRetry;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ConnectFailDialog(String source, String message,Context context) {
        super(context);
        this.source = source;
        this.message = message;

    }
    @Override
    public void initView() {
        ButterKnife.bind(this, getMContentView());
        // The listeners are read only here, so setOnRetry and setOnCancel take effect only if
        // called before initView runs; later calls store the field but never reach the button bar.
        this.klaraButtonBar.setOnPrimaryClickListenerJava(onRetry);
        this.klaraButtonBar.setOnSecondaryClickListenerJava(onCancel);
        // The constructor's first argument, source, fills the error view, and message fills the
        // message view.
        this.errorText.setText(source);
        this.messageText.setText(message);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_terminal_setting_connect_fail;
    }

}
