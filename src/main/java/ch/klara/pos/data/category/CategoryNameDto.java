/*
 * Plain data holder without behaviour; fields missing from the response keep the Java default of
 * null.
 */
package ch.klara.pos.data.category;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One translation of a category or filter name: the language code and the text in that language.
 */
@Getter
@Setter
@NoArgsConstructor
public class CategoryNameDto {
    private String languageCode;
    private String description;
}
