/*
 * Drives the external customer screen feature end to end under Robolectric, with this app taking
 * one role and a second NearbyApiImpl, built by otherTablet over its own prefixed preferences,
 * taking the other. Each test first runs activatedTablet, which clears process-wide Nearby and
 * Dagger state, starts BackendStandIn and saves a chosen store and register. Tests pair the two
 * sides either as POS host and screen, or by restoring a saved pairing and calling reconnect. Then
 * they assert on the views, dialogs and saved NearbyConnectionInfo. The Nearby callbacks post to
 * the main looper, so the tests advance it with idle() or the AppDriver wait helpers before
 * checking results.
 */
package ch.klara.pos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.commonview.CustomKlaraButtonBar;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.Constants;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.di.CoreModule;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.nearbyapi.NearbyApiImpl;
import ch.klara.pos.nearbyapi.NearbyPreferences;
import ch.klara.pos.nearbyapi.NearbyUtils;
import ch.klara.pos.nearbyapi.callbacks.ExtScreenSettingCallback;
import ch.klara.pos.nearbyapi.callbacks.HostSettingCallback;
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.splash.SplashActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.transaction.Selling;
import ch.klara.pos.ui.base.DaggerComponentHelper;
import ch.klara.pos.ui.utils.ExtScreenDataMapperImpl;

