/*
 * Single-constant enum; SCREENSHOT is the only remote function defined here.
 */
package com.velneria.timapi.constants;

/**
 * Remote SIXml functions a terminal supports.
 */
public enum RemoteFunctions {
    SCREENSHOT
}
