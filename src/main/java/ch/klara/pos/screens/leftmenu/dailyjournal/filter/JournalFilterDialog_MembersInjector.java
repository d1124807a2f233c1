/*
 * Assigns the dialog's @Inject presenter field for Dagger. initView reaches this through the
 * application component's inject call, before any presenter use.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalFilterDialog_MembersInjector implements MembersInjector<JournalFilterDialog> {
  private final Provider<JournalFilterContract.Presenter> presenterProvider;

  public JournalFilterDialog_MembersInjector(
      Provider<JournalFilterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JournalFilterDialog> create(
      Provider<JournalFilterContract.Presenter> presenterProvider) {
    return new JournalFilterDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JournalFilterDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the dialog's presenter field is not
   * private.
   */
  public static void injectPresenter(JournalFilterDialog instance,
      JournalFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
