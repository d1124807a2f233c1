/*
 * Gson model of a variant as the variant endpoints return it: codes, default quantity, parent
 * article id, names and descriptions in four languages, active flag, status, image link, linked
 * article sets, and the option and value pairs that tell it apart from its siblings. Pairs compare
 * by the ids of their option and value, so pair lists can be matched regardless of labels or order
 * fields.
 */
package ch.klara.pos.data.variant.cloud;

import ch.klara.pos.data.articlesettag.cloud.ArticleSetTagDto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class VariantDto {
    @SerializedName("id")
    private Long id;
    @SerializedName("number")
    private String number;
    @SerializedName("ean")
    private String ean;
    @SerializedName("defaultQuantity")
    private BigDecimal defaultQuantity;
    @SerializedName("articleId")
    private long articleId;
    @SerializedName("nameEN")
    private String nameEn;
    @SerializedName("nameDE")
    private String nameDe;
    @SerializedName("nameIT")
    private String nameIt;
    @SerializedName("nameFR")
    private String nameFr;
    @SerializedName("descEN")
    private String descEn;
    @SerializedName("descDE")
    private String descDe;
    @SerializedName("descIT")
    private String descIt;
    @SerializedName("descFR")
    private String descFr;
    @SerializedName("accountingTags")
    private String tags;
    @SerializedName("active")
    private boolean active;
    @SerializedName("defaultImageUri")
    private String thumbnail;
    @SerializedName("variantOptions")
    private List<Pair> pairs = new ArrayList<>();
    private long updateDate;
    @SerializedName("status")
    private String status;

    @SerializedName("articleSets")
    private List<ArticleSetTagDto> articleSets;

    @Setter
    @Getter
    @Builder(toBuilder = true)
    public static class Pair {
        @SerializedName("variantOption")
        private OptionDto optionDto;
        @SerializedName("variantOptionValue")
        private OptionValueDto optionValueDto;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Pair pair = (Pair) o;
            // Both sides must carry non-null option and value records; the ids box to Long and are
            // compared by value through Objects.equals.
            if (!Objects.equals(optionDto.getId(), pair.optionDto.getId())) {
                return false;
            }
            return Objects.equals(optionValueDto.getId(), pair.optionValueDto.getId());
        }

        @Override
        public int hashCode() {
            // Hashes the same two ids that equals compares, so equal pairs always share a hash.
            return Objects.hash(optionDto.getId(), optionValueDto.getId());
        }
    }
}
