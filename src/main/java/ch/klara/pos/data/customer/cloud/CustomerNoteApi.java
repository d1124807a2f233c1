/*
 * Declares the Retrofit endpoints for customer notes, which the server addresses under companies
 * and partners rather than the company/customer paths used by CustomerAPI. Notes can be listed for
 * the whole company or for one customer, and created, updated or deleted per customer; update and
 * delete also name the note id. Every method returns an Observable of Response, so callers get the
 * HTTP status alongside the body.
 */
package ch.klara.pos.data.customer.cloud;

import ch.klara.pos.data.customer.cloud.note.CustomerNoteDto;
import ch.klara.pos.data.request.CustomerNoteRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerNoteApi {

    /**
     * Parameters bind by annotation, not by name: first is sent as pageSize, maxUpdateTime as page
     * and latestUpdatedTime as latestUpdatedTime. So getAllCustomerNotes(t1, t2, 50, 2, t)
     * requests pageSize=50&page=2&latestUpdatedTime=t.
     */
    @GET("{tenant_id}/companies/{company_id}/partner-notes")
    Observable<Response<List<CustomerNoteDto>>> getAllCustomerNotes(@Path("tenant_id") String tenantId,
                                                  @Path("company_id") String companyId,
                                                  @Query("pageSize") int first, @Query("page")long maxUpdateTime, @Query("latestUpdatedTime")long latestUpdatedTime);

    @GET("{tenant_id}/companies/{company_id}/partners/{customer-id}/partner-notes")
    Observable<Response<List<CustomerNoteDto>>> getCustomerNotes(@Path("tenant_id") String tenantId,
                                                  @Path("company_id") String companyId,
                                                                 @Path("customer-id") long customerId);

    @POST("{tenant_id}/companies/{company_id}/partners/{customer-id}/partner-notes")
    Observable<Response<Object>> createCustomerNote(@Path("tenant_id") String tenantId,
                                                                 @Path("company_id") String companyId,
                                                                 @Path("customer-id") long customerId,
                                                                 @Body CustomerNoteRequest customerNote);

    @PUT("{tenant_id}/companies/{company_id}/partners/{customer-id}/partner-notes/{note-id}")
    Observable<Response<Object>> updateCustomerNote(@Path("tenant_id") String tenantId,
                                                                 @Path("company_id") String companyId,
                                                                 @Path("customer-id") long customerId,
                                                                 @Path("note-id") long noteId,
                                                                 @Body CustomerNoteRequest customerNote);

    /**
     * Void means no body is parsed, so success is judged from the Response status alone.
     */
    @DELETE("{tenant_id}/companies/{company_id}/partners/{customer-id}/partner-notes/{note-id}")
    Observable<Response<Void>> deleteCustomerNote(@Path("tenant_id") String tenantId,
                                                                 @Path("company_id") String companyId,
                                                                 @Path("customer-id") long customerId,
                                                                 @Path("note-id") long noteId
                                                                );
}
