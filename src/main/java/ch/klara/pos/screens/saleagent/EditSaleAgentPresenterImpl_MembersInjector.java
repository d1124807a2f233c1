package ch.klara.pos.screens.saleagent;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditSaleAgentPresenterImpl_MembersInjector implements MembersInjector<EditSaleAgentPresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public EditSaleAgentPresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<EditSaleAgentPresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new EditSaleAgentPresenterImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(EditSaleAgentPresenterImpl instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
