/*
 * Each test fills a CartsManager through add, may set line or total discounts on it, then calls
 * calculate, which runs a calculator on the manager's cart and applies the result back. The
 * assertions read the item objects returned by add after calculate, so they rely on apply writing
 * results into those same objects. JUnit makes a new instance for each test, so the manager and
 * the article counter start empty every time.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ch.klara.pos.data.transaction.cart.TestCaseCollectorImpl;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.ArticleVatType;
import ch.klara.pos.domain.model.vat.VatRate;
import ch.klara.pos.screens.transaction.carts.CartsManager;
import ch.klara.pos.screens.transaction.carts.discount.Discount;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The committed cart calculator on carts of several items, built as CartsPresenter builds them
 * (CartsManager items from products, discounts set on the manager) and run through the chains the
 * use cases run: CartCalculation with the total discount, CartCalculationWithoutTotalDiscount for
 * item edits. The expected amounts are worked out by hand in the comments: VAT incl. is
 * total * rate / (100 + rate), VAT excl. total * rate / 100, each rounded to 0.01; subtotals and
 * cart totals are rounded to 0.05, discounts rounded up to 0.05.
 */
public class CartCalculationTest {

    private final CartsManager cartsManager = new CartsManager();
    /**
     * Incremented in add, so each line gets its own article id, counting from 1 in every test.
     */
    private long articleId;

    @Test
    public void severalItemsWithVatIncludedAndAReturn() {
        add("Coffee", "4.50", "8.1", false, "3");
        add("Sandwich", "7.90", "2.6", false, "1");
        add("Croissant", "2.20", "2.6", false, "1");
        // A negative quantity makes this line a return, with a negative total and negative VAT.
        CartItem tea = add("Tea", "3.90", "2.6", false, "-1");

        // No total discount is set, so the chain without total discount is enough here.
        Cart cart = calculate(new CartCalculationWithoutTotalDiscount(new TestCaseCollectorImpl()));

        // 4.50 x 3 = 13.50, VAT 13.50 * 8.1 / 108.1 = 1.0116 -> 1.01
        // 7.90: 7.90 * 2.6 / 102.6 = 0.2002 -> 0.20; 2.20: 0.0558 -> 0.06
        // returned tea -3.90: -0.0988 -> -0.10, so it is no discount line and counts as return
        assertMoney("-3.90", tea.getTotalPrice());
        assertMoney("-0.10", tea.getVatAmount());
        // sales 23.60, return -3.90: total and gross 19.70
        assertMoney("19.70", cart.getTotal());
        assertMoney("19.70", cart.getTotalGross());
        // VAT 1.01 + 0.20 + 0.06 - 0.10 = 1.17; net 19.70 - 1.17 = 18.53 -> 18.55
        assertMoney("1.17", cart.getTax());
        assertMoney("18.55", cart.getTotalNet());
        // one VAT line per rate: 8.1% 1.01 on 13.50; 2.6% 0.20 + 0.06 - 0.10 = 0.16 on 6.20
        assertEquals(2, cart.getCartVats().size());
        assertVat(cart, "8.1", "1.01", "13.50");
        assertVat(cart, "2.6", "0.16", "6.20");
    }

