/*
 * Collects app-wide constants, mostly string keys for the times of last syncs, plus a gift card
 * placeholder id, an "N/A" text, a separator, a thread name, a variant id start value and a
 * journal page size.
 */
package ch.klara.pos.domain.common;

public interface Constants {
    String NON_KLARA_GIFT_CARD_ID = "NON_KLARA_GIFT_CARD_ID";

    String NOT_AVAILABLE = "N/A";

    String LAST_SYNC_BANK_ACCOUNTS = "LAST_SYNC_BANK_ACCOUNTS";

    String LAST_SYNC_CASH_ACCOUNTS = "LAST_SYNC_CASH_ACCOUNTS";

    String LAST_SYNC_CUSTOMER = "LAST_SYNC_CUSTOMER";

    String LAST_SYNC_CUSTOMER_ID = "LAST_SYNC_CUSTOMER_ID";

    String LAST_SYNC_CASH_REGISTERS = "LAST_SYNC_CASH_REGISTERS";

    String VERTICAL_BAR = "|";

    String LAST_SYNC_SALE_AGENT = "LAST_SYNC_SALE_AGENT";

    String LAST_SYNC_CUSTOMER_NOTE = "LAST_SYNC_CUSTOMER_NOTE";

    /**
     * The stored value differs from the constant name, so anything matching on the raw string must
     * use "LAST_SYNC_ALL_INVENTORY_TRANSACTION".
     */
    String LAST_SYNC_INVENTORY_TRANSACTION = "LAST_SYNC_ALL_INVENTORY_TRANSACTION";

    String LAST_SYNC_CURRENT_STORE = "LAST_SYNC_CURRENT_STORE";

    long BEGIN_VARIANT_ID = 1_000_000_000L;

    String PRIORITIZE_THREAD = "prioritize";

    String LAST_SYNC_KLARA_EMPLOYEES = "LAST_SYNC_KLARA_EMPLOYEES";

    /**
     * Unlike the other keys, this value carries a "Constants." prefix.
     */
    String LAST_SYNC_COMPANY_VAT = "Constants.LAST_SYNC_COMPANY_VAT";

    String LAST_SYNC_COMPANY_LOGO = "LAST_SYNC_COMPANY_LOGO";

    String LAST_SYNC_BOOKING_WIDGET_STATUS = "LAST_SYNC_BOOKING_WIDGET_STATUS";

    /**
     * Smaller than BasePaging's default maxResult of 500.
     */
    int JOURNAL_PAGING_MAX = 50;
}
