/*
 * Time ranges offered by the journal filter; TODAY is the default in JournalFilter.
 */
package ch.klara.pos.domain.model;

/**
 * The names are used as radio button tags (valueOf) and stored in the saved filter JSON.
 */
public enum JournalFilterType {
    TODAY, LAST_24_HOURS, LAST_7_DAYS, THIS_MONTH, CUSTOM
}
