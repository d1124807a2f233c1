/*
 * Hosts a numpad for replacing one cart item's price. The item's price and list position arrive as
 * fragment arguments and seed the numpad, and each numpad change overwrites the held price. Save
 * hands that price to the presenter. The presenter either calls updateCartItemPrice, which
 * forwards position and price to the hosting activity, or asks for the invalid-amount dialog. The
 * presenter is bound in onCreate and released in onDestroyView, and reloadData points an existing
 * fragment at another item.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.carts.view.NumpadView;
import ch.klara.pos.screens.transaction.dialogs.KlaraDialogInvalidAmountFiveCents;

import javax.inject.Inject;

public class OverwritePriceNumpadFragment extends BaseFragment implements OverwritePriceNumpadContract.View, NumpadView.NumpadListener {

    /**
     * Argument key under which newInstance stores the item's list position, read back in onCreate.
     */
    private static final String CART_ITEM_POSITION = "cart_item_id";
    private static final String CART_ITEM_PRICE = "cart_item_price";
    public static final String TAG = "OverwritePriceNumpadFragment";

    @Inject
    protected OverwritePriceNumpadContract.Presenter presenter;
    @BindView(R.id.layout_overwrite_price_numpad)
    NumpadView numpadLayout;

    /**
     * Price that is shown and submitted on save; onCreate replaces it from the arguments and every
     * numpad update replaces it again.
     */
    private BigDecimalWrapper cartItemPrice = BigDecimalWrapper.ZERO;
    /**
     * Set only when the host activity implements FragmentCallback; updateCartItemPrice relies on
     * it being set by then.
     */
    private FragmentCallback callback;
    private int position;

    public static Fragment newInstance(CartItem cartItem, int position) {
        Bundle args = new Bundle();
        Fragment fragment = new OverwritePriceNumpadFragment();
        // Stored with putSerializable, so the price type must be Serializable for the argument to
        // survive recreation.
        args.putSerializable(CART_ITEM_PRICE, cartItem.getPrice());
        args.putInt(CART_ITEM_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallback) {
            callback = (FragmentCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(CART_ITEM_POSITION);
            cartItemPrice = (BigDecimalWrapper) getArguments().getSerializable(CART_ITEM_PRICE);
        }
        // Binds this fragment as the presenter's view; the matching presenter.onDestroy call sits
        // in onDestroyView.
        presenter.setView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numpadLayout.setNumpadListener(this);
        // The listener is attached before the first value is shown, and the price is shown rounded
        // to two places as a plain decimal string.
        numpadLayout.setValue(cartItemPrice.round2DecimalHalfUp().toPlainString());
    }

    @Override
    public void onUpdatePrice(BigDecimalWrapper price) {
        // The field is updated even when no view exists, so a later onViewCreated shows the latest
        // price.
        cartItemPrice = price;
        // numpadLayout is null before the view is bound and after unbinding, for example when
        // reloadData runs while the fragment has no view.
        if (numpadLayout != null) {
            numpadLayout.setValue(price.round2DecimalHalfUp().toPlainString());
        }
    }

    @Override
    public void onSave() {
        presenter.onSave(this.cartItemPrice);
    }

    @Override
    public void updateCartItemPrice(BigDecimalWrapper price) {
        // The stored position tells the host which cart item receives the new price.
        callback.updateCartItemPrice(position, price);
    }

    @Override
    public void showErrorInvalidPriceInput() {
        showDialog(new KlaraDialogInvalidAmountFiveCents(getActivity()));
    }

    @Override
    public void onCancel() {
        // Cancel acts exactly like a back press, leaving the cart item unchanged.
        getActivity().onBackPressed();
    }

    /**
     * Reuses this fragment for another item: the position is swapped and the price goes through
     * the same path as a numpad update.
     */
    public void reloadData(CartItem cartItem, int position) {
        this.position = position;
        onUpdatePrice(cartItem.getPrice());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_cart_overwrite_price_numpad;
    }

    /**
     * The root consumes taps so they do not fall through to views behind the numpad.
     */
    @OnClick(R.id.ll_overwrite_price_root)
    public void blockClick() {
        // Do nothing
    }

    public interface FragmentCallback {
        void updateCartItemPrice(int position, BigDecimalWrapper cartItemPrice);
    }
}
