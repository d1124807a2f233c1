/*
 * Declares the Retrofit call that fetches the appointments of one workplace for a tenant and
 * company. The Observable emits the whole HTTP Response rather than only the body, so a non-2xx
 * reply arrives as a value, and callers must check the status and a possibly null body themselves.
 */
package ch.klara.pos.data.appointment.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppointmentAPI {
    /**
     * Appointments of one workplace between two dates, both given as "yyyy-MM-dd".
     */
    @GET("{tenant_id}/companies/{company_id}/appointments")
    Observable<Response<List<AppointmentDto>>> getAppointments(@Path("tenant_id") String tenantId,
                                                               @Path("company_id") String companyId,
                                                               @Query("workplaceId") Long workplaceId,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate);
}
