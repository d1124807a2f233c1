package com.velneria.timapi;

/**
 * Response of a card to a command sent through the terminal. This library does not request it from the terminal, so it carries no data yet; it is
 * the type listeners receive for it.
 */
public class CommandResponse {
}
