/*
 * An article's name and price with a normal-price flag, compared by value over all four fields so
 * equal views match in sets and maps.
 */
package ch.klara.pos.data.search.price;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.util.Objects;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
public class ArticlePriceView {

    private long articleId;

    private String name;
    private boolean normalPrice;

    /**
     * Starts at zero, and Lombok's NonNull makes the setter throw on null, which equals relies on
     * when it calls price.equals.
     */
    @NonNull
    private BigDecimalWrapper price = BigDecimalWrapper.from(0.0);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticlePriceView)) {
            return false;
        }
        ArticlePriceView view = (ArticlePriceView) o;
        return articleId == view.articleId && normalPrice == view.normalPrice && Objects.equals(name, view.name)
                && price.equals(view.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(articleId, name, normalPrice, price);
    }
}
