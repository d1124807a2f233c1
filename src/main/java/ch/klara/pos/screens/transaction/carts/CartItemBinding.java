/*
 * Sets up cart rows in two phases. createCartItemViewHolder wires the delete-swipe and discount
 * handlers once and applies the fixed layout for the row's view type: gift card, variant or plain
 * article. bindingView then fills texts, colors, images and the remaining click handlers each time
 * a model is shown. Every handler reads the holder's adapter position when it is clicked and
 * forwards it to the CartItemListener given through setCartItemListener. isEnabledScanGiftCard is
 * shared state that is read whenever a gift-card row is bound.
 */
package ch.klara.pos.screens.transaction.carts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.screens.transaction.carts.viewmodel.ICartItemViewModel;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

class CartItemBinding {
    /**
     * View-type codes. createItemViewType returns them and createCartItemViewHolder switches on
     * them, treating any unknown code like CART_ITEM_ARTICLE.
     */
    static final int CART_ITEM_ARTICLE = 0;
    static final int CART_ITEM_GIFT = 1;
    static final int CART_ITEM_VARIANT = 2;
    /**
     * Converted with ViewUtils.toPixels before use, unlike the article height, which is read
     * already in pixels from a dimension resource.
     */
    static final int CART_ITEM_GIFT_CARD_HEIGHT = 112;
    private final Context context;
    /**
     * Read only when a gift-card row is bound, so a change shows on rows bound afterwards, not on
     * rows already on screen.
     */
    private boolean isEnabledScanGiftCard = true;
    private CartItemListener listener;

    CartItemBinding(Context context) {
        this.context = context;
    }

    public void setEnabledScanGiftCard(boolean scanGiftCard) {
        isEnabledScanGiftCard = scanGiftCard;
    }

    /**
     * Click handlers set here read the position and model when clicked, not now, so wiring them
     * once stays valid when the holder is recycled for another model.
     */
    CartItemViewHolder createCartItemViewHolder(View view, int viewType) {
        final CartItemViewHolder holder = new CartItemViewHolder(view, this);
        bindingModelView(holder);
        switch (viewType) {
            case CART_ITEM_GIFT:
                bindViewGiftCard(holder);
                break;
            case CART_ITEM_VARIANT:
                bindViewVariant(holder);
                break;
            case CART_ITEM_ARTICLE:
            default:
                bindViewNormalArticle(holder);
                break;
        }
        return holder;
    }

    /**
     * The gift-card check comes first, so a gift card that also has option values is still
     * CART_ITEM_GIFT.
     */
    int createItemViewType(ICartItemViewModel model) {
        if (model.isGiftCardType()) {
            return CART_ITEM_GIFT;
        } else if (model.hasOptionValues()) {
            return CART_ITEM_VARIANT;
        }
        return CART_ITEM_ARTICLE;
    }

