/*
 * Builds and commits fragment transactions for the point-of-sale transaction screen. It keeps one
 * wrapper per long-lived panel (header, cart, categories, products, payment, scanners, edit cart)
 * and creates numpads, dialogs and gift-card screens fresh for each call. Callers get a
 * MyTransaction from beginTransaction, chain add/show/hide/replace calls that all queue onto one
 * shared FragmentTransaction, then call commit. Wrapped panels are shown and hidden through their
 * wrappers, whose shown state decides whether a show or hide is queued at all. Several methods
 * instead send back-stack pops straight to the FragmentManager by name, outside the pending
 * transaction.
 */
package ch.klara.pos.screens.transaction;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadFragment;
import ch.klara.pos.screens.transaction.carts.numpad.overwritequantity.OverwriteQuantityFragment;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadFragment;
import ch.klara.pos.screens.transaction.categories.BaseCategoryContract;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment;
import ch.klara.pos.screens.transaction.editcart.EditCartFragment;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogFragment;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSaleFragment;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSaleFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;
import ch.klara.pos.screens.transaction.payment.redeem.EnterRedeemFragment;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardFragment;
import ch.klara.pos.screens.transaction.products.ProductsFragment;
import ch.klara.pos.screens.transaction.scanarticle.MultipleScanResultsFragment;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticleFragment;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardFragment;

import java.util.List;

/**
 * Owns the FragmentManager of one activity. Every MyTransaction builder method writes into the
 * outer fragmentTransaction field, so these calls are only valid between beginTransaction and
 * commit.
 */
public class TransactionFragmentManager {
    private FragmentManager fragmentManager;
    /**
     * Each wrapper holds one fragment created in the constructor. replaceCart and
     * replacePaymentFragment swap in a new wrapper, so a fragment obtained earlier from a getter
     * is then no longer the one held here.
     */
    private FragmentWrapper<HeaderFragment> headerFragment;
    private FragmentWrapper<CartsFragment> cartsFragment;
    private FragmentWrapper<ProductsFragment> productsFragment;
    private FragmentWrapper<CategoryLeftFragment> categoriesLeftFragment;
    private FragmentWrapper<CategoryMainFragment> categoryMainFragment;
    private FragmentWrapper<PaymentFragment> paymentFragment;
    private FragmentWrapper<ScanArticleFragment> scanArticleFragment;
    private FragmentWrapper<EditCartFragment> editCartFragment;
    private FragmentWrapper<ScanGiftCardFragment> scanGiftCardFragment;
    private FragmentWrapper<ScanBarCodeFragment> scanBarCodeFragment;

    /**
     * Pending transaction; null before the first beginTransaction and after each commit, and
     * builder methods dereference it without a check.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * One builder per manager; it keeps no state of its own and works only on the outer fields.
     */
    private MyTransaction myTransaction;

    /**
     * Creates every panel fragment up front, but none is attached until a MyTransaction adds it.
     */
    public TransactionFragmentManager(AppCompatActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.headerFragment = new FragmentWrapper<>(new HeaderFragment());
        this.cartsFragment = new FragmentWrapper<>(new CartsFragment());
        this.productsFragment = new FragmentWrapper<>(new ProductsFragment());
        this.categoriesLeftFragment = new FragmentWrapper<>(new CategoryLeftFragment());
        this.categoryMainFragment = new FragmentWrapper<>(new CategoryMainFragment());
        this.paymentFragment = new FragmentWrapper<>(new PaymentFragment());
        this.scanArticleFragment = new FragmentWrapper<>(ScanArticleFragment.newInstance());
        this.editCartFragment = new FragmentWrapper<>(EditCartFragment.newInstance());
        this.scanGiftCardFragment = new FragmentWrapper<>(ScanGiftCardFragment.newInstance());
        this.scanBarCodeFragment = new FragmentWrapper<>(ScanBarCodeFragment.newInstance());
    }

