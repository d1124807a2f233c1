/*
 * Drives the sort header of the gift card list, whose four header cells each hold a sort icon.
 * Tapping a cell updates one GiftCardSortStrategy and passes it to the listener. Tapping the
 * active column flips the direction. Tapping another column switches the field, resets every icon
 * to neutral and sorts descending. The strategy is created once and changed in place, so the
 * listener always receives the same instance.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.SortDirection;
import ch.klara.pos.domain.interactor.giftcard.GiftCardSortField;
import ch.klara.pos.domain.interactor.giftcard.GiftCardSortStrategy;

public class GiftCardSortView {

    /**
     * The sort icon must be the child at index 1 of each clicked LinearLayout, because the cast
     * and the tag read below depend on it.
     */
    private static final int IV_SORT_POSITION = 1;

    @BindView(R.id.iv_title_gift_cards_id_sort)
    ImageView ivSortById;

    @BindView(R.id.iv_title_gift_cards_date_sort)
    ImageView ivSortByDate;

    @BindView(R.id.iv_title_gift_cards_purchaser_sort)
    ImageView ivSortByPurchaser;

    @BindView(R.id.iv_title_gift_cards_amount_sort)
    ImageView ivSortByAmount;

    private final OnApplySortStrategyListener listener;
    private Context context;
    private GiftCardSortStrategy sortStrategy;

    public GiftCardSortView(View view, OnApplySortStrategyListener listener) {
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.context = view.getContext();
        sortStrategy = new GiftCardSortStrategy();
    }

    @OnClick({R.id.ll_title_gift_cards_id, R.id.ll_title_gift_cards_date, R.id.ll_title_gift_cards_purchaser, R.id.ll_title_gift_cards_amount})
    public void onClickSortIcon(View view) {
        ImageView imageView = (ImageView) ((LinearLayout) view).getChildAt(IV_SORT_POSITION);
        handleApplySort(imageView);
    }

    private void handleApplySort(ImageView imageView) {

        // The icon's tag must be a String naming a GiftCardSortField constant. valueOf throws for
        // any other text and for a null tag.
        GiftCardSortField sortField = GiftCardSortField.valueOf((String) imageView.getTag());

        // equals is called on the current field, so the strategy's field must not be null on the
        // first tap.
        if (sortStrategy.getSortField().equals(sortField)) {
            // If sort field did not change then change Sort direction
            reverseSort(imageView);
        } else {
            // If sort field changed then sort desc by default
            sortStrategy.setSortField(sortField);
            sortDescending(imageView);
        }

        // The listener is called after every tap, including taps that only change the direction.
        listener.onApplySort(sortStrategy);
    }

    private void reverseSort(ImageView imageView) {
        // Only ASC turns into DESC, and any other direction turns into ASC. Example: tapping the
        // id column while it sorts DESC gives ASC with the ascending icon, and tapping it again
        // gives DESC.
        if (sortStrategy.getSortDirection().equals(SortDirection.ASC)) {
            setDescendingSortIcon(imageView);
            sortStrategy.setSortDirection(SortDirection.DESC);
        } else {
            setAscendingSortIcon(imageView);
            sortStrategy.setSortDirection(SortDirection.ASC);
        }
    }

    /**
     * All four icons are reset before the chosen one gets the descending arrow, so afterwards
     * exactly one column shows a direction.
     */
    private void sortDescending(ImageView imageView) {
        sortStrategy.setSortDirection(SortDirection.DESC);
        setDefaultSortIcon(ivSortById);
        setDefaultSortIcon(ivSortByDate);
        setDefaultSortIcon(ivSortByPurchaser);
        setDefaultSortIcon(ivSortByAmount);
        setDescendingSortIcon(imageView);
    }

    private void setDefaultSortIcon(ImageView imageView) {
        imageView.setBackground(context.getDrawable(R.drawable.ic_sort));
    }

    private void setAscendingSortIcon(ImageView imageView) {
        imageView.setBackground(context.getDrawable(R.drawable.ic_sort_ascending));
    }

    private void setDescendingSortIcon(ImageView imageView) {
        imageView.setBackground(context.getDrawable(R.drawable.ic_sort_descending));
    }

    public interface OnApplySortStrategyListener {
        void onApplySort(GiftCardSortStrategy sortStrategy);
    }
}
