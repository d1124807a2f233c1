/*
 * Lets a product info panel switch between a collapsed and an expanded state. setProductInfoExpand
 * does this at once by changing layout params, while animExpandedProductInfo animates the height
 * with a ValueAnimator. Both paths share isInfoExpanded and defaultInfoHeight. Each path also
 * restyles the arrow image and changes the view's alpha. The text setters and show methods update
 * the bound title, price, number, variant and editable views.
 */
package ch.klara.pos.screens.transaction.products.handler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.common.utils.ViewUtils;

public class CustomViewProductInfo extends BaseRelativeLayout {

    /**
     * Duration in milliseconds, as ValueAnimator.setDuration takes it, used for both the expand
     * and the collapse height animations.
     */
    private static final long EXPAND_ANIMATION_DURATION = 100;
    /**
     * Alpha used while expanded; the collapsed state uses the slightly more opaque
     * OPACITY_COLLAPSE.
     */
    private static final float OPACITY_EXPAND = 0.77f;
    private static final float OPACITY_COLLAPSE = 0.88f;

    @BindView(R.id.textView_title)
    TextView tvTitle;
    @BindView(R.id.textView_price)
    TextView tvPrice;
    @BindView(R.id.textView_variant_options)
    TextView tvVariantOptions;

    @BindView(R.id.textView_article_number)
    TextView tvNumber;

    @BindView(R.id.iv_quantity_editable)
    ImageView ivQuantityEditable;

    /**
     * Shared state: setProductInfoExpand reads it to skip redundant calls, while
     * animExpandedProductInfo and the four mode methods write it.
     */
    boolean isInfoExpanded;
    /**
     * Must be set through setIvInfoArrow before any expand or collapse, because all four mode
     * methods restyle it directly.
     */
    ImageView ivInfoArrow;
    /**
     * Height of the first child, captured on the first expand where it is positive; the animated
     * collapse returns to this value plus 7.
     */
    private int defaultInfoHeight;


    public void setIvInfoArrow(ImageView ivInfoArrow) {
        this.ivInfoArrow = ivInfoArrow;
    }

    public CustomViewProductInfo(Context context) {
        super(context);
    }

    public CustomViewProductInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewProductInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomViewProductInfo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    @Override
    protected int getContentView() {
        return R.layout.item_transaction_product_info;
    }

    public void setTextTitle(String text) {
        tvTitle.setText(text);
    }

    public void setTextPrice(String text) {
        tvPrice.setText(text);
    }

    public void setTextNumber(String text) {
        tvNumber.setText(text);
    }

    public void setTextVariantOptions(String text) {
        tvVariantOptions.setText(text);
    }

    public void showVariantOptions(boolean value) {
        if (value) {
            tvVariantOptions.setVisibility(VISIBLE);
        } else {
            tvVariantOptions.setVisibility(GONE);
        }
    }

    public void showEditableIcons(boolean value) {
        if (value) {
            ViewUtils.showViews(ivQuantityEditable);

        } else {
            ViewUtils.hideViews(ivQuantityEditable);
        }
    }

    /**
     * Switches mode at once through layout params, with no animation. A call that matches the
     * current state is ignored, so on a new view setProductInfoExpand(false) does nothing.
     */
    public void setProductInfoExpand(boolean value) {
        if (value == isInfoExpanded) {
            return;
        }
        if (value) {
            setToExpandMode();
        } else {
            setToCollapseMode();
        }
    }

    private void setToExpandMode() {
        isInfoExpanded = true;
        // Captured before the height switches to MATCH_PARENT, so it records the collapsed size. A
        // zero height from a child that is not yet laid out leaves the field unset, and the next
        // expand tries again.
        if (defaultInfoHeight <= 0) {
            defaultInfoHeight = getChildAt(0).getHeight();
        }
        // Allowing multiple lines lets long titles and article numbers wrap into the extra space.
        tvTitle.setSingleLine(false);
        tvNumber.setSingleLine(false);

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        setLayoutParams(params);

        ivInfoArrow.setBackgroundResource(R.drawable.ic_arrow_down_1);
        ivInfoArrow.setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(R.color.color_klara_gray)));
        setAlpha(OPACITY_EXPAND);
    }

    /**
     * Reverses setToExpandMode; WRAP_CONTENT shrinks the view back to its content rather than to
     * the stored default height.
     */
    private void setToCollapseMode() {
        isInfoExpanded = false;
        tvTitle.setSingleLine(true);
        tvNumber.setSingleLine(true);
        final ViewGroup.LayoutParams params = getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(params);
        ivInfoArrow.setBackgroundResource(R.drawable.ic_arrow_up_1);
        ivInfoArrow.setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(R.color.color_klara_gray)));
        setAlpha(OPACITY_COLLAPSE);
    }

    /**
     * Animated counterpart of setProductInfoExpand. It sets the flag first and always runs, even
     * when the requested state equals the current one.
     */
    public void animExpandedProductInfo(boolean value) {

        this.isInfoExpanded = value;
        if (isInfoExpanded) {
            expandProductInfo();
        } else {
            collapseProductInfo();
        }
    }

    private void expandProductInfo() {
        if (defaultInfoHeight <= 0) {
            defaultInfoHeight = getChildAt(0).getHeight();
        }
        tvTitle.setSingleLine(false);
        tvNumber.setSingleLine(false);
        // The parent's current height becomes the animation's end value, so this view must have a
        // View as its parent.
        View parent = (View) this.getParent();

        // Expand to fill the parent view
        final ValueAnimator heightAnimator = ValueAnimator.ofInt(this.getMeasuredHeight(), parent.getHeight());
        // Each frame writes the animated value into the layout params; calling setLayoutParams is
        // what requests a layout at the new height.
        heightAnimator.addUpdateListener(animation -> {
            final int value = (int) animation.getAnimatedValue();

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = value;

            // Animate the height change with the ValueAnimator
            setLayoutParams(params);
        });

        heightAnimator.setDuration(EXPAND_ANIMATION_DURATION);
        heightAnimator.start();
        ivInfoArrow.setBackgroundResource(R.drawable.ic_arrow_down_1);
        ivInfoArrow.setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(R.color.color_klara_gray)));
        setAlpha(OPACITY_EXPAND);
    }

    private void collapseProductInfo() {
        isInfoExpanded = false;
        tvTitle.setSingleLine(true);
        tvNumber.setSingleLine(true);
        // Example: a measured height of 300 and a defaultInfoHeight of 120 animate from 300 down
        // to 127 over 100 ms. If no height was ever captured, the target is 7.
        final ValueAnimator heightAnimator = ValueAnimator.ofInt(this.getMeasuredHeight(), defaultInfoHeight + 7);
        heightAnimator.addUpdateListener(animation -> {
            final int value = (int) animation.getAnimatedValue();
            final ViewGroup.LayoutParams params = getLayoutParams();
            params.height = value;
            // Animate the height change with the ValueAnimator
            setLayoutParams(params);
        });
        heightAnimator.setDuration(EXPAND_ANIMATION_DURATION);
        heightAnimator.start();
        ivInfoArrow.setBackgroundResource(R.drawable.ic_arrow_up_1);
        ivInfoArrow.setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(R.color.color_klara_gray)));
        setAlpha(OPACITY_COLLAPSE);
    }
}
