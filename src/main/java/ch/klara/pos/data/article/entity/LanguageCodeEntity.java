/*
 * Room entity for the LANGUAGE_CODE table, where each row pairs a fixed id with a LanguageType
 * code and a priority number. Id 1 holds the current language, and ids 2 to 5 hold DE, EN, FR and
 * IT; each row's priority has the same value as its id. The two static methods build these rows
 * through the Lombok builder. One returns the four supported languages, and the other returns the
 * current-language row for a chosen code, so every such row uses primary key 1.
 */
package ch.klara.pos.data.article.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import ch.klara.pos.domain.model.param.LanguageType;

import lombok.Builder;

@Entity(
        tableName = "LANGUAGE_CODE"
)
public class LanguageCodeEntity {
    // column
    public static final String ID_FIELD = "ID";
    public static final String PRIORITIZE_FIELD = "prioritize";
    public static final String CODE_FIELD = "code";

    // priority
    public static final int CURRENT_LANGUAGE_PRIORITIZE = 1;
    public static final int LANGUAGE_DE_PRIORITIZE = 2;
    public static final int LANGUAGE_EN_PRIORITIZE = 3;
    public static final int LANGUAGE_FR_PRIORITIZE = 4;
    public static final int LANGUAGE_IT_PRIORITIZE = 5;

    // fixed id
    public static final Long CURRENT_LANGUAGE_ID = 1L;
    public static final Long LANGUAGE_DE_ID = 2L;
    public static final Long LANGUAGE_EN_ID = 3L;
    public static final Long LANGUAGE_FR_ID = 4L;
    public static final Long LANGUAGE_IT_ID = 5L;

    /**
     * The caller sets the id from the fixed ids below, because the annotation has no autoGenerate.
     */
    @PrimaryKey
    @ColumnInfo(name = ID_FIELD)
    protected Long id;

    @ColumnInfo(name = PRIORITIZE_FIELD)
    private int prioritize;

    @ColumnInfo(name = CODE_FIELD)
    private LanguageType code;

    public void setCode(LanguageType code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrioritize(int prioritize) {
        this.prioritize = prioritize;
    }

    @Builder
    public LanguageCodeEntity(Long id, int prioritize, LanguageType code) {
        this.id = id;
        this.prioritize = prioritize;
        this.code = code;
    }

    @Ignore
    public LanguageCodeEntity() {
    }

    public Long getId() {
        return id;
    }

    public int getPrioritize() {
        return prioritize;
    }

    public LanguageType getCode() {
        return code;
    }

    /**
     * Returns four rows in the order DE, EN, FR, IT, without the current-language row at id 1.
     */
    public static LanguageCodeEntity[] populateSupportedLanguage() {
        return new LanguageCodeEntity[]{
                builder()
                        .id(LANGUAGE_DE_ID)
                        .code(LanguageType.DE)
                        .prioritize(LANGUAGE_DE_PRIORITIZE)
                        .build(),
                builder()
                        .id(LANGUAGE_EN_ID)
                        .code(LanguageType.EN)
                        .prioritize(LANGUAGE_EN_PRIORITIZE)
                        .build(),
                builder()
                        .id(LANGUAGE_FR_ID)
                        .code(LanguageType.FR)
                        .prioritize(LANGUAGE_FR_PRIORITIZE)
                        .build(),
                builder()
                        .id(LANGUAGE_IT_ID)
                        .code(LanguageType.IT)
                        .prioritize(LANGUAGE_IT_PRIORITIZE)
                        .build()
        };
    }

    public static LanguageCodeEntity populateCurrentLanguage(LanguageType languageType) {
        return builder()
                .id(CURRENT_LANGUAGE_ID)
                .code(languageType)
                .prioritize(CURRENT_LANGUAGE_PRIORITIZE)
                .build();
    }

}
