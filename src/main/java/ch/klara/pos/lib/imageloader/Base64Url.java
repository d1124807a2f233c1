/*
 * Wraps an image URL and a token for Glide. The constructor attaches an Authorization header, and
 * the overridden cache key folds the token into the URL string.
 */
package ch.klara.pos.lib.imageloader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

/**
 * Glide model of an image on the backend: the image URL with the tenant token, sent as a bearer
 * token like every backend call. The token is part of the cache key, so each token has its own
 * cache entry.
 */
public class Base64Url extends GlideUrl {

    private static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * Both values are kept so that getCacheKey can build its key from them.
     */
    private final String url;
    private final String token;

    private Base64Url(String url, String token) {
        // A null token produces the header value "Bearer null" through Java string concatenation.
        super(url, new LazyHeaders.Builder()
                .addHeader(HEADER_AUTHORIZATION, "Bearer " + token)
                .build());
        this.url = url;
        this.token = token;
    }

    /**
     * The url must not be null or empty.
     */
    public static Base64Url createBase64Url(String url, String token) {
        return new Base64Url(url, token);
    }

    @Override
    public String getCacheKey() {
        // For example, url "img/1.png" with token "abc" gives the key "img/1.png?token=abc". The
        // "?token=" part is appended even when the url already has a query.
        return url + "?token=" + token;
    }
}