    /**
     * Order matters: bindViewNormalArticle hides tvOptionValue, so it must be made visible only
     * after that call.
     */
    private void bindViewVariant(CartItemViewHolder holder) {
        bindViewNormalArticle(holder);
        holder.tvName.setSingleLine(true);
        holder.tvName.setEllipsize(TextUtils.TruncateAt.END);
        holder.tvOptionValue.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the quantity controls and hides the gift-card fields, so a holder built for articles
     * never shows scan controls.
     */
    public void bindViewNormalArticle(CartItemViewHolder holder) {
        holder.tvScanGiftCardId.setVisibility(View.GONE);
        holder.tvGiftCardId.setVisibility(View.GONE);
        holder.ivPlus.setVisibility(View.VISIBLE);
        holder.ivSubtract.setVisibility(View.VISIBLE);
        holder.tvAmount.setVisibility(View.VISIBLE);
        holder.llQuantityContainer.setVisibility(View.VISIBLE);
        holder.tvPricePerUnit.setVisibility(View.VISIBLE);
        holder.tvOptionValue.setVisibility(View.GONE);
        // The footer guideline, the image and the remove area all get the same height, so the
        // footer starts right under the image.
        int heightCartItem = context.getResources().getDimensionPixelSize(R.dimen.height_basket_element_image);
        holder.glFooter.setGuidelineBegin(heightCartItem);
        holder.ivImage.getLayoutParams().height = heightCartItem;
        holder.vRemoveArticle.getLayoutParams().height = heightCartItem;
    }

    public void bindViewGiftCard(CartItemViewHolder holder) {
        holder.tvScanGiftCardId.setVisibility(View.VISIBLE);
        holder.tvGiftCardId.setVisibility(View.VISIBLE);
        holder.tvPricePerUnit.setVisibility(View.VISIBLE);
        holder.ivPlus.setVisibility(View.GONE);
        holder.ivSubtract.setVisibility(View.GONE);
        holder.tvAmount.setVisibility(View.GONE);
        holder.llQuantityContainer.setVisibility(View.GONE);
        holder.tvOptionValue.setVisibility(View.GONE);
        // Same layout switch as for articles, but with the fixed gift-card height converted to
        // pixels for each of the three views.
        holder.glFooter.setGuidelineBegin(ViewUtils.toPixels(holder.glFooter.getContext(), CART_ITEM_GIFT_CARD_HEIGHT));
        holder.ivImage.getLayoutParams().height = ViewUtils.toPixels(holder.glFooter.getContext(), CART_ITEM_GIFT_CARD_HEIGHT);
        holder.vRemoveArticle.getLayoutParams().height = ViewUtils.toPixels(holder.vRemoveArticle.getContext(), CART_ITEM_GIFT_CARD_HEIGHT);
    }

    /**
     * Runs once per holder at creation, before any model is bound.
     */
    private void bindingModelView(CartItemViewHolder holder) {
        deleteProduct(holder);
        updateDiscount(holder);
    }

    private void deleteProduct(CartItemViewHolder viewHolder) {
        // Stores the open/closed swipe state on the model, so setStateRemove can restore it when
        // this model is bound again. It relies on getItem() having been set by bindingView before
        // any swipe happens.
        viewHolder.swipeRevealLayout.setSwipeListener(new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onClosed(SwipeRevealLayout view) {
                super.onClosed(view);
                viewHolder.getItem().setOpenDeleteConfirm(false);
            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                super.onOpened(view);
                viewHolder.getItem().setOpenDeleteConfirm(true);
            }
        });
        viewHolder.btDeleteOk.setOnClickListener(view -> listener.onDeleteItem(viewHolder.getAdapterPosition()));
        // Cancel closes the swipe with animation; the onClosed callback above then clears the
        // model's delete-confirm flag.
        viewHolder.btDeleteCancel.setOnClickListener(view -> viewHolder.swipeRevealLayout.close(true));
        ClickGuard.guard(viewHolder.btDeleteOk, viewHolder.btDeleteCancel);
    }

    private void updateDiscount(CartItemViewHolder holder) {
        // setStateDiscount runs after the listener, so the discount views reflect the model as the
        // listener left it.
        holder.ivCloseDiscount.setOnClickListener(view -> {
            listener.onDeleteDiscount(holder.getAdapterPosition());
            setStateDiscount(holder);
        });
        holder.ivEditDiscount.setOnClickListener(view -> listener.onEditDiscount(holder.getAdapterPosition()));
        holder.tvAddDiscount.setOnClickListener(view -> listener.onEditDiscount(holder.getAdapterPosition()));
        ClickGuard.guard(holder.ivCloseDiscount, holder.ivEditDiscount, holder.tvAddDiscount);
    }

