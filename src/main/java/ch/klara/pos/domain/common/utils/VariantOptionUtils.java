/*
 * Joins the non-empty values of variant options into one display string.
 */
package ch.klara.pos.domain.common.utils;

import ch.klara.pos.domain.model.VariantOptionValue;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public class VariantOptionUtils {
    public static String formatVariantOptionValues(VariantOptionValue[] variantOptionValues) {
        // Null entries and null or empty values are skipped and the rest are joined with " | ",
        // e.g. Red, null, L gives "Red | L". A null or empty array gives an empty string.
        return variantOptionValues == null || variantOptionValues.length == 0 ? ""
                : Stream.of(variantOptionValues)
                .filter(value -> value != null
                        && value.getValue() != null
                        && !value.getValue().isEmpty())
                .map(VariantOptionValue::getValue)
                .collect(Collectors.joining(String.format(" %s ", "|")));
    }
}
