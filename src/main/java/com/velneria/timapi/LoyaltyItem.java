package com.velneria.timapi;

/**
 * An item of a loyalty basket. This library does not request it from the terminal, so it carries no data yet; it is
 * the type listeners receive for it.
 */
public class LoyaltyItem {
}
