/*
 * A CATEGORY_ARTICLE row that links an article to a category and stores its position there.
 * categoryId and articleId are indexed because CategoryDao_Impl joins on the first and filters on
 * the second. Lombok's @Builder on the full constructor provides a builder. The no-argument
 * constructor and the setters allow field-by-field population.
 */
package ch.klara.pos.data.category.disk;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Builder;

@Entity(tableName = "CATEGORY_ARTICLE", indices = {@Index(value = "categoryId"), @Index(value = "articleId")})
public class CategoryArticleEntity {

    @PrimaryKey
    private long id;

    private long categoryId;
    private long articleId;
    // A primitive long, so a row cannot hold a missing position the way the Integer in
    // CategoryArticleDto can.
    private long articleOrder;

    public void setArticleId(final long articleId) {
        this.articleId = articleId;
    }

    public void setArticleOrder(final long articleOrder) {
        this.articleOrder = articleOrder;
    }

    public void setCategoryId(final long categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Builder
    public CategoryArticleEntity(long id, long categoryId, long articleId, long articleOrder) {
        this.id = id;
        this.categoryId = categoryId;
        this.articleId = articleId;
        this.articleOrder = articleOrder;
    }

    public CategoryArticleEntity() {
    }

    public long getId() {
        return id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getArticleId() {
        return articleId;
    }

    public long getArticleOrder() {
        return articleOrder;
    }
}
