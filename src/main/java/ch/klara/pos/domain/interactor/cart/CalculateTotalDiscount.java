/*
 * Use case that wraps CartCalculation: for a CalculationParam it emits one CalculateCartResult
 * computed by that calculator. It takes the ThreadExecutor bound under "prioritize" and a
 * PostExecutionThread, and passes both to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class CalculateTotalDiscount extends UseCase<CalculateCartResult, CalculationParam> {

  private CartCalculation cartCalculation;

  @Inject
  protected CalculateTotalDiscount(@Named("prioritize") ThreadExecutor portableExecutor,
                                   PostExecutionThread postExecutionThread, CartCalculation cartCalculation) {
    super(portableExecutor, postExecutionThread);
    this.cartCalculation = cartCalculation;
  }

  @Override
  protected Observable<CalculateCartResult> buildUseCaseObservable(CalculationParam calculationParam) {
    // defer delays calculate until subscription; Observable.just on its own would run the
    // calculation while the observable is still being built.
    return Observable.defer(() -> Observable.just(cartCalculation.calculate(calculationParam)));
  }

}
