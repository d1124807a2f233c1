/*
 * Converts sale transaction domain data into display strings for the transaction detail screen.
 * MapStruct supplies the item mappings, and they call the default methods here for discount,
 * currency and quantity text. toSaleTransactionDetailInfo builds the header: title, statement,
 * date and total line. Payments are first summed per type by groupPaymentByType, then formatted
 * and joined. Localized words come from ResourceUtils, so results depend on the active locale.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.VatType;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.PaidViewModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.factory.Mappers;

public interface SaleTransactionDetailViewModelMapper {

  /**
   * Shared mapper instance obtained from MapStruct's factory. Callers use it instead of
   * constructing an implementation.
   */
  SaleTransactionDetailViewModelMapper INSTANCE = Mappers.getMapper(
      SaleTransactionDetailViewModelMapper.class);

  SaleTransactionItemViewModel toSaleTransactionItemViewModel(
      SaleTransactionItem saleTransactionItem);

  List<SaleTransactionItemViewModel> toSaleTransactionItemViewModels(
      List<SaleTransactionItem> saleTransactionItems);

  default SaleTransactionDetailInfo toSaleTransactionDetailInfo(
      SaleTransactionDetail saleTransactionDetail,
      ArrayList<PaidViewModel> groupedPaymentList) {
    SaleTransactionDetailInfo saleTransactionDetailInfo = new SaleTransactionDetailInfo();

    // The title is the localized header word, a space, and the transaction UUID.
    saleTransactionDetailInfo.setName(
        ResourceUtils.getString(R.string.sale_transaction_detail_header_statement) + " " + saleTransactionDetail
            .getUuid());

    // Reads as "<customer> <served-by word> <agent>". When there are no payments, paidStatement is
    // empty and the statement ends with a trailing space.
    String statement = saleTransactionDetail.getCustomerName() + " " + ResourceUtils
        .getString(R.string.transaction_detail_history_served_by) + " " + saleTransactionDetail
        .getSalesAgentName();

    String paidStatement = formatPayments(groupedPaymentList);

    String payment = statement + " " + paidStatement;
    saleTransactionDetailInfo.setStatement(payment);

    // String.replace swaps every literal occurrence of "at" in the transaction time for the
    // localized word, not only the first.
    String formatDateTime = saleTransactionDetail.getTransactionTime()
        .replace("at", ResourceUtils.getString(R.string.transaction_detail_history_at));
    String date = ResourceUtils.getString(R.string.transaction_detail_history_transaction_date)
        + ": " + formatDateTime;
    saleTransactionDetailInfo.setDate(date);

    saleTransactionDetailInfo.setTotalAmount(formatTotalAmount(saleTransactionDetail));

    return saleTransactionDetailInfo;
  }

  /**
   * Builds "<total label> (<currency>): <formatted net> <taxes>". With an empty VAT list,
   * formatTaxes returns "" and the line ends in a space.
   */
  default String formatTotalAmount(SaleTransactionDetail saleTransactionDetail) {
    return new StringBuilder(
        ResourceUtils.getString(R.string.transaction_detail_history_total_amount))
        .append(" (")
        .append(saleTransactionDetail.getCurrency())
        .append("): ")
        .append(
            FormatCurrencyUtils.format(BigDecimalWrapper.from(saleTransactionDetail.getTotalNet())))
        .append(" ")
        .append(formatTaxes(saleTransactionDetail.getTransactionVats()))
        .toString();
  }

  /**
   * Each VAT entry becomes its own text, and the entries are joined with ", ". An empty list
   * yields an empty string.
   */
  default String formatTaxes(List<CartVat> carTaxes) {
    return carTaxes.stream()
        .map(e -> formatTax(e))
        .collect(Collectors.joining(", "));
  }

  /**
   * An inclusive 7.7 rate gives "<incl label>. <amount> (7.7%)". A null type gives an empty label,
   * so the text starts with ". ".
   */
  default String formatTax(CartVat cartVat) {
    return getVatType(cartVat.getVatType()) + ". "
        + FormatCurrencyUtils.format(cartVat.getVatAmount())
        + " ("
        + cartVat.getVatRate()
        + "%)";
  }

  default String getVatType(VatType vatType) {
    if (vatType == null) {
      return "";
    }

    return vatType == VatType.INCL ? ResourceUtils.getString(
        R.string.sale_transaction_detail_vat_type_incl) : ResourceUtils.getString(
        R.string.sale_transaction_detail_vat_type_excl);
  }

  default String formatQuantity(BigDecimalWrapper quantity) {
    return FormatQuantityUtils.formatQuantity(quantity);
  }

  default String formatCurrency(BigDecimalWrapper amount) {
    return FormatCurrencyUtils.format(amount);
  }

  default String getDiscount(SaleTransactionItem item) {
    DiscountType discountType = item.getDiscountType();
    BigDecimalWrapper discountValue = item.getDiscountValue();
    BigDecimalWrapper discountAmount = item.getDiscountAmount();
    // A zero discount skips currency formatting and returns the value's plain string.
    if (discountValue.eq(0.0)) {
      return discountValue.toPlainString();
    }

    // For a percentage discount of 10 with amount 2.50, the result is "(10%) " followed by the
    // formatted 2.50. StringUtils.join adds no separator between its arguments.
    if (discountType == DiscountType.PERCENTAGE) {
      return getDiscountPercent(discountAmount, discountValue);
    }

    // Any non-percentage type, including a null type, shows only the formatted discount amount.
    return getDiscountAmount(discountAmount);
  }

  default String getDiscountPercent(BigDecimalWrapper discountAmount,
      BigDecimalWrapper discountValue) {
    return StringUtils.join("(" + discountValue.toPlainString() + "%) ",
        FormatCurrencyUtils.format(discountAmount));
  }

  default String getDiscountAmount(BigDecimalWrapper discountAmount) {
    return FormatCurrencyUtils.format(discountAmount);
  }

  default String formatPayments(ArrayList<PaidViewModel> listPayment) {
    if (listPayment == null || listPayment.isEmpty()) {
      return "";
    }

    String and = ResourceUtils.getString(R.string.all_and);
    String paidText = ResourceUtils.getString(R.string.sale_transaction_detail_and_paid_with);
    // Payments are grouped first, so two Card entries show once with their sum. The per-type texts
    // are joined with the localized "and".
    String payment = this.groupPaymentByType(listPayment)
        .stream()
        .map(e -> formatPayment(e))
        .collect(Collectors.joining(" " + and + " "));

    // Result: "<paid-with phrase> Cash (<amt>) and Card (<amt>)." The full stop is added once at
    // the end.
    return paidText + " " + payment + '.';
  }

  // Sums amounts per payment type; cash is listed first, gift card last
  default List<PaidViewModel> groupPaymentByType(ArrayList<PaidViewModel> listPayment) {
    if (listPayment == null || listPayment.isEmpty()) {
      return Collections.emptyList();
    }

    // Keys are the payment type strings exactly as given. Types that differ in case or spacing
    // stay in separate groups.
    Map<String, BigDecimalWrapper> mapPayments = new HashMap<>();

    for (PaidViewModel payment : listPayment) {
      String paymentType = payment.getPaymentType();
      BigDecimalWrapper amount = payment.getAmount();
      // A repeated type adds its amount to the running total. For example, Card 10 and Card 2.50
      // become Card 12.50.
      if (mapPayments.containsKey(paymentType)) {
        BigDecimalWrapper currentAmount = mapPayments.get(paymentType);
        mapPayments.put(paymentType, currentAmount.plus(amount));
      } else {
        mapPayments.put(paymentType, amount);
      }
    }

    // HashMap iteration order is unspecified, so any ordering comes from the sort that follows.
    return mapPayments
        .entrySet()
        .stream()
        .map(e -> new PaidViewModel(e.getKey(), e.getValue()))
        .sorted((o1, o2) -> {
          if (o1.getPaymentType().equals(o2.getPaymentType())) {
            return 0;
          }

          // Payment types are compared with localized resource strings, so cash and gift card are
          // recognised only when their text matches the current locale's wording.
          if (o1.getPaymentType().equals(
              ResourceUtils.getString(R.string.printer_receipt_payment_type_cash))) {
            return -1;
          }

          if (o1.getPaymentType().equals(
              ResourceUtils.getString(R.string.printer_receipt_payment_type_gift_card))) {
            return 1;
          }

          if (o2.getPaymentType().equals(
              ResourceUtils.getString(R.string.printer_receipt_payment_type_cash))) {
            return 1;
          }

          // Any pair not matched above, such as two other types or another type against gift card,
          // returns -1.
          return -1;
        })
        .collect(Collectors.toList());
  }

  /**
   * A null item produces an empty string, which the joiner still places between separators.
   */
  default String formatPayment(PaidViewModel item) {
    if (item == null) {
      return "";
    }

    return item.getPaymentType() + " (" + FormatCurrencyUtils.format(item.getAmount()) + ")";
  }
}