    /**
     * An uncommitted transaction is reused, so two beginTransaction calls before a commit chain
     * their steps into the same transaction.
     */
    MyTransaction beginTransaction() {
        if (this.fragmentTransaction == null) {
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
        }
        if (this.myTransaction == null) {
            this.myTransaction = new MyTransaction();
        }
        return this.myTransaction;
    }

    /**
     * Allows state loss so a commit after the activity saved its state does not throw, at the cost
     * that such changes may not survive a restore. Clearing the field is required because a
     * FragmentTransaction can be committed only once; the next beginTransaction then opens a new
     * one.
     */
    private void commit() {
        fragmentTransaction.commitAllowingStateLoss();
        this.fragmentTransaction = null;
    }

    public HeaderFragment getHeaderFragment() {
        return headerFragment.get();
    }

    public CartsFragment getCartsFragment() {
        return cartsFragment.get();
    }

    public PaymentFragment getPaymentFragment() {
        return paymentFragment.get();
    }

    CategoryMainFragment getCategoryMainFragment() {
        return categoryMainFragment.get();
    }

    /**
     * Returns null when the wrapper holds no fragment instead of failing on getPresenter.
     */
    public BaseCategoryContract.Presenter getCategoryMainPresenter() {
        if (categoryMainFragment.get() != null) {
            return categoryMainFragment.get().getPresenter();
        }
        return null;
    }

    public ProductsFragment getProductsFragment() {
        return productsFragment.get();
    }

    public ScanArticleFragment getScanArticleFragment() {
        return scanArticleFragment.get();
    }

    /**
     * This fragment is created per call in addMultipleScanResultsFragment and kept in no field, so
     * it is found by tag; null when none is added.
     */
    public MultipleScanResultsFragment getMultipleScanResultsFragment() {
        return (MultipleScanResultsFragment) fragmentManager.findFragmentByTag("MultipleScanResultsFragment");
    }

    public ScanGiftCardFragment getScanGiftCardFragment() {
        return this.scanGiftCardFragment.get();
    }

    public ScanBarCodeFragment getScanBarCodeFragment() {
        return this.scanBarCodeFragment.get();
    }

    public EditCartFragment getEditCartFragment() {
        return this.editCartFragment.get();
    }

    /**
     * Looked up by tag for the same reason, since addRetrieveSaleFragment makes a new instance
     * each time.
     */
    public RetrieveSaleFragment getRetrieveSaleFragment() {
        return (RetrieveSaleFragment) fragmentManager.findFragmentByTag(RetrieveSaleFragment.TAG);
    }

    /**
     * Reports the wrapper's shown flag, not the FragmentManager's own visibility of the fragment.
     */
    public boolean isScanArticleFragmentShowed() {
        return scanArticleFragment.isShow();
    }

