/*
 * Wraps a gift card's history entries and maps each one to a GiftCardHistoryViewModel with a
 * background colour chosen by position and a signed used amount. It also keeps the domain list,
 * which GiftCardDetailsDialog reads to size its list area.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseListViewHandler;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.model.param.GiftCardHistory;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GiftCardHistoriesViewHandler extends BaseListViewHandler<GiftCardHistory, GiftCardHistoryViewModel> {
    private static final CharSequence PlUS_CHAR = "+";
    private static final CharSequence MINUS_CHAR = "-";

    /**
     * These are colour resource ids, exposed through the getters and replaceable through the
     * setters.
     */
    private int lightColor = android.R.color.white;
    private int darkColor = R.color.color_bg_daily_journal_item;
    private List<GiftCardHistory> giftCardHistories;

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }

    public void setGiftCardHistories(List<GiftCardHistory> giftCardHistories) {
        this.giftCardHistories = giftCardHistories;
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    public GiftCardHistoriesViewHandler(List<GiftCardHistory> items) {
        super(items);
        // Keeps its own reference to the list given to the base class. setGiftCardHistories
        // replaces only this reference.
        this.giftCardHistories = items;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getDarkColor() {
        return darkColor;
    }

    public List<GiftCardHistory> getGiftCardHistories() {
        return giftCardHistories;
    }

    @Override
    protected GiftCardHistoryViewModel toViewModel(GiftCardHistory giftcardHistory, int position) {
        GiftCardHistoryViewModel viewModel = ViewModelMapper.INSTANCE.toGiftCardHistoryViewModel(giftcardHistory);

        viewModel.setBackgroundColor(getBackgroundColor(position));
        // The sign is applied after mapping, to the text the mapper produced.
        viewModel.setUsedAmount(getUsedAmountWithSign(viewModel.getUsedAmount()));
        return viewModel;
    }

    private String getUsedAmountWithSign(String usedAmount) {
        // Prefixes "+" unless the text already contains "-" anywhere. "12.50" becomes "+12.50",
        // and "-3.00" stays as it is. A null used amount throws NullPointerException.
        return !usedAmount.contains(MINUS_CHAR) ? StringUtils.join(PlUS_CHAR, usedAmount) : usedAmount;
    }
}
