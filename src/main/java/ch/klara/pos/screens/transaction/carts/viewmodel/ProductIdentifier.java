/*
 * Value key that identifies a cart line by article, variant, edited-price flag, return flag, sale
 * agent and price, used to index lines in a map. equals compares all six fields, while hashCode
 * uses only the four id and flag fields, so equal keys always hash alike.
 */
package ch.klara.pos.screens.transaction.carts.viewmodel;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.io.Serializable;
import java.util.Objects;

import lombok.Builder;

@Builder
public class ProductIdentifier implements Serializable {
    long articleId;
    long variantId;
    boolean overriddenPrice;
    boolean returnArticle;
    long saleAgentId;
    BigDecimalWrapper price;

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setOverriddenPrice(boolean overriddenPrice) {
        this.overriddenPrice = overriddenPrice;
    }

    public void setPrice(BigDecimalWrapper price) {
        this.price = price;
    }

    public void setReturnArticle(boolean returnArticle) {
        this.returnArticle = returnArticle;
    }

    public void setSaleAgentId(long saleAgentId) {
        this.saleAgentId = saleAgentId;
    }

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }

    public long getArticleId() {
        return articleId;
    }

    public long getVariantId() {
        return variantId;
    }

    public boolean isOverriddenPrice() {
        return overriddenPrice;
    }

    public boolean isReturnArticle() {
        return returnArticle;
    }

    public long getSaleAgentId() {
        return saleAgentId;
    }

    public BigDecimalWrapper getPrice() {
        return price;
    }

    /**
     * Price equality relies on compareTo returning 0 rather than on equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductIdentifier)) {
            return false;
        }
        ProductIdentifier id = (ProductIdentifier) obj;
        return articleId == id.articleId
                && variantId == id.variantId
                && overriddenPrice == id.overriddenPrice
                && returnArticle == id.returnArticle
                && saleAgentId == id.saleAgentId
                && price.compareTo(id.price) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(articleId, variantId, overriddenPrice, returnArticle);
    }
}
