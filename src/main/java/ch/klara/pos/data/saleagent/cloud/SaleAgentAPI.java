/*
 * Describes the remote sale-agent endpoints as Retrofit calls scoped by tenant and company path
 * segments. Every call returns an RxJava Observable that emits the raw Retrofit Response, so HTTP
 * error statuses arrive as ordinary values the subscriber must inspect, while connection failures
 * still surface as errors. Four of the five calls address one agent by its numeric id and reply
 * with a single SaleAgentDto; the store lookup replies with a list.
 */
package ch.klara.pos.data.saleagent.cloud;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SaleAgentAPI {

    /**
     * includeDeleted=1 is fixed in the path, so deleted agents are always requested; the store id
     * travels as the id query parameter alongside time.
     */
    @GET("{tenantId}/companies/{companyId}/sale-agents?includeDeleted=1")
    Observable<Response<SaleAgentResponse>> findSaleAgentByStoreId(
        @Path("tenantId") String tenantId,
        @Path("companyId") String companyId,
        @Query("id") String storeId,
        @Query("time") long time
    );

    @POST("{tenantId}/companies/{companyId}/sale-agents/{sale-agent-id}/pincode")
    Observable<Response<SaleAgentDto>> resetPinCode(
        @Path("tenantId") String tenantId,
        @Path("companyId") String companyId,
        @Path("sale-agent-id") Long agentId
    );

    /**
     * Sends email and pin-code as form fields; Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @PUT("{tenantId}/companies/{companyId}/sale-agents/{sale-agent-id}")
    Observable<Response<SaleAgentDto>> updateProfile(
        @Path("tenantId") String tenantId,
        @Path("companyId") String companyId,
        @Path("sale-agent-id") Long agentId,
        @Field("email") String email,
        @Field("pin-code") String pinCode
    );

    @Multipart
    @POST("{tenantId}/companies/{companyId}/sale-agents/{sale-agent-id}/avatars")
    Observable<Response<SaleAgentDto>> uploadAgentAvatar(
        @Path("tenantId") String tenantId,
        @Path("companyId") String companyId,
        @Path("sale-agent-id") Long agentId,
        @Part MultipartBody.Part avatar
    );

    @GET("{tenantId}/companies/{companyId}/sale-agents/{sale-agent-id}")
    Observable<Response<SaleAgentDto>> getSaleAgent(
        @Path("tenantId") String tenantId,
        @Path("companyId") String companyId,
        @Path("sale-agent-id") Long agentId
    );

}
