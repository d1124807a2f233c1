package com.velneria.timapi;

/**
 * Value added services information of a checkout. This library does not request it from the terminal, so it carries no data yet; it is
 * the type listeners receive for it.
 */
public class VasCheckoutInformation {
}
