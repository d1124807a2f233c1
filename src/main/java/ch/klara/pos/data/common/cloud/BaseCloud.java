/*
 * Injectable concrete BaseRestClient whose Retrofit instance arrives through constructor
 * injection.
 */
package ch.klara.pos.data.common.cloud;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class BaseCloud extends BaseRestClient {

    @Inject
    protected BaseCloud(Retrofit retrofit) {
        super(retrofit);
    }

}
