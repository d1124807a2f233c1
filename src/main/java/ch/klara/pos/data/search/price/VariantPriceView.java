/*
 * A variant's name and price with a normal-price flag; with no equals override, instances compare
 * by identity.
 */
package ch.klara.pos.data.search.price;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
public class VariantPriceView {

    private long articleId;

    private long variantId;

    private String name;

    private boolean normalPrice;

    /**
     * Starts at zero; the setter rejects null.
     */
    @NonNull
    private BigDecimalWrapper price = BigDecimalWrapper.from(0.0);

}