    @Test
    public void discountPerPositionAbsoluteAndPercent() {
        CartItem coffee = add("Coffee", "4.50", "8.1", false, "3");
        // Position 0 is always the newest line, because add puts each new line on top. This
        // discount therefore lands on the coffee, and the one at 173 on the sandwich.
        cartsManager.setDiscount(0, new Discount(DiscountType.PERCENTAGE, 15));
        CartItem sandwich = add("Sandwich", "7.90", "2.6", false, "1");
        cartsManager.setDiscount(0, new Discount(DiscountType.ABSOLUTE, 2));

        Cart cart = calculate(new CartCalculationWithoutTotalDiscount(new TestCaseCollectorImpl()));

        // 15% of 13.50 = 2.025, rounded up to 2.05: 11.45; VAT 11.45 * 8.1 / 108.1 = 0.858 -> 0.86
        assertMoney("2.05", coffee.getDiscountAmount());
        assertMoney("11.45", coffee.getTotalPrice());
        assertMoney("0.86", coffee.getVatAmount());
        // 2.00 off 7.90 = 5.90, 25.3165% of it; VAT 5.90 * 2.6 / 102.6 = 0.1495 -> 0.15
        assertMoney("2.00", sandwich.getDiscountAmount());
        assertMoney("5.90", sandwich.getTotalPrice());
        // 2.00 / 7.90 x 100 is 25.316455..., so four places with HALF_UP give 25.3165.
        assertMoney("25.3165", sandwich.getDiscountPercentage().setScale(4, RoundingMode.HALF_UP));
        assertMoney("0.15", sandwich.getVatAmount());
        // 21.40 - 4.05 = 17.35, VAT 1.01, net 16.34 -> 16.35
        assertMoney("4.05", cart.getDiscountAmount());
        assertMoney("17.35", cart.getTotal());
        assertMoney("17.35", cart.getTotalGross());
        assertMoney("1.01", cart.getTax());
        assertMoney("16.35", cart.getTotalNet());
    }

    @Test
    public void totalDiscountPercentSpreadsOverTheItems() {
        CartItem coffee = add("Coffee", "4.50", "8.1", false, "3");
        CartItem sandwich = add("Sandwich", "7.90", "2.6", false, "1");
        CartItem croissant = add("Croissant", "2.10", "2.6", false, "1");
        // The total discount reaches the calculator only through this manager state, since
        // calculate passes nothing but the manager's cart in CalculationParam.
        cartsManager.update(new CashMoney(BigDecimalWrapper.from("10"), BigDecimalWrapper.ZERO,
            BigDecimalWrapper.ZERO, true, true));

        // CartCalculation is the chain that also applies the total discount.
        Cart cart = calculate(new CartCalculation(new TestCaseCollectorImpl()));

        // 10% of each, rounded up: 1.35, 0.79 -> 0.80, 0.21 -> 0.25, together 2.40; but 10% of
        // 23.50 is 2.35, so the largest line (coffee) gives back 0.05: discount 1.30, total 12.20
        assertMoney("1.30", coffee.getDiscountAmount());
        assertMoney("12.20", coffee.getTotalPrice());
        // assertMoney needs an exact value match here, with no setScale, so the percentage must
        // come out at exactly this value.
        assertMoney("9.6297", coffee.getDiscountPercentage());
        assertMoney("7.10", sandwich.getTotalPrice());
        assertMoney("1.85", croissant.getTotalPrice());
        // VAT 12.20 -> 0.9142 -> 0.91; 7.10 -> 0.1799 -> 0.18; 1.85 -> 0.0469 -> 0.05
        assertMoney("0.91", coffee.getVatAmount());
        assertMoney("0.18", sandwich.getVatAmount());
        assertMoney("0.05", croissant.getVatAmount());
        // 1.30 + 0.80 + 0.25 = 2.35, so the per-line shares sum exactly to the 10% of the cart.
        assertMoney("2.35", cart.getDiscountAmount());
        // 23.50 - 2.35 = 21.15
        assertMoney("21.15", cart.getTotal());
        assertMoney("21.15", cart.getTotalGross());
        // 1.14 VAT, net 20.01 -> 20.00
        assertMoney("1.14", cart.getTax());
        assertMoney("20.00", cart.getTotalNet());
    }

