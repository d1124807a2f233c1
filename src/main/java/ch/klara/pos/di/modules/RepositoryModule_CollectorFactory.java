/*
 * Produces a TestCaseCollector: each get call pulls a TestCaseCollectorImpl from implProvider and
 * routes it through RepositoryModule.collector. The return value is checked for null before it is
 * handed back.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.cart.TestCaseCollectorImpl;
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CollectorFactory implements Factory<TestCaseCollector> {
  private final RepositoryModule module;

  private final Provider<TestCaseCollectorImpl> implProvider;

  public RepositoryModule_CollectorFactory(RepositoryModule module, Provider<TestCaseCollectorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TestCaseCollector get() {
    // Java evaluates implProvider.get() before collector is invoked, so a failure while building
    // the impl surfaces before the module method runs.
    return collector(module, implProvider.get());
  }

  public static RepositoryModule_CollectorFactory create(RepositoryModule module, Provider<TestCaseCollectorImpl> implProvider) {
    return new RepositoryModule_CollectorFactory(module, implProvider);
  }

  /**
   * Static, so a caller that already holds a module and an impl can get the collector without
   * building a factory; a null result throws NullPointerException.
   */
  public static TestCaseCollector collector(RepositoryModule instance, TestCaseCollectorImpl collectorImpl) {
    return Preconditions.checkNotNull(instance.collector(collectorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