    /**
     * A null name with the inclusive flag pops every back-stack entry; with false nothing happens.
     */
    void cleanBackStack(boolean clean) {
        if (clean) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Checks whichever fragment currently sits in container id, so this is false while another
     * fragment has replaced the cart there.
     */
    public boolean isCartFragmentShow(int id) {
        return fragmentManager.findFragmentById(id) instanceof CartsFragment;
    }

    /**
     * True as long as the fragment is added under this tag, even while hidden.
     */
    public boolean isOverPriceShow() {
        return fragmentManager.findFragmentByTag("OverwritePriceNumpadFragment") != null;
    }

    public OverwritePriceNumpadFragment getOverwritePriceNumpadFragment() {
        if (isOverPriceShow()) {
            return (OverwritePriceNumpadFragment) fragmentManager.findFragmentByTag("OverwritePriceNumpadFragment");
        }
        return null;
    }

    boolean isOverwriteQuantityShow() {
        return fragmentManager.findFragmentByTag("OverwriteQuantityFragment") != null;
    }

    OverwriteQuantityFragment getOverwriteQuantityNumpadFragment() {
        if (isOverwriteQuantityShow()) {
            return (OverwriteQuantityFragment) fragmentManager.findFragmentByTag("OverwriteQuantityFragment");
        }
        return null;
    }

    /**
     * Skips the pop when the activity is gone or finishing. The name is the one shared by the
     * price, quantity and sale-agent screens, so this closes whichever of them is open.
     */
    void closeCartDialog(TransactionActivity activity) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        fragmentManager.popBackStack("2131362316", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Result is the visibility of the fragment currently in container id.
     */
    boolean isInEditCartMode(int id) {
        return fragmentManager.findFragmentById(id).isVisible();
    }

    CategoryLeftFragment getCategoryLeftFragment() {
        return this.categoriesLeftFragment.get();
    }

    /**
     * Calls onBackPressed on each wrapper in turn; the wrappers and their fragments stay in place
     * and nothing is queued on a transaction.
     */
    void resetAllFragments() {
        this.headerFragment.onBackPressed();
        this.cartsFragment.onBackPressed();
        this.productsFragment.onBackPressed();
        this.categoryMainFragment.onBackPressed();
        this.categoriesLeftFragment.onBackPressed();
        this.paymentFragment.onBackPressed();
        this.scanArticleFragment.onBackPressed();
        this.scanGiftCardFragment.onBackPressed();
        this.scanBarCodeFragment.onBackPressed();
        this.editCartFragment.onBackPressed();
    }

    /**
     * Pops are asynchronous in FragmentManager, so the stack changes only after this call returns.
     */
    public void popBackStack(String name, int flag) {
        fragmentManager.popBackStack(name, flag);
    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    /**
     * Pass-through used for fragments that are tracked by tag rather than by a wrapper.
     */
    public Fragment findFragmentByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Stays true after hideSearchGiftCardFragment, because hiding keeps the fragment added under
     * its tag.
     */
    public boolean isUsingGiftCard() {
        return fragmentManager.findFragmentByTag("SearchGiftCardFragment") != null;
    }

    /**
     * False when no fragment has the tag or it is added but hidden.
     */
    public boolean isVisibleFragment(String fragmentTag) {
        Fragment searchGiftCardFragment = fragmentManager.findFragmentByTag(fragmentTag);
        return searchGiftCardFragment != null && searchGiftCardFragment.isVisible();
    }

    /**
     * Builder whose methods queue steps on the outer pending transaction and return this for
     * chaining; commit ends the chain.
     */
    public class MyTransaction {

        MyTransaction addHeader() {
            return addFragment(R.id.frameLayout_transaction_header, headerFragment, HeaderFragment.TAG);
        }

        MyTransaction addCart() {
            return addFragment(R.id.frameLayout_transaction_cart, cartsFragment, CartsFragment.TAG);
        }

        /**
         * A new CartsFragment in a new wrapper replaces everything in the cart container,
         * including a discount numpad added on top of it; replaced() supplies the fragment to
         * insert.
         */
        MyTransaction replaceCart() {
            cartsFragment = new FragmentWrapper<>(new CartsFragment());
            fragmentTransaction.replace(R.id.frameLayout_transaction_cart, cartsFragment.replaced(), CartsFragment.TAG);
            return this;
        }

        MyTransaction addLeftCategory() {
            return addFragment(R.id.frameLayout_transaction_category_left, categoriesLeftFragment, CategoryLeftFragment.TAG);
        }

        MyTransaction showLeftCategories() {
            return showFragment(categoriesLeftFragment);
        }

        /**
         * hideFragment calls hided() only when the wrapper reports shown; the extra hided() here
         * is made whatever that state is.
         */
        MyTransaction hideLeftCategory() {
            hideFragment(categoriesLeftFragment);
            categoriesLeftFragment.hided();
            return this;
        }

        /**
         * Main categories and products share one container and are toggled by showing one and
         * hiding the other, not by replacing.
         */
        MyTransaction addMainCategory() {
            return addFragment(R.id.frameLayout_transaction_list_product, categoryMainFragment, CategoryMainFragment.TAG);
        }

        MyTransaction hideMainCategory() {
            return hideFragment(categoryMainFragment);
        }

        MyTransaction showMainCategory() {
            return showFragment(categoryMainFragment);
        }

        MyTransaction addProduct() {
            return addFragment(R.id.frameLayout_transaction_list_product, productsFragment, ProductsFragment.TAG);
        }

        MyTransaction hideProduct() {
            return hideFragment(productsFragment);
        }

        MyTransaction showProduct() {
            showFragment(productsFragment);
            return this;
        }

        MyTransaction addPaymentFragment() {
            addFragment(R.id.frameLayout_transaction_payment, paymentFragment, PaymentFragment.TAG);
            return this;
        }

        MyTransaction hidePaymentFragment() {
            hideFragment(paymentFragment);
            return this;
        }

        MyTransaction showPaymentFragment() {
            showFragment(paymentFragment);
            return this;
        }

        /**
         * The old payment fragment is removed and a fresh one added in the same transaction, so
         * the container never holds both once committed; getPaymentFragment then returns the new
         * instance.
         */
        MyTransaction replacePaymentFragment() {
            fragmentTransaction.remove(paymentFragment.remove());
            paymentFragment = new FragmentWrapper<>(new PaymentFragment());
            addPaymentFragment();
            return this;
        }

        /**
         * Adds a caller-supplied fragment over the payment panel; no wrapper tracks it, so it is
         * only reachable through its tag.
         */
        public MyTransaction addFragmentFullPayment(Fragment fragment, final String tag) {
            fragmentTransaction.add(R.id.frameLayout_transaction_payment, fragment, tag);
            return this;
        }

        /**
         * Animations must be set before add to apply to it. The unnamed back-stack entry lets Back
         * remove the numpad and reveal the cart underneath.
         */
        MyTransaction addDiscountNumpad(CartItem cartItem, int localCurrency) {
            Fragment discountNumpadFragment = DiscountNumpadFragment.newInstance(cartItem, localCurrency);
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left);
            fragmentTransaction.add(R.id.frameLayout_transaction_cart, discountNumpadFragment, "DiscountNumpadFragment");
            fragmentTransaction.addToBackStack(null);
            return this;
        }

        /**
         * Popping the shared name first leaves at most one cart-dialog entry: with the quantity
         * numpad open, asking for the price numpad pops that entry, then replaces the dialog
         * container and pushes a new entry under the same name. The pop goes to the
         * FragmentManager directly, not into the pending transaction.
         */
        MyTransaction replaceOverwritePriceNumpad(CartItem cartItem, int localCurrency) {
            Fragment overwritePriceNumpadFragment = OverwritePriceNumpadFragment.newInstance(cartItem, localCurrency);
            fragmentManager.popBackStack("2131362316", FragmentManager.POP_BACK_STACK_INCLUSIVE);

            fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_right);
            fragmentTransaction.replace(R.id.frameLayout_transaction_cart_dialog, overwritePriceNumpadFragment, "OverwritePriceNumpadFragment");
            fragmentTransaction.addToBackStack("2131362316");
            return this;
        }

        /**
         * Same single-dialog pattern as the price numpad, for a fragment the caller supplies.
         */
        MyTransaction replaceAssignSaleAgentScreen(Fragment aassignSaleAgentFragment) {
            fragmentManager.popBackStack("2131362316", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_right);
            fragmentTransaction.replace(R.id.frameLayout_transaction_cart_dialog, aassignSaleAgentFragment, "AssignSaleAgentFragment");
            fragmentTransaction.addToBackStack("2131362316");
            return this;
        }

        /**
         * Same pattern again, with an exit animation that slides left instead of right.
         */
        MyTransaction replaceOverwriteQuantityNumpad(CartItem cartItem, int localCurrency) {
            fragmentManager.popBackStack("2131362316", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Fragment overwriteQuantityNumpadFragment = OverwriteQuantityFragment.newInstance(cartItem, localCurrency);

            fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left);
            fragmentTransaction.replace(R.id.frameLayout_transaction_cart_dialog, overwriteQuantityNumpadFragment, "OverwriteQuantityFragment");
            fragmentTransaction.addToBackStack("2131362316");
            return this;
        }

        /**
         * Adds the wrapped edit-cart panel with no back-stack entry; showEditCartFragment is the
         * path that also pushes one.
         */
        MyTransaction addEditCartFragment() {
            addFragment(R.id.frameLayout_transaction_edit_cart, editCartFragment, "EditCartFragment");
            return this;
        }

        /**
         * The back-stack name equals the tag so hideEditCartDialog can recognise this entry on top
         * of the stack.
         */
        MyTransaction addEditCartDialog(String orderId, int orderType) {

            Fragment editCartDialogFragment = EditCartDialogFragment.newInstance(orderId, orderType);
            fragmentTransaction.replace(R.id.frameLayout_transaction_edit_cart, editCartDialogFragment, "EditCartDialogFragment");
            addToBackStack("EditCartDialogFragment");
            return this;
        }

        /**
         * Replaces the edit-cart container content, and the named entry lets Back bring the
         * previous content back.
         */
        MyTransaction addParkSaleFragment() {
            ParkSaleFragment parkSaleFragment = ParkSaleFragment.newInstance();
            fragmentTransaction.replace(R.id.frameLayout_transaction_edit_cart, parkSaleFragment, "ParkSaleFragment");
            addToBackStack("ParkSaleFragment");
            return this;
        }

        /**
         * Pops only when the topmost entry carries RetrieveSaleFragment.TAG, ignoring case; any
         * other top entry is left alone. The pop is sent to the manager, not queued in the
         * transaction.
         */
        MyTransaction hideRetrieveSaleFragment() {
            int num = fragmentManager.getBackStackEntryCount();
            FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(num - 1);
            String tag = backEntry.getName();
            if (RetrieveSaleFragment.TAG.equalsIgnoreCase(tag)) {
                fragmentManager.popBackStack();
            }
            return this;
        }

        /**
         * Same top-of-stack check, for the entry that addEditCartDialog pushes.
         */
        MyTransaction hideEditCartDialog() {
            int num = fragmentManager.getBackStackEntryCount();
            FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(num - 1);
            String tag = backEntry.getName();
            if ("EditCartDialogFragment".equalsIgnoreCase(tag)) {
                fragmentManager.popBackStack();
            }
            return this;
        }

        /**
         * New instance per call; its tag and back-stack name match, which getRetrieveSaleFragment
         * and hideRetrieveSaleFragment rely on.
         */
        MyTransaction addRetrieveSaleFragment() {
            RetrieveSaleFragment retrieveSaleFragment = RetrieveSaleFragment.newInstance();
            fragmentTransaction.replace(R.id.frameLayout_transaction_edit_cart, retrieveSaleFragment, RetrieveSaleFragment.TAG);
            addToBackStack(RetrieveSaleFragment.TAG);
            return this;
        }

        /**
         * When the search fragment is already added, for example after hideSearchGiftCardFragment,
         * it is shown again rather than added twice; only the first add pushes a back-stack entry.
         */
        MyTransaction replaceSearchGiftCardFragment() {

            Fragment fragment = fragmentManager.findFragmentByTag("SearchGiftCardFragment");
            if (fragment == null) {
                Fragment searchGiftCardFragment = SearchGiftCardFragment.getInstance();
                fragmentTransaction.add(R.id.frameLayout_scan_barcode, searchGiftCardFragment, "SearchGiftCardFragment");
                fragmentTransaction.addToBackStack("SearchGiftCardFragment");
            } else {
                fragmentTransaction.show(fragment);

            }
            return this;
        }

        /**
         * Whether to show or add is decided by the manager's tag lookup, not the wrapper. The
         * first time the fragment is added headless, with no container view.
         */
        public MyTransaction showScanArticleFragment() {
            Fragment fragment = fragmentManager.findFragmentByTag("ScanArticleFragment");
            if (fragment != null) {
                showFragment(scanArticleFragment);
            } else {
                addFragmentWithoutUI(scanArticleFragment, "ScanArticleFragment");
            }
            return this;
        }

        /**
         * Each call adds another instance and another entry under the same name, shown with a
         * fade.
         */
        public MyTransaction addMultipleScanResultsFragment(final List<Product> productList) {
            Fragment multipleScanResultsFragment = MultipleScanResultsFragment.newInstance(productList);
            fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
            fragmentTransaction.add(R.id.frameLayout_scan_barcode, multipleScanResultsFragment, "MultipleScanResultsFragment");
            addToBackStack("MultipleScanResultsFragment");

            return this;
        }

        /**
         * Animations are set before the show or add so they apply to it. The listener is set
         * directly on the instance, replacing any earlier one, and takes effect before the
         * transaction commits.
         */
        public MyTransaction showScanBarCodeFragment(ScanBarCodeFragment.OnScanBarCodeListener onScanBarCodeListener) {

            fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);

            if (fragmentManager.findFragmentByTag("ScanBarCodeFragment") != null) {
                showFragment(scanBarCodeFragment);
            } else {
                addFragment(R.id.frameLayout_scan_barcode, scanBarCodeFragment, "ScanBarCodeFragment");
            }

            scanBarCodeFragment.get().setOnScanBarCodeListener(onScanBarCodeListener);
            return this;
        }

        /**
         * The cart position is set on the instance before it is shown or added, so it holds even
         * if this transaction is never committed.
         */
        MyTransaction showScanGiftCardFragment(int cartItemPosition) {

            Fragment fragment = fragmentManager.findFragmentByTag("ScanGiftCardFragment");
            scanGiftCardFragment.get().setCartItemPosition(cartItemPosition);
            if (fragment != null) {
                showFragment(scanGiftCardFragment);
            } else {
                addFragmentWithoutUI(scanGiftCardFragment, "ScanGiftCardFragment");
            }
            return this;
        }

        /**
         * Hides by tag and only when visible; the fragment stays added, so
         * replaceSearchGiftCardFragment can show it again.
         */
        MyTransaction hideSearchGiftCardFragment() {
            hideFragment("SearchGiftCardFragment");
            return this;
        }

        /**
         * Creates a new redeem screen per call over the scan-barcode container, with its own named
         * back-stack entry.
         */
        MyTransaction openRedeemGiftCard(BigDecimalWrapper giftCardAmount, GiftCard giftCard) {

            Fragment enterRedeemFragment = EnterRedeemFragment.newInstance(giftCardAmount, giftCard);
            fragmentTransaction.add(R.id.frameLayout_scan_barcode, enterRedeemFragment, "EnterRedeemFragment");
            fragmentTransaction.addToBackStack("EnterRedeemFragment");
            return this;
        }

        MyTransaction hideRedeemGiftCard() {
            hideFragment("EnterRedeemFragment");
            return this;
        }

        /**
         * The first call adds the panel and pushes an entry named "EditCartFragment"; later calls
         * only show it. closeEditCartMode and backToEditCartFragment pop relative to that entry.
         */
        public MyTransaction showEditCartFragment() {
            Fragment fragment = fragmentManager.findFragmentByTag("EditCartFragment");

            if (fragment != null) {
                showFragment(editCartFragment);
            } else {
                addFragment(R.id.frameLayout_transaction_edit_cart, editCartFragment, "EditCartFragment");
                fragmentTransaction.addToBackStack("EditCartFragment");
            }
            return this;
        }

        /**
         * The close methods hide through the wrapper, so the fragments stay added and the next
         * show call reuses them.
         */
        public MyTransaction closeScanBarCodeFragment() {
            if (scanBarCodeFragment != null) {
                hideFragment(scanBarCodeFragment);
            }
            return this;
        }

        public MyTransaction closeScanArticleFragment() {
            if (scanArticleFragment != null) {
                hideFragment(scanArticleFragment);
            }
            return this;
        }

        public MyTransaction closeScanGiftCardFragment() {
            if (scanGiftCardFragment != null) {
                hideFragment(scanGiftCardFragment);
            }
            return this;
        }

        public MyTransaction closeEditCartFragment() {
            if (editCartFragment != null) {
                hideFragment(editCartFragment);
            }
            return this;
        }

        /**
         * Inclusive pop removes the edit-cart entry and everything pushed above it, such as the
         * park, retrieve or dialog screens.
         */
        public MyTransaction closeEditCartMode() {
            fragmentManager.popBackStack("EditCartFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return this;
        }

        /**
         * Pops up to and including the entry named "ScanBarCodeFragment"; when no entry has that
         * name, nothing is popped.
         */
        public MyTransaction closeScanGiftCardMode() {
            fragmentManager.popBackStack("ScanBarCodeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return this;
        }

        /**
         * Flag 0 pops only the entries above the edit-cart entry and keeps that entry itself,
         * returning to the panel.
         */
        public MyTransaction backToEditCartFragment() {
            fragmentManager.popBackStack("EditCartFragment", 0);
            return this;
        }

        public MyTransaction closeMultipleScanResultsFragment() {
            fragmentManager.popBackStack("MultipleScanResultsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return this;
        }

        /**
         * added() supplies the instance to attach to container resId.
         */
        private <T extends Fragment> MyTransaction addFragment(int resId, FragmentWrapper<T> fragmentWrapper, String tag) {
            fragmentTransaction.add(resId, fragmentWrapper.added(), tag);
            return this;
        }

        /**
         * Adding without a container id gives the fragment no view in the layout.
         */
        private <T extends Fragment> MyTransaction addFragmentWithoutUI(FragmentWrapper<T> fragmentWrapper, String tag) {
            fragmentTransaction.add(fragmentWrapper.added(), tag);
            return this;
        }

        private <T extends Fragment> MyTransaction replaceFragment(int resId, FragmentWrapper<T> fragmentWrapper, String tag) {
            fragmentTransaction.replace(resId, fragmentWrapper.added(), tag);
            return this;
        }

        /**
         * A show is queued only when the wrapper reports hidden, so repeat calls add nothing to
         * the transaction; showed() supplies the fragment.
         */
        private <T extends Fragment> MyTransaction showFragment(FragmentWrapper<T> fragmentWrapper) {
            if (!fragmentWrapper.isShow()) {
                fragmentTransaction.show(fragmentWrapper.showed());
            }
            return this;
        }

        /**
         * Mirror of showFragment: a hide is queued only when the wrapper reports shown.
         */
        private <T extends Fragment> MyTransaction hideFragment(FragmentWrapper<T> fragmentWrapper) {
            if (fragmentWrapper.isShow()) {
                fragmentTransaction.hide(fragmentWrapper.hided());
            }
            return this;
        }

        /**
         * Tag-based variant for fragments that no wrapper tracks; one that is missing or already
         * hidden is skipped.
         */
        private MyTransaction hideFragment(String tag) {

            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null && fragment.isVisible()) {
                fragmentTransaction.hide(fragment);
            }
            return this;
        }

        MyTransaction addToBackStack() {
            fragmentTransaction.addToBackStack(null);
            return this;
        }

        MyTransaction addToBackStack(String name) {
            fragmentTransaction.addToBackStack(name);
            return this;
        }

        /**
         * After this, fragmentTransaction is null, so builder methods need a new beginTransaction
         * before use.
         */
        public void commit() {
            TransactionFragmentManager.this.commit();
        }
    }
}