    @Test
    public void totalDiscountAbsoluteUpToTheWholeTotal() {
        CartItem coffee = add("Coffee", "4.50", "8.1", false, "3");
        CartItem sandwich = add("Sandwich", "7.90", "2.6", false, "1");
        CartItem croissant = add("Croissant", "2.10", "2.6", false, "1");
        cartsManager.update(new CashMoney(BigDecimalWrapper.ZERO, BigDecimalWrapper.from("5"),
            BigDecimalWrapper.ZERO, false, true));

        Cart cart = calculate(new CartCalculation(new TestCaseCollectorImpl()));

        // 5.00 shared by subtotal: 2.10/23.50 -> 0.4468 -> 0.45; 7.90/21.40 of 4.5532 -> 1.6809
        // -> 1.70; the rest 2.8723 -> 2.90; 5.05 in all, so coffee gives back 0.05: 2.85
        assertMoney("2.85", coffee.getDiscountAmount());
        assertMoney("10.65", coffee.getTotalPrice());
        assertMoney("6.20", sandwich.getTotalPrice());
        assertMoney("1.65", croissant.getTotalPrice());
        assertMoney("21.1112", coffee.getDiscountPercentage());
        // VAT 10.65 -> 0.798 -> 0.80; 6.20 -> 0.1571 -> 0.16; 1.65 -> 0.0418 -> 0.04
        assertMoney("0.80", coffee.getVatAmount());
        assertMoney("0.16", sandwich.getVatAmount());
        assertMoney("0.04", croissant.getVatAmount());
        // 0.45 + 1.70 + 2.85 add back up to the requested 5.00, and 23.50 - 5.00 = 18.50.
        assertMoney("5.00", cart.getDiscountAmount());
        assertMoney("18.50", cart.getTotal());
        assertMoney("18.50", cart.getTotalGross());
        // VAT 0.80 + 0.16 + 0.04 = 1.00, net 18.50 - 1.00 = 17.50.
        assertMoney("1.00", cart.getTax());
        assertMoney("17.50", cart.getTotalNet());

        // The discount component lets at most the total through: everything is given away.
        cartsManager.update(new CashMoney(BigDecimalWrapper.ZERO, BigDecimalWrapper.from("23.50"),
            BigDecimalWrapper.ZERO, false, true));
        cart = calculate(new CartCalculation(new TestCaseCollectorImpl()));

        // The coffee's discount is its whole 13.50 line, so every amount goes to zero rather than
        // below.
        assertMoney("13.50", coffee.getDiscountAmount());
        assertMoney("0", coffee.getTotalPrice());
        assertMoney("0", croissant.getVatAmount());
        assertMoney("23.50", cart.getDiscountAmount());
        assertMoney("0", cart.getTotalGross());
        assertMoney("0", cart.getTax());
        assertMoney("0", cart.getTotalNet());
    }

    @Test
    public void totalDiscountAbsoluteOnALongCartWithFreeItems() {
        // 32 lines: 16 coffees, each with a free glass of water
        for (int i = 1; i <= 16; i++) {
            add("Coffee " + i, "4.50", "8.1", false, "1");
            // A price of 0 gives these lines no subtotal share, so the whole 5.00 falls on the
            // coffees.
            add("Water " + i, "0", "8.1", false, "1");
        }
        cartsManager.update(new CashMoney(BigDecimalWrapper.ZERO, BigDecimalWrapper.from("5"),
            BigDecimalWrapper.ZERO, false, true));

        Cart cart = calculate(new CartCalculation(new TestCaseCollectorImpl()));

        // 16 x 4.50 = 72.00, less the 5.00 shared by the coffees
        assertMoney("5.00", cart.getDiscountAmount());
        // 72.00 - 5.00 = 67.00
        assertMoney("67.00", cart.getTotal());
        assertMoney("67.00", cart.getTotalGross());
    }

