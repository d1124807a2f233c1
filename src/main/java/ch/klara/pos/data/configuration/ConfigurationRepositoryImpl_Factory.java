/*
 * Supplies Dagger with ConfigurationRepositoryImpl instances built from a DAO provider. get asks
 * the provider for a DAO on every call and builds a new repository each time. The static
 * newInstance does the same construction from a DAO already in hand.
 */
package ch.klara.pos.data.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationRepositoryImpl_Factory implements Factory<ConfigurationRepositoryImpl> {
  private final Provider<ConfigurationDao> categoryDaoProvider;

  public ConfigurationRepositoryImpl_Factory(Provider<ConfigurationDao> categoryDaoProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    return newInstance(categoryDaoProvider.get());
  }

  public static ConfigurationRepositoryImpl_Factory create(
      Provider<ConfigurationDao> categoryDaoProvider) {
    return new ConfigurationRepositoryImpl_Factory(categoryDaoProvider);
  }

  public static ConfigurationRepositoryImpl newInstance(ConfigurationDao dao) {
    return new ConfigurationRepositoryImpl(dao);
  }
}
