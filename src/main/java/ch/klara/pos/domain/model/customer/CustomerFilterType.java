/*
 * Choices of the customer list filter; CustomerSearch carries one together with the search key.
 */
package ch.klara.pos.domain.model.customer;

/**
 * Customer list filter.
 */
public enum CustomerFilterType {
    ALL, PRIVATE, COMPANY
}
