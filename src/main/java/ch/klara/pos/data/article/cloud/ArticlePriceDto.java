/*
 * Plain data holder; BigDecimal keeps the amount exact, and an omitted price stays null.
 */
package ch.klara.pos.data.article.cloud;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Current price of an article as sent with the article.
 */
@Getter
@Setter
@NoArgsConstructor
public class ArticlePriceDto {
    private BigDecimal price;
}
