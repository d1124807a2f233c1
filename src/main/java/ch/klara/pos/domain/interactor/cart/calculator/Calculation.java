/*
 * Common contract for each cart calculation step: cart items in, CalculateCartResult out, so steps
 * can wrap one another.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

public interface Calculation {

  CalculateCartResult calculate(List<CartItem> list);
}
