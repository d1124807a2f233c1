/*
 * Drives the app under Robolectric through its sign-in flow. Each step finds views by id, sets
 * text or performs clicks, then steps the main looper so the app's reactions run. Waiting goes
 * through waitFor, which polls a condition while idling the looper and sleeping, so background
 * work can post back; a step fails with an AssertionError after about 20 seconds. The steps must
 * run in order on one AuthenticationActivity: activation, store, cash register, agent, PIN, each
 * waiting for the fragment the previous step leads to. Screens are found by fragment simple name
 * and list rows by their exact shown text.
 */
package ch.klara.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.splash.SplashActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendStandIn;

/**
 * Shared test steps that drive the app from its start as a person would, against the backend
 * stand-in and its seed: activation with the seeded code, the seeded store and cash register, the
 * seeded sale agent's PIN login, up to the selling screen.
 */
public final class AppDriver {

    /** The seed's activation code (stubs/stubs/backend/backend-seed.json), typed in four blocks of three. */
    public static final String ACTIVATION_CODE = "DEMACT000001";
    /**
     * These names must match the rows the seeded backend returns, because rows are found by exact
     * text.
     */
    public static final String STORE = "Laden Bahnhofstrasse";
    public static final String CASH_REGISTER = "Kasse 1";
    public static final String AGENT = "Anna Muster";
    /**
     * Tapped digit by digit on the keypad; only characters 0 to 9 map to a key.
     */
    public static final String AGENT_PIN = "1234";

    private AppDriver() {
    }

    /** Starts the backend stand-in on the luz.base.host port; the caller stops it. */
    public static BackendStandIn startBackend() throws Exception {
        // Installs the default uncaught-exception handler the app expects to wrap, if none is set,
        // before the backend starts.
        AppStart.androidRuntime();
        return AppStart.startBackend();
    }

    /**
     * From a fresh start (backend started), activates, assigns the seeded store and cash register,
     * logs the seeded agent in with the PIN and returns the started TransactionActivity.
     */
    public static TransactionActivity loginToTransaction() throws Exception {
        // get() returns the built activity and drops its controller; use loginToTransactionScreen
        // to drive the lifecycle later.
        return loginToTransactionScreen().get();
    }

    /** As loginToTransaction; the screen's controller, to pause and resume it as other screens cover it. */
    public static ActivityController<TransactionActivity> loginToTransactionScreen() throws Exception {
        Intent started = signIn();
        // setup() creates, starts, resumes and shows the activity; building it from the intent the
        // PIN login started keeps that intent's extras.
        ActivityController<TransactionActivity> selling = Robolectric.buildActivity(TransactionActivity.class, started).setup();
        // Five rounds, each a looper drain plus 20 ms of sleep, let the screen's first loads post
        // their results before the controller is returned.
        idle(5);
        return selling;
    }

    /**
     * The same steps as loginToTransaction up to the PIN; returns the intent that starts
     * TransactionActivity, not yet built.
     */
    public static Intent signIn() throws Exception {
        AuthenticationActivity authentication = startAuthentication();
        activate(authentication, ACTIVATION_CODE);
        assignStore(authentication, STORE);
        assignCashRegister(authentication, CASH_REGISTER);
        selectAgent(authentication, AGENT);
        typePin(authentication, AGENT_PIN);
        // The PIN tap is what starts TransactionActivity; nextStarted fails the test if another
        // screen was started, or none.
        return nextStarted(TransactionActivity.class);
    }

