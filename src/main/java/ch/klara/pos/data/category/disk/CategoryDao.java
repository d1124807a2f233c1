/*
 * Contract for the local category store: saving one category or a list, clearing the category and
 * link tables, and three reads returned as RxJava Maybe. CategoryDao_Impl defers each read until
 * the Maybe is subscribed.
 */
package ch.klara.pos.data.category.disk;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Maybe;

import java.util.List;

public interface CategoryDao {
    void saveCategories(final List<CategoryEntity> listCategory);

    void saveCategory(final CategoryEntity category);

    void deleteCategoryArticle();

    void deleteCategory();

    Maybe<List<CategoryEntity>> getAllCategoryByArticleIds(final List<Long> articleIds);

    Maybe<List<String>> getCategoryIconUris();

    /**
     * The caller supplies the complete SQL. CategoryDao_Impl takes column 0 of each row as an
     * article id.
     */
    Maybe<List<Long>> getArticleIdsByFilters(final SupportSQLiteQuery query);
}
