/*
 * Static constants for the data layer: uncategorized id and order values, widget codes, a search
 * content separator, and item type strings.
 */
package ch.klara.pos.data.common;

public class Constants {

    public static final long UNCATEGORIZED_ID = 0L;
    public static final int UNCATEGORIZED_ORDER = 99999;
    public static final String INVENTORY_WIDGET_CODE = "INVENTORY";
    public static final String APPOINTMENT_WIDGET_CODE = "BOOKING2";

    public static final String SEARCH_CONTENT_SEPARATOR = ";";

    /**
     * Nested class used only as a namespace; each string equals its own field name.
     */
    public static class ITEM_TYPE {
        public static final String VARIANT = "VARIANT";
        public static final String VARIANT_PRICE = "VARIANT_PRICE";
        public static final String PRICE_CATEGORY = "PRICE_CATEGORY";
        public static final String PRICE_PERIOD = "PRICE_PERIOD";

    }

    private Constants() {
    }
}
