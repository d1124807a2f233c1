/*
 * Plain data carrier for one article set tag, holding an item id and a tag name, with Lombok
 * accessors, a builder and both constructors.
 */
package ch.klara.pos.data.articlesettag.cloud;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class ArticleSetTagDto {
    private long itemId;
    private String name;
}
