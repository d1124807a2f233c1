/*
 * Receives a calculation's input and output objects, plus a log request.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

public interface TestCaseCollector {

  void input(Object obj);

  void output(Object obj);

  void log();
}
