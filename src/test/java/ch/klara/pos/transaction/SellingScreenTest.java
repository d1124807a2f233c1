/*
 * Robolectric tests drive the selling screen (TransactionActivity) against a BackendStandIn that
 * is started before each test and stopped after it. Each test opens the screen through
 * Selling.open, then adds articles by category and name or by a scanned barcode. It then finds
 * views through AppDriver by fragment tag and by row text, and checks the cart's pay button, rows,
 * quantities and VAT lines. Screenshots are saved at the states worth seeing.
 */
package ch.klara.pos.transaction;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.TransactionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendStandIn;

/**
 * The selling screen from the app's start, on the backend stand-in's catalogue:
 * mineral water 2.50 (VAT 2.6 %) and espresso 4.20 (VAT 8.1 %) in "Drinks".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SellingScreenTest {

    /**
     * Replaced in every test, so each test starts with its own backend and the same catalogue.
     */
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stop() {
        // Stopped after every test so the next test's start begins anew.
        backend.stop();
    }

    @Test
    public void twoArticlesInTheCartShowTheirTotalAndVat() throws Exception {
        TransactionActivity activity = Selling.open();

        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");

        // The cart is reached through its fragment tag, and all later row and button lookups in
        // this test search inside that view.
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        assertEquals("Pay 6.70", ((Button) cart.findViewById(R.id.btn_pay)).getText().toString());
        // AppDriver.row finds the row in rv_list_product whose text matches the name, which also
        // checks that the row exists; the item count below then rules out any extra row.
        View water = AppDriver.row(cart, R.id.rv_list_product, "Mineral water 0.5 l");
        View espresso = AppDriver.row(cart, R.id.rv_list_product, "Espresso");
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.rv_list_product)).getAdapter().getItemCount());
        // VAT included in the gross price: 2.50 * 2.6 / 102.6 = 0.06, 4.20 * 8.1 / 108.1 = 0.31
        assertEquals("VAT 2.60: 0.06", Selling.text(water, R.id.tv_product_vat_info));
        assertEquals("VAT 8.10: 0.31", Selling.text(espresso, R.id.tv_product_vat_info));
        // each row shows its article; its delete part stays under it until the row is swiped
        assertEquals(0f, water.findViewById(R.id.cl_cart_item_root).getTranslationX(), 0f);
        assertEquals(0f, espresso.findViewById(R.id.cl_cart_item_root).getTranslationX(), 0f);
        AppDriver.screenshot(activity, "selling-cart.png");
    }

    @Test
    public void aRowSwipedOpenIsDeletedWithOk() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        // Waiting for "Pay 6.70" (2.50 + 4.20) makes sure both rows are bound and laid out before
        // their sizes are read for the swipe.
        Selling.waitForPay(cart, "Pay 6.70");

        View row = AppDriver.row(cart, R.id.rv_list_product, "Mineral water 0.5 l");
        View swipe = row.findViewById(R.id.swipe_reveal_layout);
        // All four events share one down time, so they form a single gesture, with event times 50
        // ms apart.
        long now = SystemClock.uptimeMillis();
        // Half of tv_name's bottom gives a y inside the row's name line, so the gesture hits the
        // row and not the list below it.
        float y = row.findViewById(R.id.tv_name).getBottom() / 2f;
        // from the middle of the row (the delete part lies under its right edge) to the left
        float[] xs = {swipe.getWidth() * 0.5f, swipe.getWidth() * 0.3f, swipe.getWidth() * 0.1f};
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, xs[1], y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, xs[2], y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, xs[2], y, 0));
        // Idling the main looper for 500 ms lets the row settle in its open position before its
        // translation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // slid aside by the width of the delete part: OK and Cancel
        assertEquals(-2f * row.findViewById(R.id.bt_delete_ok).getWidth(), row.findViewById(R.id.cl_cart_item_root).getTranslationX(), 0f);
        AppDriver.screenshot(activity, "selling-delete.png");

        // OK removes the water row, so the total falls by 2.50 from 6.70 to 4.20.
        AppDriver.click(row.findViewById(R.id.bt_delete_ok));
        Selling.waitForPay(cart, "Pay 4.20");
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rv_list_product)).getAdapter().getItemCount());
    }

    @Test
    public void theCategoryBarBesideTheArticlesChangesTheCategory() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");

        RecyclerView bar = AppDriver.waitForFragment(activity, "CategoryLeftFragment").getView()
                .findViewById(R.id.recyclerView_category_small_categories);
        // Each poll measures the bar at exactly 120 wide and at most 600 high, then lays it out,
        // because the RecyclerView creates child views only on layout; the wait ends when two
        // category items exist.
        AppDriver.waitFor("both categories in the bar", () -> {
            bar.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
            bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
            return bar.getChildCount() == 2;
        });
        AppDriver.screenshot(activity, "selling-category-bar.png");
        // Drinks, then Books
        AppDriver.click(bar.findViewHolderForAdapterPosition(1).itemView);
        View products = AppDriver.waitForFragment(activity, "ProductsFragment").getView();
        Selling.tap(products, R.id.rv_products, "City guide");

        // With the espresso's 4.20 already in the cart, "Pay 29.10" means the city guide added
        // 24.90.
        Selling.waitForPay(AppDriver.waitForFragment(activity, "CartsFragment").getView(), "Pay 29.10");
    }

    @Test
    public void aScannedBarcodeAddsItsArticle() throws Exception {
        TransactionActivity activity = Selling.open();
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        // The scan icon is clicked first so that Selling.scan has a scanner to feed the barcode
        // into.
        AppDriver.click(cart.findViewById(R.id.iv_scan_article));

        Selling.scan(activity, "7610000000072");

        AppDriver.row(cart, R.id.rv_list_product, "Espresso");
        assertEquals("Pay 4.20", ((Button) cart.findViewById(R.id.btn_pay)).getText().toString());
        AppDriver.screenshot(activity, "selling-scan.png");
    }

    @Test
    public void plusAndMinusChangeTheQuantityAndTheTotal() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Button pay = cart.findViewById(R.id.btn_pay);

        // The row is looked up again before each step instead of reusing one view, so every click
        // and check hits the view that currently shows Espresso.
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_plus));
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_plus));
        assertEquals("3", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_quantity));
        // Three espressos: 3 × 4.20 = 12.60.
        assertEquals("Pay 12.60", pay.getText().toString());

        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_subtraction));
        assertEquals("2", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_quantity));
        // One fewer leaves 2 × 4.20 = 8.40.
        assertEquals("Pay 8.40", pay.getText().toString());
        // VAT 8.1 % included in 8.40
        assertEquals("VAT 8.10: 0.63", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_product_vat_info));
    }
}
