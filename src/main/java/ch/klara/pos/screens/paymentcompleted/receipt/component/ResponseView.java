/*
 * A message panel for the receipt screen that inflates its own layout and shows a text message
 * with either a single icon button (alert mode) or a pair of text buttons (confirm mode). Callers
 * describe each button with a ClickAction, which holds a string resource, a drawable resource and
 * a click listener. Only the constructors that take attributes inflate the layout and bind the
 * view fields, so the show and setMessage methods rely on one of those two having run.
 */
package ch.klara.pos.screens.paymentcompleted.receipt.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;

public class ResponseView extends ConstraintLayout {
    @BindView(R.id.btn_button_bar_secondary)
    TextView btCancel;

    @BindView(R.id.btn_button_bar_primary)
    TextView btOk;

    @BindView(R.id.iv_icon_button)
    ImageView ivIconButton;

    @BindView(R.id.tv_message)
    TextView tvDialogMessage;

    public ResponseView(Context context) {
        super(context);
    }

    public ResponseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ResponseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true for attachToRoot adds the inflated views directly as children of this
        // layout, and binding then fills the @BindView fields from them.
        View view = inflater.inflate(R.layout.fragment_transaction_receipt_send_email_response, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Only the icon and listener of the action are read; its text is ignored here, and both text
     * buttons are hidden with GONE so they take no space.
     */
    public void showAlertView(ClickAction action) {
        setVisibility(VISIBLE);
        btCancel.setVisibility(GONE);
        btOk.setVisibility(GONE);
        ivIconButton.setVisibility(VISIBLE);
        ivIconButton.setImageResource(action.icon);
        ivIconButton.setOnClickListener(action.onClickListener);
    }

    public void showConfirmView(ClickAction cancelAction, ClickAction okAction) {
        setVisibility(VISIBLE);
        btCancel.setVisibility(VISIBLE);
        btOk.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the confirm buttons
        // sit where they would beside it.
        ivIconButton.setVisibility(INVISIBLE);

        // Only the text and listener of each action are read here, so an action built by
        // getTextAction with icon -1 fits this mode.
        btCancel.setText(cancelAction.text);
        btCancel.setOnClickListener(cancelAction.onClickListener);

        btOk.setText(okAction.text);
        btOk.setOnClickListener(okAction.onClickListener);
    }

    public void setMessage(int resourceId) {
        tvDialogMessage.setText(resourceId);
    }

    public void setMessage(String content) {
        tvDialogMessage.setText(content);
    }

    /**
     * Value holder for one button; -1 is the marker the factories put in the resource field that
     * the target mode does not read.
     */
    public static class ClickAction {
        int text;
        int icon;
        View.OnClickListener onClickListener;

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public void setText(int text) {
            this.text = text;
        }

        public ClickAction(int text, int icon, View.OnClickListener onClickListener) {
            this.text = text;
            this.icon = icon;
            this.onClickListener = onClickListener;
        }

        public int getText() {
            return text;
        }

        public int getIcon() {
            return icon;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        /**
         * Builds an action for showConfirmView; the icon is set to -1 because that mode never
         * reads it.
         */
        public static ClickAction getTextAction(int text, View.OnClickListener onClickListener) {
            return new ClickAction(text, -1, onClickListener);
        }

        /**
         * Builds an action for showAlertView; the text is set to -1 because that mode never reads
         * it.
         */
        public static ClickAction getIconAction(int icon, View.OnClickListener onClickListener) {
            return new ClickAction(-1, icon, onClickListener);
        }
    }
}
