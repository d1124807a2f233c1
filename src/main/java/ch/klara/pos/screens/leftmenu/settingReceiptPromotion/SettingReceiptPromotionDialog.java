/*
 * A full-screen dialog for editing a promotion text, with a live character counter measured
 * against 80, that reports the result through SettingReceiptPromotionCallback. getInstance puts
 * the starting text in the fragment arguments. onCreate reads it back, and onViewCreated writes it
 * into the EditText once the views are bound. Save passes the EditText's current text to
 * onUpdateReceiptPromotion and cancel calls onCancel, and both then dismiss the dialog. A callback
 * has to be set with setCallback before either button is pressed, because both handlers call it
 * directly.
 */
package ch.klara.pos.screens.leftmenu.settingReceiptPromotion;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogFragment;

import java.util.Locale;

public class SettingReceiptPromotionDialog extends BaseDialogFragment {

    public static final String TAG = "SettingReceiptPromotionDialog";
    private static final String ARGUMENT_PROMOTION = "argument_promotion";

    @BindView(R.id.et_promotion_text)
    EditText etPromotionText;

    @BindView(R.id.tv_text_counter)
    TextView tvCounter;

    @BindView(R.id.iv_clean_promotion_text)
    ImageView ivCleanPromotionText;

    /**
     * Holds the text read from the arguments in onCreate or passed to setText. onSave reports the
     * EditText's content, not this field.
     */
    private String promotionText;

    private SettingReceiptPromotionCallback callback;

    public SettingReceiptPromotionCallback getCallback() {
        return callback;
    }

    public void setCallback(SettingReceiptPromotionCallback callback) {
        this.callback = callback;
    }

    /**
     * The promotion goes into the argument Bundle rather than a field so that it is still there
     * when the framework recreates the fragment through its no-argument constructor.
     */
    public static SettingReceiptPromotionDialog getInstance(String promotion) {
        SettingReceiptPromotionDialog fragment = new SettingReceiptPromotionDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_PROMOTION, promotion);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_receipt_text_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            promotionText = arguments.getString(ARGUMENT_PROMOTION);
        }
        setFullScreen();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setText below, because etPromotionText stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, view);
        etPromotionText.setText(promotionText);
        // The Back key dismisses the dialog on ACTION_DOWN. Returning false leaves the event
        // unconsumed, so other handling still receives it.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
            }
            return false;
        });

        try {
            // Resizing the window for the soft keyboard keeps the input usable while typing. Any
            // exception here is swallowed so that it cannot stop the view setup.
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception e) {
            //nothing to do here
        }
    }

    /**
     * This can only be called after onViewCreated, because it writes straight into the bound
     * EditText.
     */
    public void setText(String promotionText) {
        this.promotionText = promotionText;
        etPromotionText.setText(promotionText);
    }

    @OnClick(R.id.iv_clean_promotion_text)
    public void onCleanPromotionText() {
        // Setting empty text fires onTextChanged, so the counter resets to "0 / 80" in dark gray.
        etPromotionText.setText("");
    }

    @OnTextChanged(R.id.et_promotion_text)
    public void onTextChanged(Editable promotionText) {
        // Only a length of exactly 80 turns the counter red. For example, 79 shows "79 / 80" in
        // dark gray, 80 shows "80 / 80" in red, and any other length, including one above 80,
        // stays dark gray.
        if (promotionText.length() == 80) {
            tvCounter.setTextColor(Color.RED);
        } else {
            tvCounter.setTextColor(Color.DKGRAY);
        }
        tvCounter.setText(String.format(Locale.getDefault(), "%d / %d", promotionText.length(), 80));
    }

    @OnClick(R.id.btn_button_bar_secondary)
    public void onCancel() {
        callback.onCancel();
        dismiss();
    }

    @OnClick(R.id.btn_button_bar_primary)
    public void onSave() {
        callback.onUpdateReceiptPromotion(etPromotionText.getText().toString());
        dismiss();
    }

    public interface SettingReceiptPromotionCallback {
        void onUpdateReceiptPromotion(String promotionText);
        void onCancel();
    }
}
