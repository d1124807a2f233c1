/*
 * Maps one ARTICLE_SET_TAG row, linking a tag name to an item id.
 */
package ch.klara.pos.data.articlesettag.entity;

import androidx.room.ColumnInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ArticleSetTagEntity {
  /**
   * Serves as the column name of id below and is public, so other code can use the same name.
   */
  public static final String ID_FIELD = "ID";

  @ColumnInfo(name = ID_FIELD)
  private long id;
  @ColumnInfo(name = "ITEM_ID")
  private long itemId;
  @ColumnInfo(name = "NAME")
  private String name;
}
