/*
 * Builds the object graph for the external-screen activity and fragments. Each inject method fills
 * a target's fields and creates a fresh presenter from use cases and services taken from
 * CoreComponent. A presenter is first built through its constructor and then gets its logger
 * utilities field-injected before it is handed to the screen. Only the ExtScreenDataMapper is
 * cached, once per component instance; every use case, presenter and other object is created anew
 * on each request. Any CoreComponent getter that returns null fails at once with a
 * NullPointerException carrying the fixed message.
 */
package ch.klara.pos.dagger;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.domain.interactor.externalscreen.GenerateBaseName;
import ch.klara.pos.domain.interactor.externalscreen.GenerateBaseName_Factory;
import ch.klara.pos.domain.interactor.externalscreen.setting.GetShowArticleUnitSetting;
import ch.klara.pos.domain.interactor.externalscreen.setting.GetShowArticleUnitSetting_Factory;
import ch.klara.pos.domain.interactor.externalscreen.setting.SaveShowArticleUnitSetting;
import ch.klara.pos.domain.interactor.externalscreen.setting.SaveShowArticleUnitSetting_Factory;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.interactor.info.GetStoreInfo_Factory;
import ch.klara.pos.ui.ExternalScreenActivity;
import ch.klara.pos.ui.ExternalScreenActivity_MembersInjector;
import ch.klara.pos.ui.ExternalScreenPresenter;
import ch.klara.pos.ui.ExternalScreenPresenter_Factory;
import ch.klara.pos.ui.base.BaseActivity;
import ch.klara.pos.ui.base.BaseActivity_MembersInjector;
import ch.klara.pos.ui.cart.ExternalScreenCartFragment;
import ch.klara.pos.ui.cart.ExternalScreenCartFragment_MembersInjector;
import ch.klara.pos.ui.cart.ExternalScreenCartPresenter;
import ch.klara.pos.ui.cart.ExternalScreenCartPresenter_Factory;
import ch.klara.pos.ui.header.ExternalScreenHeaderFragment;
import ch.klara.pos.ui.header.ExternalScreenHeaderFragment_MembersInjector;
import ch.klara.pos.ui.header.ExternalScreenHeaderPresenter;
import ch.klara.pos.ui.header.ExternalScreenHeaderPresenter_Factory;
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionFragment;
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionFragment_MembersInjector;
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionPresenter;
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionPresenter_Factory;
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenFragment;
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenFragment_MembersInjector;
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenPresenter;
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenPresenter_Factory;
import ch.klara.pos.ui.setting.client.ExternalScreenSettingFragment;
import ch.klara.pos.ui.setting.client.ExternalScreenSettingFragment_MembersInjector;
import ch.klara.pos.ui.setting.client.ExternalScreenSettingPresenter;
import ch.klara.pos.ui.setting.client.ExternalScreenSettingPresenter_Factory;
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostFragment;
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostFragment_MembersInjector;
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostPresenter;
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostPresenter_Factory;
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrDialogFragment;
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrDialogFragment_MembersInjector;
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrPresenter;
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrPresenter_Factory;
import ch.klara.pos.ui.utils.ExtScreenDataMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExternalScreenComponent implements ExternalScreenComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the mapper and every later call on this
   * component returns that same instance. It is assigned in initialize.
   */
  private Provider<ExtScreenDataMapper> provideDataMapperProvider;

  /**
   * Source of the shared services. Every dependency except the mapper is read from it when an
   * object is built, not when this component is constructed.
   */
  private final CoreComponent coreComponent;

  /**
   * Stores coreComponent and then sets up the mapper provider, so both exist before any inject
   * call reaches getExternalScreenPresenter.
   */
  private DaggerExternalScreenComponent(MapperModule mapperModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(mapperModuleParam, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call, so the settings-overview and lost-connection presenters each get
   * their own instance. The factory receives the thread executor, post-execution thread, cash
   * register repository and store repository, in that order.
   */
  private GenerateBaseName getGenerateBaseName() {
    return GenerateBaseName_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.cashRegisterRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.storeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingOverviewExternalScreenPresenter getSettingOverviewExternalScreenPresenter() {
    // The constructor takes the nearby API and a base-name use case; the logger field is filled
    // afterwards by injectSettingOverviewExternalScreenPresenter.
    return injectSettingOverviewExternalScreenPresenter(SettingOverviewExternalScreenPresenter_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getNearbyApi(), "Cannot return null from a non-@Nullable component method"), getGenerateBaseName()));
  }

  private SelectHostPresenter getSelectHostPresenter() {
    // Needs only the nearby API. A null from CoreComponent stops construction before the presenter
    // exists.
    return injectSelectHostPresenter(SelectHostPresenter_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getNearbyApi(), "Cannot return null from a non-@Nullable component method")));
  }

  private ExternalScreenPresenter getExternalScreenPresenter() {
    // The only presenter that receives the cached mapper, so repeated activity injections on one
    // component share the same mapper object.
    return injectExternalScreenPresenter(ExternalScreenPresenter_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getNearbyApi(), "Cannot return null from a non-@Nullable component method"), provideDataMapperProvider.get()));
  }

  /**
   * Takes the same four dependencies as getGenerateBaseName, in the same order.
   */
  private GetStoreInfo getGetStoreInfo() {
    return GetStoreInfo_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.cashRegisterRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.storeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ExternalScreenHeaderPresenter getExternalScreenHeaderPresenter() {
    // Each header presenter gets its own store-info use case.
    return injectExternalScreenHeaderPresenter(ExternalScreenHeaderPresenter_Factory.newInstance(getGetStoreInfo()));
  }

  /**
   * The save and get use cases both read the external screen setting repository from
   * CoreComponent. Whether that is one shared object is decided by CoreComponent, not by this
   * class.
   */
  private SaveShowArticleUnitSetting getSaveShowArticleUnitSetting() {
    return SaveShowArticleUnitSetting_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getExternalScreenSettingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetShowArticleUnitSetting getGetShowArticleUnitSetting() {
    return GetShowArticleUnitSetting_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getExternalScreenSettingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getGetShowArticleUnitSetting is called here and again for the cart presenter, which yields two
   * separate use case objects.
   */
  private ExternalScreenSettingPresenter getExternalScreenSettingPresenter() {
    return injectExternalScreenSettingPresenter(ExternalScreenSettingPresenter_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getNearbyApi(), "Cannot return null from a non-@Nullable component method"), getSaveShowArticleUnitSetting(), getGetShowArticleUnitSetting()));
  }

  private ExternalScreenCartPresenter getExternalScreenCartPresenter() {
    // Cart presenter depends only on the get use case, not on the save one.
    return injectExternalScreenCartPresenter(ExternalScreenCartPresenter_Factory.newInstance(getGetShowArticleUnitSetting()));
  }

  private ExternalScreenScanQrPresenter getExternalScreenScanQrPresenter() {
    // Like the select-host presenter, needs only the nearby API plus the logger filled afterwards.
    return injectExternalScreenScanQrPresenter(ExternalScreenScanQrPresenter_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getNearbyApi(), "Cannot return null from a non-@Nullable component method")));
  }

  private ExternalScreenLostConnectionPresenter getExternalScreenLostConnectionPresenter() {
    // Gets its own base-name use case, separate from the one used by the settings overview.
    return injectExternalScreenLostConnectionPresenter(ExternalScreenLostConnectionPresenter_Factory.newInstance(getGenerateBaseName()));
  }

  /**
   * Runs once from the constructor. It wraps the module's factory in DoubleCheck, so the mapper is
   * created lazily on first use, not here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MapperModule mapperModuleParam, final CoreComponent coreComponentParam) {
    this.provideDataMapperProvider = DoubleCheck.provider(MapperModule_ProvideDataMapperFactory.create(mapperModuleParam));
  }

  /**
   * Each inject override delegates to a private helper that fills the fields and returns the same
   * instance; the returned value is discarded.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(SettingOverviewExternalScreenFragment settingOverviewExternalScreenFragment) {
    injectSettingOverviewExternalScreenFragment(settingOverviewExternalScreenFragment);
  }

  @Override
  public void inject(SelectHostFragment selectHostFragment) {
    injectSelectHostFragment(selectHostFragment);
  }

  @Override
  public void inject(ExternalScreenActivity externalScreenActivity) {
    injectExternalScreenActivity(externalScreenActivity);
  }

  @Override
  public void inject(ExternalScreenHeaderFragment externalScreenHeaderFragment) {
    injectExternalScreenHeaderFragment(externalScreenHeaderFragment);
  }

  @Override
  public void inject(ExternalScreenSettingFragment externalScreenSettingFragment) {
    injectExternalScreenSettingFragment(externalScreenSettingFragment);
  }

  @Override
  public void inject(ExternalScreenCartFragment externalScreenCartFragment) {
    injectExternalScreenCartFragment(externalScreenCartFragment);
  }

  @Override
  public void inject(ExternalScreenScanQrDialogFragment externalScreenScanQrDialogFragment) {
    injectExternalScreenScanQrDialogFragment(externalScreenScanQrDialogFragment);
  }

  @Override
  public void inject(ExternalScreenLostConnectionFragment externalScreenLostConnectionFragment) {
    injectExternalScreenLostConnectionFragment(externalScreenLostConnectionFragment);
  }

  /**
   * Only the shared preferences field is set here; a null from CoreComponent throws before the
   * field is assigned.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(coreComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the logger field declared by BasePresenter. Every presenter goes through a helper of
   * this shape after its constructor has run, so a presenter constructor cannot rely on the logger
   * yet.
   */
  private SettingOverviewExternalScreenPresenter injectSettingOverviewExternalScreenPresenter(SettingOverviewExternalScreenPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingOverviewExternalScreenFragment injectSettingOverviewExternalScreenFragment(SettingOverviewExternalScreenFragment instance) {
    // Presenter first, then image loader; the loader comes straight from CoreComponent and the
    // presenter is freshly built.
    SettingOverviewExternalScreenFragment_MembersInjector.injectPresenter(instance, getSettingOverviewExternalScreenPresenter());
    SettingOverviewExternalScreenFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(coreComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectHostPresenter injectSelectHostPresenter(SelectHostPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectHostFragment injectSelectHostFragment(SelectHostFragment instance) {
    // Each call builds a new presenter, so injecting the same fragment twice replaces its
    // presenter with a fresh one.
    SelectHostFragment_MembersInjector.injectPresenter(instance, getSelectHostPresenter());
    return instance;
  }

  private ExternalScreenPresenter injectExternalScreenPresenter(ExternalScreenPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter and session manager are both set here. The presenter is new on every call while it
   * shares the component's cached mapper.
   */
  private ExternalScreenActivity injectExternalScreenActivity(ExternalScreenActivity instance) {
    ExternalScreenActivity_MembersInjector.injectPresenter(instance, getExternalScreenPresenter());
    ExternalScreenActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(coreComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExternalScreenHeaderPresenter injectExternalScreenHeaderPresenter(ExternalScreenHeaderPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExternalScreenHeaderFragment injectExternalScreenHeaderFragment(ExternalScreenHeaderFragment instance) {
    // Building the presenter also builds a new store-info use case.
    ExternalScreenHeaderFragment_MembersInjector.injectPresenter(instance, getExternalScreenHeaderPresenter());
    return instance;
  }

  private ExternalScreenSettingPresenter injectExternalScreenSettingPresenter(ExternalScreenSettingPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExternalScreenSettingFragment injectExternalScreenSettingFragment(ExternalScreenSettingFragment instance) {
    // Building this presenter creates a save use case and a get use case.
    ExternalScreenSettingFragment_MembersInjector.injectPresenter(instance, getExternalScreenSettingPresenter());
    return instance;
  }

  private ExternalScreenCartPresenter injectExternalScreenCartPresenter(ExternalScreenCartPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExternalScreenCartFragment injectExternalScreenCartFragment(ExternalScreenCartFragment instance) {
    // Builds a new cart presenter with its own get use case.
    ExternalScreenCartFragment_MembersInjector.injectPresenter(instance, getExternalScreenCartPresenter());
    return instance;
  }

  private ExternalScreenScanQrPresenter injectExternalScreenScanQrPresenter(ExternalScreenScanQrPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExternalScreenScanQrDialogFragment injectExternalScreenScanQrDialogFragment(ExternalScreenScanQrDialogFragment instance) {
    // The QR dialog fragment gets a new presenter over the nearby API.
    ExternalScreenScanQrDialogFragment_MembersInjector.injectPresenter(instance, getExternalScreenScanQrPresenter());
    return instance;
  }

  private ExternalScreenLostConnectionPresenter injectExternalScreenLostConnectionPresenter(ExternalScreenLostConnectionPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, Preconditions.checkNotNull(coreComponent.getLoggerUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExternalScreenLostConnectionFragment injectExternalScreenLostConnectionFragment(ExternalScreenLostConnectionFragment instance) {
    // The lost-connection fragment gets a new presenter with its own base-name use case.
    ExternalScreenLostConnectionFragment_MembersInjector.injectPresenter(instance, getExternalScreenLostConnectionPresenter());
    return instance;
  }

  /**
   * Collects the module and the core component before build. Both setters reject null at once with
   * a NullPointerException, and each returns the builder so calls can be chained.
   */
  public static final class Builder {
    private MapperModule mapperModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * A missing MapperModule is replaced by a default one. A missing CoreComponent makes
     * checkBuilderRequirement throw IllegalStateException, so no component exists without one.
     */
    public ExternalScreenComponent build() {
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerExternalScreenComponent(mapperModule, coreComponent);
    }
  }
}
