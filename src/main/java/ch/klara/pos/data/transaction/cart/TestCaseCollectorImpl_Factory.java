/*
 * Supplies TestCaseCollectorImpl instances to Dagger through one shared factory object, and every
 * get() builds a new collector with no arguments, so nothing is cached between calls.
 */
package ch.klara.pos.data.transaction.cart;

import dagger.internal.Factory;

public final class TestCaseCollectorImpl_Factory implements Factory<TestCaseCollectorImpl> {
  @Override
  public TestCaseCollectorImpl get() {
    return newInstance();
  }

  public static TestCaseCollectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestCaseCollectorImpl newInstance() {
    return new TestCaseCollectorImpl();
  }

  /**
   * Lazy holder: the shared factory is created the first time create() touches this class, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final TestCaseCollectorImpl_Factory INSTANCE = new TestCaseCollectorImpl_Factory();
  }
}
