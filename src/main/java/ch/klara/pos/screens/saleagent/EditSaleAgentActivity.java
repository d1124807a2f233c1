/*
 * Activity that uses the activity_edit_sale_agent layout. startForResult launches it with the
 * REQUEST_UPDATE_PROFILE_SALE_AGENT request code, so the caller can match the returned result to
 * this screen.
 */
package ch.klara.pos.screens.saleagent;

import android.app.Activity;
import android.content.Intent;

import ch.klara.pos.R;
import ch.klara.pos.base.Constants;
import ch.klara.pos.common.base.ui.BaseActivity;

public class EditSaleAgentActivity extends BaseActivity {
    public EditSaleAgentActivity() {
        super();
    }

    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, EditSaleAgentActivity.class);
        activity.startActivityForResult(intent, Constants.REQUEST_UPDATE_PROFILE_SALE_AGENT);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_sale_agent;
    }
}
