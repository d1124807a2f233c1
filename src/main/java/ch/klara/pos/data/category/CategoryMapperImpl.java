/*
 * Implements CategoryMapper with field-by-field copies. Entity-to-domain copies id, icon, element
 * count and order, and takes the name from the locale lookup. DTO-to-entity copies id, icon,
 * order, the two flags and update time, then runs the after-mapping hook. A null input gives a
 * null output at both the list level and the item level.
 */
package ch.klara.pos.data.category;

import ch.klara.pos.data.category.cloud.CategoryDto;
import ch.klara.pos.data.category.disk.CategoryEntity;
import ch.klara.pos.domain.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapperImpl implements CategoryMapper {

    @Override
    public List<Category> toCategories(List<CategoryEntity> categoryEntities) {
        if ( categoryEntities == null ) {
            return null;
        }

        // Sized to the input; a null element in the list maps to a null entry rather than being
        // dropped.
        List<Category> list = new ArrayList<Category>( categoryEntities.size() );
        for ( CategoryEntity categoryEntity : categoryEntities ) {
            list.add( toCategory( categoryEntity ) );
        }

        return list;
    }

    @Override
    public Category toCategory(CategoryEntity categoryEntity) {
        if ( categoryEntity == null ) {
            return null;
        }

        Category category = new Category();

        category.setId( categoryEntity.getId() );
        category.setIconUri( categoryEntity.getIconUri() );
        category.setElement( categoryEntity.getElement() );
        category.setOrder( categoryEntity.getOrder() );
        // The name comes only from the locale lookup; the entity's per-language columns are not
        // copied to the domain object.
        category.setName( getNameByLocale( categoryEntity, getLocale() ) );

        return category;
    }

    @Override
    public List<CategoryEntity> toCategoryEntities(List<CategoryDto> categoryDtoList) {
        if ( categoryDtoList == null ) {
            return null;
        }

        List<CategoryEntity> list = new ArrayList<CategoryEntity>( categoryDtoList.size() );
        for ( CategoryDto categoryDto : categoryDtoList ) {
            list.add( toCategoryEntity( categoryDto ) );
        }

        return list;
    }

    @Override
    public CategoryEntity toCategoryEntity(CategoryDto categoryDto) {
        if ( categoryDto == null ) {
            return null;
        }

        CategoryEntity categoryEntity = new CategoryEntity();

        categoryEntity.setId( categoryDto.getId() );
        // The after-mapping step overwrites this icon copy and turns null into an empty string.
        categoryEntity.setIconUri( categoryDto.getIconUri() );
        categoryEntity.setOrder( categoryDto.getOrder() );
        categoryEntity.setDeleted( categoryDto.isDeleted() );
        categoryEntity.setActive( categoryDto.isActive() );
        categoryEntity.setUpdateTime( categoryDto.getUpdateTime() );

        // This must run after the plain copies so that its icon value wins and the name columns
        // left unset above get filled.
        callAfterMapToCategoryEntity( categoryDto, categoryEntity );

        return categoryEntity;
    }
}
