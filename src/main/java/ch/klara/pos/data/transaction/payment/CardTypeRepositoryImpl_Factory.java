/*
 * Supplies CardTypeRepositoryImpl to Dagger: get pulls a DAO from the provider and constructs a
 * new repository on every call, while newInstance builds one directly from a given DAO.
 */
package ch.klara.pos.data.transaction.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardTypeRepositoryImpl_Factory implements Factory<CardTypeRepositoryImpl> {
  private final Provider<CardTypeDao> daoProvider;

  public CardTypeRepositoryImpl_Factory(Provider<CardTypeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CardTypeRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static CardTypeRepositoryImpl_Factory create(Provider<CardTypeDao> daoProvider) {
    return new CardTypeRepositoryImpl_Factory(daoProvider);
  }

  public static CardTypeRepositoryImpl newInstance(CardTypeDao dao) {
    return new CardTypeRepositoryImpl(dao);
  }
}
