/*
 * Converts variant data between cloud DTOs, stored entities, search entries and domain products.
 * Incoming variant DTOs become VariantEntity rows. After the field copy, afterToVariantEntity
 * fills the three option slots from the pairs sorted by option order, and it sets the default name
 * and description. toSearchEntity then turns those slots and the per-language names into
 * lower-cased search text. toSetOfPair links each pair's option and value to its article before
 * toOptionEntity and toOptionValueEntity turn the pairs into entity sets. toProduct overlays a
 * variant result on a clone of a base product.
 */
package ch.klara.pos.data.variant.cloud;

import ch.klara.pos.data.common.utils.CheckNullUtils;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.OptionEntity;
import ch.klara.pos.data.variant.entity.OptionValueEntity;
import ch.klara.pos.data.variant.entity.VariantEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.LocaleObject;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface VariantMapper {

    /**
     * Shared mapper obtained through MapStruct's factory, which loads the implementing class,
     * VariantMapperImpl.
     */
    VariantMapper INSTANCE = Mappers.getMapper(VariantMapper.class);

    List<SearchEntity> toSearchEntities(List<VariantEntity> variantEntity);

    /**
     * The variant id fills both id and variantId, so each search row stands for exactly one
     * variant.
     */
    default SearchEntity toSearchEntity(VariantEntity variantEntity) {
        final SearchEntity searchEntity = new SearchEntity();
        searchEntity.setId(variantEntity.getId());
        searchEntity.setArticleId(variantEntity.getArticleId());
        searchEntity.setVariantId(variantEntity.getId());
        final String nameDefault = variantEntity.getNameDefault();
        final String combinedOptions = getCombinedOptions(variantEntity);
        // With nameEn null, nameDefault "Shirt" and options "Red XL", the English content is
        // "shirt red xl".
        searchEntity.setContentEn(getSearchContentName(variantEntity.getNameEn(), nameDefault, combinedOptions));
        searchEntity.setContentDe(getSearchContentName(variantEntity.getNameDe(), nameDefault, combinedOptions));
        searchEntity.setContentFr(getSearchContentName(variantEntity.getNameFr(), nameDefault, combinedOptions));
        searchEntity.setContentIt(getSearchContentName(variantEntity.getNameIt(), nameDefault, combinedOptions));
        searchEntity.setContentGeneral(getSearchContentGeneral(variantEntity));
        return searchEntity;
    }

    default String getCombinedOptions(VariantEntity variantEntity) {
        return getCombinedOptions(variantEntity.getOptionName1(), variantEntity.getOptionName2(), variantEntity.getOptionName3());
    }

    /**
     * Null and empty option names are dropped before joining, so ("Red", null, "XL") gives "Red
     * XL" and no doubled space.
     */
    default String getCombinedOptions(String... optionNames) {
        return Stream.of(optionNames)
                .filter(optionName -> optionName != null && !optionName.isEmpty())
                .collect(Collectors.joining(" "));

    }

    default String getSearchContentName(String name, String nameDefault, String options) {
        // A null or empty localised name falls back to the default name, and a space is always
        // appended before the options, so empty options leave a trailing space, as in "shirt ".
        return (name == null || name.isEmpty() ? nameDefault : name).concat(" " + options).toLowerCase();
    }

    default String getSearchContentGeneral(VariantEntity variantEntity) {
        // Number "A-1" with a null EAN gives "a-1"; when both are present they are joined as
        // "number;ean".
        return Stream.of(variantEntity.getNumber(), variantEntity.getEan())
                .filter(s -> s != null && !s.isEmpty()).map(String::toLowerCase)
                .collect(Collectors.joining(";"));
    }


    /**
     * The peek sets the article id on each pair's option and the option id on its value, changing
     * the DTOs in place; collecting into a Set merges pairs that compare equal.
     */
    default Set<VariantDto.Pair> toSetOfPair(List<VariantDto> variantDtoList) {
        return variantDtoList.stream().flatMap(it -> (it.getPairs().stream().peek(pair -> {
            pair.getOptionDto().setArticleId(it.getArticleId());
            pair.getOptionValueDto().setOptionId(pair.getOptionDto().getId());
        }))).collect(Collectors.toSet());
    }

    /**
     * distinct drops repeated options before mapping, and the resulting Set merges entities that
     * compare equal.
     */
    default Set<OptionEntity> toOptionEntity(Set<VariantDto.Pair> pairs) {
        return pairs.stream().map(VariantDto.Pair::getOptionDto).distinct()
                .map(this::toOptionEntity).collect(Collectors.toSet());
    }

    default Set<OptionValueEntity> toOptionValueEntity(Set<VariantDto.Pair> pairs) {
        return pairs.stream().map(VariantDto.Pair::getOptionValueDto).distinct()
                .map(this::toOptionValueEntity).collect(Collectors.toSet());
    }

    OptionEntity toOptionEntity(OptionDto option);

    OptionValueEntity toOptionValueEntity(OptionValueDto optionValue);

    CartItem toTransactionItemRequest(VariantEntity variantEntity);

    List<Product> toProducts(List<VariantEntity> variantEntities);

    /**
     * Each element is copied field by field and then passed through afterToVariantEntity.
     */
    List<VariantEntity> toVariantEntity(List<VariantDto> variantDtoList);

    @AfterMapping
    default void afterToVariantEntity(@MappingTarget VariantEntity variantEntity, VariantDto src) {
        final List<VariantDto.Pair> pairs = src.getPairs();
        // Sorts the source DTO's own pair list by ascending option order. When one pair has a null
        // option, that pair sorts ahead of one that has an option, so it can take slot 1.
        pairs.sort((a, b) -> {
            if (a != null && a.getOptionDto() != null) {
                if (b != null && b.getOptionDto() != null) {
                    final OptionDto optionA = a.getOptionDto();
                    final OptionDto optionB = b.getOptionDto();
                    return Long.compare(optionA.getOrder(), optionB.getOrder());
                }
                return 1;
            }
            return -1;
        });

        // Option orders 2, 0, 1 sort to 0, 1, 2, so the order-0 value fills slot 1 and so on.
        // Pairs past the third are ignored.
        final OptionValueDto optionValue1 = getOptionValueByIndex(pairs, 0);
        variantEntity.setOptionValue1(optionValue1.getId());
        variantEntity.setOptionName1(optionValue1.getValue());

        final OptionValueDto optionValue2 = getOptionValueByIndex(pairs, 1);
        variantEntity.setOptionValue2(optionValue2.getId());
        variantEntity.setOptionName2(optionValue2.getValue());

        final OptionValueDto optionValue3 = getOptionValueByIndex(pairs, 2);
        variantEntity.setOptionValue3(optionValue3.getId());
        variantEntity.setOptionName3(optionValue3.getValue());

        // The defaults are built from the four languages, added in DE, EN, FR, IT order, on a
        // ContentDefault seeded with an empty string.
        final LocaleObject.ContentDefault<String> nameContent = new LocaleObject.ContentDefault<>("");
        final LocaleObject.ContentDefault<String> descContent = new LocaleObject.ContentDefault<>("");
        nameContent.addContent(Language.DE, variantEntity.getNameDe());
        nameContent.addContent(Language.EN, variantEntity.getNameEn());
        nameContent.addContent(Language.FR, variantEntity.getNameFr());
        nameContent.addContent(Language.IT, variantEntity.getNameIt());
        descContent.addContent(Language.DE, variantEntity.getDescDe());
        descContent.addContent(Language.EN, variantEntity.getDescEn());
        descContent.addContent(Language.FR, variantEntity.getDescFr());
        descContent.addContent(Language.IT, variantEntity.getDescIt());
        variantEntity.setNameDefault(nameContent.getContent());
        variantEntity.setDescDefault(descContent.getContent());
    }

    /**
     * A missing slot yields a value with id 0 and an empty string, so a variant with one option
     * stores 0 and "" in slots 2 and 3.
     */
    default OptionValueDto getOptionValueByIndex(List<VariantDto.Pair> pairs, int index) {
        if (pairs.size() > index) {
            return pairs.get(index).getOptionValueDto();
        } else {
            return OptionValueDto.builder().id(0L).value("").build();
        }
    }

    /**
     * Converts the DTO's epoch-millisecond timestamp into the entity's Date.
     */
    default Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * Returns a clone of the base product with the variant's fields laid over it, leaving the
     * original untouched. Clone failures propagate as the declared Exception.
     */
    static Product toProduct(GetVariantResult getVariantResult, Product product) throws Exception {
        final Product cloneproduct = product.clone();

        cloneproduct.setArticleId(getVariantResult.getArticleId());
        cloneproduct.setVariantId(getVariantResult.getId());
        // The variant thumbnail fills both thumbnail and image URL; when it is empty, the base
        // product's thumbnail is used for both.
        cloneproduct.setThumbnail(CheckNullUtils.getDefaultIfEmpty(getVariantResult.getThumbnail(), product.getThumbnail()));
        cloneproduct.setImageUrl(CheckNullUtils.getDefaultIfEmpty(getVariantResult.getThumbnail(), product.getThumbnail()));
        cloneproduct.setTags(CheckNullUtils.getDefaultIfNull(getVariantResult.getTags(), product.getTags()));
        cloneproduct.setNumber(CheckNullUtils.getDefaultIfNull(getVariantResult.getNumber(), product.getNumber()));
        cloneproduct.setEan(CheckNullUtils.getDefaultIfNull(getVariantResult.getEan(), product.getEan()));
        cloneproduct.setHasInventory(product.isHasInventory());
        cloneproduct.setDefaultQuantity(BigDecimalWrapper.from(CheckNullUtils.getDefaultIfNull(getVariantResult.getDefaultQuantity(),
                product.getDefaultQuantity())));
        // The update date must be set on the variant result, since its time is read
        // unconditionally.
        cloneproduct.setTimestamp(getVariantResult.getUpdateDate().getTime());
        // A null current price keeps the base product's price.
        if (getVariantResult.getCurrentPrice() != null) {
            cloneproduct.setPrice(getVariantResult.getCurrentPrice());
        } else {
            cloneproduct.setPrice(product.getPrice());
        }

        // Always three entries, one per option slot, even when a slot's name or id is null.
        cloneproduct.setOptionValues(new VariantOptionValue[]{
                VariantOptionValue.builder().value(getVariantResult.getOptionName1()).optionId(getVariantResult.getOptionId1()).build(),
                VariantOptionValue.builder().value(getVariantResult.getOptionName2()).optionId(getVariantResult.getOptionId2()).build(),
                VariantOptionValue.builder().value(getVariantResult.getOptionName3()).optionId(getVariantResult.getOptionId3()).build()});

        return cloneproduct;
    }

    List<VariantOptionValue> toVariantOptionValues(List<OptionValueEntity> optionValueEntity);

}
