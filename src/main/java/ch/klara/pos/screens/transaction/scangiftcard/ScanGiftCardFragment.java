/*
 * Handles gift card scanning for one cart position. It takes barcodes from a scanner fragment,
 * passes them with the host's cart items to an injected presenter, and carries out the presenter's
 * answers by calling back to the host. The presenter is injected and given this view in onCreate,
 * so scans can only be handled after that. The host sets cartItemPosition and gets it back in both
 * the close and check calls.
 */
package ch.klara.pos.screens.transaction.scangiftcard;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.ScanBarCodeFragment;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.WarningNoOptionWithListenerDialog;
import ch.klara.pos.screens.transaction.carts.GiftCardItemViewModel;

import java.util.List;

import javax.inject.Inject;

public class ScanGiftCardFragment extends Fragment implements ScanGiftCardContract.View, ScanBarCodeFragment.OnScanBarCodeListener {
    public static final String TAG = "ScanGiftCardFragment";

    @Inject
    ScanGiftCardContract.Presenter presenter;

    /**
     * Stays 0 if setCartItemPosition is never called. The value goes back to the host in
     * onCloseScanGiftCard and inside the built GiftCardItemViewModel.
     */
    private int cartItemPosition;
    private OnScanGiftCardFragmentListener listener;

    public static ScanGiftCardFragment newInstance() {
        Bundle args = new Bundle();
        ScanGiftCardFragment fragment = new ScanGiftCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnScanGiftCardFragmentListener {
        void onCloseScanGiftCard(int cartItemPosition);

        List<CartItem> getCartItems();

        void checkGiftCardExist(GiftCardItemViewModel giftCardItemViewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null. closeFragment allows
        // that case, but onScanSuccess and checkGiftCardExist call the listener directly and need
        // a host that implements it.
        if (context instanceof OnScanGiftCardFragmentListener) {
            listener = (OnScanGiftCardFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setView, because the presenter field is null until the
        // component fills it.
        acceptInjector(getComponent());
        presenter.setView(this);
    }

    private void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    private ApplicationComponent getComponent() {
        // Needs an attached activity whose application is a LuzposApplication; otherwise the cast
        // throws.
        return ((LuzposApplication) getActivity().getApplication()).getApplicationComponent();
    }

    public void setCartItemPosition(int cartItemPosition) {
        this.cartItemPosition = cartItemPosition;
    }

    @Override
    public void onCloseScanBarcodeFragment() {
        closeFragment();
    }

    @Override
    public void onScanSuccess(String barCode) {
        List<CartItem> cartItems = listener.getCartItems();
        presenter.handleResult(barCode, cartItems);
    }

    @Override
    public void closeFragment() {
        if (listener != null) {
            listener.onCloseScanGiftCard(cartItemPosition);
        }
    }

    @Override
    public void checkGiftCardExist(String giftCardId) {
        GiftCardItemViewModel giftCardItemViewModel = GiftCardItemViewModel.builder()
                .giftCardId(giftCardId)
                .position(cartItemPosition)
                .build();
        listener.checkGiftCardExist(giftCardItemViewModel);
    }

    @Override
    public void showCanNotAddDuplicatedId() {
        String message = getString(R.string.can_not_add_duplicated_gift_card_message);
        // When the dialog's callback runs, it casts the listener to TransactionActivity to resume
        // scanning, so this path needs that activity as host.
        WarningNoOptionWithListenerDialog warningNoOptionWithListenerDialog
                = new WarningNoOptionWithListenerDialog(getContext(), message, () -> {
            ((TransactionActivity) listener).resumeScanner();
        });
        warningNoOptionWithListenerDialog.show();
    }
}
