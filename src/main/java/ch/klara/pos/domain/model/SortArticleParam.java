/*
 * Describes moving one article within a category from oldOrder to order, with a version number;
 * Lombok generates accessors, a builder, constructors and field-wise equality.
 */
package ch.klara.pos.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SortArticleParam {
    private long version;
    private long articleId;
    private long categoryId;
    private int order;
    private int oldOrder;
}
