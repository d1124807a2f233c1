/*
 * Dagger factory for JournalCalculation. The class needs no dependencies, so one shared factory
 * lives in a holder class, and each get builds a new JournalCalculation.
 */
package ch.klara.pos.domain.interactor.dailyJournal.entity;

import dagger.internal.Factory;

public final class JournalCalculation_Factory implements Factory<JournalCalculation> {
  @Override
  public JournalCalculation get() {
    return newInstance();
  }

  public static JournalCalculation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JournalCalculation newInstance() {
    return new JournalCalculation();
  }

  /**
   * The JVM initialises this class only on first use, which makes the single instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final JournalCalculation_Factory INSTANCE = new JournalCalculation_Factory();
  }
}
