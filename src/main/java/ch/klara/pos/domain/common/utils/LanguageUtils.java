/*
 * Resolves localized text for a language code. Both filterName methods return the first entry
 * whose language enum name matches the code, ignoring case, and whose text is non-empty; otherwise
 * they fall back to the first entry. getNameByLocale picks one of a Localable's per-language
 * getters and falls back to its default name. getLanguageEnum maps a code to the Language enum.
 */
package ch.klara.pos.domain.common.utils;

import ch.klara.pos.domain.model.CategoryName;
import ch.klara.pos.domain.model.ILanguage;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.param.LanguageType;

import java.util.List;
import java.util.Objects;

public class LanguageUtils {
    public static <T extends ILanguage> String filterName(String currentLanguage, List<T> languages) {
        if (isEmpty(languages)) return "";
        for (T language : languages) {
            // A matching entry with empty content is skipped; if none qualifies, the first entry's
            // content is returned even when it is empty or null. currentLanguage and each entry's
            // language must be non-null, since isEqual calls methods on both.
            if (!isEmpty(language.getContent()) && isEqual(currentLanguage, language.getLanguage())) {
                return language.getContent();
            }
        }
        return languages.get(0).getContent();
    }

    /**
     * @param currentLanguage the customer language
     * @param languages       the List of localized name to search
     * @return CategoryName localized
     * @deprecated use {@link LanguageUtils#filterName(String, List)}
     */
    @Deprecated
    public static String filterName(List<CategoryName> languages, String currentLanguage) {
        if (isEmpty(languages)) return "";
        for (CategoryName language : languages) {
            if (!isEmpty(language.getName()) && isEqual(currentLanguage, language.getLanguage())) {
                return language.getName();
            }
        }
        return languages.get(0).getName();
    }

    private static boolean isEqual(String currentLanguage, LanguageType language) {
        return currentLanguage.equalsIgnoreCase(language.name());
    }

    private static boolean isEmpty(String content) {
        return content == null || content.isEmpty();
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static Language getLanguageEnum(String code) {
        switch (code.toLowerCase()) {
            case "it":
                return Language.IT;
            case "fr":
                return Language.FR;
            case "en":
                return Language.EN;
            case "de":
            // Codes are lower-cased first, so "FR" maps to FR; "de" and any unknown code fall
            // through to DE, and a null code throws.
            default:
                return Language.DE;
        }
    }

    public static String getNameByLocale(Localable object, String currentLanguage) {
        String localeName = getNullableNameByLocale(object, currentLanguage);
        // Empty as well as null localized names fall back to the default, e.g. "fr" with
        // getNameFr() returning "" yields getNameDefault().
        return isEmpty(localeName) ? getNameDefault(object) : localeName;
    }

    private static String getNullableNameByLocale(Localable object, String currentLanguage) {
        switch (currentLanguage.toLowerCase()) {
            case "it":
                return object.getNameIt();
            case "fr":
                return object.getNameFr();
            case "en":
                return object.getNameEn();
            case "de":
                return object.getNameDe();
            default:
                return getNameDefault(object);
        }
    }

    private static String getNameDefault(Localable object) {
        // Throws NullPointerException when the default name is null, so every fallback path needs
        // a default.
        Objects.requireNonNull(object.getNameDefault());
        return object.getNameDefault();
    }
}
