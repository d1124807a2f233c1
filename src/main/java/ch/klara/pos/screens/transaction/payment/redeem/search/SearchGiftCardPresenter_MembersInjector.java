package ch.klara.pos.screens.transaction.payment.redeem.search;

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
public final class SearchGiftCardPresenter_MembersInjector implements MembersInjector<SearchGiftCardPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SearchGiftCardPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SearchGiftCardPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SearchGiftCardPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SearchGiftCardPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
