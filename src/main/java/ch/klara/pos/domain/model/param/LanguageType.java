/*
 * LocaleName and ILanguage tag their texts with this type; UNKNOWN is one of its constants.
 */
package ch.klara.pos.domain.model.param;

/**
 * Language of an article name or unit; stored by constant name.
 */
public enum LanguageType {
    DE, EN, FR, IT, UNKNOWN
}
