/*
 * Plain enum of card brands, holding no codes or display text.
 */
package com.velneria.timapi.constants;

/**
 * A card brand shown in the terminal's brand bar.
 */
public enum BrandBarBrand {
    MASTERCARD,
    VISA,
    MAESTRO
}
