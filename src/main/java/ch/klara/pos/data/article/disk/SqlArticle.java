/*
 * Holds SQL text only. A DAO method using it must supply a parameter named categoryId, which the
 * query compares with the ean column.
 */
package ch.klara.pos.data.article.disk;

/**
 * SQL of the ARTICLE queries that ArticleDao shares by name.
 */
public final class SqlArticle {

    /**
     * Articles with the given EAN that are not deleted; a NULL status is left out too.
     */
    public static final String SQL_SELECT_ARTICLE =
            "SELECT * FROM ARTICLE WHERE ean = :categoryId AND ARTICLE_STATUS != 'DELETED'";

    private SqlArticle() {
    }
}
