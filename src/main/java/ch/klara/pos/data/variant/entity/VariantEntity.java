/*
 * Describes one article variant: number, EAN, default quantity, names and descriptions in four
 * languages plus defaults, flags, three option value/name pairs and a current price. Lombok
 * generates the accessors, a builder and an all-arguments constructor; the explicit no-argument
 * constructor also sets nameDefault to an empty string.
 */
package ch.klara.pos.data.variant.entity;

import ch.klara.pos.data.article.entity.BaseNonIdEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.Localable;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor
public class VariantEntity extends BaseNonIdEntity implements Localable {

    public static final String ID_FIELD = "VARIANT_ID";

    public VariantEntity() {
        this.nameDefault = "";
    }

    private long id;

    private String number;
    private String ean;
    private BigDecimal defaultQuantity;

    private long articleId;
    private String nameEn;
    private String nameDe;
    private String nameFr;
    private String nameIt;
    /**
     * Builder.Default keeps "" when the builder leaves this unset; NonNull makes the generated
     * setter and the all-arguments constructor throw on null.
     */
    @Builder.Default
    @NonNull private String nameDefault = "";
    private String descEn;
    private String descDe;
    private String descFr;
    private String descIt;
    /**
     * Lacks Builder.Default, so a builder-made object gets null here unless it is set.
     */
    private String descDefault = "";
    private String tags;
    private String thumbnail;
    private boolean active;
    private boolean deleted;

    private long optionValue1;
    private String optionName1;
    private long optionValue2;
    private String optionName2;
    private long optionValue3;
    private String optionName3;

    private BigDecimalWrapper currentPrice;
}
