package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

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
public final class RestockSerialNumberPresenter_MembersInjector implements MembersInjector<RestockSerialNumberPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public RestockSerialNumberPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<RestockSerialNumberPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new RestockSerialNumberPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(RestockSerialNumberPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
