/*
 * Carries the price a variant has in one price category, linking variantId to priceCategoryId, as
 * received from the variant price endpoints.
 */
package ch.klara.pos.data.price.cloud;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class VariantPriceCategoryDto {

    @Getter
    private long id;

    @Getter
    private BigDecimal price;

    @Getter
    private long priceCategoryId;

    @Getter
    private long variantId;

    /**
     * Named updateTime here, while the other price DTOs use updateDate.
     */
    @Getter
    private long updateTime;

    @Getter
    private String status;
}
