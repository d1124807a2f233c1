package ch.klara.pos.screens.leftmenu.settingTerminal;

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
public final class SettingPaymentTerminalPresenter_MembersInjector implements MembersInjector<SettingPaymentTerminalPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SettingPaymentTerminalPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SettingPaymentTerminalPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingPaymentTerminalPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SettingPaymentTerminalPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
