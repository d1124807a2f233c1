/*
 * Drives a card-type dropdown made of a header row, a text view showing the current choice, and a
 * list card that fades in and out. Picking a row in the CardTypeAdapter stores the string, shows
 * it in the header, tells the listener and collapses the card. select sets the same state without
 * calling the listener. Header taps toggle the card, while root taps only close it.
 */
package ch.klara.pos.screens.paymentcompletion.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;

import java.util.List;

public class SpinnerCardTypeViewHolder {
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.cardView_payment_card_type)
    View cardViewPaymentCardType;
    @BindView(R.id.tv_payment_card_type)
    TextView textViewPaymentCardType;
    @BindView(R.id.recyclerView_payment_card_type)
    RecyclerView recyclerViewPaymentCardType;
    private CardTypeAdapter adapter;
    private Context context;

    private Listener listener;
    /**
     * Stays empty until select or a row pick sets it.
     */
    private String cardType = "";

    public SpinnerCardTypeViewHolder(View root) {
        ButterKnife.bind(this, root);
        this.context = root.getContext();
        initSpinnerSelectStore();

        root.setOnClickListener(v -> {
            handleTapOnParentView();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void initSpinnerSelectStore() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPaymentCardType.setLayoutManager(layoutManager);

        adapter = new CardTypeAdapter(context);
        adapter.setListener(data -> {
            cardType = data;
            textViewPaymentCardType.setText(data);

            // The listener field is read at pick time, so setListener may be called after
            // construction.
            if (listener != null) listener.onSelectedCard();
            collapseSpinner();
        });
        recyclerViewPaymentCardType.setAdapter(adapter);
    }

    /**
     * Replaces the rows and redraws them all. Call this before select, because select looks the
     * string up in the adapter's data.
     */
    public void renderList(List<String> cardList) {
        adapter.setData(cardList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The header text and cardType take selectedType even when it is not in the list. The
     * highlighted row changes only if the string is found.
     */
    public void select(String selectedType) {
        textViewPaymentCardType.setText(selectedType);
        adapter.setSelectedItem(selectedType);
        adapter.notifyDataSetChanged();

        cardType = selectedType;
    }

    private void handleTapOnParentView() {
        if (cardViewPaymentCardType.getVisibility() == View.VISIBLE)
            collapseSpinner();
    }

    public String getCardType() {
        return cardType;
    }

    @OnClick(R.id.rl_payment_card_type)
    public void onViewSpinnerTouched() {
        // The check uses visibility, not alpha. A card that is still fading out stays VISIBLE, so
        // a tap during the fade starts another collapse.
        if (cardViewPaymentCardType.getVisibility() == View.VISIBLE) {
            collapseSpinner();
        } else {
            expandSpinner();
        }
    }

    private void collapseSpinner() {
        // Fades the card to transparent and sets it to GONE only when the fade ends, so it stays
        // visible while fading. translationY(0) keeps it at its resting offset.
        cardViewPaymentCardType.animate().translationY(0).alpha(0.f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cardViewPaymentCardType.setVisibility(View.GONE);
                    }
                });
    }

    private void expandSpinner() {
        // Makes the card visible as the fade-in starts, so the alpha rise from its current value
        // can be seen.
        cardViewPaymentCardType.animate().translationY(0).alpha(1.f)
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
