/*
 * Customer and content language choices, each holding its lower-case code; Customer keeps one as
 * its language.
 */
package ch.klara.pos.domain.model;

/**
 * Customer and content language; the value is the lower-case language code used as content key.
 */
public enum Language {
    DE("de"),
    EN("en"),
    FR("fr"),
    IT("it"),
    /**
     * Customer.setLanguage skips UNKNOWN, so languageString keeps its earlier text.
     */
    UNKNOWN("");

    private final String value;

    Language(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
