/*
 * Drives the payment terminal setup screen inside a given layout. It binds the screen's views,
 * tracks the current step as a State and the rendering mode as a ViewState, and sends user input
 * to the presenter. Each changeState call goes through State.onUpdateView, which records the
 * previous step, stores the new one, and then lets the step either pick a ViewState or ask the
 * current ViewState to show connecting, failure or success. A numeric pad edits a visible field
 * whose text is mirrored into the terminal id field, and that field's watcher enables or disables
 * the submit and retry buttons. Progress, success and failure can also be shown as dialogs through
 * one DialogHelper.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.listener.OnViewClickListener;
import ch.klara.pos.common.utils.StringLocalizationUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.commonview.CustomKlaraButtonBar;
import ch.klara.pos.commonview.KlaraImageDialog;
import ch.klara.pos.commonview.KlaraLoadingDialog;
import ch.klara.pos.device.terminal.branch.ccv.transaction.CcvTerminalUtils;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalContract;
import ch.klara.pos.ui.base.DialogHelper;

import org.apache.commons.lang3.StringUtils;

public class SettingTerminalStateView {

    @BindView(R.id.rl_setting_terminal_select)
    RelativeLayout selectTerminalsDropdownView;

    @BindView(R.id.btn_dialog_setting_terminal_submit)
    ImageView btnSubmit;

    @BindView(R.id.et_setting_terminal_input_id)
    EditText etInputTerminalId;

    @BindView(R.id.pb_setting_select_terminal)
    View progressBar;

    @BindView(R.id.rl_payment_terminal_input_mode)
    LinearLayout inputModeSelectorView;

    @BindView(R.id.toggleButton_setting_terminal_input_mode)
    ToggleButton toggleInputMode;

    @BindView(R.id.iv_terminal_setting_ip_address_guide)
    ImageView ivIpGuide;

    @BindView(R.id.iv_setting_terminal_back)
    ImageView ivBack;

    @BindView(R.id.number_pad_view_light)
    View numpad;

    @BindView(R.id.rl_payment_terminal_info)
    View layoutInfo;

    @BindView(R.id.et_setting_terminal_show_ip)
    EditText textInput;

    @BindView(R.id.cl_root_klara_button_bar)
    CustomKlaraButtonBar klaraButtonBar;

    @BindView(R.id.tv_setting_terminal_status)
    TextView tvStatus;

    @BindView(R.id.tv_setting_terminal_mprimes_notice)
    TextView tvMprimesNotice;

    @BindView(R.id.tv_setting_terminal_msg)
    TextView tvMessage;

    @BindView(R.id.tv_setting_selected_payment_terminal)
    TextView tvSelectedTerminalName;

    @BindView(R.id.btn_setting_terminal_retry)
    TextView btnRetry;

    @BindView(R.id.rv_select_list_terminals)
    RecyclerView recyclerView;

    /**
     * Rendering mode used by the connecting and result steps. CONNECTING_TERMINAL and the three
     * result states never set it, so an earlier step must have chosen it.
     */
    ViewState viewState;

    /**
     * Current step. It is null only until the constructor's first changeState, and the submit,
     * mode toggle and result handlers compare against it.
     */
    State settingState;

    /**
     * One helper per screen view, used to show each progress, success and failure dialog and to
     * hide the failure dialog on cancel.
     */
    private final DialogHelper dialogHelper = new DialogHelper();

    /**
     * Text handed to the presenter when the IP address guide is opened; it stays empty until a
     * setGuideText overload is called.
     */
    private String guideText = "";

    /**
     * Result name of the last failed connection. Null or empty selects the general error message;
     * any other value must match an OverallResultString constant name.
     */
    private String errorCode;

    /**
     * Chosen terminal type. It names the terminal in messages and picks the input step, with null
     * treated like any type other than YOMANI and MPRIMES.
     */
    private PaymentTerminalType terminalType;

    private final RelativeLayout parentLayout;
    private final SettingPaymentTerminalContract.Presenter presenter;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getTvMprimesNotice() {
        return tvMprimesNotice;
    }

    public TextView getTvSelectedTerminalName() {
        return tvSelectedTerminalName;
    }

    public TextView getTvStatus() {
        return tvStatus;
    }

    public TextView getBtnRetry() {
        return btnRetry;
    }

    public RelativeLayout getSelectTerminalsDropdownView() {
        return selectTerminalsDropdownView;
    }

    public ImageView getBtnSubmit() {
        return btnSubmit;
    }

    public EditText getEtInputTerminalId() {
        return etInputTerminalId;
    }

    public View getProgressBar() {
        return progressBar;
    }

    public LinearLayout getInputModeSelectorView() {
        return inputModeSelectorView;
    }

    public ToggleButton getToggleInputMode() {
        return toggleInputMode;
    }

    public ImageView getIvIpGuide() {
        return ivIpGuide;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public View getNumpad() {
        return numpad;
    }

    public View getLayoutInfo() {
        return layoutInfo;
    }

    public EditText getTextInput() {
        return textInput;
    }

    public CustomKlaraButtonBar getKlaraButtonBar() {
        return klaraButtonBar;
    }

    public State getSettingState() {
        return settingState;
    }

    public void setSettingState(State settingState) {
        this.settingState = settingState;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
    }

    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public void setTerminalType(PaymentTerminalType terminalType) {
        this.terminalType = terminalType;
    }

    public PaymentTerminalType getTerminalType() {
        return terminalType;
    }

    /**
     * Binding comes first so the view fields are set before the initial SELECT_TYPE step and the
     * text watcher use them. Because settingState is still null here, SELECT_TYPE receives null as
     * its previous state.
     */
    public SettingTerminalStateView(final RelativeLayout layout, SettingPaymentTerminalContract.Presenter presenter) {
        this.parentLayout = layout;
        this.presenter = presenter;
        ButterKnife.bind(this, layout);
        changeState(State.SELECT_TYPE);
        initEtInput();
        // The primary button connects by the entered id. The step changes to CONNECTING_TERMINAL
        // before connectCCVTerminal runs, so the connecting view is shown first.
        this.klaraButtonBar.setOnPrimaryClickListenerJava(view -> {
            String data = etInputTerminalId.getText().toString();
            this.changeState(State.CONNECTING_TERMINAL);
            this.presenter.connectCCVTerminal(data);
        });
    }

    public String getGuideText() {
        return guideText;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Resolves the string resource now, with the parent layout's context, rather than when the
     * guide is opened.
     */
    void setGuideText(int id) {
        guideText = parentLayout.getContext().getString(id);
    }

    void setGuideText(String text) {
        guideText = text;
    }

    private void initEtInput() {
        etInputTerminalId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Runs on every change, including the setText calls from the numpad, delete, clear
                // and mode toggle handlers. Submit and retry therefore follow whether the id field
                // is empty: for example, they are disabled after a clear and enabled after the
                // first digit.
                if (StringUtils.isEmpty(s)) {
                    disableSubmitting();
                } else {
                    enableSubmitting();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Every step change goes through this entry point, so the previous step is recorded before the
     * new one renders.
     */
    public void changeState(State state) {
        state.onUpdateView(this);
    }

    /**
     * Formats a string resource with the message view's context; args fill the resource's
     * placeholders.
     */
    public String getString(int resId, Object... args) {
        return getTvMessage().getContext().getString(resId, args);
    }

    public void setMessage(int resId) {
        // Each message set here gets the localized name of the terminal type held at call time as
        // its format argument.
        String msg = getString(resId, StringLocalizationUtils.getPaymentTerminalName(terminalType));
        this.tvMessage.setText(msg);
    }

    void updateIpGuide(final boolean viewEnable) {
        if (viewEnable) {
            ViewUtils.setFullAlpha(getIvIpGuide());
            ViewUtils.enableViews(getIvIpGuide());
        } else {
            ViewUtils.setNoAlpha(getIvIpGuide());
            ViewUtils.disableViews(getIvIpGuide());
        }
        // The guide's word lies over it in the layout and shows or fades with it.
        parentLayout.findViewById(R.id.tv_terminal_setting_ip_address_guide_sign).setAlpha(getIvIpGuide().getAlpha());
    }

    /**
     * Submit and retry are always toggled together, because both send the entered id for a
     * connection check.
     */
    private void enableSubmitting() {
        ViewUtils.allowInteractViews(btnSubmit, btnRetry);
    }

    private void disableSubmitting() {
        ViewUtils.disallowInteractViews(btnSubmit, btnRetry);
    }

    /**
     * This only disables. When text is already present, the buttons keep whatever state the text
     * watcher last gave them.
     */
    void handleShowBtnSubmit() {
        btnSubmit.setImageResource(R.drawable.ic_check_circle_1);
        if (etInputTerminalId.getText().toString().isEmpty()) {
            disableSubmitting();
        }
    }

    /**
     * The visible field's context is cast to Activity to reapply the immersive full-screen flags
     * on each key press, so the layout must belong to an Activity or the cast throws.
     */
    @OnClick({R.id.btn_n1,
            R.id.btn_n2,
            R.id.btn_n3,
            R.id.btn_n4,
            R.id.btn_n5,
            R.id.btn_n6,
            R.id.btn_n7,
            R.id.btn_n8,
            R.id.btn_n9,
            R.id.btn_n10,
            R.id.btn_n11})
    public void onClickNumber(View view) {
        ((Activity) textInput.getContext()).getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
        // On the first digit into an empty field, the cursor is shown and the field takes focus
        // before the insert.
        if (StringUtils.isEmpty(textInput.getText())) {
            textInput.setCursorVisible(true);
            textInput.requestFocus();
        }
        // Each numpad button's tag holds the text it inserts at the cursor. For example, with "12"
        // and the cursor after "1", a button tagged "5" gives "152". Copying into
        // etInputTerminalId afterwards fires its watcher.
        textInput.getText().insert(textInput.getSelectionStart(), view.getTag().toString());
        etInputTerminalId.setText(textInput.getText());
    }

    @OnClick(R.id.iv_numpad_delete)
    public void onClickDelete(View view) {
        String data = textInput.getText().toString();
        // Nothing to delete on empty input or with the cursor at the start; this also keeps the
        // delete range from starting below zero.
        if (data.length() == 0 || textInput.getSelectionStart() <= 0) {
            return;
        }
        // The last character is about to go, so the cursor is hidden, as onClickClear does.
        if (data.length() == 1) textInput.setCursorVisible(false);
        // Removes the character before the cursor: with "152" and the cursor at 2, the range 1 to
        // 2 drops "5" and leaves "12".
        textInput.getText().delete(textInput.getSelectionStart() -1, textInput.getSelectionStart());
        etInputTerminalId.setText(textInput.getText());
    }

    @OnClick(R.id.tv_clear_text_btn)
    public void onClickClear(View view) {
        textInput.setCursorVisible(false);
        // Clearing mirrors an empty string into the id field, which disables submit and retry
        // through the watcher.
        textInput.setText("");
        etInputTerminalId.setText(textInput.getText());
    }

    @OnClick(R.id.btn_dialog_setting_terminal_submit)
    public void onClickSubmitButton() {
        // In an input step, the entry is checked for a connection. After a successful connection,
        // the same button finishes setup with the id and the IP mode flag. In any other step the
        // click does nothing. The success dialog's button also calls this method.
        if (settingState.equals(State.INPUT_MPRIMES) || settingState.equals(State.INPUT_YOMANI) || settingState.equals(State.INPUT_SIX_OTHER)) {
            handleSubmitButton();
        } else if (settingState == State.CONNECT_SUCCEEDED) {
            String terminalIdInput = etInputTerminalId.getText().toString();
            boolean inputByIp = toggleInputMode.isChecked();
            presenter.onFinishSetting(terminalIdInput, inputByIp);
        }
    }

    /**
     * Maps terminalType to its input step: YOMANI and MPRIMES have their own, while null or any
     * other type uses INPUT_SIX_OTHER.
     */
    private State getInputState() {
        if (terminalType == null) {
            return State.INPUT_SIX_OTHER;
        }

        switch (terminalType) {
            case YOMANI:
                return State.INPUT_YOMANI;

            case MPRIMES:
                return State.INPUT_MPRIMES;

            default:
                return State.INPUT_SIX_OTHER;
        }
    }

    @OnClick({R.id.tv_setting_terminal_ip_address_guide, R.id.iv_terminal_setting_ip_address_guide})
    public void onClickIpAddressGuide() {
        this.presenter.showIpAddressGuide(guideText);
    }

    @OnCheckedChanged(R.id.toggleButton_setting_terminal_input_mode)
    public void onInputModeChange(boolean checked) {
        // Checked means IP address entry: the guide is enabled and the message and hint ask for an
        // IP. Unchecked asks for a terminal id and fades the guide.
        updateIpGuide(checked);
        if (checked) {
            setMessage(R.string.dialog_setting_terminal_message_input_ip);
            etInputTerminalId.setHint(R.string.dialog_setting_terminal_ip_hint);
        } else {
            setMessage(R.string.dialog_setting_terminal_message_input_tid);
            etInputTerminalId.setHint(R.string.dialog_setting_terminal_tid_hint);
        }
        // Clearing the field on every switch drops an id typed in the other mode and disables
        // submit and retry until new input arrives.
        etInputTerminalId.setText("");
        // An input step is kept as it is. From any other step, such as SELECT_TYPE with
        // terminalType YOMANI, the screen moves to the matching input step, here INPUT_YOMANI.
        switch (settingState) {
            case INPUT_SIX_OTHER:
            case INPUT_YOMANI:
            case INPUT_MPRIMES:
                break;
            default:
                this.changeState(getInputState());
        }
    }

    /**
     * Switches to CONNECTING_TERMINAL before calling the presenter so the connecting view comes
     * first. The toggle tells the presenter whether the value is an IP address or a terminal id.
     */
    private void handleSubmitButton() {
        this.changeState(State.CONNECTING_TERMINAL);
        String inputValue = etInputTerminalId.getText().toString();
        boolean isTyping = toggleInputMode.isChecked();
        presenter.checkTerminalConnection(parentLayout.getContext(), inputValue, isTyping);
    }

    @OnClick(R.id.btn_setting_terminal_retry)
    public void onClickRetryButton() {
        // Same sequence as handleSubmitButton, but it is reached from the retry button and from
        // the failure dialog's retry in any step.
        this.changeState(State.CONNECTING_TERMINAL);
        String inputValue = etInputTerminalId.getText().toString();
        boolean isTyping = toggleInputMode.isChecked();
        presenter.checkTerminalConnection(parentLayout.getContext(), inputValue, isTyping);
    }

    void setHintText(int resId) {
        etInputTerminalId.setHint(resId);
    }

    /**
     * Screen steps. The six selection and input steps each choose their ViewState and let it
     * render. CONNECTING_TERMINAL reuses the current ViewState. The three result steps render only
     * when reached from CONNECTING_TERMINAL or SUMUP.
     */
    public enum State {
        SELECT_TYPE {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                stateView.setViewState(ViewState.SELECT_TYPE);
                stateView.getViewState().onUpdateView(oldState, stateView);
            }
        },
        INPUT_SIX_OTHER {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                stateView.setViewState(ViewState.INPUT_SIX_OTHER);
                stateView.getViewState().onUpdateView(oldState, stateView);
            }
        },

        INPUT_MPRIMES {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                stateView.setViewState(ViewState.INPUT_MPRIMES);
                stateView.getViewState().onUpdateView(oldState, stateView);
            }
        },

        INPUT_YOMANI {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                stateView.setViewState(ViewState.INPUT_YOMANI);
                stateView.getViewState().onUpdateView(oldState, stateView);
            }
        },

        INPUT_CCV {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                stateView.setViewState(ViewState.INPUT_CCV);
                stateView.getViewState().onUpdateView(oldState, stateView);
            }
        },
        SUMUP {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                stateView.setViewState(ViewState.SUMUP);
                stateView.getViewState().onUpdateView(oldState, stateView);
            }
        },

        CONNECTING_TERMINAL {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                // No ViewState is set here, so the mode chosen by the previous step decides how
                // connecting looks.
                stateView.getViewState().showConnecting(stateView);
            }
        },

        CONNECT_FAILED {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                // only reachable from a connection attempt; otherwise keep the previous state
                if (oldState != CONNECTING_TERMINAL && oldState != SUMUP) {
                    // The base onUpdateView has already stored this state, so writing oldState
                    // back undoes the change without redrawing anything.
                    stateView.setSettingState(oldState);
                } else {
                    stateView.getViewState().showConnectFail(stateView);
                }
            }
        },

        CONNECT_FAILED_MULTIPLE_TIMES {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                // Same guard as CONNECT_FAILED. For example, a repeated-failure result arriving
                // while in INPUT_YOMANI leaves the step at INPUT_YOMANI and shows nothing.
                if (oldState != CONNECTING_TERMINAL && oldState != SUMUP) {
                    stateView.setSettingState(oldState);
                } else {
                    stateView.getViewState().showConnectFailMultiTimes(stateView);
                }
            }
        },

        CONNECT_SUCCEEDED {
            @Override
            void onUpdateView(State oldState, SettingTerminalStateView stateView) {
                // A success result counts only after a connection attempt or the SUMUP step. From
                // any other step it is dropped and the previous step is restored.
                if (oldState != CONNECTING_TERMINAL && oldState != SUMUP) {
                    stateView.setSettingState(oldState);
                } else {
                    stateView.getViewState().showConnectSuccess(stateView);
                }
            }
        };

        /**
         * Makes this the current state and updates the view, passing the previous state.
         *
         * @param stateView the state view
         */
        void onUpdateView(SettingTerminalStateView stateView) {
            // The previous step is read before it is overwritten so the per-step method can
            // compare against it.
            State oldState = stateView.getSettingState();
            stateView.setSettingState(this);
            onUpdateView(oldState, stateView);
        }

        abstract void onUpdateView(State oldState, SettingTerminalStateView stateView);
    }

    void showConnectingDialog() {
        Context context = parentLayout.getContext();
        String title = context.getString(R.string.all_please_waiting);
        String message = context.getString(R.string.setting_terminal_ccv_connecting);
        // The cancel action sets the step to INPUT_CCV directly, without changeState, so no view
        // is redrawn. A result arriving afterwards sees INPUT_CCV as its previous step and is
        // dropped by the result steps' guard.
        KlaraLoadingDialog dialog = new KlaraLoadingDialog(context, title, message, () -> {
            // cancel
            settingState = State.INPUT_CCV;
        });
        dialogHelper.showDialog(dialog);
    }

    void showConnectSuccessDialog() {
        Context context = parentLayout.getContext();
        String message = context.getString(R.string.setting_terminal_ccv_connect_success);
        String buttonText = context.getString(R.string.all_finish);
        // The dialog's button calls onClickSubmitButton, which finishes setup only while the step
        // is CONNECT_SUCCEEDED.
        KlaraImageDialog dialog = new KlaraImageDialog(context, R.drawable.ic_credit_card_1_alternate, message, this::onClickSubmitButton);
        dialog.setButtonText(buttonText);
        dialogHelper.showDialog(dialog);
    }

    private void showFailDialog(String messageText) {
        Context context = parentLayout.getContext();
        // The entered id or address becomes the dialog's error line above the message.
        String errorText = etInputTerminalId.getText().toString();
        ConnectFailDialog dialog = new ConnectFailDialog(
                errorText,
                messageText,
                context
        );
        // Retry repeats the connection check with the current input, and cancel only hides the
        // dialog. Both listeners are set before showDialog, so the dialog holds them when shown.
        dialog.setOnRetry(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onClickRetryButton();
            }
        });
        dialog.setOnCancel(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                dialogHelper.hideAlertDialog();
            }
        });
        dialogHelper.showDialog(dialog);
    }

    void showCCVConnectFailDialog() {
        String message = getMessageText(parentLayout.getContext());
        showFailDialog(message);
    }

    private String getMessageText(Context context) {
        // Null or empty errorCode gives the general error. Otherwise errorCode is looked up by
        // enum constant name, so a value that names no OverallResultString constant makes valueOf
        // throw IllegalArgumentException. Only CONNECTION_ERROR and DEVICE_UNAVAILABLE have their
        // own messages.
        if (StringUtils.isEmpty(errorCode)) {
            return context.getString(R.string.setting_terminal_ccv_general_error);
        } else {
            CcvTerminalUtils.OverallResultString overallResultString = CcvTerminalUtils.OverallResultString.valueOf(errorCode);
            switch (overallResultString) {
                case CONNECTION_ERROR:
                    return context.getString(R.string.setting_terminal_ccv_connection_error);
                case DEVICE_UNAVAILABLE:
                    return context.getString(R.string.setting_terminal_ccv_deviceUnavailable_error);
                default:
                    return context.getString(R.string.setting_terminal_ccv_general_error);
            }
        }
    }

    void showCCVConnectFailMultiTimesDialog() {
        // Repeated failures show the same dialog and message as a single failure.
        showCCVConnectFailDialog();
    }


}