    /**
     * Update value of holder when need change state UI
     *
     * @param holder the view holder need update value
     * @param model  the CartItemViewModel model
     */
    void bindingView(CartItemViewHolder holder, ICartItemViewModel model) {
        // Recomputed from the model rather than taken from the holder; it matches the holder's
        // layout only when the adapter created the holder with createItemViewType for the same
        // model.
        int viewItemType = createItemViewType(model);
        // Set first, because setStateDiscount below and the swipe and discount handlers all read
        // the model through holder.getItem().
        holder.setItem(model);
        ImageLoader.loadCartItemImage(model.getImageUrl(), holder.ivImage, R.drawable.all_placeholder);
        holder.tvName.setText(model.getName());
        // The quantity text is underlined, and clicking it below opens quantity editing.
        ViewUtils.underline(holder.tvAmount);
        holder.tvAmount.setText(model.getQuantityString());
        // The VAT line is built from a string resource filled with the formatted VAT percent and
        // VAT amount.
        String vatInfoFormat = context.getString(R.string.basket_element_vat_info, model.getProductVatPercentFormatText(), model.getProductVatPriceFormatText());
        holder.tvVatInfo.setText(vatInfoFormat);
        holder.tvPrice.setText(model.getProductPriceFormatText());
        holder.tvPricePerUnit.setText(model.getPricePerUnitFormatText());
        holder.tvDiscountValue.setText(model.getDiscountText(context));
        checkOverwritePrice(holder, model);
        // Gift cards get their scan controls and card id; variants get their option text; plain
        // articles need nothing extra.
        if (viewItemType == CART_ITEM_GIFT) {
            bindViewGiftCard(holder, model);
        } else if (viewItemType == CART_ITEM_VARIANT) {
            holder.tvOptionValue.setText(model.getFormattedOptionValues());
        }
        // Applied without animation, so a recycled holder shows this model's delete-confirm state
        // at once instead of the previous row's.
        setStateRemove(holder.swipeRevealLayout, model.isOpenDeleteConfirm());
        setStateDiscount(holder);
        setOverlayItem(holder, model.isOverlay());
        setTouchable(holder, model.isOnTouchable());
        holder.ivPlus.setOnClickListener((view) -> listener.onIncreaseQuantity(holder.getAdapterPosition()));
        holder.ivSubtract.setOnClickListener((view) -> listener.onDecreaseQuantity(holder.getAdapterPosition()));
        // Returning true consumes the long press, so a plain click does not also fire and change
        // the quantity by one.
        holder.ivPlus.setOnLongClickListener((view) -> {
            listener.onEditQuantity(holder.getAdapterPosition());
            return true;
        });
        holder.ivSubtract.setOnLongClickListener((view) -> {
            listener.onEditQuantity(holder.getAdapterPosition());
            return true;
        });
        holder.tvAmount.setOnClickListener((view) -> listener.onEditQuantity(holder.getAdapterPosition()));

        // The same avatar is loaded into both the compact avatar and the footer avatar, each with
        // the small default placeholder.
        ImageLoader.loadSmallServerAvatar(model.getAvatarUrl(), holder.ivSaAvatar, R.drawable.ic_default_avatar_small);
        ImageLoader.loadSmallServerAvatar(model.getAvatarUrl(), holder.ivFooterSaAvatar, R.drawable.ic_default_avatar_small);
        ViewUtils.hideViews(holder.viewAssignSalesAgent);
        holder.tvFooterSaName.setText(model.getSaleAgentFullName());
        holder.ivSaAvatar.setOnClickListener(v -> listener.onShowAssignSaleAgentDetail(holder.getAdapterPosition()));
        holder.ivFooterSaAvatar.setOnClickListener(v -> listener.onReassignSaleAgent(holder.getAdapterPosition()));
        holder.tvFooterSaName.setOnClickListener(v -> listener.onReassignSaleAgent(holder.getAdapterPosition()));
        holder.ivReassignSalesAgent.setOnClickListener(v -> listener.onReassignSaleAgent(holder.getAdapterPosition()));
        holder.ivCloseSalesAgentFooter.setOnClickListener(v -> listener.onHideAssignSaleAgentDetail(holder.getAdapterPosition()));
        // The footer and the compact avatar are exclusive: when sale-agent detail is shown the
        // footer is visible and the compact avatar gone, and otherwise the reverse.
        holder.viewAssignSalesAgent.setVisibility(model.isShowSaleAgentDetail() ? View.VISIBLE : View.GONE);
        holder.ivSaAvatar.setVisibility(!model.isShowSaleAgentDetail() ? View.VISIBLE : View.GONE);
        // Only rows whose inventory uses serial numbers pass their quantity controls to
        // ClickGuard.guard.
        if (model.isInventoryWithSerialNumber()) {
            ClickGuard.guard(holder.ivSubtract, holder.ivPlus, holder.tvAmount);
        }
    }

