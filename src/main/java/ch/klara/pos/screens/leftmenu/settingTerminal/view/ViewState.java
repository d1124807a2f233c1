/*
 * Each constant draws one step of the terminal setting screen on a SettingTerminalStateView, using
 * its getters and ViewUtils to show, hide and block views. Every input state first hides the whole
 * input set with hideInput and then shows its own views, so nothing from the previous step stays
 * visible. The four connection methods have shared defaults; CCV replaces them with dialogs and
 * SUMUP narrows the failure ones. tvMessage is outside hideInput, so each state sets its
 * visibility itself.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal.view;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.StringLocalizationUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.screens.leftmenu.settingTerminal.view.SettingTerminalStateView.State;

/**
 * How each step of the terminal setting screen is drawn. The selecting states choose one of these;
 * the connection states then ask it to show connecting, failure or success. The SIX terminals and
 * SumUp show the connection inline (progress, status, retry); CCV shows it in dialogs.
 */
public enum ViewState {
    SELECT_TYPE {
        @Override
        void onUpdateView(State oldState, SettingTerminalStateView stateView) {
            hideInput(stateView);
            ViewUtils.hideViews(stateView.getTvMessage());
            ViewUtils.showViews(stateView.getSelectTerminalsDropdownView());
            // Both text fields are emptied so a newly chosen type starts with no leftover input.
            stateView.getTextInput().setText("");
            stateView.getEtInputTerminalId().setText("");
        }
    },
    INPUT_SIX_OTHER {
        @Override
        void onUpdateView(State oldState, SettingTerminalStateView stateView) {
            showSixInput(stateView);
        }
    },
    INPUT_MPRIMES {
        @Override
        void onUpdateView(State oldState, SettingTerminalStateView stateView) {
            showSixInput(stateView);
            // Shown after showSixInput, because the hideInput inside it hides the notice.
            ViewUtils.showViews(stateView.getTvMprimesNotice());
        }
    },
    INPUT_YOMANI {
        @Override
        void onUpdateView(State oldState, SettingTerminalStateView stateView) {
            showSixInput(stateView);
        }
    },
    /**
     * CCV is reached by IP only: no input mode toggle and no submit icon; the button bar's primary
     * button starts the connection.
     */
    INPUT_CCV {
        @Override
        void onUpdateView(State oldState, SettingTerminalStateView stateView) {
            hideInput(stateView);
            ViewUtils.showViews(stateView.getEtInputTerminalId(), stateView.getNumpad(), stateView.getLayoutInfo(),
                    stateView.getTextInput(), stateView.getKlaraButtonBar(), stateView.getTvMessage());
            // Always the IP message and hint, whatever state the toggle is in.
            stateView.setMessage(R.string.dialog_setting_terminal_message_input_ip);
            stateView.setHintText(R.string.dialog_setting_terminal_ip_hint);
        }

        @Override
        void showConnecting(SettingTerminalStateView stateView) {
            stateView.showConnectingDialog();
        }

        @Override
        void showConnectFail(SettingTerminalStateView stateView) {
            stateView.showCCVConnectFailDialog();
        }

        @Override
        void showConnectFailMultiTimes(SettingTerminalStateView stateView) {
            stateView.showCCVConnectFailMultiTimesDialog();
        }

        @Override
        void showConnectSuccess(SettingTerminalStateView stateView) {
            stateView.showConnectSuccessDialog();
        }
    },
    /**
     * SumUp takes no input; the presenter starts its login, so the screen shows progress until a
     * result arrives. A failure offers no retry, as there is nothing typed to check again.
     */
    SUMUP {
        @Override
        void onUpdateView(State oldState, SettingTerminalStateView stateView) {
            hideInput(stateView);
            ViewUtils.hideViews(stateView.getTvMessage());
            // Only the progress bar is shown; every input view stays hidden.
            ViewUtils.showViews(stateView.getProgressBar());
        }

        @Override
        void showConnectFail(SettingTerminalStateView stateView) {
            // The shared failure drawing runs first, and then the retry button it showed is hidden
            // again.
            super.showConnectFail(stateView);
            ViewUtils.hideViews(stateView.getBtnRetry());
        }

        @Override
        void showConnectFailMultiTimes(SettingTerminalStateView stateView) {
            // Dispatches to SUMUP's own showConnectFail, so repeated failures also leave retry
            // hidden.
            showConnectFail(stateView);
        }
    };

