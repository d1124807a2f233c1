/*
 * Accepts a post-code search only when its key is non-null and longer than MIN_LENGTH_KEY_WORK, so
 * a two-character key fails and a three-character key passes.
 */
package ch.klara.pos.domain.interactor.business;

import ch.klara.pos.domain.model.param.PostCodeSearch;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class SearchPostCodeRule {

  public static final int MIN_LENGTH_KEY_WORK = 2;

  @Inject
  public SearchPostCodeRule() {
  }

  public boolean accept(@Nonnull PostCodeSearch filter) {
    return filter.getSearchKey() != null && filter.getSearchKey().length() > MIN_LENGTH_KEY_WORK;
  }

}
