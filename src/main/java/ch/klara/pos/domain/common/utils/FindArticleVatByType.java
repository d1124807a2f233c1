/*
 * Picks one VAT entry from a list by whether its type is TAKE_AWAY. Returns null for a null list
 * or when nothing matches.
 */
package ch.klara.pos.domain.common.utils;

import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.ArticleVatType;

import java.util.List;

public class FindArticleVatByType {
    public static ArticleVat getArticleVatByEatIn(List<ArticleVat> articleVats){
        if (articleVats == null) {
            return null;
        }
        // Any type other than TAKE_AWAY counts as eat-in, a null type included; with several
        // matches, the first in list order wins.
        return articleVats.stream().filter(articleVat -> articleVat.getType() != ArticleVatType.TAKE_AWAY)
                .findFirst()
                .orElse(null);
    }

    public static ArticleVat articleVatEatOut(List<ArticleVat> articleVats){
        if (articleVats == null) {
            return null;
        }
        return articleVats.stream().filter(articleVat -> articleVat.getType() == ArticleVatType.TAKE_AWAY)
                .findFirst()
                .orElse(null);
    }
}
