/*
 * Helpers that drive the selling screen the way a cashier's taps and scans would, built on
 * AppDriver. openScreen signs in, runs the pending jobs and waits until the category grid and the
 * filter strip show the synced catalogue. After that, addArticle, pay, payCash and scan act on the
 * screen, while text, withText, firstRow, waitForPay and dialog read it back. Lookups by text use
 * withText's depth-first search, and tapText climbs from the found view to the nearest parent that
 * has a click listener.
 */
package ch.klara.pos.transaction;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.TransactionActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowInputEvent;

/**
 * Steps on the selling screen as a cashier takes them, after the app's start: sign in through
 * AppDriver, let the scheduled catalogue sync run, pick categories and articles, read what the
 * screen shows.
 */
public final class Selling {

    private Selling() {
    }

    /** From the app's start to the selling screen, with the catalogue synced from the backend stand-in. */
    public static TransactionActivity open() throws Exception {
        return openScreen().get();
    }

    /** As open; the screen's controller, to pause and resume it as other screens cover it. */
    public static ActivityController<TransactionActivity> openScreen() throws Exception {
        // The pending jobs are run only once the login has reached the selling screen, so requests
        // scheduled up to then are included.
        ActivityController<TransactionActivity> screen = AppDriver.loginToTransactionScreen();
        TransactionActivity activity = screen.get();
        ScheduledJobs.runPending();
        View main = AppDriver.waitForFragment(activity, "CategoryMainFragment").getView();
        // The returned row is dropped; the call only checks that the synced Drinks category has
        // reached the grid.
        AppDriver.row(main, R.id.recyclerView_category_full_categories, "Drinks");
        // The filter strip opens once articles, variants and prices are all synced.
        RecyclerView filters = activity.findViewById(R.id.rv_filters);
        AppDriver.waitFor("the catalogue sync to end", () -> !filters.isLayoutFrozen());
        return screen;
    }

    /** Opens the category from the main grid (or the left list once products show) and taps the article. */
    public static void addArticle(TransactionActivity activity, String category, String article) throws Exception {
        View main = AppDriver.waitForFragment(activity, "CategoryMainFragment").getView();
        // When the main grid is hidden, the category argument is not used, and the article is
        // looked for among the products already listed.
        if (main.isShown()) {
            tap(main, R.id.recyclerView_category_full_categories, category);
        }
        View products = AppDriver.waitForFragment(activity, "ProductsFragment").getView();
        tap(products, R.id.rv_products, article);
        // Lets the work queued by the tap run before the caller goes on.
        AppDriver.idle(5);
    }

    /** Taps the cart's pay button once it shows the total; returns the payment screen. */
    static View pay(TransactionActivity activity, String total) throws Exception {
        // Waiting for the exact label makes sure the cart has priced every item before the tap;
        // for example, a total of 6.70 gives "Pay 6.70".
        waitForPay(activity.findViewById(android.R.id.content), "Pay " + total);
        AppDriver.click(activity.findViewById(R.id.btn_pay));
        return AppDriver.waitForFragment(activity, "PaymentFragment").getView();
    }

    /** Taps pay, tenders a 20 note on the payment screen and pays it. */
    public static void payCash(TransactionActivity activity) throws Exception {
        payCash(activity, R.id.btnNumber_20);
    }

    /** Pays the cart in cash with the note whose key is given, at the pay button. */
    public static void payCash(TransactionActivity activity, int noteKey) throws Exception {
        // The first tap opens the payment screen. The second tap, after the note key, looks the id
        // up again on the activity to pay. Unlike pay, this method waits for no total before the
        // first tap.
        AppDriver.click(activity.findViewById(R.id.btn_pay));
        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();
        AppDriver.click(payment.findViewById(noteKey));
        AppDriver.click(activity.findViewById(R.id.btn_pay));
    }

    /**
     * The barcode as the Bluetooth scanner (a keyboard device) types it: one key press per digit,
     * then Enter.
     */
    static void scan(Activity activity, String barcode) throws Exception {
        InputDevice scanner = ShadowInputDevice.makeInputDeviceNamed("Barcode scanner");
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        // getEvents gives a down and an up event per character on the virtual keyboard map, so
        // "123" makes six presses. Only their key codes and actions are reused.
        for (KeyEvent typed : keys.getEvents(barcode.toCharArray())) {
            press(activity, scanner, typed.getKeyCode(), typed.getAction());
        }
        // Enter is sent down and then up, so the scanned digits end the way a keyboard line ends.
        press(activity, scanner, KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_DOWN);
        press(activity, scanner, KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_UP);
        AppDriver.idle(10);
    }

    private static void press(Activity activity, InputDevice device, int keyCode, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. Repeat count, meta state and scan code are zero,
        // and the device id is the scanner's.
        KeyEvent event = new KeyEvent(now, now, action, keyCode, 0, 0, device.getId(), 0);
        ((ShadowInputEvent) Shadow.extract(event)).setDevice(device);
        activity.dispatchKeyEvent(event);
    }

    /** Taps the row of the list that shows the text, where the row listens for taps. */
    static void tap(View screen, int listId, String text) throws Exception {
        tapText(AppDriver.row(screen, listId, text), text);
    }

    /** Taps the view that shows the text, or the nearest of its parents that listens for taps. */
    static void tapText(View screen, String text) throws Exception {
        View view = withText(screen, text);
        // Climbs from the matched text view to the first ancestor with a click listener; a view
        // that listens itself is clicked as it is.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        AppDriver.click(view);
    }

    /** The first row of the list, once laid out (rows that show only an image). */
    public static View firstRow(View screen, int listId) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        AppDriver.waitFor("a row in the list", () -> {
            // Each poll measures at exactly 1280 wide by at most 800 high and lays the list out,
            // so rows exist even when no layout pass has run. At mdpi these pixels match the
            // test's w1280dp-h800dp qualifiers.
            list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.getChildCount() > 0;
        });
        // After the layout, child 0 is the top row shown.
        return list.getChildAt(0);
    }

    /** Runs the main looper until the cart's pay button shows the text, e.g. "Pay 6.70". */
    static void waitForPay(View cart, String text) throws Exception {
        TextView pay = cart.findViewById(R.id.btn_pay);
        // contentEquals compares the CharSequence's characters, so a styled label still matches
        // the plain text.
        AppDriver.waitFor("\"" + text + "\"", () -> text.contentEquals(pay.getText()));
    }

    /** Runs the main looper until the latest dialog is one of the given class and showing. */
    static <D extends android.app.Dialog> D dialog(Class<D> type) throws Exception {
        // Both checks read the latest dialog at every poll, so an earlier dialog of the same class
        // that no longer shows does not count.
        AppDriver.waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    public static String text(View screen, int id) {
        TextView view = screen.findViewById(id);
        // The test fails with an assertion when the id is not inside screen, rather than with a
        // NullPointerException on getText.
        assertNotNull(view);
        return view.getText().toString();
    }

    static View withText(View view, String text) {
        // Searches pre-order and depth-first: the view itself is checked before its children, and
        // the first match in child order wins. It returns null when no view shows the text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
