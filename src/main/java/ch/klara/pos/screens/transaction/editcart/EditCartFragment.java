/*
 * Shows the edit-cart panel and forwards each button click to the host Context through
 * EditCartFragmentCallback. Clear sale and empty cart also log an event first. Dagger fills the
 * presenter in acceptInjector, and onViewCreated then registers the fragment as the presenter's
 * view. checkEmptyCart re-enables park-sale and asks the presenter, which disables it again only
 * when the cart is empty, so the button reflects the latest check.
 */
package ch.klara.pos.screens.transaction.editcart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.customviews.CompoundIconTextView;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;

import javax.inject.Inject;

public class EditCartFragment extends BaseFragment implements EditCartContract.View {

    public final static String TAG = "EditCartFragment";

    public static EditCartFragment newInstance() {
        Bundle args = new Bundle();
        EditCartFragment fragment = new EditCartFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.btn_edit_cart_fragment_park_sale)
    CompoundIconTextView btnParkSale;

    @Inject
    EditCartContract.Presenter presenter;

    EditCartFragmentCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The reference is stored only when the host implements the interface. The click handlers
        // below call callback without a null check, so they depend on this having happened.
        if (context instanceof EditCartFragmentCallback) {
            callback = (EditCartFragmentCallback) context;
        }
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_edit_cart;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before checkEmptyCart is used, because the presenter reports its result through
        // getView().
        presenter.setView(this);
    }

    public void checkEmptyCart() {
        // Enabling first undoes any earlier disable, since the presenter itself can only disable.
        // For example, a cart that was empty and now holds items shows park-sale again.
        enableParkSale();
        presenter.checkEmptyCart();
    }

    @OnClick(R.id.btn_edit_cart_fragment_clear_sale)
    public void onClickClearSale() {
        logger.logEvent("sa_clear_sale");
        callback.onClickClearSale();
    }

    @OnClick(R.id.btn_edit_cart_fragment_empty_cart)
    public void onClickEmptyCart() {
        logger.logEvent("sa_clear_basket");
        callback.onClickEmptyCart();
    }

    @OnClick(R.id.btn_edit_cart_fragment_park_sale)
    public void onClickParkSale() {
        callback.onClickParkSale();
    }

    @OnClick(R.id.btn_edit_cart_fragment_retrieve_sale)
    public void onClickRetrieveSale() {
        callback.onClickRetrieveSale();
    }

    @OnClick(R.id.btn_edit_cart_cancel)
    public void onClickCancel() {
        callback.onClickCancelEditCart();
    }

    public void enableParkSale() {
        ViewUtils.enableViews(btnParkSale);
    }

    @Override
    public void disableParkSale() {
        ViewUtils.disableViews(btnParkSale);
    }

    /**
     * The host Context implements this interface, and onAttach picks it up.
     */
    public interface EditCartFragmentCallback {
        void onClickClearSale();

        void onClickEmptyCart();

        void onClickParkSale();

        void onClickRetrieveSale();

        void onClickCancelEditCart();
    }
}
