/*
 * Implements CategoryNameMapper: the list overload maps each element with the single overload, and
 * a null input at either level yields null.
 */
package ch.klara.pos.data.category;

import ch.klara.pos.domain.model.CategoryName;

import java.util.ArrayList;
import java.util.List;

public class CategoryNameMapperImpl implements CategoryNameMapper {

    @Override
    public List<CategoryName> toCategoryName(List<CategoryNameDto> categoryNameDto) {
        if ( categoryNameDto == null ) {
            return null;
        }

        List<CategoryName> list = new ArrayList<CategoryName>( categoryNameDto.size() );
        for ( CategoryNameDto categoryNameDto1 : categoryNameDto ) {
            list.add( toCategoryName( categoryNameDto1 ) );
        }

        return list;
    }

    @Override
    public CategoryName toCategoryName(CategoryNameDto categoryNameDto) {
        if ( categoryNameDto == null ) {
            return null;
        }

        CategoryName categoryName = new CategoryName();

        categoryName.setName( categoryNameDto.getDescription() );
        // This conversion throws for null or unknown codes, so one bad DTO aborts mapping of the
        // whole list.
        categoryName.setLanguage( toLanguageType( categoryNameDto.getLanguageCode() ) );

        return categoryName;
    }
}