    /** Launches the manifest's launcher and builds the screen it routes to, AuthenticationActivity. */
    public static AuthenticationActivity startAuthentication() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Building the launcher runs its routing; the started intent must name
        // AuthenticationActivity, or the test fails.
        return startNext(AuthenticationActivity.class);
    }

    /** Builds and shows the next started activity, which must be of the given class. */
    public static <A extends Activity> A startNext(Class<A> type) throws Exception {
        // The activity is built from the started intent, so extras passed by the previous screen
        // reach it.
        A activity = Robolectric.buildActivity(type, nextStarted(type)).setup().get();
        idle(5);
        return activity;
    }

    /** The intent of the next started activity, which must be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> type) throws Exception {
        Intent next = AppStart.nextStartedActivity();
        assertNotNull("an activity is started", next);
        // Compared by fully qualified class name, taken from the intent's component.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types the code into the four blocks of the activation screen and taps Activate. */
    public static void activate(Activity activity, String code) throws Exception {
        typeActivationCode(activity, code);
        // Tapped only after all four blocks hold their text, since typeActivationCode idles after
        // setting each block.
        click(activity.findViewById(R.id.bt_activation_activate));
    }

    /** Types the code, three characters a block, into the four blocks of the activation screen. */
    public static void typeActivationCode(Activity activity, String code) throws Exception {
        int[] blocks = {R.id.et_activate_code_block_1, R.id.et_activate_code_block_2,
                R.id.et_activate_code_block_3, R.id.et_activate_code_block_4};
        // Only the first block is waited for; the other three are looked up directly afterwards.
        waitFor("the activation screen", () -> activity.findViewById(blocks[0]) != null);
        for (int i = 0; i < blocks.length; i++) {
            EditText block = activity.findViewById(blocks[i]);
            // Math.min clamps both ends to the code's length, so a short code leaves later blocks
            // empty rather than throwing. A 7-character code fills blocks with 3, 3, 1 and 0
            // characters; 12 fill all four, and characters beyond 12 are dropped.
            block.setText(code.substring(Math.min(3 * i, code.length()), Math.min(3 * i + 3, code.length())));
            // One round after each block lets the screen react to the text change before the next
            // block is set.
            idle(1);
        }
    }

    /** Picks the store by name in the store list and taps Set. */
    public static void assignStore(FragmentActivity activity, String name) throws Exception {
        // Waiting for this fragment to be resumed with a view is how the step waits until
        // activation has moved the screen on.
        pickAndSet(waitForFragment(activity, "AssignStoreFragment").getView(), name);
    }

    /** Picks the cash register by its shown name in the list and taps Set. */
    public static void assignCashRegister(FragmentActivity activity, String name) throws Exception {
        // Uses the same list and Set-button ids as the store screen, so pickAndSet serves both;
        // only the fragment waited for differs.
        pickAndSet(waitForFragment(activity, "AssignCashRegisterFragment").getView(), name);
    }

    /** Taps the sale agent with the given full name on the select-user screen. */
    public static void selectAgent(FragmentActivity activity, String fullName) throws Exception {
        // The agent list has its own id and no Set button: the row tap alone makes the choice.
        click(row(waitForFragment(activity, "SelectUserFragment").getView(),
                R.id.recyclerView_selectuser_list_user, fullName));
    }

    /** Taps the PIN's digits on the login keypad. */
    public static void typePin(FragmentActivity activity, String pin) throws Exception {
        // The keys are looked up inside LoginFragment's keypad view, so another view with the same
        // ids elsewhere is never tapped.
        View keypad = waitForFragment(activity, "LoginFragment").getView().findViewById(R.id.keyboardView);
        int[] keys = {R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
                R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9};
        for (char digit : pin.toCharArray()) {
            // digit - '0' gives the key index, e.g. '7' gives 7; the PIN must be digits only, as
            // any other character indexes outside the ten keys.
            click(keypad.findViewById(keys[digit - '0']));
        }
    }

    /** Runs the main looper until the fragment whose class has this simple name is resumed. */
    public static Fragment waitForFragment(FragmentActivity activity, String simpleName) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(simpleName, () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Besides isResumed, a view is required, because callers use getView() on the
                // returned fragment at once.
                if (fragment.getClass().getSimpleName().equals(simpleName) && fragment.isResumed()
                        && fragment.getView() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        // The lambda fills the array because a lambda cannot assign a local variable; the entry is
        // non-null whenever waitFor returns.
        return found[0];
    }

    /** Runs the main looper (letting background work post to it) until the condition holds, at most 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // 400 rounds, each a 20 ms idle round plus a 30 ms sleep, bound the wait at about 20 s.
        // The condition is checked after idling, so even a condition already true costs one round.
        for (int i = 0; i < 400; i++) {
            idle(1);
            if (condition.getAsBoolean()) return;
            // Sleeping without idling gives threads other than main time to finish and post their
            // work.
            Thread.sleep(30);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void click(View view) throws Exception {
        assertNotNull("a view to tap", view);
        // performClick returns false when no click listener is set, so tapping an inert view fails
        // the test instead of passing silently.
        assertTrue("tapped " + view, view.performClick());
        // Two rounds let work posted by the click run before the next step looks for its result.
        idle(2);
    }

    public static void idle(int rounds) throws InterruptedException {
        // Delegates so that AppDriver and AppStart share one pace: each round drains the main
        // looper, then sleeps 20 ms.
        AppStart.idle(rounds);
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        return AppStart.screenshot(activity, name);
    }

    /** Draws one view, such as a dialog's window or a fragment of an activity that another covers. */
    public static File screenshot(View root, String name) throws Exception {
        return AppStart.screenshot(root, name);
    }

    /** A shown dialog's window as drawn, beside the screens' screenshots. */
    public static File screenshot(Dialog dialog, String name) throws Exception {
        return screenshot(dialog.getWindow().getDecorView(), name);
    }

    private static void pickAndSet(View screen, String name) throws Exception {
        // Each click idles two rounds, so the row selection is processed before Set is tapped.
        click(row(screen, R.id.recyclerView_assign_list_item, name));
        click(screen.findViewById(R.id.bt_assign_set));
    }

    /** The row of the activity's list (laid out) that holds a TextView with the given text. */
    public static View row(Activity activity, int listId, String text) throws Exception {
        return row(activity.getWindow().getDecorView(), listId, text);
    }

    /** The row of the screen's list (laid out) that holds a TextView with the given text. */
    public static View row(View screen, int listId, String text) throws Exception {
        View[] found = new View[1];
        waitFor("a row \"" + text + "\"", () -> {
            RecyclerView list = screen.findViewById(listId);
            if (list == null) return false;
            // The list is measured and laid out by hand on every poll, since a RecyclerView
            // creates no row views until laid out; the size is 1280 wide and at most 800 high.
            list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            // the screen's next layout (or screenshot) measures the list at its own size again
            list.requestLayout();
            // Only children the layout created are searched, so the matching row must fall within
            // the 800-pixel height used above.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holdsText(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean holdsText(View view, String text) {
        // Whole-text match through contentEquals, which compares with any CharSequence, styled
        // text included; a partial text never matches.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        // Searches depth-first through nested groups, so the text may sit at any depth inside the
        // row.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
