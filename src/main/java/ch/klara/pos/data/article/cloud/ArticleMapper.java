/*
 * Converts article data between cloud DTOs, stored entities, search rows, cart items and domain
 * products with MapStruct, which generates the abstract methods and runs the default @AfterMapping
 * hooks when a mapping with matching source and target types finishes. On the DTO-to-entity path,
 * plain fields are copied and vats, filters and categories are skipped. The after-mapping hook
 * then derives the default texts and builds those child rows, each keyed by the article id. Search
 * rows and cart items are built from the stored entity and completed by their own hooks, which
 * fall back to the default texts where a localized text is empty.
 */
package ch.klara.pos.data.article.cloud;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.ArticleStatus;
import ch.klara.pos.data.article.entity.ArticleVatEntity;
import ch.klara.pos.data.category.cloud.CategoryArticleDto;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.common.utils.LocaleUtils;
import ch.klara.pos.data.filter.FilterArticleEntity;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.domain.common.utils.Localable;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.LanguageType;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.ArticleVatType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ArticleMapper {

    /**
     * Mappers.getMapper loads the generated implementation class, so every caller shares one
     * mapper object.
     */
    ArticleMapper INSTANCE = Mappers.getMapper(ArticleMapper.class);

    // from dto to entity
    List<ArticleEntity> toArticleEntities(List<ArticleDto> articleDtos);

    /**
     * Vats, filters and categories need the article id on each child row, so they are skipped here
     * and built in afterMappingArticleEntity. The flat currentPrice field takes the nested price
     * of the DTO's currentPrice object.
     */
    @Mapping(target = "vats", ignore = true)
    @Mapping(target = "filters", ignore = true)
    @Mapping(target = "categories", ignore = true)
    @Mapping(target = "currentPrice", source = "currentPrice.price")
    ArticleEntity toArticleEntity(ArticleDto articleDto);

    /**
     * The article id is left unset here; toArticleVatEntities sets it on each entity right after
     * this call.
     */
    @Mapping(target = "articleId", ignore = true)
    ArticleVatEntity toArticleVatEntity(ArticleVatDto articleVatDto);

    List<ArticleVat> toArticleVats(List<ArticleVatEntity> vatDto);

    List<CategoryArticleEntity> toCategoryArticleEntities(List<CategoryArticleDto> categoryArticleDto);

    /**
     * The article id is left unset; afterMappingArticleEntity writes the owning article's id into
     * every row it keeps.
     */
    @Mapping(target = "articleId", ignore = true)
    CategoryArticleEntity toCategoryArticleEntity(CategoryArticleDto categoryArticleDto);

    // from entity to domain
    List<Product> toProducts(List<ArticleEntity> articleEntity);

    /**
     * Runs after each generated CategoryArticleDto-to-entity mapping. A DTO without an order gets
     * -1, while a non-null order keeps the mapped value.
     */
    @AfterMapping
    default void afterMappingCategoryArticleEntity(CategoryArticleDto dto,
                                                   @MappingTarget CategoryArticleEntity entity) {
        if (dto.getArticleOrder() == null) {
            entity.setArticleOrder(-1L);
        }
    }

    List<SearchEntity> toSearchEntities(List<ArticleEntity> articleEntity);


    /**
     * The article id is skipped in the generated mapping and copied from the entity id in
     * afterMappingSearchEntity.
     */
    @Mapping(target = "articleId", ignore = true)
    SearchEntity toSearchEntity(ArticleEntity articleEntity);

    /**
     * Only the directly matching fields are mapped here; afterMapToTransactionItemRequest then
     * fills the name, unit and their per-language lists.
     */
    CartItem toTransactionItemRequest(ArticleEntity articleEntity);

    /**
     * Default name, description and unit each take the first non-empty text in the order DE, EN,
     * FR, IT, or "" when all are empty. For example, DE null and EN "Tea" gives "Tea". Category
     * rows from the dto and the fallback row for category 0 both get the article id.
     */
    @AfterMapping
    default void afterMappingArticleEntity(ArticleDto dto,
                                           @MappingTarget ArticleEntity entity) {
        Long id = dto.getId();
        entity.setNameDefault(getDefaultLocalizedText(dto.getNameDe(),
                dto.getNameEn(), dto.getNameFr(), dto.getNameIt()));
        entity.setDescDefault(getDefaultLocalizedText(dto.getDescDe(), dto.getDescEn(),
                dto.getDescFr(), dto.getDescIt()));
        entity.setUnitDefault(getDefaultLocalizedText(dto.getUnitDe(), dto.getUnitEn(),
                dto.getUnitFr(), dto.getUnitIt()));
        // This stays null, not an empty list, when the DTO has no filter ids.
        entity.setFilters(toFilterArticleEntities(id, dto.getFilterIds()));

        // Vats always become a list, possibly empty, holding only entries whose type
        // ArticleVatType accepts.
        entity.setVats(toArticleVatEntities(id, dto.getArticleVats()));

        List<CategoryArticleDto> articleCategories = dto.getArticleCategories();
        if (articleCategories != null && !articleCategories.isEmpty()) {
            List<CategoryArticleEntity> categoryEntities = toCategoryArticleEntities(articleCategories);
            for (CategoryArticleEntity categoryEntity : categoryEntities) {
                categoryEntity.setArticleId(id);
            }
            entity.setCategories(categoryEntities);
        } else {
            // articles without a category are attached to category 0
            entity.setCategories(Collections.singletonList(CategoryArticleEntity.builder()
                    .categoryId(0L)
                    .articleId(id)
                    .build()));
        }
    }

    /**
     * The argument order sets the priority. For example ("", "Tee", null) gives "Tee", and an
     * empty argument list gives "".
     */
    default String getDefaultLocalizedText(String... texts) {
        return Stream.of(texts)
                .filter(t -> t != null && !t.isEmpty())
                .findFirst()
                .orElse("");
    }

    default List<ArticleVatEntity> toArticleVatEntities(Long articleId, List<ArticleVatDto> articleVatsDto) {
        List<ArticleVatEntity> vatEntities = new ArrayList<>();
        if (articleVatsDto != null && !articleVatsDto.isEmpty()) {
            for (ArticleVatDto dto : articleVatsDto) {
                // Entries of an unaccepted type are dropped without notice, so three DTOs with one
                // such type yield two entities.
                if (ArticleVatType.contain(dto.getVatType())) {
                    ArticleVatEntity vatEntity = toArticleVatEntity(dto);
                    vatEntity.setArticleId(articleId);
                    vatEntities.add(vatEntity);
                }
            }
        }
        return vatEntities;
    }

    /**
     * Each id yields one row, so a repeated id yields repeated rows.
     */
    default List<FilterArticleEntity> toFilterArticleEntities(Long articleId, List<Long> filterIds) {
        if (filterIds != null && !filterIds.isEmpty()) {
            List<FilterArticleEntity> filterArticleEntities = new ArrayList<>();
            for (Long filterId : filterIds) {
                filterArticleEntities.add(toFilterArticleEntity(articleId, filterId));
            }
            return filterArticleEntities;
        } else {
            return null;
        }
    }

    default FilterArticleEntity toFilterArticleEntity(Long articleId, Long filterId) {
        FilterArticleEntity entity = new FilterArticleEntity();
        entity.setFilterId(filterId);
        entity.setArticleId(articleId);
        return entity;
    }

    /**
     * Runs after toSearchEntity and fills the fields that mapping cannot derive directly.
     */
    @AfterMapping
    default void afterMappingSearchEntity(ArticleEntity articleEntity,
                                          @MappingTarget SearchEntity searchEntity) {
        String nameDefault = articleEntity.getNameDefault();
        searchEntity.setArticleId(articleEntity.getId());
        // Each language column takes that language's name, or the default name when it is null or
        // empty, lowercased so the search content has one case.
        searchEntity.setContentEn(getSearchContentName(articleEntity.getNameEn(), nameDefault));
        searchEntity.setContentDe(getSearchContentName(articleEntity.getNameDe(), nameDefault));
        searchEntity.setContentFr(getSearchContentName(articleEntity.getNameFr(), nameDefault));
        searchEntity.setContentIt(getSearchContentName(articleEntity.getNameIt(), nameDefault));
        searchEntity.setContentGeneral(getSearchContentGeneral(articleEntity));
        // The deleted flag is true only for DELETED status and false for every other status.
        searchEntity.setDeleted(articleEntity.getArticleStatus() == ArticleStatus.DELETED);
    }

    @AfterMapping
    default void afterMapToTransactionItemRequest(@MappingTarget CartItem item,
                                                  ArticleEntity article) {
        // The same language map feeds both the single current-language name and the full
        // per-language list.
        Map<LanguageType, String> names = articleNamesMap(article);
        item.setName(LocaleUtils.getCurrentLanguageText(article.getNameDefault(), names));
        item.setNames(generateListName(article.getNameDefault(), names));
        // Filled from the unit fields, this map feeds the unit and units values below in the same
        // way as the names.
        Map<LanguageType, String> description = new HashMap<LanguageType, String>() {{
            put(LanguageType.DE, article.getUnitDe());
            put(LanguageType.EN, article.getUnitEn());
            put(LanguageType.IT, article.getUnitIt());
            put(LanguageType.FR, article.getUnitFr());
        }};
        item.setUnit(LocaleUtils.getCurrentLanguageText(article.getUnitDefault(), description));
        item.setUnits(generateListName(article.getUnitDefault(), description));
    }

    /**
     * Takes any Localable, so entities and other types exposing the four name getters can share
     * it. A HashMap keeps no defined key order.
     */
    default Map<LanguageType, String> articleNamesMap(Localable article) {
        return new HashMap<LanguageType, String>() {{
            put(LanguageType.DE, article.getNameDe());
            put(LanguageType.EN, article.getNameEn());
            put(LanguageType.IT, article.getNameIt());
            put(LanguageType.FR, article.getNameFr());
        }};
    }

    /**
     * Builds one LocaleName per map key, in the map's iteration order. A null or empty value takes
     * defaultName, e.g. {DE: null, EN: "Tea"} with default "Tee" gives ("Tee", DE) and ("Tea",
     * EN).
     */
    default List<LocaleName> generateListName(String defaultName, Map<LanguageType, String> names) {
        List<LocaleName> localeNames = new ArrayList<>();
        for (LanguageType lang : names.keySet()) {
            String value = names.get(lang);
            if (value != null && !value.isEmpty()) {
                localeNames.add(new LocaleName(value, lang));
            } else {
                localeNames.add(new LocaleName(defaultName, lang));
            }
        }
        return localeNames;
    }

    default String getSearchContentName(String localizedName, String defaultName) {
        // A localized name that is null or empty is replaced by the default name before
        // lowercasing.
        String content = (localizedName != null && !localizedName.isEmpty()) ? localizedName : defaultName;
        return content.toLowerCase();
    }

    /**
     * Joins the non-empty values of number and EAN in that order. For example, number "A12" and
     * EAN "761" give "a12;761", only an EAN gives "761" with no separator, and neither gives "".
     */
    default String getSearchContentGeneral(ArticleEntity articleEntity) {
        return Stream.of(articleEntity.getNumber(), articleEntity.getEan())
                .filter(v -> v != null && !v.isEmpty())
                .map(String::toLowerCase)
                .collect(Collectors.joining(";"));
    }

    /**
     * Reads the vat rows held on the entity and converts them through the list overload.
     */
    default List<ArticleVat> toArticleVats(ArticleEntity entity) {
        return toArticleVats(entity.getVats());
    }


}