    /**
     * Receives the state being left. Each constant lays out its own views from the hidden baseline
     * that hideInput gives.
     */
    abstract void onUpdateView(State oldState, SettingTerminalStateView stateView);

    /**
     * Default used by the SIX states; CCV overrides all four connection methods and SUMUP the two
     * failure ones.
     */
    void showConnecting(SettingTerminalStateView stateView) {
        ViewUtils.hideViews(stateView.getTvStatus(), stateView.getBtnRetry());
        ViewUtils.showViews(stateView.getProgressBar());
        // Submit and the mode toggle are blocked so that neither a second attempt nor a mode
        // switch can start while one is running.
        ViewUtils.disallowInteractViews(stateView.getBtnSubmit(), stateView.getToggleInputMode());
    }

    void showConnectFail(SettingTerminalStateView stateView) {
        ViewUtils.hideViews(stateView.getProgressBar());
        stateView.getTvStatus().setText(R.string.title_terminal_not_respond);
        ViewUtils.showViews(stateView.getTvStatus(), stateView.getBtnRetry());
        // Only the toggle is let through again. The submit icon stays blocked from showConnecting,
        // which leaves retry as the way to try again.
        ViewUtils.allowInteractViews(stateView.getToggleInputMode());
    }

    /**
     * Repeated failures are drawn as a single failure.
     */
    void showConnectFailMultiTimes(SettingTerminalStateView stateView) {
        showConnectFail(stateView);
    }

    /**
     * The submit icon stays as the way to finish: in CONNECT_SUCCEEDED it completes the setting.
     */
    void showConnectSuccess(SettingTerminalStateView stateView) {
        // Clears every connection indicator left by showConnecting or showConnectFail.
        ViewUtils.hideViews(stateView.getProgressBar(), stateView.getTvStatus(), stateView.getBtnRetry());
        ViewUtils.showViews(stateView.getBtnSubmit());
        stateView.handleShowBtnSubmit();
        // Usable even with an empty field, as SumUp has none.
        ViewUtils.allowInteractViews(stateView.getBtnSubmit(), stateView.getToggleInputMode());
    }

    /**
     * Hides every input and connection view, including progress, status and retry, so a change of
     * state also clears any shown connection result.
     */
    private static void hideInput(SettingTerminalStateView stateView) {
        ViewUtils.hideViews(stateView.getSelectTerminalsDropdownView(), stateView.getInputModeSelectorView(),
                stateView.getBtnSubmit(), stateView.getEtInputTerminalId(), stateView.getNumpad(),
                stateView.getLayoutInfo(), stateView.getTextInput(), stateView.getKlaraButtonBar(),
                stateView.getProgressBar(), stateView.getTvStatus(), stateView.getBtnRetry(),
                stateView.getTvMprimesNotice());
    }

    /**
     * The SIX terminals take a terminal id or, with the toggle on, an IP address; the guide names
     * the selected terminal.
     */
    private static void showSixInput(SettingTerminalStateView stateView) {
        hideInput(stateView);
        ViewUtils.showViews(stateView.getInputModeSelectorView(), stateView.getBtnSubmit(),
                stateView.getEtInputTerminalId(), stateView.getNumpad(), stateView.getLayoutInfo(),
                stateView.getTextInput(), stateView.getTvMessage());
        ViewUtils.allowInteractViews(stateView.getToggleInputMode());
        // The toggle is not reset here, so the message, hint and IP guide follow its current
        // state: on gives the IP texts, off gives the terminal-id texts.
        boolean inputByIp = stateView.getToggleInputMode().isChecked();
        if (inputByIp) {
            stateView.setMessage(R.string.dialog_setting_terminal_message_input_ip);
            stateView.setHintText(R.string.dialog_setting_terminal_ip_hint);
        } else {
            stateView.setMessage(R.string.dialog_setting_terminal_message_input_tid);
            stateView.setHintText(R.string.dialog_setting_terminal_tid_hint);
        }
        stateView.updateIpGuide(inputByIp);
        stateView.setGuideText(StringLocalizationUtils.getPaymentTerminalName(stateView.getTerminalType()));
        stateView.handleShowBtnSubmit();
    }
}
