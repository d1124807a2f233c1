/*
 * Holds one value per language code together with a running default. addContent lower-cases the
 * code, stores the value in the map and offers it to ContentDefault, which keeps the
 * highest-priority entry seen so far.
 */
package ch.klara.pos.domain.common.utils;

import ch.klara.pos.domain.model.Language;

import java.util.HashMap;
import java.util.Map;

/**
 * LocalObject used as wrapper object that represent the concept that for each content there is a translation.
 *
 * Generic object of T represent the object for which we want locale
 */
public class LocaleObject<T> {

    Map<String, T> contents;
    private ContentDefault<T> langDefault;

    public LocaleObject(T defaultContent) {
        this.contents = new HashMap<>();
        langDefault = new ContentDefault<>(defaultContent);
    }

    public void addContent(String lang, T content) {
        lang = lang.toLowerCase();
        contents.put(lang, content);
        langDefault.addContent(lang, content);
    }

    public T getDefault() {
        return langDefault.content;
    }

    public T getContent(String lang) {
        // No lower-casing happens here, so callers must pass the lower-case key that addContent
        // stored.
        return contents.get(lang);
    }

    public T getContent(Language lang) {
        return getContent(lang.getValue());
    }

    public static class ContentDefault<T> {
        private String langDefault;
        private T content;

        public T getContent() {
            return content;
        }

        public ContentDefault(T defaultContent) {
            content = defaultContent;
        }

        public String get() {
            return langDefault;
        }

        public void addContent(Language lang, T content) {
            addContent(lang.getValue(), content);
        }

        public void addContent(String lang, T content) {
            // Null content never replaces the default, though LocaleObject.addContent still stores
            // it in the map.
            if (content == null) return;
            // langDefault starts null and ranks -1, while unknown codes rank 0, so the first
            // non-null value always replaces the constructor default. After that, only a strictly
            // higher rank wins: adding IT, then FR, then IT again leaves FR.
            if (PRIORITY.getOrDefault(this.langDefault, -1) < PRIORITY.getOrDefault(lang, 0)) {
                this.langDefault = lang;
                this.content = content;
            }
        }
    }

    /**
     * Ranks IT lowest and DE highest, so DE content, once added, stays the default.
     */
    private static Map<String, Integer> PRIORITY = new HashMap<String, Integer>() {{
        put(Language.IT.getValue(), 0);
        put(Language.FR.getValue(), 1);
        put(Language.EN.getValue(), 2);
        put(Language.DE.getValue(), 3);
    }};
}
