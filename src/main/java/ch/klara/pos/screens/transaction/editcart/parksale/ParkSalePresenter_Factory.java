/*
 * Builds ParkSalePresenter objects from five providers. get() constructs the presenter with the
 * four use-case dependencies and then sets the logger through BasePresenter_MembersInjector.
 * create() only wraps the providers. newInstance() builds a presenter without providers, so a
 * caller using it must set the logger itself.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cart.SaveCart;
import ch.klara.pos.domain.interactor.transaction.GenerateParkSaleNote;
import ch.klara.pos.domain.interactor.transaction.GetTemporaryParkSaleInfo;
import ch.klara.pos.domain.interactor.transaction.ParkSale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkSalePresenter_Factory implements Factory<ParkSalePresenter> {
  private final Provider<GetTemporaryParkSaleInfo> getTemporaryParkSaleInfoProvider;

  private final Provider<GenerateParkSaleNote> generateParkSaleNoteProvider;

  private final Provider<ParkSale> parkSaleProvider;

  private final Provider<SaveCart> saveCartProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ParkSalePresenter_Factory(
      Provider<GetTemporaryParkSaleInfo> getTemporaryParkSaleInfoProvider,
      Provider<GenerateParkSaleNote> generateParkSaleNoteProvider,
      Provider<ParkSale> parkSaleProvider,
      Provider<SaveCart> saveCartProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getTemporaryParkSaleInfoProvider = getTemporaryParkSaleInfoProvider;
    this.generateParkSaleNoteProvider = generateParkSaleNoteProvider;
    this.parkSaleProvider = parkSaleProvider;
    this.saveCartProvider = saveCartProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ParkSalePresenter get() {
    // Each call asks every provider for a value, so whether presenters share use-case instances
    // depends on each provider's scope, not on this factory.
    ParkSalePresenter instance =
        newInstance(
            getTemporaryParkSaleInfoProvider.get(),
            generateParkSaleNoteProvider.get(),
            parkSaleProvider.get(),
            saveCartProvider.get());
    // The logger is set only after the constructor returns, so ParkSalePresenter's constructor
    // cannot use it; the logger is present once get() returns.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ParkSalePresenter_Factory create(
      Provider<GetTemporaryParkSaleInfo> getTemporaryParkSaleInfoProvider,
      Provider<GenerateParkSaleNote> generateParkSaleNoteProvider,
      Provider<ParkSale> parkSaleProvider,
      Provider<SaveCart> saveCartProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ParkSalePresenter_Factory(
        getTemporaryParkSaleInfoProvider,
        generateParkSaleNoteProvider,
        parkSaleProvider,
        saveCartProvider,
        loggerUtilsProvider);
  }

  /**
   * Unlike get(), this skips logger injection, so a presenter built here gets no logger from this
   * code until injectLoggerUtils is called on it.
   */
  public static ParkSalePresenter newInstance(
      GetTemporaryParkSaleInfo getTemporaryParkSaleInfo,
      GenerateParkSaleNote generateParkSaleNote,
      ParkSale parkSale,
      SaveCart saveCart) {
    return new ParkSalePresenter(
        getTemporaryParkSaleInfo, generateParkSaleNote, parkSale, saveCart);
  }
}
