/*
 * Converts an article filter between three forms: the server FilterDto, the stored FilterEntity
 * and the domain Filter. MapStruct's Mappers.getMapper supplies INSTANCE, an implementation of
 * this interface that provides toFilter and the list methods, while the default methods here hold
 * the custom steps: a locale lookup for names and the per-language split of the dto's names.
 */
package ch.klara.pos.data.filter;

import ch.klara.pos.data.common.utils.LocaleUtils;
import ch.klara.pos.domain.common.utils.LanguageUtils;
import ch.klara.pos.domain.common.utils.LocaleObject;
import ch.klara.pos.domain.model.Filter;
import ch.klara.pos.domain.model.Language;

import java.util.List;
import java.util.Locale;

import org.mapstruct.factory.Mappers;

public interface FilterMapper {

    FilterMapper INSTANCE = Mappers.getMapper(FilterMapper.class);

    /**
     * Reads the device's default language code (for example "de") on every call, so a locale
     * change applies to the next mapping.
     */
    default String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    default String getNameByLocale(FilterEntity filterEntity, String locale) {
        return LanguageUtils.getNameByLocale(filterEntity, locale);
    }

    Filter toFilter(FilterEntity filterEntity);

    List<Filter> toFilters(final List<FilterEntity> filterEntity);

    default FilterEntity toFilterEntity(FilterDto filterDto) {
        LocaleObject<String> names = LocaleUtils.toLocaleObject(filterDto.getNames());
        FilterEntity filterEntity = FilterEntity.builder()
                .id(filterDto.getId())
                .order(filterDto.getOrder())
                .nameDe(names.getContent(Language.DE))
                .nameEn(names.getContent(Language.EN))
                .nameIt(names.getContent(Language.IT))
                .nameFr(names.getContent(Language.FR))
                .nameDefault(names.getDefault())
                .deleted(filterDto.isDeleted())
                .active(filterDto.isActive())
                .updateTime(filterDto.getUpdateTime())
                .build();
        // a missing icon is stored as an empty uri
        if (filterDto.getIconUri() != null) {
            filterEntity.setIconUri(filterDto.getIconUri());
        } else {
            filterEntity.setIconUri("");
        }
        return filterEntity;
    }

    List<FilterEntity> toFilterToEntities(final List<FilterDto> filterDtoList);
}
