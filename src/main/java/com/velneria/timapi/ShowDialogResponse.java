package com.velneria.timapi;

/**
 * Answer the cardholder gave to a dialog on the terminal. This library does not request it from the terminal, so it carries no data yet; it is
 * the type listeners receive for it.
 */
public class ShowDialogResponse {
}
