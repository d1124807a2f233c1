/*
 * Plain holder that links one filter id to one article id under its own id, with getters and
 * setters and no other logic.
 */
package ch.klara.pos.data.filter;

@SuppressWarnings("unused")
public class FilterArticleEntity {

    private long id;

    private long filterId;

    private long articleId;

    public void setFilterId(long filterId) {
        this.filterId = filterId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getFilterId() {
        return filterId;
    }

    public long getArticleId() {
        return articleId;
    }
}
