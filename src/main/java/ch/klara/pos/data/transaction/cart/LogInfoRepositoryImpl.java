/*
 * Supplies LogInfo built from the stored tenant, company, cash register and store ids. getLogInfo
 * builds the value eagerly through createLogInfo and wraps it in an Observable.
 */
package ch.klara.pos.data.transaction.cart;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.domain.model.transaction.LogInfo;
import ch.klara.pos.domain.repository.LogInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LogInfoRepositoryImpl extends BaseRepository implements LogInfoRepository {
    private final StorePreferences storePreferences;
    private final CashRegisterPreferences cashRegisterPreferences;

    @Inject
    public LogInfoRepositoryImpl(AuthenticationConfig authenticationConfig,
                          AuthenticatePreferences authenticatePreferences,
                          StorePreferences storePreferences,
                          CashRegisterPreferences cashRegisterPreferences) {
        // The base repository receives the authentication objects; authenticatePreferences is then
        // read as an inherited field in createLogInfo.
        super(authenticationConfig, authenticatePreferences);
        this.storePreferences = storePreferences;
        this.cashRegisterPreferences = cashRegisterPreferences;
    }

    @Override
    public Observable<LogInfo> getLogInfo() {
        // Observable.just evaluates createLogInfo when getLogInfo is called, so preference reads,
        // and any exception they throw, happen on the caller's thread before subscription.
        return Observable.just(createLogInfo());
    }

    private LogInfo createLogInfo() {
        // Each id is read fresh from the preferences on every call, so a changed store or cash
        // register shows up in the next LogInfo.
        return LogInfo.builder()
                .tenantId(authenticatePreferences.getTenantId())
                .companyId(authenticatePreferences.getCompanyId())
                .cashRegisterId(cashRegisterPreferences.getCashRegister().getId())
                .storeId(storePreferences.getStore().getId())
                .build();
    }
}
