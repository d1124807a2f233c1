/*
 * Checked exception with no fields or message of its own, so callers must catch it or declare it.
 */
package ch.klara.pos.screens.transaction.payment.model;

public class DiscountPercentageOverLoad extends Exception{
}
