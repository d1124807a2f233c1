/*
 * Lists the salability result codes and turns an error code string into one of them, falling back
 * to UNKNOWN.
 */
package ch.klara.pos.screens.transaction.products;

import org.apache.commons.lang3.EnumUtils;

public enum SalableCode {
    VIOLATE_COMPANY_USE_VAT_ARTICLE_NOT_USE_VAT,
    VIOLATE_REPORTING_TYPE_NOT_SETUP,
    VIOLATE_COMPANY_USE_NET_TAX_ARTICLE_NOT_USE_NET_TAX,
    VIOLATE_MATRIX,
    VIOLATE_SSS1_SSS2,
    NONE,
    PREPAYMENT_TYPE_NOT_SUPPORT,
    PRODUCT_TYPE_NOT_SUPPORT,
    UNKNOWN,
    VIOLATE_EXCL_VAT;

    /**
     * Matching is exact and case-sensitive on the constant name, so null or a lowercase name gives
     * UNKNOWN.
     */
    public static SalableCode getErrorCode(String errorCode) {
        return (EnumUtils.isValidEnum(SalableCode.class, errorCode))
                ? SalableCode.valueOf(SalableCode.class, errorCode) : SalableCode.UNKNOWN;
    }
}
