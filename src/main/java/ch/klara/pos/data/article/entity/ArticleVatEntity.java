/*
 * Holds one VAT entry of an article: its type, rate, code, case and reporting flags, with Lombok
 * accessors.
 */
package ch.klara.pos.data.article.entity;

import ch.klara.pos.data.common.base.BaseEntity;
import ch.klara.pos.data.vat.disk.VatRateEntity;
import ch.klara.pos.domain.model.transaction.ArticleVatType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@NoArgsConstructor
public class ArticleVatEntity extends BaseEntity {

    public static final String ARTICLE_ID = "ARTICLE_ID";
    public static final String ARTICLE_VAT_TYPE = "ARTICLE_VAT_TYPE";

    @Setter
    private Long articleId;
    /**
     * setType(null) throws NullPointerException, so type stays NORMAL until another value is set.
     */
    @NonNull
    @Setter
    private ArticleVatType type = ArticleVatType.NORMAL;
    @Setter
    private VatRateEntity vatRate;
    @Setter
    private String vatCode;
    @Setter
    private String vatCase;

    /**
     * Lombok names these accessors isExcludeVat() and setExcludeVat().
     */
    @Setter
    private boolean isExcludeVat;
    @Setter
    private boolean reportingNetTaxRate;
    @Setter
    private boolean sss1;
    @Setter
    private boolean sss2;
}
