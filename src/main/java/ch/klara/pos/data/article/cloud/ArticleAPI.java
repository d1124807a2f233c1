/*
 * Declares Retrofit endpoints that read and reorder articles under a tenant and company path, each
 * returning an RxJava Observable. Every method except sortArticle sends its own version header.
 */
package ch.klara.pos.data.article.cloud;

import ch.klara.pos.data.article.response.ArticleResponse;
import ch.klara.pos.data.request.SortArticleRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ArticleAPI {

    /**
     * Returns the parsed body directly, so with the RxJava adapter a non-success HTTP status
     * arrives as an error rather than as a value.
     */
    @Deprecated
    @Headers({"version: 1.0.6"})
    @GET("{tenant_id}/companies/{company_id}/articles")
    Observable<ArticleResponse> getArticles(@Path("tenant_id") String token, @Path("company_id") String companyID,
                                            @Query("page") int page, @Query("time") long time,
                                            @Query("maxResult") int maxResult);

    /**
     * The Response wrapper lets callers read the status and headers of any reply; page, time and
     * max are sent as query parameters.
     */
    @Headers({"version: 2.0.0"})
    @GET("{tenant_id}/companies/{company_id}/articles/sync")
    Observable<Response<List<ArticleDto>>> syncArticles(@Path("tenant_id") String tenantId, @Path("company_id") String companyId,
                                                        @Query("page") int page, @Query("time") long time, @Query("max") int max);

    /**
     * Retrofit repeats the ids query parameter once for each element of the list.
     */
    @Headers({"version: 1.0.0"})
    @GET("{tenant_id}/companies/{company_id}/articles/sync-by-ids")
    Observable<Response<List<ArticleDto>>> syncArticlesByIds(@Path("tenant_id") String token, @Path("company_id") String companyID,
                                                             @Query("ids") List<Long> ids);

    /**
     * The sort list is serialized as the request body; Void means only the status of the reply
     * carries information.
     */
    @PUT("{tenant_id}/companies/{company_id}/articles")
    Observable<Response<Void>> sortArticle(@Path("tenant_id") String token, @Path("company_id") String companyID, @Body List<SortArticleRequest> sortArticleRequestList);
}
