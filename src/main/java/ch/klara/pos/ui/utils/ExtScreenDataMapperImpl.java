/*
 * Converts cart domain objects into view models for the external screen. toCartViewModel copies
 * the cart totals and passes the article list to toCartItemViewModels, which maps each entry
 * through toCartItemViewModel in order. Each level returns null for null input instead of
 * throwing, so a null anywhere in the chain produces a null in the result rather than an
 * exception.
 */
package ch.klara.pos.ui.utils;

import ch.klara.pos.domain.common.utils.VariantOptionUtils;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.ui.cart.CartItemViewModel;
import ch.klara.pos.ui.cart.CartViewModel;
import ch.klara.pos.ui.header.CustomerViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExtScreenDataMapperImpl implements ExtScreenDataMapper {

    @Override
    public CartViewModel toCartViewModel(Cart cart) {
        if (cart == null) {
            return null;
        }

        CartViewModel cartViewModel = new CartViewModel();

        // A null article list leaves the articles field null rather than an empty list.
        cartViewModel.setArticles(toCartItemViewModels(cart.getArticles()));
        cartViewModel.setTotalGross(cart.getTotalGross());
        cartViewModel.setDiscountAmount(cart.getDiscountAmount());

        return cartViewModel;
    }

    @Override
    public List<CartItemViewModel> toCartItemViewModels(List<? extends CartItem> articles) {
        if (articles == null) {
            return null;
        }

        // The list is sized to the input and keeps one entry per article in the same order; a null
        // element becomes a null entry, because toCartItemViewModel returns null for it.
        List<CartItemViewModel> list = new ArrayList<CartItemViewModel>(articles.size());
        for (CartItem cartItem : articles) {
            list.add(toCartItemViewModel(cartItem));
        }

        return list;
    }

    @Override
    public CartItemViewModel toCartItemViewModel(CartItem articles) {
        if (articles == null) {
            return null;
        }

        CartItemViewModel cartItemViewModel = new CartItemViewModel();

        cartItemViewModel.setArticleName(articles.getName());
        cartItemViewModel.setUnit(articles.getUnit());
        cartItemViewModel.setQuantity(articles.getQuantity());
        cartItemViewModel.setSubTotal(articles.getSubTotal());
        // The discount amount and the discount percentage are both copied as they are; neither is
        // computed from the other here.
        cartItemViewModel.setDiscountAmount(articles.getDiscountAmount());
        cartItemViewModel.setDiscountPercentage(articles.getDiscountPercentage());
        // Option values are stored in the view model only in the form returned by
        // VariantOptionUtils.formatVariantOptionValues.
        cartItemViewModel.setOptionValues(VariantOptionUtils.formatVariantOptionValues(articles.getOptionValues()));

        return cartItemViewModel;
    }

    @Override
    public CustomerViewModel toCustomerViewModel(Customer customer) {
        if (customer == null) {
            return null;
        }

        CustomerViewModel customerViewModel = new CustomerViewModel();



        return customerViewModel;
    }
}
