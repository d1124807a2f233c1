/*
 * Loads a list of gift cards from the server through GiftCardRepository.getGiftCardsFromServer,
 * driven by a Param that combines sorting, paging and a search key. The use case adds nothing to
 * the repository's observable; it only binds that call to the base UseCase with its executor and
 * post-execution thread.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.repository.GiftCardRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class GetGiftCardsFromServer extends UseCase<List<GiftCard>, GetGiftCardsFromServer.Param> {

    private final GiftCardRepository repository;

    @Inject
    GetGiftCardsFromServer(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          GiftCardRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<GiftCard>> buildUseCaseObservable(Param param) {
        return this.repository.getGiftCardsFromServer(param);
    }

    @Builder
    @Getter
    @AllArgsConstructor
    @NoArgsConstructor
    @Setter
    public static class Param {

        /**
         * Fields left unset, whether by the builder or the no-argument constructor, stay null. A
         * GiftCardSortStrategy's own defaults apply only when the caller creates one.
         */
        private GiftCardSortStrategy sortStrategy;

        private GiftCardsPaging paging;

        private String searchKey;
    }
}
