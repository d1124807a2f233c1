/*
 * Plain holder pairing an article id with a price content string, with getters and setters and no
 * checks on either value.
 */
package ch.klara.pos.data.price.disk;

public class SearchPriceContent {
    long articleId;
    String priceContent;

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setPriceContent(String priceContent) {
        this.priceContent = priceContent;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getPriceContent() {
        return priceContent;
    }
}
