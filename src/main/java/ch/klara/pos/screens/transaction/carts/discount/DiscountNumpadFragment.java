/*
 * Edits the discount of one cart item. newInstance packs the position, the item's subtotal as a
 * non-negative double and any existing discount into arguments, and onCreate unpacks them and
 * gives the presenter its view. Each key builds a DiscountNumpadInfo snapshot of total, digit,
 * current text and type for the presenter. The presenter answers with updateDiscountValue or an
 * error. Save sends the text as a decimal. The presenter's updateDiscount reports the result to
 * the host activity by position and closes the numpad. The currentDiscount text is both what is
 * shown and what is saved.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.dialogs.KlaraDialogInvalidAmountFiveCents;

import javax.inject.Inject;

/**
 * Numpad that sets the discount of one cart item, as a percentage or as an amount, and reports it
 * to the hosting activity by cart position.
 */
public class DiscountNumpadFragment extends BaseFragment implements DiscountNumpadContract.View {

    public static final String TAG = "DiscountNumpadFragment";
    private static final String CART_ITEM_POSITION = "cart_item_position";
    private static final String CART_ITEM_TOTAL = "cart_item_total";
    private static final String CART_ITEM_DISCOUNT_TYPE = "cart_item_discount_type";
    private static final String CART_ITEM_DISCOUNT_VALUE = "cart_item_discount_value";
    private static final String ZERO = "0";

    /**
     * The array index is the digit a key enters: DIGIT_KEYS[7] is the 7 key, so the order must
     * stay 0 to 9.
     */
    private static final int[] DIGIT_KEYS = {
            R.id.btnNumber_0, R.id.btnNumber_1, R.id.btnNumber_2, R.id.btnNumber_3, R.id.btnNumber_4,
            R.id.btnNumber_5, R.id.btnNumber_6, R.id.btnNumber_7, R.id.btnNumber_8, R.id.btnNumber_9
    };

    @Inject
    DiscountNumpadContract.Presenter presenter;

    /**
     * Set only when the host activity implements FragmentCallback; without it a saved discount is
     * not reported, though the numpad still closes.
     */
    private FragmentCallback callback;
    private int position;
    /**
     * Sent with every key press, so the presenter can check an absolute discount against it.
     */
    private double cartItemTotalPrice;
    private boolean isPercentDiscount = true;
    /**
     * Every change goes through updateDiscountValue, which keeps this field and the shown text
     * equal; the text may be set before the view exists.
     */
    private String currentDiscount = ZERO;

    private TextView tvValue;
    private View btnPercentage;
    private View btnAbsolute;

