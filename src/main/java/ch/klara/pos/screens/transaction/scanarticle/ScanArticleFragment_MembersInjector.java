/*
 * Fills ScanArticleFragment's presenter field from a provider. injectMembers asks the provider for
 * a presenter on each call and writes it through injectPresenter, which can also be called
 * directly.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanArticleFragment_MembersInjector implements MembersInjector<ScanArticleFragment> {
    private final Provider<ScanArticleContract.Presenter> presenterProvider;

    public ScanArticleFragment_MembersInjector(Provider<ScanArticleContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScanArticleFragment> create(Provider<ScanArticleContract.Presenter> presenterProvider) {
        return new ScanArticleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScanArticleFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ScanArticleFragment instance, ScanArticleContract.Presenter presenter) {
        // Assigns the field directly, so the presenter field must stay visible within the package.
        instance.presenter = presenter;
    }
}
