/*
 * Implements the two item-mapping methods that SaleTransactionDetailViewModelMapper leaves
 * abstract. Each SaleTransactionItem is copied field by field into a SaleTransactionItemViewModel
 * of strings. The interface's default helpers format discount, currency and quantity.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.domain.model.SaleTransactionItem;

import java.util.ArrayList;
import java.util.List;

public class SaleTransactionDetailViewModelMapperImpl implements
    SaleTransactionDetailViewModelMapper {

  @Override
  public List<SaleTransactionItemViewModel> toSaleTransactionItemViewModels(
      List<SaleTransactionItem> saleTransactionItems) {
    // A null list maps to null, not to an empty list.
    if (saleTransactionItems == null) {
      return null;
    }

    // The list is pre-sized to the input. A null element maps to a null entry, so the output keeps
    // the same length and order.
    List<SaleTransactionItemViewModel> list = new ArrayList<SaleTransactionItemViewModel>(
        saleTransactionItems.size());
    for (SaleTransactionItem saleTransactionItem : saleTransactionItems) {
      list.add(toSaleTransactionItemViewModel(saleTransactionItem));
    }

    return list;
  }

  @Override
  public SaleTransactionItemViewModel toSaleTransactionItemViewModel(
      SaleTransactionItem saleTransactionItem) {
    if (saleTransactionItem == null) {
      return null;
    }

    SaleTransactionItemViewModel saleTransactionItemViewModel = new SaleTransactionItemViewModel();

    saleTransactionItemViewModel.setArticleNumber(saleTransactionItem.getArticleNumber());
    saleTransactionItemViewModel.setArticleName(saleTransactionItem.getArticleName());
    // Discount text depends on the discount type and whether the value is zero, as decided in
    // getDiscount.
    saleTransactionItemViewModel.setDiscount(getDiscount(saleTransactionItem));
    saleTransactionItemViewModel.setTotal(formatCurrency(saleTransactionItem.getTotalGross()));
    saleTransactionItemViewModel.setQuantity(formatQuantity(saleTransactionItem.getQuantity()));
    saleTransactionItemViewModel.setPrice(formatCurrency(saleTransactionItem.getPrice()));
    // The VAT rate passes through the same currency formatter as price and total.
    saleTransactionItemViewModel.setVatRate(formatCurrency(saleTransactionItem.getVatRate()));

    return saleTransactionItemViewModel;
  }
}
