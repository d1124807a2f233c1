/*
 * Holds the price periods and price categories from one sync reply.
 */
package ch.klara.pos.data.price.cloud;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
public class PriceDto {

    @Getter
    List<PricePeriodDto> pricePeriods;

    @Getter
    List<PriceCategoryDto> priceCategories;
}
