/*
 * Implements CategoryMapper by copying id, name, icon URI and element between a domain Category
 * and a CategoryViewModel, building a new object in each direction. A null input yields null at
 * every level, and the list method maps element by element through the single-item method.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.domain.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapperImpl implements CategoryMapper {

    @Override
    public List<CategoryViewModel> toCategoryViewModels(List<Category> models) {
        if ( models == null ) {
            return null;
        }

        // The list is sized to the input so it never regrows; a null entry in the input becomes a
        // null entry in the output.
        List<CategoryViewModel> list = new ArrayList<CategoryViewModel>( models.size() );
        for ( Category category : models ) {
            list.add( toCategoryViewModel( category ) );
        }

        return list;
    }

    @Override
    public CategoryViewModel toCategoryViewModel(Category model) {
        if ( model == null ) {
            return null;
        }

        CategoryViewModel categoryViewModel = new CategoryViewModel();

        categoryViewModel.setId( model.getId() );
        categoryViewModel.setName( model.getName() );
        categoryViewModel.setIconUri( model.getIconUri() );
        categoryViewModel.setElement( model.getElement() );

        return categoryViewModel;
    }

    @Override
    public Category toCategory(CategoryViewModel viewModel) {
        if ( viewModel == null ) {
            return null;
        }

        Category category = new Category();

        category.setId( viewModel.getId() );
        category.setName( viewModel.getName() );
        category.setIconUri( viewModel.getIconUri() );
        category.setElement( viewModel.getElement() );

        return category;
    }
}
