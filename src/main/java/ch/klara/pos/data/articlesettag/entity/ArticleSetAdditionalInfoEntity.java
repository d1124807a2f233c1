/*
 * Holds, for one article set tag, a price and an item count, with Lombok adding constructors,
 * accessors and a builder.
 */
package ch.klara.pos.data.articlesettag.entity;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder(toBuilder = true)
public class ArticleSetAdditionalInfoEntity {
  private String articleSetTag;
  private BigDecimalWrapper price;
  private int itemCount;
}
