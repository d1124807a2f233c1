/*
 * Retrofit interface that posts a form-encoded activation code and device id to activations/pos
 * and returns the full HTTP response.
 */
package ch.klara.pos.data.activation.cloud;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@FunctionalInterface
public interface ActivateAPI {
  @FormUrlEncoded
  @POST("activations/pos")
  Observable<Response<ActivateResponse>> activate(@Field("activationCode") String authCode, @Field("deviceUUID") String deviceId);
}
