/*
 * Receives the variant product the user picks in the variants dialog.
 */
package ch.klara.pos.screens.transaction.variants;

import ch.klara.pos.domain.model.Product;

public interface IVariantCallback {
    void onSelectProductVariant(Product variantProduct);
}
