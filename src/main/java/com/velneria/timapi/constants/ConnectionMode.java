/*
 * Two-valued enum choosing between broadcast discovery and a configured address.
 */
package com.velneria.timapi.constants;

/**
 * How the library finds the terminal: by broadcast (terminal id) or on a fixed IP address.
 */
public enum ConnectionMode {
    BROADCAST,
    ON_FIX_IP
}
