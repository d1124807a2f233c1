/*
 * Builds EditSaleAgentPresenterImpl for Dagger from five providers: four feed the constructor, and
 * the fifth supplies the logger that BasePresenter receives after construction. get pulls a fresh
 * value from every provider on each call, so every call builds a new presenter, though the
 * providers themselves may return shared objects. create only wraps the providers; nothing is
 * constructed until get runs.
 */
package ch.klara.pos.screens.saleagent;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentAvatarUpload;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentUpdateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSaleAgentPresenterImpl_Factory implements Factory<EditSaleAgentPresenterImpl> {
  private final Provider<SaleAgentUpdateProfile> saleAgentUpdateProfileProvider;

  private final Provider<SaleAgentAvatarUpload> saleAgentAvatarUploadProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  /**
   * Not a constructor argument; its value is set on the finished presenter through
   * BasePresenter_MembersInjector.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public EditSaleAgentPresenterImpl_Factory(Provider<SaleAgentUpdateProfile> saleAgentUpdateProfileProvider, Provider<SaleAgentAvatarUpload> saleAgentAvatarUploadProvider, Provider<AccountManager> accountManagerProvider, Provider<ValidationUtils> validationUtilsProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saleAgentUpdateProfileProvider = saleAgentUpdateProfileProvider;
    this.saleAgentAvatarUploadProvider = saleAgentAvatarUploadProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public EditSaleAgentPresenterImpl get() {
    // The logger is injected only after the constructor returns, so it is not yet set while the
    // constructor runs.
    EditSaleAgentPresenterImpl instance = newInstance(saleAgentUpdateProfileProvider.get(), saleAgentAvatarUploadProvider.get(), accountManagerProvider.get(), validationUtilsProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static EditSaleAgentPresenterImpl_Factory create(Provider<SaleAgentUpdateProfile> saleAgentUpdateProfileProvider, Provider<SaleAgentAvatarUpload> saleAgentAvatarUploadProvider, Provider<AccountManager> accountManagerProvider, Provider<ValidationUtils> validationUtilsProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new EditSaleAgentPresenterImpl_Factory(saleAgentUpdateProfileProvider, saleAgentAvatarUploadProvider, accountManagerProvider, validationUtilsProvider, loggerUtilsProvider);
  }

  /**
   * Calls the constructor only, so a presenter built here has no logger unless one is injected
   * separately.
   */
  public static EditSaleAgentPresenterImpl newInstance(SaleAgentUpdateProfile saleAgentUpdateProfile, SaleAgentAvatarUpload saleAgentAvatarUpload, AccountManager accountManager, ValidationUtils validationUtils) {
    return new EditSaleAgentPresenterImpl(saleAgentUpdateProfile, saleAgentAvatarUpload, accountManager, validationUtils);
  }
}
