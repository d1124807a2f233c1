/*
 * Price of one article-set item under a tag, price category and priority.
 */
package ch.klara.pos.data.search.price;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ArticleSetItemPriceView {

    private long itemId;
    private String articleSetTag;
    private String priceCategory;
    private long priority;

    /**
     * Builder.Default keeps the zero price for builder-made objects; the constructor and setter
     * reject null.
     */
    @NonNull
    @Builder.Default
    private BigDecimalWrapper price = BigDecimalWrapper.from(0.0);

}
