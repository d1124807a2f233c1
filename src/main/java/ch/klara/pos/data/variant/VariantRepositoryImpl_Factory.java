/*
 * Dagger factory that builds VariantRepositoryImpl from eleven providers, one per constructor
 * parameter and in the same order. create wraps the providers in a factory. get resolves each
 * provider once and passes the values to newInstance, which calls the repository constructor
 * directly. Nothing is resolved until get is called, and each get call builds a new repository.
 */
package ch.klara.pos.data.variant;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagHelper;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.variant.cloud.VariantApi;
import ch.klara.pos.data.variant.cloud.VariantMapper;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.data.variant.disk.VariantOptionDao;
import ch.klara.pos.data.variant.disk.VariantOptionValueDao;
import ch.klara.pos.data.variant.disk.VariantPreferences;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantRepositoryImpl_Factory implements Factory<VariantRepositoryImpl> {
    /**
     * Providers are held rather than their values; this one and the next feed the BaseRepository
     * super constructor only when get runs.
     */
    private final Provider<AuthenticationConfig> authenticationConfigProvider;

    private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

    private final Provider<VariantApi> variantApiProvider;

    private final Provider<VariantOptionDao> variantOptionDaoProvider;

    private final Provider<VariantOptionValueDao> variantOptionValueDaoProvider;

    private final Provider<VariantMapper> variantMapperProvider;

    private final Provider<VariantPreferences> variantPreferencesProvider;

    private final Provider<VariantHelper> variantHelperProvider;

    private final Provider<FailedSyncHelper> failedSyncHelperProvider;

    private final Provider<ILoggerUtils> loggerUtilsProvider;

    private final Provider<ArticleSetTagHelper> articleSetTagHelperProvider;

    /**
     * Only stores the providers; no provider's get is called here.
     */
    public VariantRepositoryImpl_Factory(
            Provider<AuthenticationConfig> authenticationConfigProvider,
            Provider<AuthenticatePreferences> authenticatePreferencesProvider,
            Provider<VariantApi> variantApiProvider,
            Provider<VariantOptionDao> variantOptionDaoProvider,
            Provider<VariantOptionValueDao> variantOptionValueDaoProvider,
            Provider<VariantMapper> variantMapperProvider,
            Provider<VariantPreferences> variantPreferencesProvider,
            Provider<VariantHelper> variantHelperProvider,
            Provider<FailedSyncHelper> failedSyncHelperProvider,
            Provider<ILoggerUtils> loggerUtilsProvider,
            Provider<ArticleSetTagHelper> articleSetTagHelperProvider) {
        this.authenticationConfigProvider = authenticationConfigProvider;
        this.authenticatePreferencesProvider = authenticatePreferencesProvider;
        this.variantApiProvider = variantApiProvider;
        this.variantOptionDaoProvider = variantOptionDaoProvider;
        this.variantOptionValueDaoProvider = variantOptionValueDaoProvider;
        this.variantMapperProvider = variantMapperProvider;
        this.variantPreferencesProvider = variantPreferencesProvider;
        this.variantHelperProvider = variantHelperProvider;
        this.failedSyncHelperProvider = failedSyncHelperProvider;
        this.loggerUtilsProvider = loggerUtilsProvider;
        this.articleSetTagHelperProvider = articleSetTagHelperProvider;
    }

    @Override
    public VariantRepositoryImpl get() {
        // The argument order follows the repository constructor exactly, and all eleven types
        // differ, so a swapped pair fails to compile. Adding or reordering a constructor parameter
        // means changing the fields, this call, create and newInstance together.
        return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), variantApiProvider.get(), variantOptionDaoProvider.get(), variantOptionValueDaoProvider.get(), variantMapperProvider.get(), variantPreferencesProvider.get(), variantHelperProvider.get(), failedSyncHelperProvider.get(), loggerUtilsProvider.get(), articleSetTagHelperProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, taking the providers in the same
     * order.
     */
    public static VariantRepositoryImpl_Factory create(
            Provider<AuthenticationConfig> authenticationConfigProvider,
            Provider<AuthenticatePreferences> authenticatePreferencesProvider,
            Provider<VariantApi> variantApiProvider,
            Provider<VariantOptionDao> variantOptionDaoProvider,
            Provider<VariantOptionValueDao> variantOptionValueDaoProvider,
            Provider<VariantMapper> variantMapperProvider,
            Provider<VariantPreferences> variantPreferencesProvider,
            Provider<VariantHelper> variantHelperProvider,
            Provider<FailedSyncHelper> failedSyncHelperProvider,
            Provider<ILoggerUtils> loggerUtilsProvider,
            Provider<ArticleSetTagHelper> articleSetTagHelperProvider) {
        return new VariantRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, variantApiProvider, variantOptionDaoProvider, variantOptionValueDaoProvider, variantMapperProvider, variantPreferencesProvider, variantHelperProvider, failedSyncHelperProvider, loggerUtilsProvider, articleSetTagHelperProvider);
    }

    /**
     * Builds a repository from values already resolved, bypassing the providers. get goes through
     * here, so both paths construct it the same way.
     */
    public static VariantRepositoryImpl newInstance(
            AuthenticationConfig authenticationConfig,
            AuthenticatePreferences authenticatePreferences,
            VariantApi variantApi,
            VariantOptionDao variantOptionDao,
            VariantOptionValueDao variantOptionValueDao,
            VariantMapper variantMapper,
            VariantPreferences variantPreferences,
            VariantHelper variantHelper,
            FailedSyncHelper failedSyncHelper,
            ILoggerUtils loggerUtils,
            ArticleSetTagHelper articleSetTagHelper) {
        return new VariantRepositoryImpl(authenticationConfig, authenticatePreferences, variantApi, variantOptionDao, variantOptionValueDao, variantMapper, variantPreferences, variantHelper, failedSyncHelper, loggerUtils, articleSetTagHelper);
    }
}
