/*
 * Read model Room fills for each cart line. The line's columns are embedded, and the article and
 * its VAT rows are loaded by separate relation queries keyed on the line's ARTICLE_ID.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import androidx.room.Embedded;
import androidx.room.Relation;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.ArticleVatEntity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class TemporaryItem {
    /**
     * Matches the line's ARTICLE_ID to ArticleEntity.ID.
     */
    @Relation(
            parentColumn = "ARTICLE_ID",
            entityColumn = "ID"
    )
    private ArticleEntity article;

    /**
     * Cart item row, joined with its article and the article's VAT entries.
     */
    @Embedded
    private TemporaryCartItemEntity temporaryCartItem;

    /**
     * Collects every VAT row whose own ARTICLE_ID equals the line's ARTICLE_ID, so one article can
     * bring several entries.
     */
    @Relation(
            parentColumn = "ARTICLE_ID",
            entityColumn = "ARTICLE_ID"
    )
    private List<ArticleVatEntity> vatEntities;
}
