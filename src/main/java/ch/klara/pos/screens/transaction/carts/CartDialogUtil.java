/*
 * Shows the cart screen's warning and error dialogs from string resources. Several of these
 * dialogs also restore scanning or refresh the cart through their callback. Salable-check failures
 * go through a code-to-message table, and the VAT-style warnings adapt to whichever of the two
 * view contracts they are given.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.R;
import ch.klara.pos.base.Contract;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialogContract;
import ch.klara.pos.screens.transaction.products.SalableCode;

import java.util.HashMap;
import java.util.Map;

public class CartDialogUtil {

    /**
     * Show waring dialog with key is salable code and value is resource id of string to recognize message for each
     * case
     */
    private static Map<SalableCode, Integer> WARNING_UN_SALE_ARTICLES = new HashMap<SalableCode, Integer>() {{
        // One message per known SalableCode. Codes without an entry fall back to the unknown
        // message in showViolateDecisionTree.
        put(SalableCode.VIOLATE_COMPANY_USE_VAT_ARTICLE_NOT_USE_VAT,
                R.string.violate_salable_company_use_vat_article_not_use_message);
        put(SalableCode.VIOLATE_REPORTING_TYPE_NOT_SETUP,
                R.string.violate_salable_reporting_type_not_setup_message);
        put(SalableCode.VIOLATE_COMPANY_USE_NET_TAX_ARTICLE_NOT_USE_NET_TAX,
                R.string.violate_salable_company_use_net_tax_article_not_use_message);
        put(SalableCode.VIOLATE_MATRIX, R.string.violate_salable_article_vat_incompatible_message);
        put(SalableCode.VIOLATE_SSS1_SSS2, R.string.violate_salable_article_SSS1_SSS2);
        put(SalableCode.PREPAYMENT_TYPE_NOT_SUPPORT, R.string.violate_salable_prepayment_type);
        put(SalableCode.PRODUCT_TYPE_NOT_SUPPORT, R.string.violate_salable_product_type);
        put(SalableCode.UNKNOWN, R.string.violate_salable_unknown);
        put(SalableCode.VIOLATE_EXCL_VAT, R.string.violate_salable_exclude_vat);
    }};

    public void showDialogForArticleHasVariant(CartsContract.View view, CartsContract.Presenter presenter) {
        // When the dialog callback fires, the list is redrawn first and the totals recalculated
        // afterwards, so the screen reflects the cart as it stands.
        view.showDialog(R.string.article_has_variant, di -> {
            view.notifyDataChange();
            presenter.reCalculate();
        });
    }

    public void showErrorDiscountWhileChangingPrice(CartsContract.View view) {
        view.showDialog(R.string.message_error_discount_available_while_editing_price);
    }

    public void showCanNotGenerateGiftCard(CartsContract.View view) {
        // Resuming the scanner in the callback lets scanning continue after the user acknowledges
        // the failure.
        view.showDialog(R.string.can_not_generate_gift_card_message, dialogInterface -> view.resumeScanner());
    }

    public void showCanNotCheckGiftCardExist(CartsContract.View view) {
        view.showDialog(R.string.can_not_check_gift_card_exist_message);
    }

    public void disallowAddExclVat(Contract.IView view) {
        showVatWarningDialog(view, R.string.violate_salable_exclude_vat);
    }

    public void showGiftCardNegativePriceMessage(Contract.IView view) {
        showVatWarningDialog(view, R.string.violate_salable_gift_card_negative_price);
    }

    public void showViolateDecisionTree(Contract.IView view, SalableCode salableCode) {
        // For example, VIOLATE_MATRIX maps to the VAT-incompatible message. A code missing from
        // the table returns null and is shown as the unknown message instead.
        Integer idResString = WARNING_UN_SALE_ARTICLES.get(salableCode);
        if (idResString == null) {
            idResString = R.string.violate_salable_unknown;
        }
        showVatWarningDialog(view, idResString);
    }

    //show warning dialog
    private void showVatWarningDialog(Contract.IView view, int messageResId) {
        // The cart view gets a callback that resumes its scanner. The product confirm dialog view
        // gets a plain dialog. A view of any other type shows nothing.
        if (view instanceof CartsContract.View) {
            CartsContract.View cartsView = (CartsContract.View) view;
            ((CartsContract.View) view).showDialog(
                    messageResId,
                    dialogInterface -> {
                        cartsView.resumeScanner();
                    });
        } else if (view instanceof ProductConfirmDialogContract.View) {
            ((ProductConfirmDialogContract.View) view).showDialog(messageResId);
        }
    }

    public void showIncompleteDataDialog(CartsContract.View view) {
        view.showDialog(R.string.message_error_incomplete_data);
    }
}
