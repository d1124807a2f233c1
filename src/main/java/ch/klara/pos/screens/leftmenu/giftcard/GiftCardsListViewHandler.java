/*
 * Wraps a list of gift cards for the list screen and turns each one into a GiftCardViewModel, with
 * a background colour chosen by position through the base class.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseListViewHandler;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.model.param.GiftCard;

import java.util.List;

public class GiftCardsListViewHandler extends BaseListViewHandler<GiftCard, GiftCardViewModel> {
    /**
     * These are colour resource ids, not colour values. They are read through the getters and can
     * be replaced through the setters.
     */
    private int lightColor = android.R.color.white;
    private int darkColor = R.color.color_bg_daily_journal_item;
    private List<GiftCard> giftCards;

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }

    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards;
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    public GiftCardsListViewHandler(List<GiftCard> items) {
        super(items);
        // Keeps its own reference to the list given to the base class. setGiftCards replaces only
        // this reference.
        this.giftCards = items;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getDarkColor() {
        return darkColor;
    }

    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    @Override
    protected GiftCardViewModel toViewModel(GiftCard giftcard, int position) {
        // Mapping goes through the shared ViewModelMapper, then the colour for this row position
        // is set on the result.
        GiftCardViewModel viewModel = ViewModelMapper.INSTANCE.toGiftCardViewModel(giftcard);
        viewModel.setBackgroundColor(getBackgroundColor(position));

        return viewModel;
    }

}
