/*
 * Declares getters and setters for a name in four languages plus a default;
 * LanguageUtils.getNameByLocale reads them with fallback.
 */
package ch.klara.pos.domain.common.utils;

public interface Localable {

    void setNameDefault(String name);

    void setNameIt(String name);

    void setNameFr(String name);

    void setNameEn(String name);

    void setNameDe(String name);

    String getNameDe();

    String getNameEn();

    String getNameFr();

    String getNameIt();

    String getNameDefault();
}
