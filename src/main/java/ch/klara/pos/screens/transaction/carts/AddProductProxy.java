package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.domain.model.Product;

/**
 * Runs the add-product checks in order; if none of them handles the product, it is added as a new product.
 */

class AddProductProxy {

    /**
     * @param product the product want to add
     */
    public void addProduct(final CartsPresenter presenter, final Product product, final String action) {
        // Order matters: each handler that returns true consumes the product and stops the chain,
        // so a check placed later never sees products an earlier one took.
        if (presenter.handleAppointment(product)) {
            return;
        }

        if (presenter.handleArticleSet(product, action)) {
            return;
        }

        /**
         * don't allow to add prices excl.VAT to the shopping cart
         */
        if (presenter.handleExcludeVat(product)) {
            return;
        }

        if (presenter.handleViolatedSalableArticle(product)) {
            return;
        }

        if (presenter.handleArticleHasVariant(product)) {
            return;
        }

        if (presenter.handleGiftCard(product, action)) {
            return;
        }

        if (presenter.handleAddNewProductWithSerialNumber(product)) {
            return;
        }

        // Tried before the override-quantity dialog and before adding a new line, so matching
        // products raise an existing line first.
        if (presenter.addMoreProduct(product, action)) {
            return;
        }

        if (presenter.handleShowOverrideQuantity(product, action)) {
            return;
        }

        presenter.handleAddNewProduct(product, action);
    }

    /**
     * this function only add product without show override quantity dialog
     */
    public void addProduct(final CartsPresenter presenter, final Product product) {
        // Skips every check and dialog; action is null for both calls.
        if (presenter.addMoreProduct(product, null)) {
            return;
        }
        presenter.handleAddNewProduct(product, null);
    }
}
