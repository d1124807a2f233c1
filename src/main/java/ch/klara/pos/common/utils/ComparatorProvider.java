/*
 * Static comparators built with Comparator.comparing and a nullsLast key order, for List.sort or
 * Collections.sort. Only a null key sorts last; a null element still throws in the key extractor.
 */
package ch.klara.pos.common.utils;

import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Payment;

import java.util.Comparator;

/**
 * Shared ascending sort orders for lists shown or printed; null values sort last.
 */
public final class ComparatorProvider {

    private ComparatorProvider() {
    }

    /**
     * Payments in the order they were made.
     */
    public static final Comparator<Payment> sortASCPayment =
            Comparator.comparing(Payment::getPaymentTime, Comparator.nullsLast(Comparator.naturalOrder()));

    /**
     * Transaction items by article name, ignoring case.
     */
    public static final Comparator<SaleTransactionItem> sortASCArticle =
            Comparator.comparing(SaleTransactionItem::getArticleName, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));

    /**
     * Customers by their display name, ignoring case.
     */
    public static final Comparator<Customer> sortASCCustomerName =
            Comparator.comparing(Customer::getName, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
}
