/*
 * Two-valued enum: a dialog parameter is either an amount or text.
 */
package com.velneria.timapi.constants;

/**
 * Type of a parameter filled into a terminal dialog resource.
 */
public enum ResourceParameterType {
    AMOUNT,
    TEXT
}
