/*
 * Retrofit declarations for the remote city endpoints; each call returns an Observable that issues
 * the HTTP request on subscription.
 */
package ch.klara.pos.data.city.cloud;

import ch.klara.pos.data.city.response.CitiesResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CityApi {
    @GET("cities?maxResult=6000")
    Observable<CitiesResponse> syncCities(@Query("timestamp") final String timestamp);
    @GET("cities")
    Observable<CitiesResponse> getAllCities(@Query("page") Integer page,
                                            @Query("maxResult") Integer itemCount);
    @GET("cities")
    Observable<CitiesResponse> searchCities(@Query("zipCode") Integer postalCode,
                                            @Query("cityName") String cityName,
                                            @Query("countryCode") String countryCode);
}
