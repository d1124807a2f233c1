/*
 * String constants naming app events, mostly prefixed SA_, and parameter keys prefixed PARAMS_;
 * interface fields are implicitly public, static and final, and every value here is distinct.
 */
package ch.klara.pos.common.utils;

public interface AppEvent {

    /**
     * The value, not the constant name, is the identifier callers receive; here the value is
     * spelled deactive, so renaming a constant must leave its value unchanged.
     */
    String SA_DEACTIVATE_TEST_MODE = "sa_deactive_test_mode";
    String SA_ACTIVATE_TEST_MODE = "sa_activate_test_mode";

    String SA_LOGIN_SUCCESSFUL = "sa_login_successful";
    String SA_LOGIN_UNSUCCESSFUL = "sa_login_unsuccessful";

    /**
     * Neither this nor the ACTIVATION pair carries the sa_ prefix in name or value.
     */
    String DEACTIVE_DEVICE = "deactive_device";

    /**
     * The value spells active where the name says ACTIVATE, and the DEACTIVE pair keeps that
     * spelling in both.
     */
    String SA_ACTIVATE_AUTOMATIC_RECEIPT_PRINTING = "sa_active_automatic_receipt_printing";
    String SA_DEACTIVE_AUTOMATIC_RECEIPT_PRINTING = "sa_deactive_automatic_receipt_printing";

    /**
     * These keys name sale details such as article count, payment kind and discounts rather than
     * actions.
     */
    String PARAMS_SALE_PRINTED_RECEIPT = "sale_printed_receipt";
    String PARAMS_SALE_NUMBER_OF_ARTICLES = "sale_number_of_articles";
    String PARAMS_SALE_PAID_WITH_CASH = "sale_paid_with_cash";
    String PARAMS_SALE_PAID_WITH_CREDIT = "sale_paid_with_credit";
    String PARAMS_SALE_INCLUDE_TOTAL_DISCOUNT = "sale_include_total_discount";
    String PARAMS_SALE_INCLUDE_ITEM_DISCOUNT = "sale_include_item_discount";
    String PARAMS_SALE_WITH_REGISTERED_CUSTOMER = "sale_with_registered_customer";

    String PARAMS_INVENTORY_TRANSACTION_TYPE = "inventory_transaction_type";

    String ACTIVATION_SUCCESSFUL = "activation_successful";
    String ACTIVATION_UNSUCCESSFUL = "activation_unsuccessful";

    String SA_SORT_ARTICLE_SAVE = "sa_sort_article_save";
    String SA_PRINT_RECEIPT_SALE = "sa_print_receipt_sale";
    String SA_PRINT_RECEIPT_CASH_IN_OUT = "sa_print_receipt_cash_in_out";
    String SA_PRINT_RECEIPT_TILL_CHECK = "sa_print_receipt_till_check";
    String SA_CLEAR_SALE = "sa_clear_sale";
    String SA_COMPLETE_SALE = "sa_complete_sale";
    String SA_SEND_RECEIPT_VIA_EMAIL = "sa_send_receipt_via_email";
    String SA_PARK_SALE = "sa_park_sale";
    String SA_RETRIEVE_SALE = "sa_retrieve_sale";
    String SA_SPLIT_PAYMENT = "sa_split_payment";
    String SA_PRESS_PAYMENT_SPLIT_HISTORY = "sa_press_payment_split_history";

    String SA_EDIT_PROFILE_DATA = "sa_edit_profile_data";
    String SA_CREATE_COMPANY_CUSTOMER = "sa_create_company_customer";
    String SA_CREATE_PERSONAL_CUSTOMER = "sa_create_personal_customer";
    String SA_CREATE_NOTE = "sa_create_note";
    String SA_DELETE_NOTE = "sa_delete_note";
    String SA_EDIT_NOTE = "sa_edit_note";

    /**
     * Uses a pos_article_ prefix, unlike the sa_ values around it.
     */
    String ADD_EXCL_VAT_PRODUCT_EVENT = "pos_article_add_article_with_excl_vat";
    String SA_SELECT_ARTICLE_NOT_SELLABLE = "sa_select_article_not_sellable";

    /**
     * The value reads sa_execute_article_search, not sa_search_article.
     */
    String SA_SEARCH_ARTICLE = "sa_execute_article_search";

    String SA_CLEAR_BASKET = "sa_clear_basket";
    String SA_RESET_PASSWORD = "sa_reset_password";

    /**
     * Printer search and terminal connection each have a start and a complete event.
     */
    String SA_COMPLETE_SEARCH_FOR_RECEIPT_PRINTER = "sa_complete_search_for_receipt_printer";
    String SA_START_SEARCH_FOR_RECEIPT_PRINTER = "sa_start_search_for_receipt_printer";
    String SA_COMPLETE_CONNECT_PAYMENT_TERMINAL = "sa_complete_connect_payment_terminal";
    String SA_START_CONNECT_PAYMENT_TERMINAL = "sa_start_connect_payment_terminal";


    String SA_SELL_GIFT_CARD = "sa_sell_gift_card";
    String SA_REDEEM_GIFT_CARD = "sa_redeem_gift_card";

    String SA_OPEN_SERIAL_NUMBER_POPUP = "sa_open_serial_number_popup";

    /**
     * Cash in or out and till check likewise each have start and complete events.
     */
    String SA_COMPLETE_CASH_IN_OUT = "sa_complete_cash_in_out";

    String SA_COMPLETE_TILL_CHECK = "sa_complete_till_check";

    String SA_START_TILL_CHECK = "sa_start_till_check";

    String SA_START_CASH_IN_OUT = "sa_start_cash_in_out";
}
