/*
 * Pairs a category name with the language it is written in, with accessors and both constructors.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.model.param.LanguageType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class CategoryName {
    private LanguageType language;
    private String name;
}
