/*
 * Declares a Retrofit call that fetches a tenant company's VAT settings, emitted as RxJava
 * Observables of full HTTP responses.
 */
package ch.klara.pos.data.vat.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VatCompanyAPI {
  @GET("{tenantId}/companies/{companyId}/company-vats") Observable<Response<List<VatCompanyDto>>> getVatCompany(
      @Path("tenantId") String tenantId, @Path("companyId") String companyId);
}
