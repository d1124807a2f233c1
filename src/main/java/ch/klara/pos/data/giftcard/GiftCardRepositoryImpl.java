/*
 * Wraps the remote gift card API behind the domain repository. Each method passes the tenant and
 * company ids from the base class, together with its own arguments, and turns the response into
 * domain values. Id generation, id lookup, paged listing, total balance and per-card history are
 * separate calls that share nothing but the injected API. Failures reach callers as errors on the
 * returned Observable. A lookup with no body or an empty id raises EmptyGiftCardException, and an
 * unsuccessful list or history response raises an exception carrying the response message.
 */
package ch.klara.pos.data.giftcard;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.transaction.cloud.EmptyGiftCardException;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.GiftCardDto;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardHistories;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsFromServer;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import ch.klara.pos.domain.repository.GiftCardRepository;

import com.google.common.base.Strings;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GiftCardRepositoryImpl extends BaseRepository implements GiftCardRepository {

    /**
     * Query keys sent to the server for listing and paging; the list and history methods build
     * their values on each call.
     */
    protected static final String QUERY_PARAM_KEYWORD = "keyword";
    protected static final String QUERY_PARAM_OFFSET = "offset";
    protected static final String QUERY_PARAM_LIMIT = "limit";
    protected static final String QUERY_PARAM_SORT_BY = "order-by";
    protected static final String QUERY_PARAM_DIRECTION = "direction";
    protected static final String QUERY_PARAM_INCLUDED_EMPTY_CARD = "included-empty-card";
    /**
     * Field names read from the response objects: the newly created card id and the total balance
     * amount.
     */
    protected static final String GIFT_CARD_ID = "id";
    protected static final String VALUE_FIELD = "value";

    private final GiftCardApi giftCardApi;

    @Inject
    GiftCardRepositoryImpl(AuthenticationConfig authenticationConfig,
                           AuthenticatePreferences preferencesHelper,
                           GiftCardApi api) {
        super(authenticationConfig, preferencesHelper);
        this.giftCardApi = api;
    }

    @Override
    public Observable<String> generateGiftCardId(String prefix) {
        // Emits the id string the server created for the given prefix, once per server response.
        return giftCardApi
                .generateGiftCardId(getTenantId(), getCompanyId(), prefix)
                .map(response -> response.get(GIFT_CARD_ID).getAsString());
    }

    @Override
    public Observable<GiftCard> checkExistGiftCardId(String prefix) {
        return giftCardApi
                .getGiftCardById(getTenantId(), getCompanyId(), prefix)
                .map(response -> {
                    GiftCardDto giftCardDto = response.body();
                    // A null body and an empty id both count as no such card, so callers receive
                    // EmptyGiftCardException as an error rather than an empty card object.
                    if (giftCardDto == null || Strings.isNullOrEmpty(giftCardDto.getGiftCardId())) {
                        throw new EmptyGiftCardException();
                    }
                    return DataMapper.INSTANCE.toGiftCard(giftCardDto);
                });
    }

    @Override
    public Observable<List<GiftCard>> getGiftCardsFromServer(GetGiftCardsFromServer.Param param) {
        // Offset and limit come from the paging object as strings, while sort field and direction
        // are sent as their enum constant names.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(QUERY_PARAM_OFFSET, param.getPaging().getPageInString());
        queryMap.put(QUERY_PARAM_LIMIT, param.getPaging().getMaxResultInString());
        queryMap.put(QUERY_PARAM_SORT_BY, param.getSortStrategy().getSortField().name());
        queryMap.put(QUERY_PARAM_DIRECTION, param.getSortStrategy().getSortDirection().name());
        queryMap.put(QUERY_PARAM_KEYWORD, param.getSearchKey());
        // The empty-card flag is always sent as "true"; no parameter controls it.
        queryMap.put(QUERY_PARAM_INCLUDED_EMPTY_CARD, Boolean.toString(true));

        return giftCardApi
                .getListGiftCards(getTenantId(), getCompanyId(), queryMap)
                .map(response -> {
                    // The lambda may throw a checked exception because RxJava's map function
                    // allows it; the exception becomes onError carrying the response message.
                    if (!response.isSuccessful()) {
                        throw new Exception(response.message());
                    }
                    return DataMapper.INSTANCE.toGiftCards(response.body());
                });
    }

    @Override
    public Observable<BigDecimalWrapper> getTotalGiftCardBalance() {
        // Reads the "value" field as a BigDecimal and wraps it, so the amount stays decimal and is
        // never converted to a floating value.
        return giftCardApi
                .getTotalGiftCardBalance(getTenantId(), getCompanyId())
                .map(resp -> BigDecimalWrapper.from(resp.get(VALUE_FIELD).getAsBigDecimal()));
    }

    @Override
    public Observable<List<GiftCardHistory>> getGiftCardHistories(GetGiftCardHistories.Param param) {
        // Histories take only offset and limit here; the card is chosen by the id passed as a
        // separate argument, not through the query map.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(QUERY_PARAM_OFFSET, param.getPaging().getPageInString());
        queryMap.put(QUERY_PARAM_LIMIT, param.getPaging().getMaxResultInString());

        return giftCardApi
                .getGiftCardHistories(getTenantId(), getCompanyId(), param.getGiftCardId(), queryMap)
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new Exception(response.message());
                    }
                    return DataMapper.INSTANCE.toGiftCardHistories(response.body());
                });
    }
}
