/*
 * Retrofit endpoints that list, create and bind devices to cash registers under a tenant and
 * company. Every call returns an Observable of the raw Response, so an HTTP error status arrives
 * as an emitted value rather than an error signal, and callers must check it.
 */
package ch.klara.pos.data.cashregister.cloud;

import ch.klara.pos.data.request.CashRegisterRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CashRegisterAPI {

    /**
     * Lists cash registers across the whole company; Retrofit picks this overload or the
     * store-scoped one by argument count.
     */
    @GET("{tenantId}/companies/{companyId}/cash-registers")
    Observable<Response<List<CashRegisterDto>>> getAllCashRegisters(@Path("tenantId") String tenantId,
                                                                    @Path("companyId") String companyId);

    /**
     * Same list narrowed to one store; the long storeId is written into the path as text.
     */
    @GET("{tenantId}/companies/{companyId}/stores/{storeId}/cash-registers")
    Observable<Response<List<CashRegisterDto>>> getAllCashRegisters(@Path("tenantId") String tenantId,
                                                                    @Path("companyId") String companyId,
                                                                    @Path("storeId") long storeId);

    /**
     * Creates a register in the given store; the request object is sent as the body through the
     * configured converter, and the created register comes back.
     */
    @POST("{tenantId}/companies/{companyId}/stores/{storeId}/cash-registers")
    Observable<Response<CashRegisterDto>> createCashRegister(@Path("tenantId") String tenantId,
                                                             @Path("companyId") String companyId,
                                                             @Path("storeId") long storeId,
                                                             @Body CashRegisterRequest cashRegisterRequest);

    /**
     * Binds a device to a register: the body is form-encoded with deviceUUID as its only field.
     * Here the register id is a String while storeId is a long, and the reply is an
     * ActiveCashRegisterDto rather than a CashRegisterDto.
     */
    @POST("{tenantId}/companies/{companyId}/stores/{storeId}/cash-registers/{cash-register-id}/devices")
    @FormUrlEncoded
    Observable<Response<ActiveCashRegisterDto>> updateCashRegister(@Path("tenantId") String tenantId,
                                                            @Path("companyId") String companyId,
                                                            @Path("storeId") long storeId,
                                                            @Path("cash-register-id") String cashRegisterId,
                                                            @Field("deviceUUID") String deviceUUID);

}