    /**
     * The item's amount before discount bounds an absolute discount; an existing discount is shown
     * to start with.
     */
    public static Fragment newInstance(CartItem cartItem, int position) {
        Bundle args = new Bundle();
        args.putInt(CART_ITEM_POSITION, position);
        BigDecimalWrapper subTotal = cartItem.getSubTotal();
        // A negative subtotal such as -12.50 is stored as 12.50, and a missing one as 0.
        args.putDouble(CART_ITEM_TOTAL, subTotal != null ? subTotal.abs().doubleValue() : 0d);
        // Keys are left out when the item has no discount; onCreate then falls back to percentage
        // and "0".
        if (cartItem.getDiscountType() != null) {
            args.putSerializable(CART_ITEM_DISCOUNT_TYPE, cartItem.getDiscountType());
        }
        if (cartItem.getDiscountValue() != null) {
            args.putString(CART_ITEM_DISCOUNT_VALUE, cartItem.getDiscountValue().round2DecimalHalfUp().toPlainString());
        }
        Fragment fragment = new DiscountNumpadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves callback null.
        if (context instanceof FragmentCallback) {
            callback = (FragmentCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt(CART_ITEM_POSITION);
            cartItemTotalPrice = args.getDouble(CART_ITEM_TOTAL);
            DiscountType type = (DiscountType) args.getSerializable(CART_ITEM_DISCOUNT_TYPE);
            // A missing type gives null, which is not ABSOLUTE, so a new discount starts as a
            // percentage; every type other than ABSOLUTE counts as a percentage too.
            isPercentDiscount = type != DiscountType.ABSOLUTE;
            // The default "0" covers both a missing key and a missing arguments bundle, since the
            // field starts as "0".
            currentDiscount = args.getString(CART_ITEM_DISCOUNT_VALUE, ZERO);
        }
        // The presenter needs its view before the first key press; key listeners are only set
        // later, in onViewCreated.
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvValue = view.findViewById(R.id.tv_numpad_value);
        btnPercentage = view.findViewById(R.id.iv_payment_tool_bar_btn_discount_percentage);
        btnAbsolute = view.findViewById(R.id.iv_payment_tool_bar_btn_discount_absolute);
        // Each listener captures its digit as text, so the key at index 3 sends "3".
        for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
            final String key = String.valueOf(digit);
            view.findViewById(DIGIT_KEYS[digit]).setOnClickListener(v -> presenter.onNumberClick(createInfo(key)));
        }
        // The double-zero key sends no digit; the presenter method appends the zeros itself.
        view.findViewById(R.id.btnNumber_doubleZeros).setOnClickListener(v -> presenter.addDoubleZerosToDiscount(createInfo(null)));
        // Delete passes only the current text; the presenter answers through updateDiscountValue.
        view.findViewById(R.id.btnDelete).setOnClickListener(v -> presenter.onDeleteClick(currentDiscount));
        // Clear sets "0" directly, without asking the presenter.
        view.findViewById(R.id.btnClear).setOnClickListener(v -> updateDiscountValue(ZERO));
        btnPercentage.setOnClickListener(v -> switchType(true));
        btnAbsolute.setOnClickListener(v -> switchType(false));
        // The text is converted at click time; the presenter answers with updateDiscount or one of
        // the error calls.
        view.findViewById(R.id.btn_numpad_save).setOnClickListener(v ->
                presenter.onSave(BigDecimalWrapper.from(currentDiscount), isPercentDiscount));
        // Cancel leaves without calling the callback, so the item keeps its earlier discount.
        view.findViewById(R.id.btn_numpad_cancel).setOnClickListener(v -> getActivity().onBackPressed());
        // Keeps taps from reaching the cart underneath.
        view.setClickable(true);
        // Both need the views found above; updateDiscountValue also shows the value restored in
        // onCreate.
        renderType();
        updateDiscountValue(currentDiscount);
    }

    /**
     * A fresh snapshot per key press, so the presenter always checks the latest text and type.
     */
    private DiscountNumpadInfo createInfo(String digit) {
        return DiscountNumpadInfo.builder()
                .cartItemTotalPrice(cartItemTotalPrice)
                .digit(digit)
                .currentDiscount(currentDiscount)
                .isPercentDiscount(isPercentDiscount)
                .build();
    }

    /**
     * Switching between percentage and amount starts the value again from zero.
     */
    private void switchType(boolean percent) {
        // Tapping the type already selected keeps the entered value.
        if (isPercentDiscount != percent) {
            isPercentDiscount = percent;
            renderType();
            updateDiscountValue(ZERO);
        }
    }

    private void renderType() {
        btnPercentage.setSelected(isPercentDiscount);
        btnAbsolute.setSelected(!isPercentDiscount);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the view goes away.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void updateDiscountValue(String discount) {
        currentDiscount = discount;
        // Before onViewCreated, or after the view is gone, only the field changes.
        if (tvValue != null) {
            tvValue.setText(discount);
        }
    }

    @Override
    public void showErrorPercentDiscountTooMuch(String maxDiscount) {
        Toast.makeText(getContext(), getString(R.string.message_error_discount_percent_too_much, maxDiscount), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorAmountDiscountTooMuch() {
        Toast.makeText(getContext(), R.string.discount_greater_than_total, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorDiscountRound() {
        showDialog(new KlaraDialogInvalidAmountFiveCents(getActivity()));
    }

    /**
     * Called by the presenter once a saved value passed its checks.
     */
    @Override
    public void updateDiscount(Discount discount) {
        if (callback != null) {
            callback.updateDiscount(position, discount);
        }
        // Closes the numpad even when there is no callback to report to.
        getActivity().onBackPressed();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_cart_discount_numpad;
    }

    /**
     * Implemented by the host activity to receive the discount with the item's cart position.
     */
    public interface FragmentCallback {
        void updateDiscount(int index, Discount discount);
    }
}
