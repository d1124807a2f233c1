/*
 * Turns cloud DTOs of eight kinds into FailedSyncEntity records. Each single-item method copies
 * the DTO's id and status, and then the matching @AfterMapping hook stamps the type as a
 * FailedSyncTypeEnum name. The five list methods apply the single-item mapping to each element.
 * Customer, filter and category DTOs have no list method and map one at a time. No mapping fills
 * localId.
 */
package ch.klara.pos.data.failedsync.mapper;

import ch.klara.pos.data.article.cloud.ArticleDto;
import ch.klara.pos.data.category.cloud.CategoryDto;
import ch.klara.pos.data.customer.cloud.model.CustomerDto;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.filter.FilterDto;
import ch.klara.pos.data.price.cloud.PriceCategoryDto;
import ch.klara.pos.data.price.cloud.PricePeriodDto;
import ch.klara.pos.data.price.cloud.VariantPriceCategoryDto;
import ch.klara.pos.data.variant.cloud.VariantDto;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface FailedSyncMapper {

    /**
     * Shared instance that MapStruct loads by looking up the class FailedSyncMapperImpl in this
     * package.
     */
    FailedSyncMapper INSTANCE = Mappers.getMapper(FailedSyncMapper.class);

    /**
     * A null list gives null. Otherwise it gives one entity per element, in the same order,
     * through toFailedSyncEntity(VariantDto).
     */
    List<FailedSyncEntity> variantDtosToFailedSyncEntities(List<VariantDto> requests);

    /**
     * Only id and status come from the DTO; type is set by the hook below.
     */
    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(VariantDto entity);

    /**
     * Runs at the end of toFailedSyncEntity(VariantDto), after id and status are copied. Overload
     * resolution on the DTO's static type picks which hook runs, so each DTO kind needs its own
     * overload.
     */
    @AfterMapping
    default void afterMappingFailedSyncEntity(
            VariantDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        entity.setType(FailedSyncTypeEnum.VARIANT.name());
    }

    List<FailedSyncEntity> articleDtosToFailedSyncEntities(List<ArticleDto> requests);

    /**
     * Article DTOs keep their status in articleStatus, so the source property is renamed here;
     * every other kind reads status.
     */
    @Mappings({
            @Mapping(source = "articleStatus", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(ArticleDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            ArticleDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        entity.setType(FailedSyncTypeEnum.ARTICLE.name());
    }

    /**
     * Like the variant list method, this returns null for null input and otherwise maps each
     * element in order.
     */
    List<FailedSyncEntity> pricePeriodDtosToFailedSyncEntities(List<PricePeriodDto> requests);

    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(PricePeriodDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            PricePeriodDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        entity.setType(FailedSyncTypeEnum.PRICE_PERIOD.name());
    }

    List<FailedSyncEntity> priceCategoryDtosToFailedSyncEntities(List<PriceCategoryDto> requests);

    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(PriceCategoryDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            PriceCategoryDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        entity.setType(FailedSyncTypeEnum.PRICE_CATEGORY.name());
    }

    List<FailedSyncEntity> variantPriceCategoryDtosToFailedSyncEntities(List<VariantPriceCategoryDto> requests);

    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(VariantPriceCategoryDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            VariantPriceCategoryDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        entity.setType(FailedSyncTypeEnum.VARIANT_PRICE_CATEGORY.name());
    }

    /**
     * Customer DTOs only have this single-item mapping; they have no list form.
     */
    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(CustomerDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            CustomerDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        entity.setType(FailedSyncTypeEnum.CUSTOMER.name());
    }

    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(FilterDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            FilterDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        // Filter DTOs are recorded under ARTICLE_FILTER, so consumers of the record must match on
        // that name.
        entity.setType(FailedSyncTypeEnum.ARTICLE_FILTER.name());
    }

    @Mappings({
            @Mapping(source = "status", target = "status"),
    })
    FailedSyncEntity toFailedSyncEntity(CategoryDto entity);

    @AfterMapping
    default void afterMappingFailedSyncEntity(
            CategoryDto dto,
            @MappingTarget FailedSyncEntity entity
    ) {
        // Category DTOs are recorded under ARTICLE_CATEGORY.
        entity.setType(FailedSyncTypeEnum.ARTICLE_CATEGORY.name());
    }

}
