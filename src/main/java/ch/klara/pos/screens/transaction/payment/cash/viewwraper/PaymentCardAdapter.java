/*
 * Shows a list of card image names, one image per row, and marks at most one row as selected.
 * onBindViewHolder draws the selected row at full opacity aligned to the end, and every other row
 * at half opacity aligned to the start. A click on a row's image goes from the holder's listener
 * to the adapter's item click listener, with the name and position.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ImageLoader;

public class PaymentCardAdapter extends BaseAdapter<String, PaymentCardAdapter.PaymentCardViewHolder> {

    private static final float FULL_OPACITY_NUMBER = 1.0f;
    private static final float HALF_OPACITY_NUMBER = 0.5f;
    /**
     * Position of the selected row, or -1 for none. setSelectedIndex does not refresh any rows, so
     * callers notify the changed positions themselves.
     */
    private int selectedIndex = -1;

    public PaymentCardAdapter(Context context) {
        super(context);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private PaymentCardViewHolder.OnClickListener onClickListener = position -> {
        // getAdapterPosition gives a negative value when the holder is no longer tied to a
        // position, so such clicks are dropped.
        if (position < 0) {
            return;
        }
        getOnItemClickListener().onItemClick(getData().get(position), position);
    };

    @Override
    protected PaymentCardViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new PaymentCardViewHolder(parent, onClickListener);
    }

    @Override
    public void onBindViewHolder(PaymentCardViewHolder holder, int position) {
        holder.setData(getData().get(position), position);
        // Example: with selectedIndex 2, row 2 gets alpha 1.0 and FIT_END, while rows 0, 1 and 3
        // get alpha 0.5 and FIT_START.
        if (selectedIndex == position) {
            holder.imageView.setAlpha(FULL_OPACITY_NUMBER);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_END);
        } else {
            holder.imageView.setAlpha(HALF_OPACITY_NUMBER);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_START);
        }
        holder.imageView.setContentDescription(getData().get(position));
    }

    static class PaymentCardViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.toggleVisa)
        ImageView imageView;

        private OnClickListener onClickListener;

        public PaymentCardViewHolder(ViewGroup parent, OnClickListener onClickListener) {
            super(parent, R.layout.view_payment_card_item);
            this.onClickListener = onClickListener;
        }

        @Override
        protected void setData(String data, int position) {
            ImageLoader.loadImageDrawableByName(imageView, data, R.drawable.image_card_type_default);
        }

        @OnClick(R.id.toggleVisa)
        void onButtonClick() {
            onClickListener.onClick(getAdapterPosition());
        }

        public interface OnClickListener {
            void onClick(int position);
        }
    }
}
