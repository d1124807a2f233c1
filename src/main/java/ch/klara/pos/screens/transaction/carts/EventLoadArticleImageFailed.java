/*
 * Event carrying the URL of an article image that failed to load; the no-argument constructor
 * leaves the URL null.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;

public class EventLoadArticleImageFailed extends EventJobService {

    private String url;

    public EventLoadArticleImageFailed() {
    }

    public EventLoadArticleImageFailed(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
