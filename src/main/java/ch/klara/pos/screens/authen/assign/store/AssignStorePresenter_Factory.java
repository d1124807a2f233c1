/*
 * Creates store presenters for dependency injection. create and the constructor only keep the six
 * providers, and nothing is resolved until get is called. get takes a fresh value from each of the
 * five use case providers and builds the presenter through newInstance. It then injects the
 * logger, so the logger is set only after the presenter's constructor has finished.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetStoreByWorkplaceId;
import ch.klara.pos.domain.interactor.GetStoreList;
import ch.klara.pos.domain.interactor.GetStoreSelected;
import ch.klara.pos.domain.interactor.SaveStore;
import ch.klara.pos.domain.interactor.SetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignStorePresenter_Factory implements Factory<AssignStorePresenter> {
  private final Provider<GetStoreList> getStoreListProvider;

  private final Provider<SaveStore> saveStoreProvider;

  private final Provider<SetStore> setStoreProvider;

  private final Provider<GetStoreByWorkplaceId> getStoreByWorkplaceIdProvider;

  private final Provider<GetStoreSelected> getStoreSelectedProvider;

  /**
   * The logger is not a constructor argument. It is used only for member injection after
   * construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AssignStorePresenter_Factory(
      Provider<GetStoreList> getStoreListProvider,
      Provider<SaveStore> saveStoreProvider,
      Provider<SetStore> setStoreProvider,
      Provider<GetStoreByWorkplaceId> getStoreByWorkplaceIdProvider,
      Provider<GetStoreSelected> getStoreSelectedProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getStoreListProvider = getStoreListProvider;
    this.saveStoreProvider = saveStoreProvider;
    this.setStoreProvider = setStoreProvider;
    this.getStoreByWorkplaceIdProvider = getStoreByWorkplaceIdProvider;
    this.getStoreSelectedProvider = getStoreSelectedProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public AssignStorePresenter get() {
    // The arguments must follow the presenter constructor's order: list, save, set, by workplace
    // id, selected.
    AssignStorePresenter instance =
        newInstance(
            getStoreListProvider.get(),
            saveStoreProvider.get(),
            setStoreProvider.get(),
            getStoreByWorkplaceIdProvider.get(),
            getStoreSelectedProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static AssignStorePresenter_Factory create(
      Provider<GetStoreList> getStoreListProvider,
      Provider<SaveStore> saveStoreProvider,
      Provider<SetStore> setStoreProvider,
      Provider<GetStoreByWorkplaceId> getStoreByWorkplaceIdProvider,
      Provider<GetStoreSelected> getStoreSelectedProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AssignStorePresenter_Factory(
        getStoreListProvider,
        saveStoreProvider,
        setStoreProvider,
        getStoreByWorkplaceIdProvider,
        getStoreSelectedProvider,
        loggerUtilsProvider);
  }

  /**
   * Builds a presenter without member injection, so a presenter made here directly has no logger
   * set.
   */
  public static AssignStorePresenter newInstance(
      GetStoreList getStoreList,
      SaveStore saveStore,
      SetStore setStore,
      GetStoreByWorkplaceId getStoreByWorkplaceId,
      GetStoreSelected getStoreSelected) {
    return new AssignStorePresenter(
        getStoreList, saveStore, setStore, getStoreByWorkplaceId, getStoreSelected);
  }
}