    /**
     * Three cases. A return item gets a red name and price, an underline, and price editing on
     * click. An overwritten price gets a gray price, a black name, an underline and price editing.
     * Any other row is black, not underlined and has no price action. The return case wins even
     * when the price is also overwritten.
     */
    private void checkOverwritePrice(CartItemViewHolder holder, ICartItemViewModel model) {
        if (model.isReturnType()) {
            int colorArticle = context.getColor(R.color.color_klara_red);
            holder.tvPricePerUnit.setTextColor(colorArticle);
            holder.tvName.setTextColor(colorArticle);
            holder.tvPricePerUnit.setPaintFlags(holder.tvPricePerUnit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvPricePerUnit.setOnClickListener((view) -> listener.onEditPrice(holder.getAdapterPosition()));
        } else {
            if (model.isOverwritePrice()) {
                holder.tvPricePerUnit.setTextColor(context.getColor(R.color.color_klara_gray));
                holder.tvName.setTextColor(Color.BLACK);
                holder.tvPricePerUnit.setPaintFlags(holder.tvPricePerUnit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.tvPricePerUnit.setOnClickListener((view) -> listener.onEditPrice(holder.getAdapterPosition()));
            } else {
                holder.tvPricePerUnit.setTextColor(Color.BLACK);
                holder.tvName.setTextColor(Color.BLACK);
                // Clears only the underline bit: flags holding UNDERLINE plus other bits keep the
                // other bits. It must be cleared explicitly because a recycled holder may still
                // carry it from a return or overwrite row.
                holder.tvPricePerUnit.setPaintFlags(holder.tvPricePerUnit.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                // The empty listener replaces an edit-price listener left from an earlier bind, so
                // tapping the price of a normal row does nothing.
                holder.tvPricePerUnit.setOnClickListener((view) -> {
                });
            }
        }
    }

    /**
     * Clicking scan changes the label to the scanning text before notifying the listener; the
     * label is changed back only by closeScanGiftCard.
     */
    private void bindViewGiftCard(CartItemViewHolder holder, ICartItemViewModel model) {
        holder.tvScanGiftCardId.setVisibility(View.VISIBLE);
        holder.tvScanGiftCardId.setOnClickListener(v -> {
            holder.tvScanGiftCardId.setText(R.string.all_scanning);
            listener.onScanGiftCardId(holder.getAdapterPosition());
        });
        holder.tvGiftCardId.setText(model.getGiftCartId());
        holder.tvScanGiftCardId.setEnabled(isEnabledScanGiftCard);
        // A disabled scan action is shown in gray and an enabled one in the primary color.
        int colorScanGiftCart = isEnabledScanGiftCard ? R.color.color_klara_primary : R.color.color_klara_gray;
        holder.tvScanGiftCardId.setTextColor(context.getColor(colorScanGiftCart));
    }

    /**
     * Restores the scan label, enabling and primary color regardless of isEnabledScanGiftCard.
     */
    public void closeScanGiftCard(CartItemViewHolder holder) {
        holder.tvScanGiftCardId.setText(R.string.scan);
        holder.tvScanGiftCardId.setEnabled(true);
        holder.tvScanGiftCardId.setTextColor(context.getColor(R.color.color_klara_primary));
    }

    /**
     * When the discount is hidden, all three views go; when shown, the layout and modeBigSize
     * appear, and the add button only if the model allows it.
     */
    private void setStateDiscount(CartItemViewHolder holder) {
        ICartItemViewModel model = holder.getItem();
        if (model.isVisibleDiscount()) {
            holder.llDiscountLayout.setVisibility(View.VISIBLE);
            holder.tvAddDiscount.setVisibility(model.isVisibleAddDiscount() ? View.VISIBLE : View.GONE);
            holder.modeBigSize.setVisibility(View.VISIBLE);
        } else {
            holder.llDiscountLayout.setVisibility(View.GONE);
            holder.tvAddDiscount.setVisibility(View.GONE);
            holder.modeBigSize.setVisibility(View.GONE);
        }
    }

    /**
     * Both calls pass false, so the swipe jumps to its state without animation.
     */
    private void setStateRemove(CustomSwipeRevealLayout swipeRemove, boolean openRemove) {
        if (openRemove) {
            swipeRemove.open(false);
        } else {
            swipeRemove.close(false);
        }
    }

    private void setTouchable(CartItemViewHolder holder, boolean isTouchable) {
        holder.swipeRevealLayout.setTouchable(isTouchable);
    }

    private void setOverlayItem(CartItemViewHolder holder, boolean isOverlay) {
        if (isOverlay) {
            // The overlay is a color drawn as the row's foreground; the non-overlay case sets it
            // to transparent so a recycled holder loses an earlier overlay.
            holder.constraintRoot.setForeground(context.getDrawable(R.color.disable_background));
        } else {
            holder.constraintRoot.setForeground(context.getDrawable(R.color.transparent));
        }
    }

    /**
     * Must be set before any row is clicked, since every handler calls the listener without a null
     * check.
     */
    void setCartItemListener(CartItemListener cartItemListener) {
        this.listener = cartItemListener;
    }

    /**
     * Each callback receives the adapter position read at click time, not the position the row had
     * when it was bound.
     */
    public interface CartItemListener {
        void onDecreaseQuantity(int position);

        void onIncreaseQuantity(int position);

        void onDeleteItem(int position);

        void onEditDiscount(int position);

        void onDeleteDiscount(int position);

        void onEditPrice(int position);

        void onEditQuantity(int position);

        void onScanGiftCardId(int position);

        void onReassignSaleAgent(int position);

        void onShowAssignSaleAgentDetail(int position);

        void onHideAssignSaleAgentDetail(int position);
    }
}
