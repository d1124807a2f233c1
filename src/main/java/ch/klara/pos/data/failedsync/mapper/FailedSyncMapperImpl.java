/*
 * Implements every FailedSyncMapper method the same way. Null in gives null out. Otherwise a new
 * FailedSyncEntity receives the DTO's id and status, and then the interface's default
 * afterMappingFailedSyncEntity overload sets the type. List methods size an ArrayList to the input
 * and map each element in iteration order. localId is never written, so every produced entity
 * keeps 0 there.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FailedSyncMapperImpl implements FailedSyncMapper {

    @Override
    public List<FailedSyncEntity> variantDtosToFailedSyncEntities(List<VariantDto> dtos) {
        // A null input list gives null rather than an empty list; an empty list gives an empty
        // list.
        if (dtos == null) {
            return null;
        }

        // Pre-sized to the input so adding never grows the backing array.
        List<FailedSyncEntity> list = new ArrayList<>(dtos.size());
        Iterator<VariantDto> iterator = dtos.iterator();

        while(iterator.hasNext()) {
            VariantDto dto = iterator.next();
            // A null element maps to null and stays in place, so the output has the same length
            // and may hold nulls.
            list.add(this.toFailedSyncEntity(dto));
        }

        return list;
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(VariantDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // The DTO id is boxed, so it is copied only when present; otherwise the primitive id
            // stays 0. For example, a variant whose id is null yields an entity with id 0.
            if (entity.getId() != null) {
                failedSyncEntity.setId(entity.getId());
            }

            // status is a Lombok @NonNull field, so a DTO with a null status makes this setter
            // throw NullPointerException before the type is stamped.
            failedSyncEntity.setStatus(entity.getStatus());
            // The VariantDto argument selects the hook that sets type VARIANT. It has to run here
            // because the no-args constructor leaves type null.
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public List<FailedSyncEntity> articleDtosToFailedSyncEntities(List<ArticleDto> dtos) {
        if (dtos == null) {
            return null;
        }

        List<FailedSyncEntity> list = new ArrayList<>(dtos.size());
        Iterator<ArticleDto> iterator = dtos.iterator();

        while(iterator.hasNext()) {
            ArticleDto dto = iterator.next();
            // Delegates to the article overload, so each element gets the ARTICLE type and its
            // articleStatus.
            list.add(this.toFailedSyncEntity(dto));
        }

        return list;
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(ArticleDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            if (entity.getId() != null) {
                failedSyncEntity.setId(entity.getId());
            }

            // Reads articleStatus, matching the renamed mapping in the interface.
            failedSyncEntity.setStatus(entity.getArticleStatus());
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public List<FailedSyncEntity> pricePeriodDtosToFailedSyncEntities(List<PricePeriodDto> dtos) {
        if (dtos == null) {
            return null;
        }

        List<FailedSyncEntity> list = new ArrayList<>(dtos.size());
        Iterator<PricePeriodDto> iterator = dtos.iterator();

        while(iterator.hasNext()) {
            PricePeriodDto dto = iterator.next();
            list.add(this.toFailedSyncEntity(dto));
        }

        return list;
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(PricePeriodDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // Copied without a null check, unlike the variant, article, filter and category
            // mappings.
            failedSyncEntity.setId(entity.getId());
            failedSyncEntity.setStatus(entity.getStatus());
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public List<FailedSyncEntity> priceCategoryDtosToFailedSyncEntities(List<PriceCategoryDto> dtos) {
        if (dtos == null) {
            return null;
        }

        List<FailedSyncEntity> list = new ArrayList<>(dtos.size());
        Iterator<PriceCategoryDto> iterator = dtos.iterator();

        while(iterator.hasNext()) {
            PriceCategoryDto dto = iterator.next();
            list.add(this.toFailedSyncEntity(dto));
        }

        return list;
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(PriceCategoryDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // Copied directly, as for price periods.
            failedSyncEntity.setId(entity.getId());
            failedSyncEntity.setStatus(entity.getStatus());
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public List<FailedSyncEntity> variantPriceCategoryDtosToFailedSyncEntities(List<VariantPriceCategoryDto> dtos) {
        if (dtos == null) {
            return null;
        }

        List<FailedSyncEntity> list = new ArrayList<>(dtos.size());
        Iterator<VariantPriceCategoryDto> iterator = dtos.iterator();

        while(iterator.hasNext()) {
            VariantPriceCategoryDto dto = iterator.next();
            list.add(this.toFailedSyncEntity(dto));
        }

        return list;
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(VariantPriceCategoryDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // Copied directly, as for price periods and price categories.
            failedSyncEntity.setId(entity.getId());
            failedSyncEntity.setStatus(entity.getStatus());
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(CustomerDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // Customer, filter and category DTOs map only one at a time, so callers must loop
            // themselves.
            failedSyncEntity.setId(entity.getId());
            failedSyncEntity.setStatus(entity.getStatus());
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(FilterDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // As for variants, a null id leaves the entity's id at 0.
            if (entity.getId() != null) {
                failedSyncEntity.setId(entity.getId());
            }

            failedSyncEntity.setStatus(entity.getStatus());
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }

    @Override
    public FailedSyncEntity toFailedSyncEntity(CategoryDto entity) {
        if (entity == null) {
            return null;
        } else {
            FailedSyncEntity failedSyncEntity = new FailedSyncEntity();
            // As for variants, a null id leaves the entity's id at 0.
            if (entity.getId() != null) {
                failedSyncEntity.setId(entity.getId());
            }

            failedSyncEntity.setStatus(entity.getStatus());
            // Sets type ARTICLE_CATEGORY after status, so a null status throws before the type is
            // stamped.
            this.afterMappingFailedSyncEntity(entity, failedSyncEntity);
            return failedSyncEntity;
        }
    }
}
