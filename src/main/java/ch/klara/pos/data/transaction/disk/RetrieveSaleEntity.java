/*
 * Bundles one article, one transaction item and that item's list of park-sale VAT rows into a
 * single value, and TransactionItemDao.getCartItem(long) returns a list of these. Objects come
 * from the three-argument constructor, from the no-argument constructor plus setters, or from the
 * nested builder. All three paths fill the same three fields, and any field left unset stays null.
 * Nothing is copied: the list passed in is stored as it is, so later changes to it show through
 * the getter.
 */
package ch.klara.pos.data.transaction.disk;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;

import java.util.List;

public class RetrieveSaleEntity {
    private ArticleEntity article;
    private TransactionItemEntity transactionItemEntity;
    private List<ParkSaleItemVatEntity> parkSaleItemVatEntities ;

    public void setParkSaleItemVatEntities(List<ParkSaleItemVatEntity> parkSaleItemVatEntities) {
        this.parkSaleItemVatEntities = parkSaleItemVatEntities;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    public void setTransactionItemEntity(TransactionItemEntity transactionItemEntity) {
        this.transactionItemEntity = transactionItemEntity;
    }

    public RetrieveSaleEntity(ArticleEntity article, TransactionItemEntity transactionItemEntity, List<ParkSaleItemVatEntity> parkSaleItemVatEntities) {
        this.article = article;
        this.transactionItemEntity = transactionItemEntity;
        this.parkSaleItemVatEntities = parkSaleItemVatEntities;
    }

    public RetrieveSaleEntity() {
    }


    /**
     * Each call returns a fresh builder, so builders are never shared between callers.
     */
    public static RetrieveSaleEntity.RetrieveSaleEntityBuilder builder() {
        return new RetrieveSaleEntity.RetrieveSaleEntityBuilder();
    }

    public ArticleEntity getArticle() {
        return this.article;
    }


    public TransactionItemEntity getTransactionItemEntity() {
        return this.transactionItemEntity;
    }

    public List<ParkSaleItemVatEntity> getParkSaleItemVatEntities()
    {
        return this.parkSaleItemVatEntities;
    }

    /**
     * Collects the three values through chained calls and passes them to the three-argument
     * constructor in build(). The builder keeps its values after build(), so a second build()
     * yields another object holding the same references.
     */
    public static class RetrieveSaleEntityBuilder {
        private ArticleEntity article;
        private List<ParkSaleItemVatEntity> parkSaleItemVatEntities;
        private TransactionItemEntity transactionItemEntity;

        RetrieveSaleEntityBuilder() {
        }

        public RetrieveSaleEntity.RetrieveSaleEntityBuilder article(ArticleEntity article) {
            this.article = article;
            return this;
        }

        public RetrieveSaleEntity build() {
            return new RetrieveSaleEntity(this.article, this.transactionItemEntity,this.parkSaleItemVatEntities);
        }


        /**
         * The parameter name differs from the field, but the value goes straight into
         * parkSaleItemVatEntities.
         */
        public RetrieveSaleEntity.RetrieveSaleEntityBuilder parkSaleItemVatEntities(List<ParkSaleItemVatEntity> parkSaleVatRequests) {
            this.parkSaleItemVatEntities = parkSaleVatRequests;
            return this;
        }

        @Override
        public String toString() {
            return "RetrieveSaleEntity.RetrieveSaleEntityBuilder(article=" + this.article + ", transactionItemEntity=" + this.transactionItemEntity + ", parkSaleItemVatEntities=" + this.parkSaleItemVatEntities + ")";
        }

        public RetrieveSaleEntity.RetrieveSaleEntityBuilder transactionItemEntity(TransactionItemEntity transactionItemEntity) {
            this.transactionItemEntity = transactionItemEntity;
            return this;
        }
    }
}
