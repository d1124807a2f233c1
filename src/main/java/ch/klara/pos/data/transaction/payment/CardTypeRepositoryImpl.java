/*
 * Serves card types to the domain layer by turning the DAO's Maybe results into Observables. The
 * full list is mapped from entities to CardType through DataMapper, while names pass through
 * unchanged.
 */
package ch.klara.pos.data.transaction.payment;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.domain.model.transaction.CardType;
import ch.klara.pos.domain.repository.PaymentRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of {@link PaymentRepository}
 */
public class CardTypeRepositoryImpl implements PaymentRepository {

    private final CardTypeDao dao;

    @Inject
    CardTypeRepositoryImpl(CardTypeDao dao) {
        this.dao = dao;
    }

    @Override
    public Observable<List<CardType>> getCardTypes() {
        // toObservable emits the single list and then completes, or only completes if the Maybe is
        // empty.
        return dao.getCardTypes()
                .toObservable()
                .map(DataMapper.INSTANCE::toCardTypes);
    }

    @Override
    public Observable<List<String>> getCardTypeNames() {
        return dao.getCardTypeNames()
                .toObservable();
    }
}
