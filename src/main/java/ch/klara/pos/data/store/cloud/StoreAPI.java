/*
 * Retrofit endpoints that read the stores of one company under one tenant, either all of them or
 * the single store addressed by a workplace id.
 */
package ch.klara.pos.data.store.cloud;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StoreAPI {

    /**
     * Wrapping results in Response lets callers read the status and body of an HTTP failure
     * instead of getting only an error event.
     */
    @GET("{tenantId}/companies/{companyId}/stores")
    Observable<Response<StoreResponse>> getAllStores(@Path("tenantId") String tenantId,
                                                          @Path("companyId") String companyId);

    @GET("{tenantId}/companies/{companyId}/stores/{workplaceId}")
    Observable<Response<StoreDto>> getStoreByWorkplaceId(@Path("tenantId") String tenantId,
                                                       @Path("companyId") String companyId,
                                                       @Path("workplaceId") String workplaceId);

}