    @Test
    public void roundingToFiveRappenWithVatExcluded() {
        // With VAT excluded, VAT is added on top of the net line total, so gross exceeds total.
        CartItem jacket = add("Jacket", "19.90", "8.1", true, "1");
        CartItem pen = add("Pen", "0.99", "2.6", true, "3");

        Cart cart = calculate(new CartCalculation(new TestCaseCollectorImpl()));

        // 0.99 x 3 = 2.97 -> 2.95; VAT on top 2.95 * 2.6 / 100 = 0.0767 -> 0.08
        assertMoney("2.95", pen.getTotalPrice());
        assertMoney("0.08", pen.getVatAmount());
        // 2.95 + 0.08 = 3.03
        assertMoney("3.03", pen.getTotalGross());
        // 19.90 * 8.1 / 100 = 1.6119 -> 1.61; VAT 1.69 rounds to 1.70, the 0.01 goes to the
        // line with the largest VAT
        assertMoney("1.62", jacket.getVatAmount());
        assertMoney("19.90", jacket.getTotalNet());
        // 19.90 + 1.62 = 21.52
        assertMoney("21.52", jacket.getTotalGross());
        assertMoney("1.70", cart.getTax());
        // 22.85 + 1.70 VAT = 24.55 to pay, net 22.85
        assertMoney("22.85", cart.getTotal());
        assertMoney("24.55", cart.getTotalGross());
        assertMoney("22.85", cart.getTotalNet());
        assertVat(cart, "8.1", "1.62", "19.90");
        assertVat(cart, "2.6", "0.08", "2.95");
    }

    /**
     * A product as the catalogue gives it, put into the cart as CartsPresenter.addNewProduct does
     * (the new line goes on top, position 0), with its quantity set as the quantity editor does.
     */
    private CartItem add(String name, String price, String rate, boolean excludeVat, String quantity) {
        VatRate vatRate = new VatRate();
        vatRate.setRate(BigDecimalWrapper.from(rate));
        Product product = new Product();
        product.setArticleId(++articleId);
        product.setName(name);
        product.setPrice(BigDecimalWrapper.from(price));
        // The default quantity is 1 until setQuantity at position 0 overrides it; that position is
        // this new line, since it went on top.
        product.setDefaultQuantity(BigDecimalWrapper.from("1"));
        product.setExcludeVat(excludeVat);
        // A single NORMAL VAT entry whose exclude flag matches the product's own flag.
        product.setArticleVats(Collections.singletonList(ArticleVat.builder()
            .type(ArticleVatType.NORMAL).vatRate(vatRate).isExcludeVat(excludeVat).build()));
        CartItemViewModel item = cartsManager.createCartItemViewModel(product, null);
        cartsManager.addCartItem(item, cartsManager.createProductIdentifier(item));
        cartsManager.setQuantity(BigDecimalWrapper.from(quantity), 0);
        return item;
    }

    /** As CartsPresenter: calculate the manager's cart, then apply the result to it. */
    private Cart calculate(CartCalculation calculation) {
        // Every test allows over-discount and passes only the manager's current cart.
        CalculateCartResult result = calculation.calculate(CalculationParam.builder()
            .isAllowOverDiscount(true)
            .cart(cartsManager.getCartWithListCartItem())
            .build());
        // The cart is read again after apply, so the returned Cart carries the applied amounts and
        // VAT lines.
        cartsManager.apply(result);
        return cartsManager.getCartWithListCartItem();
    }

    private static void assertVat(Cart cart, String rate, String vat, String total) {
        CartVat cartVat = findVat(cart, rate);
        assertNotNull("VAT line " + rate + "%", cartVat);
        assertMoney(vat, cartVat.getVatAmount());
        assertMoney(total, cartVat.getTotalPrice());
    }

    private static CartVat findVat(Cart cart, String rate) {
        List<CartVat> vats = cart.getCartVats();
        // Matches by eq, so "8.1" finds a rate stored at any scale. It takes the first match, or
        // null when there is none, which assertVat then reports with the rate in its message.
        return vats.stream().filter(v -> v.getVatRate().eq(BigDecimalWrapper.from(rate)))
            .findFirst().orElse(null);
    }

    private static void assertMoney(String expected, BigDecimal actual) {
        assertNotNull(actual);
        // compareTo ignores scale, so "0" accepts 0.00 and "19.70" accepts 19.700. The message
        // carries the actual value.
        assertEquals(expected + " but was " + actual.toPlainString(), 0,
            new BigDecimal(expected).compareTo(actual));
    }
}
