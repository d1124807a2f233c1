/*
 * Builds multilingual LocaleObject values from lists of name DTOs and picks text in the device's
 * default language. The two builders skip entries missing a language code or text and add the rest
 * into one LocaleObject. getCurrentLanguageText maps the default locale's language code through a
 * fixed table of four languages and otherwise falls back to a caller-supplied default.
 */
package ch.klara.pos.data.common.utils;

import ch.klara.pos.data.article.cloud.ArticleNameDto;
import ch.klara.pos.data.category.CategoryNameDto;
import ch.klara.pos.domain.common.utils.LocaleObject;
import ch.klara.pos.domain.model.param.LanguageType;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleUtils {

    /**
     * Only these four lowercase codes are recognised; any other device language makes
     * getCurrentLanguageText return the default.
     */
    static Map<String, LanguageType> languageTypeMap = new HashMap<String, LanguageType>() {{
        put("de", LanguageType.DE);
        put("en", LanguageType.EN);
        put("it", LanguageType.IT);
        put("fr", LanguageType.FR);
    }};

    public static LocaleObject<String> toLocaleObject(List<CategoryNameDto> categoryNameDtos) {
        // The reduce fills one LocaleObject, created with an empty string, in place and returns
        // it; the combiner keeps the first result and only matters for parallel streams. An empty
        // or fully filtered list yields that fresh object with nothing added.
        return categoryNameDtos.stream()
                               .filter(categoryNameDto -> categoryNameDto.getDescription() != null
                                       && categoryNameDto.getLanguageCode() != null)
                               .reduce(new LocaleObject<>(""),
                                       (localeObject, categoryNameDto) -> {
                                           localeObject.addContent(categoryNameDto.getLanguageCode(),
                                                   categoryNameDto.getDescription());

                                           return localeObject;
                                       }, (l1, l2) -> l1);
    }

    public static LocaleObject<String> toArticleLocaleObject(List<ArticleNameDto> articleNameDto) {
        // Same accumulation as toLocaleObject, reading getCode and getContent from the article
        // names.
        return articleNameDto.stream()
                .filter(articleDto-> articleDto.getCode() != null
                        && articleDto.getContent() != null)
                .reduce(new LocaleObject<>(""),
                        (localeObject, categoryNameDto) -> {
                            localeObject.addContent(categoryNameDto.getCode(),
                                    categoryNameDto.getContent());

                            return localeObject;
                        }, (l1, l2) -> l1);
    }

    public static String getCurrentLanguage() {
        // Reads the JVM default locale, so a default of de_CH gives "de".
        return Locale.getDefault().getLanguage().toLowerCase();
    }

    public static String getCurrentLanguageText(String def, Map<LanguageType, String> texts) {
        String currentLang = getCurrentLanguage();
        if (! languageTypeMap.containsKey(currentLang)) {
            return def;
        }

        LanguageType langType = languageTypeMap.get(currentLang);

        // With the default locale in French and texts mapping FR to "", the entry counts as empty
        // and def is returned; with FR mapped to "Bonjour", that text is returned.
        return texts.containsKey(langType) && ! isEmpty(texts.get(langType)) ? texts.get(langType)
                : def;
    }

    /**
     * Null counts as empty, so a missing map value and an empty string are treated alike.
     */
    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

}
