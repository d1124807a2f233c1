/*
 * Room result row holding an ARTICLE_VAT record and its VAT rate, both embedded from columns of
 * the same query. getVatArticleVatEntity attaches the rate to the article VAT object and returns
 * that same object.
 */
package ch.klara.pos.data.article.disk;

import androidx.room.Embedded;

import ch.klara.pos.data.article.entity.ArticleVatEntity;
import ch.klara.pos.data.vat.disk.VatRateEntity;

public class ArticleVatAndRateEntity {
    @Embedded
    private ArticleVatEntity articleVatEntity;
    @Embedded
    private VatRateEntity vatRateEntity;

    public void setArticleVatEntity(
            ArticleVatEntity articleVatEntity) {
        this.articleVatEntity = articleVatEntity;
    }

    public void setVatRateEntity(
            VatRateEntity vatRateEntity) {
        this.vatRateEntity = vatRateEntity;
    }

    public ArticleVatEntity getArticleVatEntity() {
        return articleVatEntity;
    }

    public VatRateEntity getVatRateEntity() {
        return vatRateEntity;
    }

    /**
     * Changes and returns the embedded instance itself, not a copy; calling it again sets the same
     * rate again.
     */
    public ArticleVatEntity getVatArticleVatEntity() {
        articleVatEntity.setVatRate(vatRateEntity);
        return articleVatEntity;
    }
}
