package ch.klara.pos.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.saleagent.disk.SaleAgentData;
import ch.klara.pos.screens.authen.LoginActivity;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStandIn;

/** An activated device is assigned to the seeded store and cash register, and a sale agent logs in with the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SignInTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void storeAndCashRegisterMoveTheDeviceOnToTheSaleAgents() throws Exception {
        AuthenticationActivity screen = AppDriver.startAuthentication();
        AppDriver.activate(screen, AppDriver.ACTIVATION_CODE);

        AppDriver.assignStore(screen, AppDriver.STORE);
        AppDriver.assignCashRegister(screen, AppDriver.CASH_REGISTER);

        // 2 is the state once a cash register is chosen; after activation alone it is 1.
        AppDriver.waitFor("the device state after the cash register",
                () -> PreferencesUtil.getInstance().getIntValue("GET_DEVICE_STATE", 0) == 2);
        // the store's sale agents are listed for login
        AppDriver.row(AppDriver.waitForFragment(screen, "SelectUserFragment").getView(),
                R.id.recyclerView_selectuser_list_user, AppDriver.AGENT);
        AppDriver.screenshot(screen, "select-user.png");
    }

    @Test
    public void rightPinOpensTheSellingScreen() throws Exception {
        // signIn runs the whole path from activation to PIN and returns the intent that followed.
        android.content.Intent started = AppDriver.signIn();

        assertEquals(TransactionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AppDriver.AGENT, AccountManager.Companion.getInstance().getSalesAgent().getFullName());
    }

    @Test
    public void wrongPinIsCountedAndAGoodLoginClearsTheCount() throws Exception {
        AuthenticationActivity screen = AppDriver.startAuthentication();
        AppDriver.activate(screen, AppDriver.ACTIVATION_CODE);
        AppDriver.assignStore(screen, AppDriver.STORE);
        AppDriver.assignCashRegister(screen, AppDriver.CASH_REGISTER);
        AppDriver.selectAgent(screen, AppDriver.AGENT);

        // 4321 is not the agent's PIN.
        AppDriver.typePin(screen, "4321");

        View login = AppDriver.waitForFragment(screen, "LoginFragment").getView();
        TextView message = login.findViewById(R.id.tv_login_error_message);
        // the wrong PIN is told, with the link to have a new PIN sent
        String invalid = screen.getString(R.string.login_fragment_invalid_pin_code) + ". " + screen.getString(R.string.login_fragment_send_new_pin);
        AppDriver.waitFor("the wrong-PIN message", () -> message.getVisibility() == View.VISIBLE
                && message.getText().toString().startsWith(invalid));
        // The PIN field is emptied after a wrong PIN.
        assertEquals("", ((TextView) login.findViewById(R.id.tv_login_password_field)).getText().toString());
        // Failures are stored per agent in the local database; this waits until the count for
        // agent 41 reaches 1.
        AppDriver.waitFor("the failure stored", () -> failuresOf(41) == 1);
        assertNull(AccountManager.Companion.getInstance().getSalesAgent());
        // The wrong PIN started no activity.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppDriver.typePin(screen, AppDriver.AGENT_PIN);
        // The right PIN starts the selling screen and resets the stored count to 0.
        AppDriver.nextStarted(TransactionActivity.class);
        AppDriver.waitFor("the failures cleared", () -> failuresOf(41) == 0);
    }

    /** The idle timer reads System.currentTimeMillis: instrumented, it follows the looper's clock. */
    @Test
    @Config(instrumentedPackages = "ch.klara.pos.timer")
    public void theLockScreenComesBackAfterTheIdleTimeout() throws Exception {
        AppDriver.loginToTransaction();
        // The account's logout time is 15 minutes: a minute before it, the selling screen stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Another 1 minute 2 seconds brings the total to 15:02, past the 15-minute logout time, so
        // the lock screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(2));
        LoginActivity lock = AppDriver.startNext(LoginActivity.class);
        // The agent's own PIN unlocks it, and the lock screen finishes.
        AppDriver.typePin(lock, AppDriver.AGENT_PIN);
        AppDriver.waitFor("the lock screen to close", lock::isFinishing);
    }

    /**
     * Reads all agents from the app's database, blocking on the query. The result -1 means the
     * agent is not stored; it matches neither 1 nor 0, so waitFor keeps waiting.
     */
    private static int failuresOf(long saleAgentId) {
        for (SaleAgentData agent : AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())
                .saleAgentDao().findAll().blockingGet()) {
            if (agent.getId() == saleAgentId) return agent.getFailures();
        }
        return -1;
    }
}
