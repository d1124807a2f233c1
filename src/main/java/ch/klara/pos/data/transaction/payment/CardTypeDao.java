/*
 * Declares saving card types and reading them back, either whole or as names only, through Maybe.
 */
package ch.klara.pos.data.transaction.payment;

import io.reactivex.Maybe;

import java.util.List;

public interface CardTypeDao {
    void save(CardTypeEntity[] cardTypes);

    Maybe<List<CardTypeEntity>> getCardTypes();

    Maybe<List<String>> getCardTypeNames();
}
