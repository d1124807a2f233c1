/*
 * Use case that computes a cart result through CartCalculationWithoutTotalDiscount and emits one
 * CalculateCartResult per subscription. Like CalculateTotalDiscount, it is handed the executor
 * bound as "prioritize".
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculationWithoutTotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class CalculateWithoutTotalDiscount extends UseCase<CalculateCartResult, CalculationParam> {

  private CartCalculationWithoutTotalDiscount cartCalculation;

  @Inject
  protected CalculateWithoutTotalDiscount(@Named("prioritize") ThreadExecutor portableExecutor,
                                          PostExecutionThread postExecutionThread, CartCalculationWithoutTotalDiscount cartCalculation) {
    super(portableExecutor, postExecutionThread);
    this.cartCalculation = cartCalculation;
  }

  @Override
  protected Observable<CalculateCartResult> buildUseCaseObservable(CalculationParam calculationParam) {
    // Because calculate runs inside defer, it is invoked once per subscription at subscribe time,
    // and any exception it throws reaches subscribers as onError.
    return Observable.defer(() -> Observable.just(cartCalculation.calculate(calculationParam)));
  }

}
