/*
 * Drives a card picker: it fills a PaymentCardAdapter with the image of each CardTypeViewModel and
 * keeps the models in the same order, so a row position finds its model. It toggles a single
 * selection on clicks, and each change updates the adapter, the stored card name and the Listener
 * together. Clicks are ignored until enable() is called, and disable() clears any selection first.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.screens.transaction.CardTypeViewModel;

import java.util.List;
import java.util.stream.Collectors;

public class PaymentCardListView {

    @BindView(R.id.recyclerView_payment_card)
    RecyclerView recyclerViewPaymentCard;

    @BindView(R.id.iv_gift_card)
    ImageView ivGiftCard;

    private PaymentCardAdapter adapter;
    private List<CardTypeViewModel> cardTypeViewModels;

    private Context context;

    /**
     * False until enable() runs, so row clicks are ignored at first.
     */
    private boolean isEnable;

    private String cardType;

    private Listener listener;

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getCardType() {
        return cardType;
    }

    public PaymentCardListView(View container) {
        ButterKnife.bind(this, container);
        this.context = container.getContext();
        initRecyclerView();
    }

    private void initRecyclerView() {
        this.adapter = createAdapter();
        this.adapter.setOnItemClickListener((string, position) -> {
            if (isEnable) {
                onMethodClick(string, position);
            }
        });
        recyclerViewPaymentCard.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, notifyItemChanged rebinds rows without a change animation.
        recyclerViewPaymentCard.setItemAnimator(null);
        recyclerViewPaymentCard.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    protected PaymentCardAdapter createAdapter() {
        return new PaymentCardAdapter(context);
    }

    public void renderListCardType(List<CardTypeViewModel> models) {
        this.cardTypeViewModels = models;
        List<String> paymentMethodResDrawables = models.stream()
                .map(CardTypeViewModel::getImage)
                .collect(Collectors.toList());
        adapter.setData(paymentMethodResDrawables);
        adapter.notifyDataSetChanged();
        // A new list drops any previous selection, since old positions no longer match the new
        // models.
        unSelectPaymentCreditCard();
    }

    private void unSelectPaymentCreditCard() {
        int selectedIndex = adapter.getSelectedIndex();
        if (selectedIndex >= 0) {
            adapter.setSelectedIndex(-1);
            adapter.notifyItemChanged(selectedIndex);
            // The listener is called before cardType is cleared, so getCardType() still returns
            // the old name inside onUnselectCard; a listener must be set by the time a card is
            // selected.
            listener.onUnselectCard();
            cardType = null;
        }
    }

    private void onMethodClick(String data, int position) {
        int selectedIndex = adapter.getSelectedIndex();
        // Example: with row 1 selected, a click on row 3 selects it, rebinds rows 3 and 1 and
        // reports the name of model 3; a second click on row 3 clears the selection.
        if (position == selectedIndex) {
            unSelectPaymentCreditCard();
        } else {
            adapter.setSelectedIndex(position);
            adapter.notifyItemChanged(position);
            adapter.notifyItemChanged(selectedIndex);
            cardType = cardTypeViewModels.get(position).getName();
            listener.onSelectCard(cardType);
        }
    }

    public boolean hasSelected() {
        return adapter.getSelectedIndex() >= 0;
    }

    public void enable() {
        isEnable = true;
        recyclerViewPaymentCard.setEnabled(true);
    }

    public void disable() {
        // Clears the selection first, so no card stays chosen while clicks are blocked.
        unSelectPaymentCreditCard();
        isEnable = false;
        recyclerViewPaymentCard.setEnabled(false);
    }

    public void setEnableGiftCard(boolean isEnable) {
        if (isEnable) {
            ViewUtils.enableViews(ivGiftCard);
        } else {
            ViewUtils.disableViews(ivGiftCard);
        }
    }

    public interface Listener {
        void onSelectCard(String cardType);

        void onUnselectCard();
    }
}
