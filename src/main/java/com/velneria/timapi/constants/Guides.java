/*
 * Single-constant enum; RETAIL is the only guide this code defines.
 */
package com.velneria.timapi.constants;

/**
 * Function guides a terminal supports.
 */
public enum Guides {
    RETAIL
}
