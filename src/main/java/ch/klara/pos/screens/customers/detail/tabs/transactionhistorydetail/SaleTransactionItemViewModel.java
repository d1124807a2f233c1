/*
 * Holds one article row's already formatted strings, ready to be placed into the row's text views.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
public class SaleTransactionItemViewModel {

  private String quantity;
  private String articleNumber;
  private String articleName;
  private String price;
  private String vatRate;
  private String total;
  private String discount;

  public SaleTransactionItemViewModel() {
  }
}
