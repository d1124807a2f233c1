/*
 * Retrofit declaration of a GET request to the countries endpoint, emitting the parsed response.
 */
package ch.klara.pos.data.country.cloud;

import ch.klara.pos.data.country.response.CountriesResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CountryApi {

    @GET("countries")
    public Observable<CountriesResponse> getCountries();
}
