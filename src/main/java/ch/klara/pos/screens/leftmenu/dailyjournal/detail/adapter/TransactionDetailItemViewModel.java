/*
 * Display values for one transaction line. Every field except quantity is a ready-made string, and
 * Lombok generates the getters, setters, builder and both constructors.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionDetailItemViewModel {

    String articleNumber;
    String articleName;
    BigDecimalWrapper quantity;
    String price;
    String vat;
    String discount;
    String total;
}
