/*
 * Fragment where the user sets how much of a gift card to redeem against an amount due.
 * newInstance stores the amount due and the card in the arguments; onCreate reads them back, and
 * setupView fills the labels and money bar from them. The starting redeem amount is the smaller of
 * the amount due and the card balance when GiftCardUtils.isKlaraGiftCard accepts the card id, and
 * otherwise the full amount due. Each numpad key, clear or delete edits the money bar, and the
 * bar's resulting redeem value is then reported to the host through IRedeemValueCallback, as are
 * close and back clicks.
 */
package ch.klara.pos.screens.transaction.payment.redeem;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.GiftCardUtils;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.screens.customview.moneybar.RedeemMoneyBarCustomView;
import ch.klara.pos.screens.customview.moneybar.action.ShowOverRedeemDialogAction;
import ch.klara.pos.screens.customview.numpad.NumPadCustomView;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class EnterRedeemFragment extends BaseFragment implements NumPadCustomView.Listener {
    
    public static final String TAG = EnterRedeemFragment.class.getSimpleName();

    /**
     * Implemented by the hosting Context. onUpdateRedeemAmount fires once while the view is set up
     * and again after every numpad edit.
     */
    public interface IRedeemValueCallback {

        void onCancelRedeem();

        void onPressedBackFromEnterRedeem();

        void onUpdateRedeemAmount(BigDecimalWrapper redeemValue);
    }

    static final String TO_PAY = "to_pay";

    static final String GIFT_CARD = "gift_card";

    private BigDecimalWrapper toPay;

    private GiftCard giftCard;

    @BindView(R.id.tv_redeem_gift_card_id)
    TextView tvCardId;
    @BindView(R.id.tv_redeem_available_amount)
    TextView tvCardAmount;
    @BindView(R.id.view_redeem_numpad)
    NumPadCustomView numPadCustomView;
    @BindView(R.id.redeem_money)
    RedeemMoneyBarCustomView redeemMoneyBarCustomView;

    private IRedeemValueCallback callback;

    /**
     * Both values go into the arguments Bundle so they are still there if the system recreates the
     * fragment. putSerializable needs both types to be Serializable.
     */
    public static EnterRedeemFragment newInstance(BigDecimalWrapper toPay, GiftCard giftCard) {

        Bundle args = new Bundle();
        args.putSerializable(TO_PAY, toPay);
        args.putSerializable(GIFT_CARD, giftCard);
        EnterRedeemFragment fragment = new EnterRedeemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, callback stays null, and every later
        // report checks for this and does nothing.
        if (context instanceof IRedeemValueCallback) {
            this.callback = (IRedeemValueCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, toPay and giftCard both keep null, even though setupView reads both
        // of them.
        if (bundle == null) {
            return;
        }
        toPay = (BigDecimalWrapper) bundle.getSerializable(TO_PAY);
        giftCard = (GiftCard) bundle.getSerializable(GIFT_CARD);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // This choice sets the starting redeem amount and decides whether the balance is shown.
        boolean isKlaraGiftCard = GiftCardUtils.isKlaraGiftCard(giftCard.getGiftCardId());
        if (isKlaraGiftCard) {
            initKlaraGiftCard();
        } else {
            initNonKlaraGiftCard();
        }

        tvCardId.setText(getString(R.string.gift_card_id, GiftCardUtils.getGiftCardId(giftCard.getGiftCardId())));

        // Over-redeem handling is delegated to this action, which receives the fragment's Context.
        redeemMoneyBarCustomView.setOverRedeemAction(new ShowOverRedeemDialogAction(getContext()));

        numPadCustomView.setListener(this);
    }

    private void initKlaraGiftCard() {
        redeemMoneyBarCustomView.setKlaraGiftCard(true);

        tvCardAmount.setText(getString(R.string.gift_card_available_amount, FormatCurrencyUtils.format(giftCard.getRemainingAmount())));

        redeemMoneyBarCustomView.setToPay(toPay);
        // The redeem amount is capped at the card balance. For example, toPay 50 with balance 30
        // gives redeem 30 and remaining 0, while toPay 20 with balance 30 gives redeem 20 and
        // remaining 10.
        redeemMoneyBarCustomView.setRedeem(toPay.min(giftCard.getRemainingAmount()));
        redeemMoneyBarCustomView.setRemaining(giftCard.getRemainingAmount().minus(toPay.min(giftCard.getRemainingAmount())));
        redeemMoneyBarCustomView.setGiftCardAmount(giftCard.getRemainingAmount());

        updateRedeemAmount(toPay.min(giftCard.getRemainingAmount()));
    }

    private void initNonKlaraGiftCard() {
        // No balance is known here, so the label shows N/A, the redeem starts at the full toPay,
        // remaining is fixed at zero and setGiftCardAmount is never called.
        tvCardAmount.setText(getString(R.string.gift_card_available_amount, "N/A"));

        redeemMoneyBarCustomView.setToPay(toPay);
        redeemMoneyBarCustomView.setRedeem(toPay);
        redeemMoneyBarCustomView.setRemaining(BigDecimalWrapper.ZERO);

        updateRedeemAmount(toPay);
    }

    /**
     * The only path that sends a redeem value to the host; it is skipped when no callback was
     * attached.
     */
    private void updateRedeemAmount(BigDecimalWrapper selectedRedeemAmount) {
        if (callback != null) {
            callback.onUpdateRedeemAmount(selectedRedeemAmount);
        }
    }

    /**
     * Wired through EnterRedeemFragment_ViewBinding, which calls this method directly, so it must
     * not be private.
     */
    @OnClick(R.id.iv_close)
    void onCancelRedeem() {
        if (callback != null) {
            callback.onCancelRedeem();
        }
    }

    @OnClick(R.id.iv_back)
    void onBackPressed() {
        if (callback != null) {
            callback.onPressedBackFromEnterRedeem();
        }
    }

    @Override
    public void onNumPadClick(NumPadNumber digit) {
        // The money bar owns the entered value. The fragment reads getRedeem back after each edit
        // instead of tracking digits itself, so the host receives whatever the bar holds.
        redeemMoneyBarCustomView.numberInput(digit);
        updateRedeemAmount(redeemMoneyBarCustomView.getRedeem());
    }

    @Override
    public void onClearClick() {
        redeemMoneyBarCustomView.clearRedeem();
        updateRedeemAmount(redeemMoneyBarCustomView.getRedeem());
    }

    @Override
    public void onDeleteClick() {
        redeemMoneyBarCustomView.delete();
        updateRedeemAmount(redeemMoneyBarCustomView.getRedeem());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_gift_card_redeem_enter_redeem_value;
    }
}
