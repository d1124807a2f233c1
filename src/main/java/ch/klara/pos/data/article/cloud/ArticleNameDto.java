/*
 * Plain data holder without logic; a field the response omits keeps its default of null.
 */
package ch.klara.pos.data.article.cloud;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One translation of an article name: the language code and the text in that language.
 */
@Getter
@Setter
@NoArgsConstructor
public class ArticleNameDto {
    private String code;
    private String content;
}
