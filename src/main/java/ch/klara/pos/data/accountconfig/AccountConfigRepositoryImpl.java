/*
 * Provides the domain AccountConfig as an Observable that emits one locally built value and then
 * completes.
 */
package ch.klara.pos.data.accountconfig;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.AccountConfig;
import ch.klara.pos.domain.repository.AccountConfigRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AccountConfigRepositoryImpl implements AccountConfigRepository {
    private AccountConfigAPI accountConfigAPI;

    @Inject
    AccountConfigRepositoryImpl(AccountConfigAPI accountConfigAPI) {
        this.accountConfigAPI = accountConfigAPI;
    }

    @Override
    public Observable<AccountConfig> getAccountConfig() {
        return mockAccountConfig();
    }

    private Observable<AccountConfig> mockAccountConfig() {
        AccountConfig accountConfig = new AccountConfig();

        accountConfig.setMaximumDiscountPercent(BigDecimalWrapper.from(100.0));
        // The emitted config always allows a maximum discount of 100.0 percent and has a logout
        // time of 15. Each subscriber receives these values at once, on subscription.
        accountConfig.setLogoutTime(15);

        return Observable.just(accountConfig);
    }
}
