/*
 * Treats a cart item as a returned article when its quantity is negative, so zero is not a return.
 */
package ch.klara.pos.domain.interactor.business;

import ch.klara.pos.domain.model.param.CartItem;

public class CheckIsReturnType {
  public static boolean isReturnArticle(CartItem cartItem){
    return cartItem.getQuantity().lt(0.0);
  }
}
