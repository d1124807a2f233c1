/*
 * Binds DailyJournalViewModel items to the item_daily_journal row layout. create inflates a row
 * and wraps it in a ViewHolder whose view fields ButterKnife fills. bind then copies every model
 * value into those views and wires the row and payment-icon clicks to an optional listener.
 * Because every visual property is set on each bind, a recycled holder shows nothing left over
 * from its previous item.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.screens.base.CustomImageGroupView;
import ch.klara.pos.utils.PaymentUtils;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class DailyJournalViewModelBinder extends ItemBinder<DailyJournalViewModel, DailyJournalViewModelBinder.ViewHolder> {

    /**
     * Scale factors for the payment icon: SMALL_SCALE when its payments make it clickable,
     * NORMAL_SCALE otherwise.
     */
    static final float NORMAL_SCALE = 1f;
    static final float SMALL_SCALE = 0.9f;
    /**
     * Icon size for cash-in/out rows, converted to pixels through ViewUtils.toPixels with the
     * icon's context. Other rows use WRAP_CONTENT.
     */
    private static final int HEIGHT_CASH_IN_OUT_ICON = 50;
    private static final int WIDTH_CASH_IN_OUT_ICON = 164;
    /**
     * May be null. Both click handlers then return without doing anything.
     */
    private OnClickPaidIconListener<DailyJournalViewModel> onClickPaidIconListener;


    public DailyJournalViewModelBinder(OnClickPaidIconListener<DailyJournalViewModel> onClickPaidIconListener) {
        this.onClickPaidIconListener = onClickPaidIconListener;
    }

    public void setOnClickPaidIconListener(OnClickPaidIconListener<DailyJournalViewModel> onClickPaidIconListener) {
        this.onClickPaidIconListener = onClickPaidIconListener;
    }

    @Override
    public DailyJournalViewModelBinder.ViewHolder create(LayoutInflater inflater, ViewGroup root) {
        // The parent is passed for layout params, but attachToRoot is false because the adapter
        // attaches the row itself.
        return new DailyJournalViewModelBinder.ViewHolder(
                inflater.inflate(
                        R.layout.item_daily_journal,
                        root,
                        false));
    }

    @Override
    public void bind(DailyJournalViewModelBinder.ViewHolder holder, DailyJournalViewModel item, boolean isSelected) {
        holder.tvTime.setText(formatTimestamp(item.getTimestamp()));
        showSalesAgent(holder, item);

        ViewUtils.showCutOffText(holder.tvCustomer, item.getCustomerName());

        // The image resource is set even when the icon is GONE, so the view is always updated for
        // the current item.
        holder.ivPayment.setVisibility(item.isShowIcon ? View.VISIBLE : View.GONE);
        holder.ivPayment.setImageResource(item.getIconPaid());
        // The listener field is read when the click happens, not at bind time, so a later
        // setOnClickPaidIconListener also applies to rows already bound. The item comes from
        // holder.getItem() at that moment.
        holder.rlPayment.setOnClickListener(view -> {
            if (onClickPaidIconListener == null) {
                return;
            }
            onClickPaidIconListener.onClickPaymentIcon(holder.getItem());
        });
        holder.itemView.setOnClickListener(view -> {
            if (onClickPaidIconListener == null) {
                return;
            }
            onClickPaidIconListener.onClickItem(holder.getItem());
        });

        // A clickable icon enables the payment container, shows the click indicator and shrinks
        // the icon to 0.9. A non-clickable icon disables the container, hides the indicator and
        // keeps scale 1.
        boolean isClickable = PaymentUtils.INSTANCE.hasClickablePaymentIcon(item.getPayments());
        holder.rlPayment.setEnabled(isClickable);
        holder.ivClickIndicator.setVisibility(isClickable ? View.VISIBLE : View.GONE);

        holder.ivPayment.setScaleX(isClickable ? SMALL_SCALE : NORMAL_SCALE);
        holder.ivPayment.setScaleY(isClickable ? SMALL_SCALE : NORMAL_SCALE);

        // Both dimensions are assigned on every bind. This keeps a recycled view from carrying a
        // cash-in/out size into a normal row, or the reverse.
        int widthCashInOutIcon = item.isCashInOut() ? ViewUtils.toPixels(holder.ivPayment.getContext(), WIDTH_CASH_IN_OUT_ICON) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int heightCashInOutIcon = item.isCashInOut() ? ViewUtils.toPixels(holder.ivPayment.getContext(), HEIGHT_CASH_IN_OUT_ICON) : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.ivPayment.getLayoutParams().width = widthCashInOutIcon;
        holder.ivPayment.getLayoutParams().height = heightCashInOutIcon;

        holder.tvTotal.setText(item.getTotalGross());
        holder.tvVat.setText(item.getVat());
        holder.tvTurnover.setText(item.getTurnover());

        holder.tvCashBalance.setText(item.getCashBalance());
        holder.ivSyncStatus.setImageResource(item.getSyncStatusIcon());

        // backgroundColor is used as a drawable or colour resource id, not as a raw colour value.
        holder.itemView.setBackgroundResource(item.getBackgroundColor());

    }

    /**
     * Example: with 3 agents, the group view gets showMultipleAvatars(url, 3) and showNumOfSa(3).
     * With 1 agent, or 0, it gets showSingleSaName(url, name) and showSingleAvatar(url).
     */
    private void showSalesAgent(ViewHolder holder, DailyJournalViewModel item) {
        int numberOfSANames = item.getNumOfSalesAgents();
        String avatarUrl = item.getSalesAgentAvatarUrl();

        if (numberOfSANames > 1) {
            holder.clSalesAgent.showMultipleAvatars(avatarUrl, numberOfSANames);
            holder.clSalesAgent.showNumOfSa(numberOfSANames);
        } else {
            holder.clSalesAgent.showSingleSaName(avatarUrl, item.getSalesAgentName());
            holder.clSalesAgent.showSingleAvatar(avatarUrl);
        }
    }

    /**
     * Builds a two-line label from one timestamp. The first line is the time as HH:mm:ss at 14dp,
     * and the second is the date as dd.MM.yyyy at 15dp.
     */
    private Spannable formatTimestamp(long timestamp) {
        String time = DateTimestampUtils.formatDateTimeStamp(timestamp, "HH:mm:ss");
        String date = DateTimestampUtils.formatDateTimeStamp(timestamp, "dd.MM.yyyy");

        return new Spanner()
                .append(time, Spans.sizeDP(14))
                .append("\n")
                .append(date, Spans.sizeDP(15));
    }

    /**
     * The fields are package-private so the separate binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends ItemViewHolder<DailyJournalViewModel> {
        @BindView(R.id.tv_item_journal_time)
        TextView tvTime;
        @BindView(R.id.cl_item_daily_journal_sales_agent)
        CustomImageGroupView clSalesAgent;
        @BindView(R.id.tv_item_journal_customer)
        TextView tvCustomer;
        @BindView(R.id.img_item_daily_journal_paid)
        ImageView ivPayment;
        @BindView(R.id.iv_background_click_indicator)
        ImageView ivClickIndicator;
        @BindView(R.id.rl_item_journal_payment)
        RelativeLayout rlPayment;
        @BindView(R.id.tv_item_journal_total)
        TextView tvTotal;
        @BindView(R.id.tv_item_journal_vat)
        TextView tvVat;
        @BindView(R.id.tv_item_daily_journal_turnover)
        TextView tvTurnover;
        @BindView(R.id.tv_item_daily_journal_cash_balance)
        TextView tvCashBalance;
        @BindView(R.id.iv_item_daily_journal_sync_status)
        ImageView ivSyncStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row's model, either from a tap on the enabled payment container or from a tap
     * on the whole row.
     */
    public interface OnClickPaidIconListener<M> {
        void onClickPaymentIcon(M m);
        void onClickItem(M m);
    }
}
