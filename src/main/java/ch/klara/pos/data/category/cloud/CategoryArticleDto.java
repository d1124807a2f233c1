/*
 * A single category-to-article link as the cloud sends it: two ids and the article's position in
 * that category. Gson fills the fields by name, except the position, which is read from the JSON
 * key "order".
 */
package ch.klara.pos.data.category.cloud;

import com.google.gson.annotations.SerializedName;

public class CategoryArticleDto {

    private long categoryId;
    private long articleId;
    /**
     * Boxed, so a response without an "order" key leaves this null instead of 0.
     */
    @SerializedName("order")
    private Integer articleOrder;

    public void setArticleId(final long articleId) {
        this.articleId = articleId;
    }

    public void setArticleOrder(final Integer articleOrder) {
        this.articleOrder = articleOrder;
    }

    public void setCategoryId(final long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getArticleId() {
        return articleId;
    }

    public Integer getArticleOrder() {
        return articleOrder;
    }
}
