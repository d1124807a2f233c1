/*
 * Two-valued enum telling whether the key press confirmed or cancelled.
 */
package com.velneria.timapi.constants;

/**
 * Reason reported with a key press on the terminal.
 */
public enum Reason {
    OK,
    CANCEL
}
