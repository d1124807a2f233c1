/*
 * Plain enum; each constant names one receipt part to leave out.
 */
package com.velneria.timapi.constants;

/**
 * Flags of a print option that drop parts of a formatted receipt.
 */
public enum PrintFlag {
    SUPPRESS_HEADER,
    SUPPRESS_ECR_INFO,
    SUPPRESS_EFT_INFO,
    SUPPRESS_SIGNATURE
}
