/*
 * Holds SQL text only. The query needs a parameter named articleId, and an article with no
 * ARTICLE_VAT rows yields an empty result.
 */
package ch.klara.pos.data.article.disk;

/**
 * SQL of the ARTICLE_VAT queries that ArticleVatDao shares by name.
 */
public final class SqlArticleVat {

    /**
     * The VAT rows of one article, each joined to the VAT rate of its code.
     */
    public static final String SQL_SELECT_ALL_ARTICLE_VAT =
            "SELECT * FROM VAT_RATE JOIN ARTICLE_VAT ON ARTICLE_VAT.VAT_CODE = VAT_RATE.CODE WHERE ARTICLE_VAT.ARTICLE_ID = :articleId ";

    private SqlArticleVat() {
    }
}
