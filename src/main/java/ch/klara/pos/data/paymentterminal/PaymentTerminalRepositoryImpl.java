/*
 * Supplies the payment terminal choices from a fixed local list rather than from any remote
 * source. The constructor only hands the authentication config and preferences to the base class.
 * Each list entry sets nothing but its terminal type.
 */
package ch.klara.pos.data.paymentterminal;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.domain.repository.PaymentTerminalRepository;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PaymentTerminalRepositoryImpl extends BaseRepository implements PaymentTerminalRepository {

    @Inject
    public PaymentTerminalRepositoryImpl(AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences) {
        super(authenticationConfig, authenticatePreferences);
    }

    @Override
    public Observable<List<PaymentTerminal>> getTerminalList() {
        // The list is built when this method is called, not per subscription; each subscriber
        // receives that same list as one item, then completion.
        return Observable.just(generateLocalTerminalList());
    }

    private List<PaymentTerminal> generateLocalTerminalList() {
        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException. Callers get the five types in exactly this order.
        return Arrays.asList(PaymentTerminal.builder().type(PaymentTerminalType.MPRIMES).build(),
                PaymentTerminal.builder().type(PaymentTerminalType.YOMANI).build(),
                PaymentTerminal.builder().type(PaymentTerminalType.SIX_OTHER).build(),
                PaymentTerminal.builder().type(PaymentTerminalType.SUMUP).build(),
                PaymentTerminal.builder().type(PaymentTerminalType.CCV).build()
        );
    }
}
