/*
 * Converts category data between three shapes: cloud DTOs become disk entities for storage, and
 * disk entities become domain Category objects for the app. Entity-to-domain mapping picks one
 * display name using the device's default language. DTO-to-entity mapping copies the plain fields
 * first, then the after-mapping hook fills the icon and the per-language name columns from the
 * DTO's name list. The list methods apply the single-item methods element by element.
 */
package ch.klara.pos.data.category;

import ch.klara.pos.data.category.cloud.CategoryDto;
import ch.klara.pos.data.category.disk.CategoryEntity;
import ch.klara.pos.data.common.utils.LocaleUtils;
import ch.klara.pos.domain.common.utils.LanguageUtils;
import ch.klara.pos.domain.common.utils.LocaleObject;
import ch.klara.pos.domain.model.Category;
import ch.klara.pos.domain.model.Language;

import java.util.List;
import java.util.Locale;

import lombok.Getter;
import lombok.Setter;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CategoryMapper {
    /**
     * Mappers.getMapper resolves this to CategoryMapperImpl in this package, so callers such as
     * the repository share one stateless instance.
     */
    CategoryMapper INSTANCE = Mappers.getMapper(CategoryMapper.class);

    @Mapping(target = "name", expression = "java(getNameByLocale(categoryEntity, getLocale()))")
    Category toCategory(CategoryEntity categoryEntity);

    List<Category> toCategories(List<CategoryEntity> categoryEntities);

    /**
     * The name columns are skipped here because callAfterMapToCategoryEntity sets all five from
     * the DTO's name list after the plain fields are copied.
     */
    @Mapping(target = "nameDefault", ignore = true)
    @Mapping(target = "nameDe", ignore = true)
    @Mapping(target = "nameEn", ignore = true)
    @Mapping(target = "nameFr", ignore = true)
    @Mapping(target = "nameIt", ignore = true)
    CategoryEntity toCategoryEntity(CategoryDto categoryDto);

    List<CategoryEntity> toCategoryEntities(List<CategoryDto> categoryDtoList);

    default String getNameByLocale(CategoryEntity categoryEntity, String language) {
        return LanguageUtils.getNameByLocale(categoryEntity, language);
    }

    default String getLocale() {
        // Returns only the language code of the JVM default locale, for example "de" for a de_CH
        // default, without the country part; it is read on every call, so a language change
        // applies to the next mapping.
        return Locale.getDefault().getLanguage();
    }

    @AfterMapping
    default void callAfterMapToCategoryEntity(CategoryDto categoryDto, @MappingTarget CategoryEntity target) {
        // A null icon becomes an empty string and overrides the null that the plain copy wrote, so
        // entities built by toCategoryEntity never hold a null icon URI.
        if (categoryDto.getIconUri() != null)
            target.setIconUri(categoryDto.getIconUri());
        else
            target.setIconUri("");
        final LocaleObject<String> nameCategory = LocaleUtils.toLocaleObject(categoryDto.getNames());
        target.setNameDe(nameCategory.getContent(Language.DE));
        target.setNameEn(nameCategory.getContent(Language.EN));
        target.setNameIt(nameCategory.getContent(Language.IT));
        target.setNameFr(nameCategory.getContent(Language.FR));
        target.setNameDefault(nameCategory.getDefault());
    }

    @Setter
    @Getter
    class User {
        public User(String name, int age) {
            this.name = name;
            this.age = age;
        }
        String name;
        int age;
    }
}
