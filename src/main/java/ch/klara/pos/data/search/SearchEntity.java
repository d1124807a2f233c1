/*
 * One ARTICLE_SEARCH row: per-language text for an article and an optional variant, plus a
 * soft-delete flag.
 */
package ch.klara.pos.data.search;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity(tableName = "ARTICLE_SEARCH")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SearchEntity {
    /**
     * An id of 0 marks an unsaved row; the insert turns it into NULL so SQLite assigns one.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String contentGeneral;
    private String contentEn;
    private String contentDe;
    private String contentIt;
    private String contentFr;
    private boolean deleted;
    private long articleId;
    /**
     * Boxed so a row can have no variant.
     */
    private Long variantId;
}
