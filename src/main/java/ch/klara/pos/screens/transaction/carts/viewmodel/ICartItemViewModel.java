/*
 * Read-only contract a cart row is drawn from. It supplies names, ids and image URLs, preformatted
 * price, VAT and quantity strings, and flags that decide which parts of the row are shown.
 * setOpenDeleteConfirm is its only mutator and lets the row toggle its delete confirmation.
 */
package ch.klara.pos.screens.transaction.carts.viewmodel;

import android.content.Context;

public interface ICartItemViewModel {
    String getName();

    long getArticleId();

    String getAvatarUrl();

    String getImageUrl();

    String getArticleType();

    String getFormattedOptionValues();

    boolean isOverwritePrice();

    boolean isOverwriteQuantity();

    /**
     * Takes a Context so the discount label can be read from string resources.
     */
    CharSequence getDiscountText(Context context);

    String getProductPriceFormatText();

    String getPricePerUnitFormatText();

    String getProductVatPriceFormatText();

    String getQuantityString();

    String getProductVatPercentFormatText();

    boolean isVisibleDiscount();

    boolean isVisibleAddDiscount();

    boolean isReturnType();

    boolean isGiftCardType();

    boolean hasOptionValues();

    boolean isOverlay();

    String getGiftCartId();

    boolean isShowSaleAgentDetail();

    String getSaleAgentFullName();

    boolean isInventoryWithSerialNumber();

    boolean isOnTouchable();

    boolean isOpenDeleteConfirm();

    void setOpenDeleteConfirm(boolean isOpenDelete);
}
