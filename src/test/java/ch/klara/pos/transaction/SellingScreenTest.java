package ch.klara.pos.transaction;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.TransactionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendStandIn;

/**
 * The selling screen (issue 9) from the app's start, on the backend stand-in's catalogue:
 * mineral water 2.50 (VAT 2.6 %) and espresso 4.20 (VAT 8.1 %) in "Drinks".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SellingScreenTest {

    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void twoArticlesInTheCartShowTheirTotalAndVat() throws Exception {
        TransactionActivity activity = Selling.open();

        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");

        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        assertEquals("Pay 6.70", ((Button) cart.findViewById(R.id.btn_pay)).getText().toString());
        View water = AppDriver.row(cart, R.id.rv_list_product, "Mineral water 0.5 l");
        View espresso = AppDriver.row(cart, R.id.rv_list_product, "Espresso");
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.rv_list_product)).getAdapter().getItemCount());
        // VAT included in the gross price: 2.50 * 2.6 / 102.6 = 0.06, 4.20 * 8.1 / 108.1 = 0.31
        assertEquals("VAT 2.60: 0.06", Selling.text(water, R.id.tv_product_vat_info));
        assertEquals("VAT 8.10: 0.31", Selling.text(espresso, R.id.tv_product_vat_info));
        AppDriver.screenshot(activity, "selling-cart.png");
    }

    @Test
    public void aScannedBarcodeAddsItsArticle() throws Exception {
        TransactionActivity activity = Selling.open();
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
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

        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_plus));
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_plus));
        assertEquals("3", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_quantity));
        assertEquals("Pay 12.60", pay.getText().toString());

        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_subtraction));
        assertEquals("2", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_quantity));
        assertEquals("Pay 8.40", pay.getText().toString());
        // VAT 8.1 % included in 8.40
        assertEquals("VAT 8.10: 0.63", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_product_vat_info));
    }
}
