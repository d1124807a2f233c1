/*
 * Two-valued enum: the software was already current or has been updated.
 */
package com.velneria.timapi.constants;

/**
 * Outcome of a software update request.
 */
public enum UpdateStatus {
    UP_TO_DATE,
    UPDATED
}
