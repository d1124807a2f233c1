/*
 * Pairs the variants dialog view with its presenter: the presenter loads variants for an article,
 * and the view receives the variant rows together with the option values for its chips.
 */
package ch.klara.pos.screens.transaction.variants;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.VariantOptionValue;

import java.util.List;

public interface VariantsDialogContract {

    interface View extends Contract.IView {

        void bindData(List<VariantViewModel> variants, List<VariantOptionValue> optionValues);
    }

    interface Presenter extends Contract.IPresenter<VariantsDialogContract.View> {

        void getVariants(Product article);
    }

}
