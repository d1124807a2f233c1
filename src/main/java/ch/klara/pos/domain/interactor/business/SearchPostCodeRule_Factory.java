/*
 * Dagger factory for SearchPostCodeRule. create returns one shared factory, held in a nested class
 * that is initialised on first use, and get and newInstance build a new rule on every call.
 */
package ch.klara.pos.domain.interactor.business;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class SearchPostCodeRule_Factory implements Factory<SearchPostCodeRule> {
  @Override
  public SearchPostCodeRule get() {
    return newInstance();
  }

  public static SearchPostCodeRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchPostCodeRule newInstance() {
    return new SearchPostCodeRule();
  }

  private static final class InstanceHolder {
    private static final SearchPostCodeRule_Factory INSTANCE = new SearchPostCodeRule_Factory();
  }
}
