/*
 * A Product subclass for display that adds a preformatted option-values string and builds a price
 * label from the product price.
 */
package ch.klara.pos.screens.transaction.variants;

import ch.klara.pos.domain.model.Product;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.io.Serializable;

public class VariantViewModel extends Product implements Serializable, Cloneable {
    private String formattedOptionValues;

    public void setFormattedOptionValues(String formattedOptionValues) {
        this.formattedOptionValues = formattedOptionValues;
    }

    public String getFormattedOptionValues() {
        return formattedOptionValues;
    }

    public String getFormattedPrice() {
        // The label is the fixed text CHF, a space, then the formatted price.
        return String.format("%s %s", "CHF", FormatCurrencyUtils.format(getPrice()));
    }
}
