/*
 * Single-constant enum; ALL is the only mode this code defines.
 */
package com.velneria.timapi.constants;

/**
 * Which card brands a brand bar shows.
 */
public enum BrandMode {
    ALL
}
