/*
 * Dagger members injector that fills the terminalHelperWrapper field of AppConfiguration. Each
 * injectMembers call takes a value from the provider and hands it to the static setter, which
 * writes the field directly. This works only because the field is package-visible and this class
 * sits in the same package.
 */
package ch.klara.pos;

import ch.klara.pos.device.terminal.TerminalHelperWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfiguration_MembersInjector implements MembersInjector<AppConfiguration> {

  private final Provider<TerminalHelperWrapper> terminalHelperWrapperProvider;

  public AppConfiguration_MembersInjector(
          Provider<TerminalHelperWrapper> terminalHelperWrapperProvider) {
    this.terminalHelperWrapperProvider = terminalHelperWrapperProvider;
  }

  public static MembersInjector<AppConfiguration> create(
          Provider<TerminalHelperWrapper> terminalHelperWrapperProvider) {
    return new AppConfiguration_MembersInjector(terminalHelperWrapperProvider);
  }

  @Override
  public void injectMembers(AppConfiguration instance) {
    injectTerminalHelperWrapper(instance, terminalHelperWrapperProvider.get());
  }

  public static void injectTerminalHelperWrapper(AppConfiguration instance,
                                                 TerminalHelperWrapper terminalHelperWrapper) {
    instance.terminalHelperWrapper = terminalHelperWrapper;
  }
}
