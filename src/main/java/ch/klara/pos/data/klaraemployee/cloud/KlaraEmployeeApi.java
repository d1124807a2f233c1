/*
 * Retrofit interface that fetches a company's employees for a tenant, inside the shared
 * BaseResponse envelope.
 */
package ch.klara.pos.data.klaraemployee.cloud;

import ch.klara.pos.data.common.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit writes the flag as text: tenant "t", company "c" and active true request
 * t/companies/c/employees?active=true.
 */
public interface KlaraEmployeeApi {
    /**
     * All employees of the company, wrapped in the shared response envelope.
     */
    @GET("{tenant_id}/companies/{company_id}/employees")
    Observable<BaseResponse<List<KlaraEmployeeDto>>> getAllEmployees(@Path("tenant_id") String tenantId,
                                                                     @Path("company_id") String companyId,
                                                                     @Query("active") boolean active);
}
