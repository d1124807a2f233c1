/*
 * Mutable holder for an article id and a variant id. Both are boxed Longs, so either one stays
 * null until its setter is called.
 */
package ch.klara.pos.domain.interactor.inventory.restock;

public class GetTakenOutSerialNumbersParam {

    private Long articleId;
    private Long variantId;

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public void setVariantId(Long variantId) {
        this.variantId = variantId;
    }

    public Long getArticleId() {
        return articleId;
    }

    public Long getVariantId() {
        return variantId;
    }
}
