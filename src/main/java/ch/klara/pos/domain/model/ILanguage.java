/*
 * Contract for one localized text: its LanguageType and its content string.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.model.param.LanguageType;

/**
 * A text in one language, as LanguageUtils.filterName picks it from a list.
 */
public interface ILanguage {

    LanguageType getLanguage();

    String getContent();
}
