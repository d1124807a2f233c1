/*
 * Record kinds; each constant's name() is a key in ReSyncFailedItem's id map.
 */
package ch.klara.pos.domain.interactor.resync;

public enum FailedSyncTypeEnum {
    ARTICLE, VARIANT, PRICE_PERIOD, PRICE_CATEGORY, VARIANT_PRICE_CATEGORY, ARTICLE_CATEGORY, ARTICLE_FILTER, CUSTOMER
}
