package ch.klara.pos;

import static ch.klara.pos.AppStart.androidRuntime;
import static ch.klara.pos.AppStart.nextStartedActivity;
import static ch.klara.pos.AppStart.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.di.CoreModule;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.nearbyapi.NearbyPreferences;
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.splash.SplashActivity;
import ch.klara.pos.ui.ExternalScreenActivity;
import ch.klara.pos.ui.base.DaggerComponentHelper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStandIn;

/** The launcher's routing: activation on a new device, the external screen when that mode is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AppStartRoutingTest {

    /** Each test is a new process: the app's process-wide holders start empty. */
    @Before
    public void freshProcess() throws Exception {
        // The holder is static and outlives the test that filled it; setting it to null means a
        // test never sees what an earlier one put there.
        Field holder = CoreModule.class.getDeclaredField("nearbyApiHolder");
        holder.setAccessible(true);
        holder.set(null, null);
        // The component held by the helper is dropped for the same reason.
        DaggerComponentHelper.INSTANCE.setComponent(null);
    }

    @Test
    public void newDeviceRoutesToActivation() throws Exception {
        assertEquals(AuthenticationActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void savedExternalScreenModeRoutesToExternalScreen() throws Exception {
        // A device turns into a screen from the left menu of an activated POS (store and register
        // chosen); once it has connected, it keeps the host it is paired with.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Luzpos", Context.MODE_PRIVATE);
        // Store and cash register both use id 1, and the register points at store 1. They are
        // saved through the app's own preference classes into the Luzpos file, so the splash reads
        // them as it would on a device.
        Store store = new Store();
        store.setId(1);
        store.setName("Demo Store");
        new StorePreferences(prefs).saveStore(store);
        new CashRegisterPreferences(prefs).saveCashRegister(CashRegister.builder().id(1).storeId(1).name("Register 1").build());
        // The saved pairing is what marks this device as a screen rather than a POS.
        new NearbyPreferences(RuntimeEnvironment.getApplication())
                .savePreferences(new NearbyConnectionInfo("1000", "Screen 1", "Demo Store - Register 1", true));

        assertEquals(ExternalScreenActivity.class.getName(), routeFromSplash());
    }

    private static String routeFromSplash() throws Exception {
        BackendStandIn backend = startBackend();
        androidRuntime();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The splash does not start the next screen by itself under Robolectric; the intent it
            // asked for is only recorded, and it is read here.
            Intent next = nextStartedActivity();
            assertNotNull("the splash routes on", next);
            // The next activity is built with the very intent the splash sent, so it sees the same
            // extras, and setup runs it through create, start and resume.
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), next).setup();
            return next.getComponent().getClassName();
        } finally {
            // The backend is stopped even when an assertion fails, so the next test can start its
            // own.
            backend.stop();
        }
    }
}
