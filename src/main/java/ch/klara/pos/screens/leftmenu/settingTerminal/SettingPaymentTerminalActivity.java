/*
 * Hosts the terminal settings screen and passes one activity result on to terminal event
 * listeners. A result for TerminalConstants.REQ_INIT_SUM_UP with any code other than
 * RESULT_CANCELED dispatches INIT_SUCCESS, and destroying the activity notifies TerminalHelper
 * through onDestroyActivity.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.app.Activity;
import android.content.Intent;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.device.terminal.TerminalConstants;
import ch.klara.pos.device.terminal.TerminalHelper;
import ch.klara.pos.device.terminal.event.TerminalEvent;
import ch.klara.pos.device.terminal.event.TerminalEventDispatcher;
import ch.klara.pos.device.terminal.event.TerminalPayload;

public class SettingPaymentTerminalActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_setting_terminal;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_CANCELED counts as success, including custom codes.
        // Results for other request codes are ignored here.
        if (requestCode == TerminalConstants.REQ_INIT_SUM_UP) {
            if(resultCode != Activity.RESULT_CANCELED){
                TerminalEventDispatcher.dispatchEvent(TerminalPayload.builder()
                        .event(TerminalEvent.INIT_SUCCESS)
                        .build());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TerminalHelper.getInstance().onDestroyActivity();
    }
}
