/*
 * Shows a numpad where the cashier overwrites one cart item's quantity, with a toggle choosing
 * sale or return. The item and its list position come from the arguments bundle or reloadData.
 * renderData copies the quantity into the numpad and sets the toggle from its sign. Numpad edits
 * and toggle flips keep the quantity field signed: zero or positive for sale, zero or negative for
 * return. onSave reports a changed nonzero quantity to the listener, asks for delete confirmation
 * at zero and goes back when nothing changed. The listener is set only by setListener or by a host
 * implementing the interface, and save, cancel and delete call it without a null check.
 */
package ch.klara.pos.screens.transaction.carts.numpad.overwritequantity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.commonview.KlaraWarningDeleteDialog;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.view.NumpadView;
import ch.klara.pos.screens.transaction.carts.view.ToggleButtonCustomView;
import ch.klara.pos.screens.transaction.carts.view.TransactionNumpad;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;

import javax.inject.Inject;

public class OverwriteQuantityFragment extends BaseFragment
        implements NumpadView.NumpadListener, TransactionNumpad.NumpadListener,
        ToggleButtonCustomView.OnClickToggleButtonListener {

    private static final String ARG_POSITION = "position";
    private static final String ARG_CART_ITEM = "cartItem";
    public static final String TAG = "OverwriteQuantityFragment";

    @BindView(R.id.layout_overwrite_quantity_numpad)
    TransactionNumpad numpadLayout;

    @BindView(R.id.toggleButton)
    ToggleButtonCustomView toggleReturnOrSaleItem;

    private OnFragmentInteractionListener listener;
    private CartItem cartItem;
    /**
     * Index of the item in the cart list, passed back to the listener on save and delete.
     */
    private int position;
    /**
     * Signed quantity being edited; ZERO until renderData copies the cart item's value.
     */
    private BigDecimalWrapper quantity = BigDecimalWrapper.ZERO;

    @Inject
    RightSideRouterWrapper router;

    public OverwriteQuantityFragment() {
        // Required empty public constructor
    }

    public void setListener(OnFragmentInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param cartItem item in cart
     * @param position position in list
     * @return A new instance of fragment OverwriteQuantityFragment.
     */
    public static OverwriteQuantityFragment newInstance(CartItem cartItem, int position) {
        OverwriteQuantityFragment fragment = new OverwriteQuantityFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CART_ITEM, cartItem);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_overwrite_quantity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the item and position written by newInstance; the CartItem travels as a
        // Serializable.
        if (getArguments() != null) {
            cartItem = (CartItem) getArguments().getSerializable(ARG_CART_ITEM);
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the listener only if it implements the interface; otherwise setListener
        // has to be called before any save or cancel.
        if (context instanceof OnFragmentInteractionListener) {
            setListener((OnFragmentInteractionListener) context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the old host.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        renderData();
        numpadLayout.setNumpadListener(this);
        toggleReturnOrSaleItem.setListener(this);
        view.setOnClickListener(v -> {
            // When press on fragment, disable touch to fragment behind
        });
    }

    @Override
    public void onClickToggleButton(boolean isSale) {
        // Re-signs the current quantity for the new mode, then switches the numpad's minus display
        // on for returns.
        quantity = setQuantity(quantity, isSale);
        numpadLayout.toMinus(!isSale);
    }

    private void renderData() {
        quantity = BigDecimalWrapper.from(cartItem.getQuantity());
        numpadLayout.setValue(quantity);
        numpadLayout.setUnit(cartItem.getUnit());
        // A zero or positive quantity checks the toggle, which onUpdatePrice reads as sale; a
        // negative one leaves it unchecked for return.
        toggleReturnOrSaleItem.check(quantity.gteq(BigDecimalWrapper.ZERO));
    }

    @Override
    public void onUpdatePrice(BigDecimalWrapper value) {
        // Applies the toggle's sign to the typed value, e.g. typing 3 in return mode gives -3. The
        // numpad is rewritten only when the sign changed, so a correctly signed value is not
        // written back.
        BigDecimalWrapper bdQuantity = setQuantity(value, toggleReturnOrSaleItem.isChecked());
        if (!bdQuantity.eq(value)) {
            quantity = bdQuantity;
            numpadLayout.setValue(quantity);
        } else {
            quantity = bdQuantity;
        }
    }

    /**
     * Returns a value and does not touch the field. Sale gives abs; return negates non-negative
     * input and keeps negative input, e.g. 2 becomes -2, -2 stays -2 and 0 stays 0.
     */
    private BigDecimalWrapper setQuantity(BigDecimalWrapper bd, boolean isSale) {
        BigDecimalWrapper quantity;
        if (isSale) {
            quantity = bd.abs();
        } else {
            if (!bd.lt(BigDecimalWrapper.ZERO)) {
                quantity = bd.negate();
            } else {
                quantity = bd;
            }
        }
        return quantity;
    }

    @Override
    public void onSave() {
        // A zero quantity is treated as a delete request that needs confirmation; cancelling the
        // dialog leaves the screen unchanged.
        if (quantity.eq(BigDecimalWrapper.ZERO)) {
            showDialog(new KlaraWarningDeleteDialog(getActivity(), new KlaraDialogWithOption.Listener() {
                @Override
                public void onProceedContinue() {
                    onDelete();
                }

                @Override
                public void onCancel() {

                }
            }, R.string.dialog_confirm_delete_carts));
            return;
        }
        // Only a changed quantity is reported to the listener; an unchanged one just closes the
        // screen through back navigation.
        if (!(quantity.eq(cartItem.getQuantity()))) {
            listener.onSaveQuantity(cartItem, position, quantity);
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        // For an item with nonzero quantity but zero price, the overwrite price screen is opened
        // before the listener learns of the cancel.
        if (!cartItem.getQuantity().eq(0D) && BigDecimalWrapper.ZERO.eq(cartItem.getPrice())) {
            router.openOverwritePriceScreen(cartItem, position);
        }
        listener.onCancelOverwritingQuantity();
    }

    public void onDelete() {
        // Both branches navigate back; only when the edited quantity differs from the item's own
        // does the listener also remove the item at position.
        if (quantity.eq(cartItem.getQuantity())) {
            getActivity().onBackPressed();
        } else {
            getActivity().onBackPressed();
            listener.onDeleteArticle(position);
        }
    }

    /**
     * Reuses the open fragment for another item; renderData then resets quantity, numpad and
     * toggle from the new item.
     */
    public void reloadData(CartItem cartItem, int positionOfSelection) {
        this.cartItem = cartItem;
        this.position = positionOfSelection;
        renderData();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the host is cast to TransactionActivity to resume scanning, so
        // this fragment expects that activity as host.
        super.onDestroy();
        ((TransactionActivity) getActivity()).resumeScanner();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the signed quantity, which is nonzero and differs from the item's current
         * quantity.
         */
        void onSaveQuantity(CartItem cartItem, int position, BigDecimalWrapper quantity);

        void onCancelOverwritingQuantity();

        /**
         * Called right after back navigation, with the item's list position.
         */
        void onDeleteArticle(int position);
    }
}
