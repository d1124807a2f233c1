/*
 * Declares a Retrofit GET on vatRate emitting wrapped rate lists.
 */
package ch.klara.pos.data.vat.cloud;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface VatRateAPI {
  @GET("vatRate") Observable<VatRateResponse> getVatRates();
}
