/*
 * Keeps the locally stored flags for the inventory and appointment widgets in step with the
 * company's subscriptions on the server. syncBookingWidgetStatus asks the base class whether the
 * keyed sync interval has elapsed, fetches the subscription list for the current tenant and
 * company through CompanyAPI, and writes two booleans to BookingWidgetStatusPreferences.
 */
package ch.klara.pos.data.company;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.company.cloud.CompanyAPI;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;
import ch.klara.pos.domain.repository.CompanyRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

import retrofit2.Response;

public class CompanyRepositoryImpl extends BaseRepository implements CompanyRepository {

    private final CompanyAPI companyAPI;
    private final BookingWidgetStatusPreferences preferences;

    @Inject
    public CompanyRepositoryImpl(AuthenticationConfig authenticationConfig,
                                 AuthenticatePreferences authenticatePreferences,
                                 CompanyAPI companyAPI, BookingWidgetStatusPreferences preferences) {
        super(authenticationConfig, authenticatePreferences);
        this.companyAPI = companyAPI;
        this.preferences = preferences;
    }

    /**
     * Tenant and company ids come from the base repository.
     */
    private Observable<Response<List<String>>> getSubscriptions() {
        return companyAPI.getSubscriptions(getTenantId(), getCompanyId());
    }

    @Override
    public Observable<Boolean> syncBookingWidgetStatus() {
        // When the sync is not due it emits true with no network call, so callers cannot tell a
        // skipped sync from a successful one.
        if (! isTimeToSync("LAST_SYNC_BOOKING_WIDGET_STATUS")) {
            return Observable.just(true);
        }

        return getSubscriptions().map(response -> {
            if (response.isSuccessful()) {
                // The sync time is recorded only after a successful response, so an HTTP error
                // leaves it unchanged and the next call checks again.
                updateSyncTimeOneDay("LAST_SYNC_BOOKING_WIDGET_STATUS");

                List<String> subscriptions = response.body();

                if (subscriptions == null) {
                    preferences.setInventoryWidgetActivated(false);
                    preferences.setAppointmentWidgetActivated(false);
                }
                else {
                    // Matches a product code case-insensitively against the list; a body of
                    // ["booking2"] sets the appointment flag true and the inventory flag false.
                    Function<String, Boolean> mapToBoolean =
                            product -> subscriptions.stream().anyMatch(product::equalsIgnoreCase);

                    preferences.setInventoryWidgetActivated(mapToBoolean.apply("INVENTORY"));
                    preferences.setAppointmentWidgetActivated(mapToBoolean.apply("BOOKING2"));
                }

                return true;
            }

            // A non-successful HTTP status emits false and leaves both stored flags as they were;
            // transport failures reach the subscriber as an error instead.
            return false;
        });
    }

}
