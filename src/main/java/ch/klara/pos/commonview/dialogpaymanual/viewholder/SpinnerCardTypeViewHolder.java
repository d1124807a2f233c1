/*
 * Drives a hand-built dropdown for picking a card type. A header row shows the current choice and
 * toggles a card that holds a RecyclerView of options. The constructor finds the views and wires a
 * CardTypeAdapter whose callback stores the value, updates the header, notifies the Listener and
 * collapses the card. Expanding and collapsing fade the card's alpha: it becomes VISIBLE when the
 * fade-in starts and GONE when the fade-out ends, and both tap handlers branch on that visibility.
 * renderList must run before select, because the adapter looks the value up in its list.
 */
package ch.klara.pos.commonview.dialogpaymanual.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.commonview.R;

import java.util.List;

public class SpinnerCardTypeViewHolder {

    private View cardViewPaymentCardType;
    private TextView textViewPaymentCardType;
    private RecyclerView recyclerViewPaymentCardType;

    private CardTypeAdapter adapter;

    /**
     * Starts empty, so getCardType returns an empty string until a row is tapped or select is
     * called.
     */
    private String cardType = "";

    private Context context;

    private Listener listener;

    public SpinnerCardTypeViewHolder(View view) {
        getView(view);

        context = view.getContext();

        initSpinnerSelectStore();

        // A tap anywhere on the root only closes an open list; it never opens it.
        view.setOnClickListener(v -> handleTapOnParentView());
    }

    private void getView(View view) {
        cardViewPaymentCardType = view.findViewById(R.id.cardView_payment_card_type);
        textViewPaymentCardType = view.findViewById(R.id.tv_payment_card_type);
        recyclerViewPaymentCardType = view.findViewById(R.id.recyclerView_payment_card_type);

        // The header row is the toggle that opens or closes the list.
        view.findViewById(R.id.rl_payment_card_type).setOnClickListener(this::onViewSpinnerTouched);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void initSpinnerSelectStore() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPaymentCardType.setLayoutManager(layoutManager);
        adapter = new CardTypeAdapter();

        // Runs on a row tap. The header and stored value change before the Listener fires, so the
        // Listener can already read the new value through getCardType.
        adapter.setListener((cardType) -> {
            this.cardType = cardType;
            textViewPaymentCardType.setText(this.cardType);

            if (listener != null) {
                listener.onSelectedCard();
            }

            collapseSpinner();
        });
        recyclerViewPaymentCardType.setAdapter(adapter);
    }

    public void renderList(List<String> cardTypes) {
        adapter.setData(cardTypes);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike a tap on a row, this updates the header and highlight without calling the Listener or
     * collapsing the list. A value missing from the list still shows in the header and is returned
     * by getCardType, but the old highlight stays.
     */
    public void select(String cardType) {
        textViewPaymentCardType.setText(cardType);
        adapter.setSelectedItem(cardType);
        adapter.notifyDataSetChanged();

        this.cardType = cardType;
    }

    private void handleTapOnParentView() {
        if (cardViewPaymentCardType.getVisibility() == View.VISIBLE) {
            collapseSpinner();
        }
    }

    public String getCardType() {
        return cardType;
    }

    private void onViewSpinnerTouched(View v) {
        if (cardViewPaymentCardType.getVisibility() == View.VISIBLE) {
            collapseSpinner();
        } else {
            expandSpinner();
        }
    }

    /**
     * translationY stays 0 in both directions, so only the fade changes. The view becomes GONE
     * only once the animation ends, so during the fade it still counts as VISIBLE.
     */
    private void collapseSpinner() {
        cardViewPaymentCardType.animate()
                .translationY(0)
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardViewPaymentCardType.setVisibility(View.GONE);
                    }
                });
    }

    private void expandSpinner() {
        cardViewPaymentCardType.animate()
                .translationY(0)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        cardViewPaymentCardType.setVisibility(View.VISIBLE);
                    }
                });
    }

    public interface Listener {
        void onSelectedCard();
    }
}
