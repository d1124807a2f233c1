/*
 * Carries one article price period from the price endpoints, with setters, a builder and both
 * constructors.
 */
package ch.klara.pos.data.price.cloud;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class PricePeriodDto {

    @Getter
    private long id;

    /**
     * Boxed, so it may be null, unlike the primitive ids and updateDate.
     */
    @Getter
    private Long validFrom;

    @Getter
    private Long validTo;

    @Getter
    private long articleId;

    @Getter
    private long updateDate;

    @Getter
    private String status;
}
