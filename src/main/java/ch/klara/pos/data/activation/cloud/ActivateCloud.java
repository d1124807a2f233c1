/*
 * Implements ActivateAPI by building a Retrofit proxy of that same interface from the
 * "activate_retrofit" instance on every call and forwarding both arguments unchanged.
 */
package ch.klara.pos.data.activation.cloud;

import ch.klara.pos.data.common.cloud.BaseRestClient;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivateCloud extends BaseRestClient implements ActivateAPI {

  @Inject
  protected ActivateCloud(@Named("activate_retrofit") Retrofit retrofit) {
    super(retrofit);
  }

  @Override
  public Observable<Response<ActivateResponse>> activate(String authCode, String deviceId) {
    return getRetrofit().create(ActivateAPI.class).activate(authCode, deviceId);
  }

}
