/*
 * Fetches the history entries of one gift card as a list by passing a Param that holds the card id
 * and paging data straight to GiftCardRepository.getGiftCardHistories. Param is a Lombok bean with
 * a builder, both constructors, getters and setters, so callers can build it fluently or fill it
 * field by field.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import ch.klara.pos.domain.repository.GiftCardRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class GetGiftCardHistories extends UseCase<List<GiftCardHistory>, GetGiftCardHistories.Param> {

    private final GiftCardRepository repository;

    @Inject
    GetGiftCardHistories(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         GiftCardRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;

    }

    @Override
    protected Observable<List<GiftCardHistory>> buildUseCaseObservable(Param param) {
        // No validation happens here, so a null giftCardId or paging reaches the repository as is.
        return this.repository.getGiftCardHistories(param);
    }

    @Builder
    @Getter
    @AllArgsConstructor
    @NoArgsConstructor
    @Setter
    public static class Param {

        private String giftCardId;

        private GiftCardHistoriesPaging paging;

    }
}
