/*
 * Declares the Retrofit endpoints for customer records under a tenant and a company. Each method
 * returns an RxJava Observable that makes the call when it is subscribed. Create and update share
 * one path and differ only by POST versus PUT. Creation emits the parsed CreateCustomerResponse
 * directly, while every other call wraps its body in a Response so callers can check the HTTP
 * status. The three sync endpoints send a version:2.0.0 header: getCustomers pages by time, first
 * and max, and the ids endpoint pairs with syncCustomersByIds to fetch customers by id.
 */
package ch.klara.pos.data.customer.cloud;

import ch.klara.pos.data.request.CustomerRequest;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerAPI {
	@PUT("{tenant_id}/company/{company_id}/customer")
	Observable<Response<Object>> updateCustomer(
			@Path("tenant_id") String tenantId,
			@Path("company_id") String companyId,
			@Body CustomerRequest customerRequest);

	@POST("{tenant_id}/company/{company_id}/customer")
	Observable<CreateCustomerResponse> createCustomer(
			@Path("tenant_id") String tenantId,
			@Path("company_id") String companyId,
			@Body CustomerRequest customerRequest);

	/**
	 * customerId is a long filled into the path, and the body is parsed as a single BigDecimal.
	 */
	@GET("{tenant_id}/company/{company_id}/customer/{customer_id}/turnover")
	Observable<Response<BigDecimal>> getCustomerTotalTurnover(
			@Path("tenant_id") String tenantId,
			@Path("company_id") String companyId,
			@Path("customer_id") long customerId);

	/**
	 * searchKey goes into the query string, and the results parse into CustomerResponse, whose
	 * toCustomerEntity splits them into stored and failed entries.
	 */
	@GET("{tenant_id}/company/{company_id}/customer")
	Observable<Response<CustomerResponse>> searchCustomerInfoOnline(
			@Path("tenant_id") String tenantId,
			@Path("company_id") String companyId,
			@Query("searchKey") String searchKey);

  @Headers("version:2.0.0")
  @GET("{tenant_id}/company/{company_id}/customer/sync")
  Observable<Response<CustomerResponse>> getCustomers(@Path("tenant_id") String tenantId,
      @Path("company_id") String companyId,
      @Query("time") long time,
      @Query("first") int first,
      @Query("max") int max);

    @Headers("version:2.0.0")
    @GET("{tenant_id}/company/{company_id}/customer/ids")
    Observable<Response<List<Long>>> getAvailableCustomerIds(@Path("tenant_id") String tenantId,
                                                  @Path("company_id") String companyId);

    /**
     * Retrofit adds one ids query parameter per list element, so ids [4, 9] is sent as
     * ids=4&ids=9.
     */
    @Headers("version:2.0.0")
    @GET("{tenant_id}/company/{company_id}/customer/sync-by-ids")
    Observable<Response<CustomerResponse>> syncCustomersByIds(@Path("tenant_id") String tenantId,
                                                  @Path("company_id") String companyId,
                                                  @Query("ids") List<Long> ids);
}
