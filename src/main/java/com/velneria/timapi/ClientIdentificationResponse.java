package com.velneria.timapi;

/**
 * Result of a client identification request. This library does not request it from the terminal, so it carries no data yet; it is
 * the type listeners receive for it.
 */
public class ClientIdentificationResponse {
}
