/*
 * Holds one variant card: the constructor binds its views, and bindData writes the option text and
 * price label, then loads the product image or clears it when the model has no image URL.
 */
package ch.klara.pos.screens.transaction.variants;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.common.utils.ImageLoader;

public class VariantViewHolder extends ItemViewHolder<VariantViewModel> {
    @BindView(R.id.card_view_variant)
    CardView variantView;

    @BindView(R.id.iv_variant_image)
    ImageView ivVariantImage;

    @BindView(R.id.iv_placeholder)
    ImageView ivPlaceHolder;

    @BindView(R.id.tv_variant_name)
    TextView tvVariantName;

    @BindView(R.id.tv_variant_price)
    TextView tvVariantPrice;


    VariantViewHolder(View itemView) {
        super(itemView);
        // Binding here fills the annotated view fields before bindData can use them.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(VariantViewModel variantViewModel) {
        tvVariantName.setText(variantViewModel.getFormattedOptionValues());
        tvVariantPrice.setText(variantViewModel.getFormattedPrice());
        setupImage(variantViewModel);
    }

    private void setupImage(VariantViewModel vm) {
        // A null or empty URL both count as no image, since TextUtils.isEmpty returns true for
        // either.
        if (isNoImage(vm)) {
            ivVariantImage.setImageResource(R.color.transparent);
            ImageLoader.clearLoadingImage(ivVariantImage);
        } else {
            ImageLoader.loadProductImage(vm.getImageUrl(), ivVariantImage, R.color.transparent, null);
        }
        // The placeholder image is set on every bind, whether or not a product image is being
        // loaded.
        ivPlaceHolder.setImageResource(R.drawable.all_placeholder);
    }

    private boolean isNoImage(VariantViewModel vm) {
        return TextUtils.isEmpty(vm.getImageUrl());
    }
}
