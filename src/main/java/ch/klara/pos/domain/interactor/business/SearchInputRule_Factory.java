/*
 * Dagger factory for SearchInputRule. The rule has no dependencies, so one factory instance from
 * InstanceHolder serves every create call, while get builds a new rule each time.
 */
package ch.klara.pos.domain.interactor.business;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class SearchInputRule_Factory implements Factory<SearchInputRule> {
  @Override
  public SearchInputRule get() {
    return newInstance();
  }

  public static SearchInputRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchInputRule newInstance() {
    return new SearchInputRule();
  }

  private static final class InstanceHolder {
    private static final SearchInputRule_Factory INSTANCE = new SearchInputRule_Factory();
  }
}
