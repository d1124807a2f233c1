/*
 * Builds a BillPrint in two steps. toBillPrint creates a new BillPrint from a Cart: it copies the
 * sale agent, customer, discount, totals, currency, tax, VAT, payment and promotion data, and
 * turns each cart article into a CartItemViewModel. copyShopInfoToBillPrint then writes the shop,
 * company, cash name, transaction date and logo details from a BaseReceiptInfo onto that same
 * object. Because toBillPrint always starts from a fresh object, the shop step has to run on its
 * result, not before it. Lists are copied into new ArrayLists, so the bill never shares list
 * objects with the cart, while the elements inside the lists are shared.
 */
package ch.klara.pos.screens.paymentcompleted;

import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CartToBillPrintMapperImpl implements CartToBillPrintMapper {

    /**
     * Returns null for a null cart. Shop and address fields are not touched here. They keep
     * whatever a new BillPrint starts with until copyShopInfoToBillPrint is applied to the result.
     */
    @Override
    public BillPrint toBillPrint(Cart source) {
        if ( source == null ) {
            return null;
        }

        BillPrint billPrint = new BillPrint();

        billPrint.setSaleAgentId( source.getSaleAgentId() );
        billPrint.setSaleAgentFirstName( source.getSaleAgentFirstName() );
        billPrint.setSaleAgentLastName( source.getSaleAgentLastName() );
        billPrint.setCustomerId( source.getCustomerId() );
        billPrint.setCustomerName( source.getCustomerName() );
        billPrint.setDiscountType( source.getDiscountType() );
        billPrint.setDiscountValue( source.getDiscountValue() );
        billPrint.setDiscountAmount( source.getDiscountAmount() );
        billPrint.setTotalGross( source.getTotalGross() );
        billPrint.setTotalNet( source.getTotalNet() );
        billPrint.setCurrency( source.getCurrency() );
        billPrint.setTax( source.getTax() );
        // The VAT list is copied into a new ArrayList, so later additions or removals on the
        // cart's list do not reach the bill. A null list stays null rather than becoming empty.
        List list = source.getCartVats();
        if ( list != null ) {
            billPrint.setCartVats( new ArrayList<>( list ) );
        }
        else {
            billPrint.setCartVats( null );
        }
        // Articles go through the per-item converter below, which keeps their order and count.
        billPrint.setArticles( cartItemListToCartItemViewModelList( source.getArticles() ) );
        billPrint.setUuid( source.getUuid() );
        // Payments follow the same copy rule as the VAT list: a new list holding the same payment
        // objects, or null.
        List list1 = source.getPayments();
        if ( list1 != null ) {
            billPrint.setPayments( new ArrayList<>( list1 ) );
        }
        else {
            billPrint.setPayments( null );
        }
        billPrint.setPromotionText( source.getPromotionText() );

        return billPrint;
    }

    /**
     * Writes the receipt header details onto the given target in place and returns that same
     * object. A null receiptInfo returns null and leaves target unchanged, so a caller using the
     * return value gets null in that case. When receiptInfo is not null, target must be non-null
     * because its setters are called directly.
     */
    @Override
    public BillPrint copyShopInfoToBillPrint(BaseReceiptInfo receiptInfo, BillPrint target) {
        if ( receiptInfo == null ) {
            return null;
        }

        target.setShopName( receiptInfo.getShopName() );
        target.setAdditionalName( receiptInfo.getAdditionalName() );
        target.setAddress( receiptInfo.getAddress() );
        target.setAdditionalAddress( receiptInfo.getAdditionalAddress() );
        target.setCompanyVatNumber( receiptInfo.getCompanyVatNumber() );
        target.setCompanyName( receiptInfo.getCompanyName() );
        target.setPhoneNumber( receiptInfo.getPhoneNumber() );
        target.setInternetAddress( receiptInfo.getInternetAddress() );
        target.setCityName( receiptInfo.getCityName() );
        target.setPostCode( receiptInfo.getPostCode() );
        target.setCashName( receiptInfo.getCashName() );
        target.setTransactionDate( receiptInfo.getTransactionDate() );
        target.setCompanyLogo( receiptInfo.getCompanyLogo() );

        return target;
    }

    /**
     * Converts one cart line into the view model used on the printed bill; a null item maps to
     * null. Every List field is copied into a new ArrayList, with null staying null. Other values
     * are assigned as returned by the getters, so any objects among them are shared with the
     * CartItem.
     */
    protected CartItemViewModel cartItemToCartItemViewModel(CartItem cartItem) {
        if ( cartItem == null ) {
            return null;
        }

        CartItemViewModel cartItemViewModel = new CartItemViewModel();

        List list = cartItem.getConfigurationId();
        if ( list != null ) {
            cartItemViewModel.setConfigurationId( new ArrayList<>( list ) );
        }
        else {
            cartItemViewModel.setConfigurationId( null );
        }
        cartItemViewModel.setArticleId( cartItem.getArticleId() );
        cartItemViewModel.setVariantId( cartItem.getVariantId() );
        cartItemViewModel.setAppointmentId( cartItem.getAppointmentId() );
        cartItemViewModel.setSaleAgentEmail( cartItem.getSaleAgentEmail() );
        cartItemViewModel.setNumber( cartItem.getNumber() );
        cartItemViewModel.setName( cartItem.getName() );
        List list1 = cartItem.getNames();
        if ( list1 != null ) {
            cartItemViewModel.setNames( new ArrayList<>( list1 ) );
        }
        else {
            cartItemViewModel.setNames( null );
        }
        List list2 = cartItem.getUnits();
        if ( list2 != null ) {
            cartItemViewModel.setUnits( new ArrayList<>( list2 ) );
        }
        else {
            cartItemViewModel.setUnits( null );
        }
        cartItemViewModel.setPrice( cartItem.getPrice() );
        cartItemViewModel.setPriceRange( cartItem.getPriceRange() );
        cartItemViewModel.setThumbnail( cartItem.getThumbnail() );
        cartItemViewModel.setImageUrl( cartItem.getImageUrl() );
        cartItemViewModel.setDefaultAvatar( cartItem.getDefaultAvatar() );
        cartItemViewModel.setCategoryId( cartItem.getCategoryId() );
        cartItemViewModel.setExcludeVat( cartItem.isExcludeVat() );
        cartItemViewModel.setOverwritePrice( cartItem.isOverwritePrice() );
        cartItemViewModel.setTags( cartItem.getTags() );
        cartItemViewModel.setVersion( cartItem.getVersion() );
        cartItemViewModel.setEan( cartItem.getEan() );
        cartItemViewModel.setArticleType( cartItem.getArticleType() );
        cartItemViewModel.setUnit( cartItem.getUnit() );
        cartItemViewModel.setOverwriteQuantity( cartItem.isOverwriteQuantity() );
        cartItemViewModel.setDefaultQuantity( cartItem.getDefaultQuantity() );
        cartItemViewModel.setSalableViolationCode( cartItem.getSalableViolationCode() );
        List list3 = cartItem.getConfigurations();
        if ( list3 != null ) {
            cartItemViewModel.setConfigurations( new ArrayList<>( list3 ) );
        }
        else {
            cartItemViewModel.setConfigurations( null );
        }
        List list4 = cartItem.getArticleVats();
        if ( list4 != null ) {
            cartItemViewModel.setArticleVats( new ArrayList<>( list4 ) );
        }
        else {
            cartItemViewModel.setArticleVats( null );
        }
        // The option array is copied with Arrays.copyOf at its full length, so three values give a
        // new three-element array. When the array is null the setter is skipped, and the view
        // model keeps the value it was constructed with.
        VariantOptionValue[] optionValues = cartItem.getOptionValues();
        if ( optionValues != null ) {
            cartItemViewModel.setOptionValues( Arrays.copyOf( optionValues, optionValues.length ) );
        }
        cartItemViewModel.setHasVariants( cartItem.isHasVariants() );
        cartItemViewModel.setArticleSetHeader( cartItem.isArticleSetHeader() );
        cartItemViewModel.setArticleSetHeaderName( cartItem.getArticleSetHeaderName() );
        cartItemViewModel.setArticleSetItemCount( cartItem.getArticleSetItemCount() );
        cartItemViewModel.setTimestamp( cartItem.getTimestamp() );
        cartItemViewModel.setHasInventory( cartItem.isHasInventory() );
        cartItemViewModel.setInventoryNumberType( cartItem.getInventoryNumberType() );
        cartItemViewModel.setArticleNumber( cartItem.getArticleNumber() );
        List list5 = cartItem.getArticleNames();
        if ( list5 != null ) {
            cartItemViewModel.setArticleNames( new ArrayList<>( list5 ) );
        }
        else {
            cartItemViewModel.setArticleNames( null );
        }
        cartItemViewModel.setId( cartItem.getId() );
        cartItemViewModel.setEdited( cartItem.isEdited() );
        cartItemViewModel.setCartId( cartItem.getCartId() );
        cartItemViewModel.setSaleAgentId( cartItem.getSaleAgentId() );
        cartItemViewModel.setShowSaleAgentDetail( cartItem.isShowSaleAgentDetail() );
        cartItemViewModel.setSaleAgentFirstName( cartItem.getSaleAgentFirstName() );
        cartItemViewModel.setSaleAgentLastName( cartItem.getSaleAgentLastName() );
        cartItemViewModel.setAvatarUrl( cartItem.getAvatarUrl() );
        cartItemViewModel.setGiftCardId( cartItem.getGiftCardId() );
        cartItemViewModel.setQuantity( cartItem.getQuantity() );
        cartItemViewModel.setTotalPrice( cartItem.getTotalPrice() );
        cartItemViewModel.setSubTotal( cartItem.getSubTotal() );
        cartItemViewModel.setTotalNet( cartItem.getTotalNet() );
        cartItemViewModel.setTotalGross( cartItem.getTotalGross() );
        cartItemViewModel.setCurrency( cartItem.getCurrency() );
        cartItemViewModel.setDiscountValue( cartItem.getDiscountValue() );
        cartItemViewModel.setDiscountType( cartItem.getDiscountType() );
        cartItemViewModel.setDiscountAmount( cartItem.getDiscountAmount() );
        cartItemViewModel.setDiscountPercentage( cartItem.getDiscountPercentage() );
        cartItemViewModel.setVatAmount( cartItem.getVatAmount() );
        cartItemViewModel.setCurrentArticleVat( cartItem.getCurrentArticleVat() );
        cartItemViewModel.setFormattedOptionValues( cartItem.getFormattedOptionValues() );
        List list6 = cartItem.getSerialNumbers();
        if ( list6 != null ) {
            cartItemViewModel.setSerialNumbers( new ArrayList<>( list6 ) );
        }
        else {
            cartItemViewModel.setSerialNumbers( null );
        }

        return cartItemViewModel;
    }

    /**
     * Maps a list element by element in the same order. Null input gives null, an empty list gives
     * a new empty list, and a null element becomes a null entry. The result is sized up front to
     * list.size(): for example, 4 cart items give a list created with capacity 4 that ends up
     * holding 4 view models.
     */
    protected List<CartItemViewModel> cartItemListToCartItemViewModelList(List<CartItem> list) {
        if ( list == null ) {
            return null;
        }

        List<CartItemViewModel> list1 = new ArrayList<CartItemViewModel>( list.size() );
        for ( CartItem cartItem : list ) {
            list1.add( cartItemToCartItemViewModel( cartItem ) );
        }

        return list1;
    }
}
