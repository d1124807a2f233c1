/*
 * Plain enum; the five constants carry no protocol codes or text.
 */
package com.velneria.timapi.constants;

/**
 * How the card data was read.
 */
public enum PosEntryMode {
    ECOMMERCE,
    CHIP,
    CONTACTLESS,
    MAGSTRIPE,
    MANUAL
}
