/*
 * Plain enum of two dialog resources, with no numeric identifiers attached.
 */
package com.velneria.timapi.constants;

/**
 * Identifies a dialog resource shown on the terminal screen.
 */
public enum ResourceId {
    POST_EMPTY_DIALOG,
    POST_WELCOME_CARD
}
