/*
 * Adapts a RestockViewModel to SerialNumberItem: name, image and article number come from the view
 * model, while id and the three serial lists are set through the builder and held here.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumbers;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
public class RestockSerialNumber implements SerialNumberItem {
    final RestockViewModel item;
    long id;
    @Setter
    List<String> selectedSerialNumbers;
    @Setter
    List<String> visibleOnCartSerialNumbers;
    @Setter
    SerialNumbers availableSerialNumbers;

    /**
     * Sets only the view model; id stays 0 and the lists stay null.
     */
    public RestockSerialNumber(final RestockViewModel item) {
        this.item = item;
    }

    @Override
    public void setSerialNumbers(final List<String> strings) {
        item.setSerialNumbers(strings);
    }

    @Override
    public String getImageUrl() {
        return this.item.getImageUrl();
    }

    @Override
    public String getName() {
        return this.item.getArticleName();
    }

    @Override
    public String getArticleNumber() {
        return this.item.getArticleNumber();
    }

    public ProductId getProductId() {
        // Copies the article and variant ids, keeping a null variant id as null.
        return ProductId.builder().articleId(this.item.getArticleId()).variantId(this.item.getVariantId()).build();
    }
}
