/*
 * Builds the presenter for dependency injection. It takes a fresh instance of each use case from
 * its Provider, constructs the presenter with them, and then injects the logger into the field the
 * presenter inherits. The logger is set after the constructor, so it cannot be used during
 * construction.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetCashRegistersFromLocal;
import ch.klara.pos.domain.interactor.SaveCashRegister;
import ch.klara.pos.domain.interactor.SyncCashRegisters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignCashRegisterPresenter_Factory implements Factory<AssignCashRegisterPresenter> {
  private final Provider<SaveCashRegister> saveCashRegisterProvider;

  private final Provider<SyncCashRegisters> syncCashRegistersProvider;

  private final Provider<GetCashRegistersFromLocal> getCashRegistersFromLocalProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AssignCashRegisterPresenter_Factory(
      Provider<SaveCashRegister> saveCashRegisterProvider,
      Provider<SyncCashRegisters> syncCashRegistersProvider,
      Provider<GetCashRegistersFromLocal> getCashRegistersFromLocalProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saveCashRegisterProvider = saveCashRegisterProvider;
    this.syncCashRegistersProvider = syncCashRegistersProvider;
    this.getCashRegistersFromLocalProvider = getCashRegistersFromLocalProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public AssignCashRegisterPresenter get() {
    // Each call to get() asks every Provider again, so no presenter is shared between calls unless
    // a Provider hands back the same object.
    AssignCashRegisterPresenter instance = newInstance(saveCashRegisterProvider.get(), syncCashRegistersProvider.get(), getCashRegistersFromLocalProvider.get());
    // The logger goes into the inherited BasePresenter field only after construction.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static AssignCashRegisterPresenter_Factory create(
      Provider<SaveCashRegister> saveCashRegisterProvider,
      Provider<SyncCashRegisters> syncCashRegistersProvider,
      Provider<GetCashRegistersFromLocal> getCashRegistersFromLocalProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AssignCashRegisterPresenter_Factory(saveCashRegisterProvider, syncCashRegistersProvider, getCashRegistersFromLocalProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter without injecting the logger, so that field stays unset unless the caller
   * sets it.
   */
  public static AssignCashRegisterPresenter newInstance(SaveCashRegister saveCashRegister,
      SyncCashRegisters syncCashRegisters, GetCashRegistersFromLocal getCashRegistersFromLocal) {
    return new AssignCashRegisterPresenter(saveCashRegister, syncCashRegisters, getCashRegistersFromLocal);
  }
}
