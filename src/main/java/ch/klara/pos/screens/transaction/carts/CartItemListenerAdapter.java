/*
 * Forwards every cart-row callback to one CartsContract.Presenter method, passing the position
 * through unchanged, so CartItemBinding works with the small listener interface instead of the
 * presenter. No check or translation of the position happens here.
 */
package ch.klara.pos.screens.transaction.carts;

class CartItemListenerAdapter implements CartItemBinding.CartItemListener {
    CartsContract.Presenter presenter;

    public CartItemListenerAdapter(CartsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onIncreaseQuantity(int position) {
        presenter.onIncreaseNumOfProduct(position);
    }

    @Override
    public void onDecreaseQuantity(int position) {
        presenter.onDecreaseNumOfProduct(position);
    }

    @Override
    public void onDeleteItem(int position) {
        presenter.onDeleteCartItem(position);
    }

    @Override
    public void onEditDiscount(int position) {
        presenter.onEditDiscount(position);
    }

    @Override
    public void onDeleteDiscount(int position) {
        presenter.onDeleteCartItemDiscount(position);
    }

    @Override
    public void onEditPrice(int position) {
        presenter.onPressEditCartItemPrice(position);
    }

    @Override
    public void onEditQuantity(int position) {
        presenter.onEditArticleQuantity(position);
    }

    @Override
    public void onScanGiftCardId(int position) {
        presenter.onScanGiftCardId(position);
    }

    @Override
    public void onReassignSaleAgent(int position) {
        presenter.onReassignSaleAgent(position);
    }

    @Override
    public void onShowAssignSaleAgentDetail(int position) {
        presenter.onShowAssignSaleAgentDetail(position);
    }

    @Override
    public void onHideAssignSaleAgentDetail(int position) {
        presenter.onHideAssignSaleAgentDetail(position);
    }
}
