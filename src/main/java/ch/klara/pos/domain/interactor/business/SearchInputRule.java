/*
 * Allows a search only when its key is longer than two characters, whether the key comes in a
 * category filter, in a product filter or as a plain string.
 */
package ch.klara.pos.domain.interactor.business;

import ch.klara.pos.domain.model.param.CategoryFilter;
import ch.klara.pos.domain.model.param.ProductFilter;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class SearchInputRule {

  @Inject
  public SearchInputRule() {}

  public boolean accept(@Nonnull CategoryFilter filter) {
    return filter.getSearchKey() != null && filter.getSearchKey().length() > 2;
  }

  public boolean accept(@Nonnull ProductFilter filter) {
    return filter.getSearchKey() != null && filter.getSearchKey().length() > 2;
  }

  /**
   * The key must be non-null because it is not checked here.
   */
  public boolean accept(@Nonnull String key) {
    return key.length() > 2;
  }
}
