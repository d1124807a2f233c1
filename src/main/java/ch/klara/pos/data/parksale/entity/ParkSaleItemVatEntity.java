/*
 * Describes the VAT applied to one transaction item of a parked sale. The column names are public
 * constants so that annotations and other code share the same strings.
 */
package ch.klara.pos.data.parksale.entity;

import androidx.room.ColumnInfo;

import ch.klara.pos.data.common.base.BaseEntity;
import ch.klara.pos.domain.model.transaction.ArticleVatType;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@Builder
@NoArgsConstructor
public class ParkSaleItemVatEntity extends BaseEntity {
    public static final String ARTICLE_VAT_TYPE = "ARTICLE_VAT_TYPE";
    public static final String TRANSACTION_ITEM_ID = "TRANSACTION_ITEM_ID";

    @ColumnInfo(name = TRANSACTION_ITEM_ID)
    private Long transactionItemId;

    /**
     * Both the builder and the field initializer default the type to NORMAL. Lombok's NonNull
     * makes its generated setter and all-args constructor throw NullPointerException when given
     * null.
     */
    @ColumnInfo(name = ARTICLE_VAT_TYPE)
    @Builder.Default
    private @NonNull ArticleVatType type = ArticleVatType.NORMAL;

    private BigDecimal vatRate;

    private String vatCode;

    private String vatCase;

    private boolean isExcludeVat;

    private boolean reportingNetTaxRate;

    private boolean sss1;

    private boolean sss2;
}
