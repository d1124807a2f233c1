/*
 * Single-constant enum; SIX is the only theme this code defines.
 */
package com.velneria.timapi.constants;

/**
 * Look of the dialogs shown on the terminal.
 */
public enum Theme {
    SIX
}
