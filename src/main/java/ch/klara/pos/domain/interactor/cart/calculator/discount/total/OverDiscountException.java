package ch.klara.pos.domain.interactor.cart.calculator.discount.total;

/**
 * 过度折扣异常
 */
@Deprecated
public class OverDiscountException extends RuntimeException {

}
