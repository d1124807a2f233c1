package ch.klara.pos.screens.transaction;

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
public final class ScanBarCodePresenter_MembersInjector implements MembersInjector<ScanBarCodePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanBarCodePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ScanBarCodePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanBarCodePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ScanBarCodePresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
