package ch.klara.pos.screens.transaction.header.dialog;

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
public final class HeaderEditUserPresenterImpl_MembersInjector implements MembersInjector<HeaderEditUserPresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public HeaderEditUserPresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<HeaderEditUserPresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new HeaderEditUserPresenterImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(HeaderEditUserPresenterImpl instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
