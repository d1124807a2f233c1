/*
 * Declares conversions between domain categories and category view models, with a shared INSTANCE
 * obtained from MapStruct's Mappers factory at class load.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.domain.model.Category;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface CategoryMapper {

    CategoryMapper INSTANCE = Mappers.getMapper(CategoryMapper.class);

    List<CategoryViewModel> toCategoryViewModels(List<Category> models);

    CategoryViewModel toCategoryViewModel(Category model);

    Category toCategory(CategoryViewModel viewModel);
}
