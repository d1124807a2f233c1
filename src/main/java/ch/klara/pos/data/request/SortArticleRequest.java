/*
 * Plain Lombok bean with accessors and a no-arg constructor; every field stays 0 until set.
 */
package ch.klara.pos.data.request;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * New position of one article inside a category; version is the article version the change is
 * based on.
 */
@Getter
@Setter
@NoArgsConstructor
public class SortArticleRequest {
    private long version;
    private long articleId;
    private long categoryId;
    private int order;
}
