/*
 * Single-constant enum; BASIC is the only level this code defines.
 */
package com.velneria.timapi.constants;

/**
 * SIXml protocol level a terminal supports.
 */
public enum ProtocolLevel {
    BASIC
}
