/*
 * Maps category name DTOs to domain CategoryName objects, taking the description as the name and
 * turning the language code into a LanguageType.
 */
package ch.klara.pos.data.category;

import ch.klara.pos.domain.model.CategoryName;
import ch.klara.pos.domain.model.param.LanguageType;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CategoryNameMapper {
    CategoryNameMapper INSTANCE = Mappers.getMapper( CategoryNameMapper.class );


    @Mapping(target = "language", expression = "java(toLanguageType(categoryNameDto.getLanguageCode()))")
    @Mapping(target = "name", source = "categoryNameDto.description")
    CategoryName toCategoryName(CategoryNameDto categoryNameDto);

    List<CategoryName> toCategoryName(List<CategoryNameDto> categoryNameDto);

    default LanguageType toLanguageType(String code) {
        // Upper-cases the code to match enum constant names, so "de" is looked up as DE; a null
        // code throws NullPointerException, and a code with no matching constant throws
        // IllegalArgumentException.
        return LanguageType.valueOf(code.toUpperCase());
    }
}
