/*
 * Describes how VAT applies to one article: its rate, code, case, VAT type and reporting flags,
 * and it is Serializable.
 */
package ch.klara.pos.domain.model.transaction;

import ch.klara.pos.domain.model.vat.VatRate;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ArticleVat implements Serializable {

    /**
     * Key names for the article id and the article type.
     */
    public static final String ARTICLE_ID = "ARTICLE_ID";
    public static final String ARTICLE_TYPE = "ARTICLE_TYPE";

    /**
     * Boxed, so it may be null when unset.
     */
    private Long articleId;
    private ArticleVatType type;
    private VatRate vatRate;
    private String vatCode;
    private String vatCase;
    private boolean isExcludeVat;
    private boolean reportingNetTaxRate;
    private boolean sss1;
    private boolean sss2;

}
