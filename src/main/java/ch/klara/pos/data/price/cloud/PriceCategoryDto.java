/*
 * Carries one price category from the price endpoints, tied to its period through pricePeriodId.
 */
package ch.klara.pos.data.price.cloud;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class PriceCategoryDto {

    @Getter
    private long id;

    @Getter
    private String name;

    /**
     * Lombok names this getter isNormalPrice(), which the mapper calls.
     */
    @Getter
    private boolean normalPrice;

    @Getter
    private BigDecimal price;

    @Getter
    private long pricePeriodId;

    @Getter
    private long updateDate;

    @Getter
    private String status;
}