import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.InvalidClassException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * The external customer screen over the Nearby stand-in: this app in one role, a second tablet
 * (its own NearbyApiImpl and its own preferences) in the other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ExternalScreenTest {

    /**
     * Started anew in each setup and stopped after each test.
     */
    private BackendStandIn backend;
    private Context app;

    @Before
    public void activatedTablet() throws Exception {
        // Each test is a new process: the app's process-wide holders start empty.
        resetStatic(CoreModule.class, "nearbyApiHolder", null);
        // Reset through reflection so that a connection flag left set by an earlier test cannot
        // make the app believe it is already paired.
        resetStatic(NearbyApiImpl.class, "isConnected", false);
        // ... and no tablet of an earlier test is still on the Nearby network.
        Field clients = ConnectionsClient.class.getDeclaredField("CLIENTS");
        // CLIENTS is a private static map, so it is made accessible before the clear below can
        // reach it.
        clients.setAccessible(true);
        ((Map<?, ?>) clients.get(null)).clear();
        // Drops any Dagger component kept by an earlier test before the activities of this one are
        // built.
        DaggerComponentHelper.INSTANCE.setComponent(null);
        // A handler is installed only when none exists, so one already in place is kept; with it,
        // errors thrown on background threads are printed with their stack trace.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
        // The backend listens on the port of the luz.base.host system property; a URI without an
        // explicit port gives -1 from getPort.
        backend = BackendStandIn.start(URI.create(System.getProperty("luz.base.host")).getPort());
        app = RuntimeEnvironment.getApplication();
        // An activated tablet with its store and register chosen.
        SharedPreferences prefs = app.getSharedPreferences("Luzpos", Context.MODE_PRIVATE);
        Store store = new Store();
        store.setId(1);
        store.setName("Demo Store");
        new StorePreferences(prefs).saveStore(store);
        new CashRegisterPreferences(prefs).saveCashRegister(CashRegister.builder().id(1).storeId(1).name("Register 1").build());
        // Granting the Nearby permissions up front lets advertising and discovery run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.NEARBY_PERMISSIONS);
    }

    @After
    public void stopBackend() {
        // backend is still null when setup failed before start, so stopping is skipped then.
        if (backend != null) backend.stop();
    }

    @Test
    public void posAdvertisesAndAcceptsTheScreen() throws Exception {
        AccountManager.getInstance().setSalesAgent(new SalesAgent());
        // The extra opens the left menu on the external screen setting page, so the host button
        // can be clicked right after setup.
        Activity pos = Robolectric.buildActivity(LeftMenuActivity.class,
                new Intent(app, LeftMenuActivity.class).putExtra("BUNDLE_OPEN_EXTERNAL_SCREEN_SETTING", true))
                .setup().get();
        idle();
        pos.findViewById(R.id.btn_setup_host_tablet).performClick();
        String hostName = text(pos, R.id.tv_external_screen_host_name);
        // The host name is expected to start with the saved store name and register name, as "Demo
        // Store - Register 1 - ", followed by a suffix the test does not check.
        assertTrue(hostName, hostName.startsWith("Demo Store - Register 1 - "));
        assertEquals(View.VISIBLE, pos.findViewById(R.id.iv_qrcode).getVisibility());

        NearbyApiImpl screen = otherTablet();
        // Discovery runs on the second tablet; its callback requests a connection as soon as it
        // sees this POS advertising.
        screen.startDiscovering("Counter", requestingTheHostItFinds(screen));
        idle();
        // The latest dialog is the POS asking whether to accept the requesting screen; its primary
        // button accepts.
        Dialog request = ShadowDialog.getLatestDialog();
        assertNotNull("the POS asks whether to accept the screen", request);
        request.findViewById(R.id.btn_button_bar_primary).performClick();
        idle();

        assertEquals(app.getString(R.string.setting_ext_screen_connected), text(pos, R.id.tv_msg_external_screen_title));
        assertEquals("Counter", text(pos, R.id.tv_external_screen_name));
    }

    @Test
    public void screenMirrorsTheCartAndCustomerOfThePos() throws Exception {
        // This tablet is a paired screen; the other one is its POS, both remembering each other.
        new NearbyPreferences(app).savePreferences(new NearbyConnectionInfo(null, "Counter", "Demo Store - Register 1 - ab12", true));
        NearbyApiImpl pos = otherTablet();
        // The second tablet holds the mirror image, with the names swapped and the flag false, and
        // saves it to its own prefixed preferences before reconnect uses it.
        pos.setConnectionInfo(new NearbyConnectionInfo(null, "Demo Store - Register 1 - ab12", "Counter", false));
        new NearbyPreferences(pos.getContext()).savePreferences(pos.getTempConnectionInfo());
        pos.reconnect();

        Activity screen = Robolectric.buildActivity(ExternalScreenActivity.class).setup().get();
        idle();

        CartItem coffee = new CartItem();
        coffee.setName("Coffee");
        coffee.setQuantity(BigDecimalWrapper.from(2.0));
        coffee.setUnit("cup");
        coffee.setSubTotal(BigDecimalWrapper.from(9.0));
        coffee.setDiscountAmount(BigDecimalWrapper.ZERO);
        coffee.setDiscountPercentage(BigDecimalWrapper.ZERO);
        Cart cart = Cart.builder().articles(Collections.singletonList(coffee)).build();
        cart.setTotalGross(BigDecimalWrapper.from(9.0));
        // Cart and customer are sent from the POS side; the screen receives them only after idle()
        // runs the posted callbacks.
        pos.sendCartData(cart);
        pos.sendCustomerData("Anna Muster");
        idle();

        RecyclerView basket = screen.findViewById(R.id.rv_external_basket);
        // A RecyclerView creates and binds child views only during layout, so it is measured and
        // laid out at 800 by 600 pixels; without this, getChildAt(0) would return null.
        basket.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        basket.layout(0, 0, 800, 600);
        assertEquals(1, basket.getAdapter().getItemCount());
        assertEquals("Coffee", ((TextView) basket.getChildAt(0).findViewById(R.id.cartItemArticleName)).getText().toString());
        assertTrue(text(screen, R.id.tv_external_screen_header_greeting).contains("Anna Muster"));

        // The POS goes away: the screen clears the cart and offers to retry.
        pos.stopConnection();
        // After the disconnect the basket adapter is expected to be empty and a retry dialog to be
        // showing, with its cancel button present.
        idle();
        assertEquals(0, basket.getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_external_screen_retry_connect_cancel));
    }

    @Test
    public void tabletFindsThePosByHandAndBecomesItsScreen() throws Exception {
        // The POS runs on the second tablet here and accepts any screen that asks, so this app can
        // take the screen role.
        NearbyApiImpl pos = advertisingPos("Demo Store - Register 2 - Xy12");
        AccountManager.getInstance().setSalesAgent(new SalesAgent());
        Activity tablet = Robolectric.buildActivity(LeftMenuActivity.class,
                new Intent(app, LeftMenuActivity.class).putExtra("BUNDLE_OPEN_EXTERNAL_SCREEN_SETTING", true))
                .setup().get();
        idle();
        tablet.findViewById(R.id.btn_setup_external_screen).performClick();
        idle();
        // The manual search path is chosen instead of scanning; the name typed next is what this
        // tablet offers as its screen name.
        dialogView(R.id.btn_scan_setup_ext_screen_manual_search).performClick();
        idle();
        ((EditText) dialogView(R.id.et_setting_ext_screen_input_name)).setText("Counter");
        ((CustomKlaraButtonBar) dialogView(R.id.klara_button)).findViewById(R.id.btn_button_bar_primary).performClick();
        idle();
        // The one POS found is proposed; the person goes on with it.
        Dialog proposed = ShadowDialog.getLatestDialog();
        assertEquals("Demo Store - Register 2 - Xy12", ((TextView) proposed.findViewById(R.id.tv_dialog_title)).getText().toString());
        proposed.findViewById(R.id.btn_button_bar_primary).performClick();
        idle();

        // Accepting the proposal starts ExternalScreenActivity, and the saved pairing marks this
        // tablet as screen, naming the POS as its destination.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExternalScreenActivity.class.getName(), next.getComponent().getClassName());
        NearbyConnectionInfo saved = new NearbyPreferences(app).getPreferences();
        assertTrue(saved.isExtScreen());
        assertEquals("Demo Store - Register 2 - Xy12", saved.getDestName());
        // On the POS side, the temporary connection info records this tablet under the name typed
        // in the dialog.
        assertEquals("Counter", pos.getTempConnectionInfo().getDestName());
    }

    @Test
    public void paymentOnThePosShowsOnTheScreen() throws Exception {
        // This app is the POS from its start; in the left menu it sets itself up as host.
        TransactionActivity selling = Selling.open();
        AppDriver.click(selling.findViewById(R.id.iv_header_hamburger_menu));
        LeftMenuActivity menu = AppDriver.startNext(LeftMenuActivity.class);
        AppDriver.click(menu.findViewById(R.id.left_menu_ext_screen));
        AppDriver.waitForFragment(menu, "SettingOverviewExternalScreenFragment");
        AppDriver.screenshot(menu, "ext-screen-setup.png");
        AppDriver.click(menu.findViewById(R.id.btn_setup_host_tablet));
        // The second tablet finds it and asks to be its screen; the POS allows it.
        NearbyApiImpl screenLink = otherTablet();
        screenLink.startDiscovering("Counter", requestingTheHostItFinds(screenLink));
        // The wait ends only once the accept dialog is both showing and has its primary button,
        // since the request arrives asynchronously.
        AppDriver.waitFor("the screen's request", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary) != null);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        assertEquals(app.getString(R.string.setting_ext_screen_connected), text(menu, R.id.tv_msg_external_screen_title));
        AppDriver.screenshot(menu, "ext-screen-connected.png");
        // The screen activity is built over the second tablet's client, so what the POS sends
        // reaches it through the Nearby link.
        Activity screen = screenOn(screenLink);

        Selling.addArticle(selling, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(selling, "Drinks", "Espresso");
        AppDriver.click(selling.findViewById(R.id.btn_pay));
        View payment = AppDriver.waitForFragment(selling, "PaymentFragment").getView();
        // Twenty is entered as the amount received; two articles totalling 6.70 leave 20.00 - 6.70
        // = 13.30 as change on the screen.
        AppDriver.click(payment.findViewById(R.id.btnNumber_20));
        AppDriver.screenshot(selling, "ext-screen-pos-payment.png");
        AppDriver.click(selling.findViewById(R.id.btn_pay));

        AppDriver.waitFor("the payment on the screen", () -> "20.00".equals(text(screen, R.id.tv_payment_info_received_amount)));
        assertEquals("13.30", text(screen, R.id.tv_payment_info_changed_amount));
        assertEquals("6.70", text(screen, R.id.tv_payment_info_total_amount));
        // Both added articles appear in the screen's basket.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_external_basket)).getAdapter().getItemCount());
        AppDriver.screenshot(screen, "ext-screen-payment.png");
    }

    @Test
    public void screenShowsTheLostConnectionAndReconnectsOnRetry() throws Exception {
        String host = "Demo Store - Register 1 - ab12";
        // Same mirrored pairing as in screenMirrorsTheCartAndCustomerOfThePos, with the host name
        // kept in a variable because the lost-connection message quotes it.
        new NearbyPreferences(app).savePreferences(new NearbyConnectionInfo(null, "Counter", host, true));
        NearbyApiImpl pos = otherTablet();
        pos.setConnectionInfo(new NearbyConnectionInfo(null, host, "Counter", false));
        new NearbyPreferences(pos.getContext()).savePreferences(pos.getTempConnectionInfo());
        pos.reconnect();
        // The app's start routes the paired screen to the external screen, which connects.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ExternalScreenActivity screen = AppDriver.startNext(ExternalScreenActivity.class);
        // A connecting dialog shows while the screen connects; the test waits until it is no
        // longer showing.
        AppDriver.waitFor("the connection", () -> !ShadowDialog.getLatestDialog().isShowing());

        // The POS goes away; the person stops waiting for it.
        pos.stopConnection();
        AppDriver.waitFor("the retry dialog", () -> ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the retry dialog replaces waiting with the lost-connection fragment, whose
        // message ends with the host name.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_external_screen_retry_connect_cancel));
        View lost = AppDriver.waitForFragment(screen, "ExternalScreenLostConnectionFragment").getView();
        assertEquals("Lost the connection to " + host,
                ((TextView) lost.findViewById(R.id.tv_fragment_lost_connection_message)).getText().toString());
        AppDriver.screenshot(screen, "ext-screen-lost-connection.png");

        // The POS is back: Retry connects again and the lost-connection screen goes.
        pos.reconnect();
        AppDriver.click(lost.findViewById(R.id.kbt_fragment_lost_connection_reconnect));
        // Success is measured by the container holding no fragment, which means the
        // lost-connection fragment has been removed.
        AppDriver.waitFor("the screen back", () -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.frameLayout_external_screen_container) == null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Counter", pos.getTempConnectionInfo().getDestName());
    }

    @Test
    public void tabletScansThePosQrCodeAndBecomesItsScreen() throws Exception {
        NearbyApiImpl pos = advertisingPos("Demo Store - Register 2 - Xy12");
        // The camera permission lets the setup dialog show its scanner view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LeftMenuActivity tablet = ReceiptPrinterTest.openMenu();
        AppDriver.click(tablet.findViewById(R.id.left_menu_ext_screen));
        AppDriver.waitForFragment(tablet, "SettingOverviewExternalScreenFragment");
        AppDriver.click(tablet.findViewById(R.id.btn_setup_external_screen));
        // The camera is a device: the scanner view gets the text it decoded from the POS's QR code.
        ZXingScannerViewWrapper camera = (ZXingScannerViewWrapper) dialogView(R.id.view_scanner_setup_ext_screen);
        // The decoded text is handed straight to the scanner view as a QR result, with no raw
        // bytes or result points.
        camera.handleResult(new Result("Demo Store - Register 2 - Xy12", null, null, BarcodeFormat.QR_CODE));

        AppDriver.nextStarted(ExternalScreenActivity.class);
        NearbyConnectionInfo saved = new NearbyPreferences(app).getPreferences();
        assertTrue(saved.isExtScreen());
        assertEquals("Demo Store - Register 2 - Xy12", saved.getDestName());
        // Only the " - Xy12" suffix of the POS's destination name is asserted; the message prints
        // the full name on failure.
        assertTrue(pos.getTempConnectionInfo().getDestName(), pos.getTempConnectionInfo().getDestName().endsWith(" - Xy12"));
    }

    /** A second tablet as POS, advertising under the name and taking any screen that asks. */
    private NearbyApiImpl advertisingPos(String name) {
        // The POS never shows an accept dialog: every incoming request is accepted at once by
        // endpoint id, and the other callbacks do nothing.
        NearbyApiImpl pos = otherTablet();
        pos.startAdvertising(name, new HostSettingCallback() {
            @Override
            public void onReceivedConnection(String extScreenName, String endpointId) {
                pos.acceptConnection(endpointId);
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onConnectFailed() {
            }
        });
        return pos;
    }

    /** A screen tablet's discovery that asks the first POS it finds for a connection. */
    private static ExtScreenSettingCallback requestingTheHostItFinds(NearbyApiImpl screen) {
        // Every found host triggers a request under the fixed name "Counter"; rejection, loss and
        // connection changes are ignored.
        return new ExtScreenSettingCallback() {
            @Override
            public void onHostFound(String name, String endpointId) {
                screen.requestConnection("Counter", endpointId);
            }

            @Override
            public void onHostLost(String endpointId) {
            }

            @Override
            public void onConnectionRejected(String endpointId) {
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onConnectFailed() {
            }
        };
    }

    /**
     * The app's customer screen on the second tablet: ExternalScreenActivity whose presenter talks
     * over that tablet's Nearby client (this process holds one app, whose own client is the POS's).
     */
    private static ExternalScreenActivity screenOn(NearbyApiImpl link) {
        // Only create runs before the presenter is swapped, so start and resume already use the
        // presenter bound to the given link rather than the app's own client.
        ActivityController<ExternalScreenActivity> controller = Robolectric.buildActivity(ExternalScreenActivity.class).create();
        ExternalScreenPresenter presenter = new ExternalScreenPresenter(link, new ExtScreenDataMapperImpl());
        // View and presenter are wired in both directions, because the presenter reports to the
        // activity and the activity calls the presenter.
        presenter.setView(controller.get());
        controller.get().setPresenter(presenter);
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** A view of the dialog shown last (dialog fragments show in their own window). */
    private static View dialogView(int id) {
        // Views of a dialog fragment live in the dialog's window, so lookups go through the latest
        // dialog; a missing view fails here instead of as a later NullPointerException.
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** A second tablet on this machine: its own Nearby client and its own preferences. */
    private NearbyApiImpl otherTablet() {
        // Every preferences file name gets a prefix, so "Luzpos" becomes "other-tablet-Luzpos" and
        // the two sides never share saved pairings.
        Context tablet = new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return super.getSharedPreferences("other-tablet-" + name, mode);
            }
        };
        return new NearbyApiImpl(tablet, new ICrashlyticsLogger() {
            @Override
            public void logException(Throwable exception) {
                // Any exception the second tablet's client logs is rethrown as an AssertionError,
                // so the test fails instead of the error being lost.
                throw new AssertionError(exception);
            }

            @Override
            public void logString(String tag, String message) {
            }
        });
    }

    private static String text(Activity activity, int id) {
        // The view is cast to TextView, so an id of another view type throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of idling the main looper, each followed by a 20 ms sleep, give background
        // Nearby threads at least 200 ms to post their callbacks.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void resetStatic(Class<?> type, String name, Object value) throws Exception {
        // Works only on static fields: with a null target, Field.set throws NullPointerException
        // for an instance field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void bytesOfAClassThatNoPayloadHoldsAreRefused() {
        // A peer's bytes that hold a date, which no payload is made of, are refused at its class.
        byte[] date = NearbyUtils.INSTANCE.serialize(new Date(0));
        assertThrows(InvalidClassException.class, () -> NearbyUtils.INSTANCE.deserialize(date));
    }
}
