/*
 * Converts the point-of-sale domain objects (cart items, products, sale transaction items,
 * customer notes, gift cards and their history, payments, appointments, restock transactions) into
 * the view models or print models that screens and receipts use, and converts products and notes
 * back. Each single-object method returns null for a null source, otherwise creates a fresh target
 * and copies fields getter to setter. Money and quantity values all pass through one shared
 * BigDecimalWrapperMapper. Each list method walks its input in order and hands every element to
 * the matching single-object method, so list and single results always agree. Lists inside an
 * object are copied into new ArrayLists and option-value arrays into new arrays. The only state is
 * the wrapper mapper, and no call order is needed.
 */
package ch.klara.pos.common.utils;

import ch.klara.pos.common.printer.receipt.model.MerchantCopyPrint;
import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.domain.common.utils.VariantOptionUtils;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.TemporaryCartItem;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.model.category.appointment.Appointment;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.transaction.CardType;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.NoteViewModel;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardViewModel;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardHistoryViewModel;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;
import ch.klara.pos.screens.transaction.CardTypeViewModel;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.products.ProductViewModel;
import ch.klara.pos.screens.transaction.variants.VariantViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements ViewModelMapper with explicit field-by-field copying. Apart from the wrapper mapper
 * field, an instance keeps nothing between calls.
 */
public class ViewModelMapperImpl implements ViewModelMapper {

    /**
     * One converter serves every amount in this class, chosen per field by the type the target
     * expects: toBigDecimalWrapper for most amounts, toBigDecimal for the temporary cart quantity,
     * and toString for gift card amounts. Mappers.getMapper is MapStruct's lookup for the
     * BigDecimalWrapperMapper implementation and runs once per instance of this class. Every
     * method below reads this field.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper(BigDecimalWrapperMapper.class );

    /**
     * Produces a CartItemViewModel carrying every CartItem field, covering identity, naming,
     * pricing, VAT, variants, article sets, inventory, sale agent, totals and discounts. Each
     * amount passes through the wrapper mapper; the other values are handed over as the getters
     * return them. A null item gives null, which toCartItemViewModels_cartItems relies on for each
     * element. After copying, the two-argument overload gets the last word.
     */
    @Override
    public CartItemViewModel toCartItemViewModel_cartItem(CartItem cartItem) {
        // A null source yields null instead of an empty view model; every mapping method in this
        // class follows the same rule.
        if ( cartItem == null ) {
            return null;
        }

        CartItemViewModel cartItemViewModel = new CartItemViewModel();

        // Each list field is copied into a new ArrayList, so adding or removing entries on the
        // view model leaves the cart item's list as it was. The elements are the same objects in
        // both lists. A null list stays null and does not become an empty list, so a caller
        // checking for null sees the same answer on both sides.
        List<String> list = cartItem.getConfigurationId();
        if ( list != null ) {
            cartItemViewModel.setConfigurationId( new ArrayList<String>( list ) );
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
        // Price goes through the wrapper mapper. Price range, images, category, VAT and overwrite
        // flags, tags, version, EAN, type and unit go across exactly as returned.
        cartItemViewModel.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getPrice() ) );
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
        // Default quantity is converted in the same way as price, so every amount on the view
        // model comes from a single conversion path.
        cartItemViewModel.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getDefaultQuantity() ) );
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
        // Arrays.copyOf with the full length makes a new array of the same size holding the same
        // elements; three option values give a new three-slot array of those three objects. Unlike
        // the lists, a null array skips the setter, so the field keeps whatever value a new
        // CartItemViewModel starts with.
        VariantOptionValue[] optionValues3 = cartItem.getOptionValues();
        if ( optionValues3 != null ) {
            cartItemViewModel.setOptionValues( Arrays.copyOf( optionValues3, optionValues3.length ) );
        }
        cartItemViewModel.setHasVariants( cartItem.isHasVariants() );
        cartItemViewModel.setArticleSetHeader( cartItem.isArticleSetHeader() );
        cartItemViewModel.setArticleSetHeaderName( cartItem.getArticleSetHeaderName() );
        cartItemViewModel.setArticleSetItemCount( cartItem.getArticleSetItemCount() );
        cartItemViewModel.setTimestamp( cartItem.getTimestamp() );
        cartItemViewModel.setHasInventory( cartItem.isHasInventory() );
        cartItemViewModel.setInventoryNumberType( cartItem.getInventoryNumberType() );
        cartItemViewModel.setArticleNumber( cartItem.getArticleNumber() );
        // Article names and every field after them have no counterpart in toCartItem's copy from
        // Product. Cart items built there leave these empty until something else fills them.
        List list5 = cartItem.getArticleNames();
        if ( list5 != null ) {
            cartItemViewModel.setArticleNames( new ArrayList<>( list5 ) );
        }
        else {
            cartItemViewModel.setArticleNames( null );
        }
        // Identity, edit flag, cart link and sale-agent details are copied unchanged. The sale
        // agent's first and last name and avatar URL travel with the agent id, so the view model
        // can show the agent without a further lookup.
        cartItemViewModel.setId( cartItem.getId() );
        cartItemViewModel.setEdited( cartItem.isEdited() );
        cartItemViewModel.setCartId( cartItem.getCartId() );
        cartItemViewModel.setSaleAgentId( cartItem.getSaleAgentId() );
        cartItemViewModel.setShowSaleAgentDetail( cartItem.isShowSaleAgentDetail() );
        cartItemViewModel.setSaleAgentFirstName( cartItem.getSaleAgentFirstName() );
        cartItemViewModel.setSaleAgentLastName( cartItem.getSaleAgentLastName() );
        cartItemViewModel.setAvatarUrl( cartItem.getAvatarUrl() );
        cartItemViewModel.setGiftCardId( cartItem.getGiftCardId() );
        // Quantity, total price, subtotal, net and gross totals, discount value, amount and
        // percentage, and VAT amount each take a separate wrapper conversion. Currency, discount
        // type and the current article VAT are copied as they are.
        cartItemViewModel.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getQuantity() ) );
        cartItemViewModel.setTotalPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getTotalPrice() ) );
        cartItemViewModel.setSubTotal( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getSubTotal() ) );
        cartItemViewModel.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getTotalNet() ) );
        cartItemViewModel.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getTotalGross() ) );
        cartItemViewModel.setCurrency( cartItem.getCurrency() );
        cartItemViewModel.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getDiscountValue() ) );
        cartItemViewModel.setDiscountType( cartItem.getDiscountType() );
        cartItemViewModel.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getDiscountAmount() ) );
        cartItemViewModel.setDiscountPercentage( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getDiscountPercentage() ) );
        cartItemViewModel.setVatAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getVatAmount() ) );
        cartItemViewModel.setCurrentArticleVat( cartItem.getCurrentArticleVat() );
        // The formatted option values are taken over from the cart item. This method does not
        // compute them, unlike toVariantViewModel.
        cartItemViewModel.setFormattedOptionValues( cartItem.getFormattedOptionValues() );
        // Serial numbers get their own new list, under the same null-stays-null rule as the other
        // list fields.
        List<String> list6 = cartItem.getSerialNumbers();
        if ( list6 != null ) {
            cartItemViewModel.setSerialNumbers( new ArrayList<String>( list6 ) );
        }
        else {
            cartItemViewModel.setSerialNumbers( null );
        }

        // The two-argument overload runs only after every field is set, so any value it writes
        // replaces the plain copy made above. If it moved earlier, those copies would overwrite
        // its changes.
        toCartItemViewModel_cartItem( cartItem, cartItemViewModel );

        return cartItemViewModel;
    }

    /**
     * Maps each cart item in input order into a list sized to the input from the start. A null
     * input returns null and an empty input returns an empty list. A null element becomes a null
     * entry, because the single-item method returns null for it; for example, [a, null, b] gives
     * [A, null, B], still three entries.
     */
    @Override
    public List<CartItemViewModel> toCartItemViewModels_cartItems(List<CartItem> cartItems) {
        if ( cartItems == null ) {
            return null;
        }

        List<CartItemViewModel> list = new ArrayList<CartItemViewModel>( cartItems.size() );
        for ( CartItem cartItem : cartItems ) {
            list.add( toCartItemViewModel_cartItem( cartItem ) );
        }

        return list;
    }

    /**
     * Keeps only the fields that identify a line and its amount: id, article id, quantity,
     * discount value and discount type. Everything else on the cart item is dropped.
     */
    @Override
    public TemporaryCartItem toTemporaryCartItem(CartItem cartItem) {
        if ( cartItem == null ) {
            return null;
        }

        TemporaryCartItem temporaryCartItem = new TemporaryCartItem();

        temporaryCartItem.setId( cartItem.getId() );
        temporaryCartItem.setArticleId( cartItem.getArticleId() );
        // The quantity is turned into a plain value through toBigDecimal. The discount value on
        // the next line uses toBigDecimalWrapper, so the two fields of TemporaryCartItem are
        // filled through different conversions.
        temporaryCartItem.setQuantity( bigDecimalWrapperMapper.toBigDecimal( cartItem.getQuantity() ) );
        temporaryCartItem.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( cartItem.getDiscountValue() ) );
        temporaryCartItem.setDiscountType( cartItem.getDiscountType() );

        return temporaryCartItem;
    }

    /**
     * Overload for lists with the same name as the single-item method; Java picks it by the
     * argument type. It follows the shared list rules: null in gives null out, order is kept, and
     * null elements stay null.
     */
    @Override
    public List<TemporaryCartItem> toTemporaryCartItem(List<CartItem> cartItems) {
        if ( cartItems == null ) {
            return null;
        }

        List<TemporaryCartItem> list = new ArrayList<TemporaryCartItem>( cartItems.size() );
        for ( CartItem cartItem : cartItems ) {
            list.add( toTemporaryCartItem( cartItem ) );
        }

        return list;
    }

    /**
     * Starts a new CartItem from a Product by copying the fields the two share. Cart-only fields
     * (id, cart id, quantity, totals, discounts, sale agent, gift card, serial numbers) are not
     * set here.
     */
    @Override
    public CartItem toCartItem(Product product) {
        if ( product == null ) {
            return null;
        }

        CartItem cartItem = new CartItem();

        List<String> list = product.getConfigurationId();
        if ( list != null ) {
            cartItem.setConfigurationId( new ArrayList<String>( list ) );
        }
        else {
            cartItem.setConfigurationId( null );
        }
        cartItem.setArticleId( product.getArticleId() );
        cartItem.setVariantId( product.getVariantId() );
        cartItem.setAppointmentId( product.getAppointmentId() );
        cartItem.setSaleAgentEmail( product.getSaleAgentEmail() );
        // The product number fills both number and articleNumber. A product numbered, say, 1001
        // yields a cart item whose number and articleNumber are both 1001.
        cartItem.setNumber( product.getNumber() );
        cartItem.setArticleNumber( product.getNumber() );
        cartItem.setName( product.getName() );
        List list1 = product.getNames();
        if ( list1 != null ) {
            cartItem.setNames( new ArrayList<>( list1 ) );
        }
        else {
            cartItem.setNames( null );
        }
        List list2 = product.getUnits();
        if ( list2 != null ) {
            cartItem.setUnits( new ArrayList<>( list2 ) );
        }
        else {
            cartItem.setUnits( null );
        }
        // Price and, further down, default quantity are the only amounts a product supplies, and
        // both go through the wrapper mapper.
        cartItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( product.getPrice() ) );
        cartItem.setPriceRange( product.getPriceRange() );
        cartItem.setThumbnail( product.getThumbnail() );
        cartItem.setImageUrl( product.getImageUrl() );
        cartItem.setDefaultAvatar( product.getDefaultAvatar() );
        cartItem.setCategoryId( product.getCategoryId() );
        cartItem.setExcludeVat( product.isExcludeVat() );
        cartItem.setOverwritePrice( product.isOverwritePrice() );
        cartItem.setTags( product.getTags() );
        cartItem.setVersion( product.getVersion() );
        cartItem.setEan( product.getEan() );
        cartItem.setArticleType( product.getArticleType() );
        cartItem.setUnit( product.getUnit() );
        cartItem.setOverwriteQuantity( product.isOverwriteQuantity() );
        cartItem.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( product.getDefaultQuantity() ) );
        cartItem.setSalableViolationCode( product.getSalableViolationCode() );
        List list3 = product.getConfigurations();
        if ( list3 != null ) {
            cartItem.setConfigurations( new ArrayList<>( list3 ) );
        }
        else {
            cartItem.setConfigurations( null );
        }
        List list4 = product.getArticleVats();
        if ( list4 != null ) {
            cartItem.setArticleVats( new ArrayList<>( list4 ) );
        }
        else {
            cartItem.setArticleVats( null );
        }
        // The option-value array is copied into a new array only when present; a null array leaves
        // the cart item's field at its starting value.
        VariantOptionValue[] optionValues1 = product.getOptionValues();
        if ( optionValues1 != null ) {
            cartItem.setOptionValues( Arrays.copyOf( optionValues1, optionValues1.length ) );
        }
        cartItem.setHasVariants( product.isHasVariants() );
        cartItem.setArticleSetHeader( product.isArticleSetHeader() );
        cartItem.setArticleSetHeaderName( product.getArticleSetHeaderName() );
        cartItem.setArticleSetItemCount( product.getArticleSetItemCount() );
        cartItem.setTimestamp( product.getTimestamp() );
        cartItem.setHasInventory( product.isHasInventory() );
        cartItem.setInventoryNumberType( product.getInventoryNumberType() );

        return cartItem;
    }

    /**
     * Copies every Product field onto a new ProductViewModel. It uses the same field set as
     * toCartItem without the extra articleNumber. toProduct copies the same fields in the opposite
     * direction, so a field added on one side needs adding on the other as well.
     */
    @Override
    public ProductViewModel toProductViewModel(Product product) {
        if ( product == null ) {
            return null;
        }

        ProductViewModel productViewModel = new ProductViewModel();

        // List fields are copied into new ArrayLists here too, with null kept as null.
        List<String> list = product.getConfigurationId();
        if ( list != null ) {
            productViewModel.setConfigurationId( new ArrayList<String>( list ) );
        }
        else {
            productViewModel.setConfigurationId( null );
        }
        productViewModel.setArticleId( product.getArticleId() );
        productViewModel.setVariantId( product.getVariantId() );
        productViewModel.setAppointmentId( product.getAppointmentId() );
        productViewModel.setSaleAgentEmail( product.getSaleAgentEmail() );
        productViewModel.setNumber( product.getNumber() );
        productViewModel.setName( product.getName() );
        List list1 = product.getNames();
        if ( list1 != null ) {
            productViewModel.setNames( new ArrayList<>( list1 ) );
        }
        else {
            productViewModel.setNames( null );
        }
        List list2 = product.getUnits();
        if ( list2 != null ) {
            productViewModel.setUnits( new ArrayList<>( list2 ) );
        }
        else {
            productViewModel.setUnits( null );
        }
        // Price passes through the wrapper mapper, and so does default quantity below.
        productViewModel.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( product.getPrice() ) );
        productViewModel.setPriceRange( product.getPriceRange() );
        productViewModel.setThumbnail( product.getThumbnail() );
        productViewModel.setImageUrl( product.getImageUrl() );
        productViewModel.setDefaultAvatar( product.getDefaultAvatar() );
        productViewModel.setCategoryId( product.getCategoryId() );
        productViewModel.setExcludeVat( product.isExcludeVat() );
        productViewModel.setOverwritePrice( product.isOverwritePrice() );
        productViewModel.setTags( product.getTags() );
        productViewModel.setVersion( product.getVersion() );
        productViewModel.setEan( product.getEan() );
        productViewModel.setArticleType( product.getArticleType() );
        productViewModel.setUnit( product.getUnit() );
        productViewModel.setOverwriteQuantity( product.isOverwriteQuantity() );
        productViewModel.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( product.getDefaultQuantity() ) );
        productViewModel.setSalableViolationCode( product.getSalableViolationCode() );
        List list3 = product.getConfigurations();
        if ( list3 != null ) {
            productViewModel.setConfigurations( new ArrayList<>( list3 ) );
        }
        else {
            productViewModel.setConfigurations( null );
        }
        List list4 = product.getArticleVats();
        if ( list4 != null ) {
            productViewModel.setArticleVats( new ArrayList<>( list4 ) );
        }
        else {
            productViewModel.setArticleVats( null );
        }
        // The option-value array gets a new array of equal length; the setter is skipped when the
        // product has none.
        VariantOptionValue[] optionValues1 = product.getOptionValues();
        if ( optionValues1 != null ) {
            productViewModel.setOptionValues( Arrays.copyOf( optionValues1, optionValues1.length ) );
        }
        productViewModel.setHasVariants( product.isHasVariants() );
        productViewModel.setArticleSetHeader( product.isArticleSetHeader() );
        productViewModel.setArticleSetHeaderName( product.getArticleSetHeaderName() );
        productViewModel.setArticleSetItemCount( product.getArticleSetItemCount() );
        productViewModel.setTimestamp( product.getTimestamp() );
        productViewModel.setHasInventory( product.isHasInventory() );
        productViewModel.setInventoryNumberType( product.getInventoryNumberType() );

        return productViewModel;
    }

    /**
     * Each product is mapped in order with toProductViewModel. Null input, empty input and null
     * elements are handled as in the other list methods.
     */
    @Override
    public List<ProductViewModel> toProductViewModels(List<Product> products) {
        if ( products == null ) {
            return null;
        }

        List<ProductViewModel> list = new ArrayList<ProductViewModel>( products.size() );
        for ( Product product : products ) {
            list.add( toProductViewModel( product ) );
        }

        return list;
    }

    /**
     * Rebuilds a Product from a ProductViewModel field by field, covering the same fields
     * toProductViewModel writes. Lists and the option-value array come back as new containers
     * holding the same element objects, so changing a container on either side does not reach the
     * other.
     */
    @Override
    public Product toProduct(ProductViewModel productViewModel) {
        if ( productViewModel == null ) {
            return null;
        }

        Product product = new Product();

        List<String> list = productViewModel.getConfigurationId();
        if ( list != null ) {
            product.setConfigurationId( new ArrayList<String>( list ) );
        }
        else {
            product.setConfigurationId( null );
        }
        product.setArticleId( productViewModel.getArticleId() );
        product.setVariantId( productViewModel.getVariantId() );
        product.setAppointmentId( productViewModel.getAppointmentId() );
        product.setSaleAgentEmail( productViewModel.getSaleAgentEmail() );
        product.setNumber( productViewModel.getNumber() );
        product.setName( productViewModel.getName() );
        List list1 = productViewModel.getNames();
        if ( list1 != null ) {
            product.setNames( new ArrayList<>( list1 ) );
        }
        else {
            product.setNames( null );
        }
        List list2 = productViewModel.getUnits();
        if ( list2 != null ) {
            product.setUnits( new ArrayList<>( list2 ) );
        }
        else {
            product.setUnits( null );
        }
        // Price and default quantity go through toBigDecimalWrapper in this direction too, so both
        // directions use the same conversion.
        product.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( productViewModel.getPrice() ) );
        product.setPriceRange( productViewModel.getPriceRange() );
        product.setThumbnail( productViewModel.getThumbnail() );
        product.setImageUrl( productViewModel.getImageUrl() );
        product.setDefaultAvatar( productViewModel.getDefaultAvatar() );
        product.setCategoryId( productViewModel.getCategoryId() );
        product.setExcludeVat( productViewModel.isExcludeVat() );
        product.setOverwritePrice( productViewModel.isOverwritePrice() );
        product.setTags( productViewModel.getTags() );
        product.setVersion( productViewModel.getVersion() );
        product.setEan( productViewModel.getEan() );
        product.setArticleType( productViewModel.getArticleType() );
        product.setUnit( productViewModel.getUnit() );
        product.setOverwriteQuantity( productViewModel.isOverwriteQuantity() );
        product.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( productViewModel.getDefaultQuantity() ) );
        product.setSalableViolationCode( productViewModel.getSalableViolationCode() );
        List list3 = productViewModel.getConfigurations();
        if ( list3 != null ) {
            product.setConfigurations( new ArrayList<>( list3 ) );
        }
        else {
            product.setConfigurations( null );
        }
        List list4 = productViewModel.getArticleVats();
        if ( list4 != null ) {
            product.setArticleVats( new ArrayList<>( list4 ) );
        }
        else {
            product.setArticleVats( null );
        }
        // A null option-value array leaves the new Product's field as constructed, matching the
        // behaviour of the forward mapping.
        VariantOptionValue[] optionValues1 = productViewModel.getOptionValues();
        if ( optionValues1 != null ) {
            product.setOptionValues( Arrays.copyOf( optionValues1, optionValues1.length ) );
        }
        product.setHasVariants( productViewModel.isHasVariants() );
        product.setArticleSetHeader( productViewModel.isArticleSetHeader() );
        product.setArticleSetHeaderName( productViewModel.getArticleSetHeaderName() );
        product.setArticleSetItemCount( productViewModel.getArticleSetItemCount() );
        product.setTimestamp( productViewModel.getTimestamp() );
        product.setHasInventory( productViewModel.isHasInventory() );
        product.setInventoryNumberType( productViewModel.getInventoryNumberType() );

        return product;
    }

    /**
     * Converts view models back to products one by one in order. Null returns null and null
     * elements become null entries.
     */
    @Override
    public List<Product> toProducts(List<ProductViewModel> productViewModels) {
        if ( productViewModels == null ) {
            return null;
        }

        List<Product> list = new ArrayList<Product>( productViewModels.size() );
        for ( ProductViewModel productViewModel : productViewModels ) {
            list.add( toProduct( productViewModel ) );
        }

        return list;
    }

    /**
     * Maps each card type in order; a null list gives null and each null card type gives a null
     * entry.
     */
    @Override
    public List<CardTypeViewModel> getCardTypeViewModels(List<CardType> cardTypes) {
        if ( cardTypes == null ) {
            return null;
        }

        List<CardTypeViewModel> list = new ArrayList<CardTypeViewModel>( cardTypes.size() );
        for ( CardType cardType : cardTypes ) {
            list.add( getCardTypeViewModel( cardType ) );
        }

        return list;
    }

    /**
     * Only the name and image reach the view model; any other CardType data is not carried over.
     */
    @Override
    public CardTypeViewModel getCardTypeViewModel(CardType cardType) {
        if ( cardType == null ) {
            return null;
        }

        CardTypeViewModel cardTypeViewModel = new CardTypeViewModel();

        cardTypeViewModel.setName( cardType.getName() );
        cardTypeViewModel.setImage( cardType.getImage() );

        return cardTypeViewModel;
    }

    /**
     * Turns a recorded sale item into a cart line for display. Only name, number, price, article
     * number, sale agent, quantity, net and gross totals and discount fields are filled;
     * everything else keeps the value a new CartItemViewModel starts with. The two-argument
     * overload used by toCartItemViewModel_cartItem is not called here.
     */
    @Override
    public CartItemViewModel toCartItemViewModel_saleTransactionItem(SaleTransactionItem item) {
        if ( item == null ) {
            return null;
        }

        CartItemViewModel cartItemViewModel = new CartItemViewModel();

        // The article name becomes the view model's name. The article number is written twice,
        // into number and into articleNumber, so a sale item with article number 2002 shows 2002
        // in both.
        cartItemViewModel.setName( item.getArticleName() );
        cartItemViewModel.setNumber( item.getArticleNumber() );
        cartItemViewModel.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getPrice() ) );
        cartItemViewModel.setArticleNumber( item.getArticleNumber() );
        cartItemViewModel.setSaleAgentId( item.getSaleAgentId() );
        cartItemViewModel.setSaleAgentFirstName( item.getSaleAgentFirstName() );
        cartItemViewModel.setSaleAgentLastName( item.getSaleAgentLastName() );
        // Quantity, net total, gross total, discount value and discount amount go through the
        // wrapper mapper; total price, subtotal and VAT amount are not set by this method.
        cartItemViewModel.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getQuantity() ) );
        cartItemViewModel.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getTotalNet() ) );
        cartItemViewModel.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getTotalGross() ) );
        cartItemViewModel.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getDiscountValue() ) );
        cartItemViewModel.setDiscountType( item.getDiscountType() );
        cartItemViewModel.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( item.getDiscountAmount() ) );

        return cartItemViewModel;
    }

    /**
     * Maps each sale transaction item in order through the method above, with the usual null and
     * empty handling.
     */
    @Override
    public List<CartItemViewModel> toCartItemViewModels_saleTransactionItems(List<SaleTransactionItem> items) {
        if ( items == null ) {
            return null;
        }

        List<CartItemViewModel> list = new ArrayList<CartItemViewModel>( items.size() );
        for ( SaleTransactionItem saleTransactionItem : items ) {
            list.add( toCartItemViewModel_saleTransactionItem( saleTransactionItem ) );
        }

        return list;
    }

    /**
     * Maps each customer note in order through toNoteViewModel; a null list gives null and a null
     * note gives a null entry.
     */
    @Override
    public List<NoteViewModel> toNoteViewModels(List<CustomerNote> notes) {
        if ( notes == null ) {
            return null;
        }

        List<NoteViewModel> list = new ArrayList<NoteViewModel>( notes.size() );
        for ( CustomerNote customerNote : notes ) {
            list.add( toNoteViewModel( customerNote ) );
        }

        return list;
    }

    /**
     * Copies local, server, partner and local customer ids and the note text unchanged. Only the
     * date is transformed.
     */
    @Override
    public NoteViewModel toNoteViewModel(CustomerNote note) {
        if ( note == null ) {
            return null;
        }

        NoteViewModel noteViewModel = new NoteViewModel();

        noteViewModel.setLocalId( note.getLocalId() );
        noteViewModel.setServerId( note.getServerId() );
        noteViewModel.setPartnerId( note.getPartnerId() );
        noteViewModel.setLocalCustomerId( note.getLocalCustomerId() );
        noteViewModel.setNoteContent( note.getNoteContent() );
        // The note date is passed through formatNoteDateToString. Its counterpart
        // formatNoteDateToTimestamp is used in toCustomerNote, so the two must stay consistent for
        // a date to come back unchanged after a round trip.
        noteViewModel.setNoteDate( formatNoteDateToString( note.getNoteDate() ) );

        return noteViewModel;
    }

    /**
     * Converts view models back to notes in order, with null handled as in the other list methods.
     */
    @Override
    public List<CustomerNote> toCustomerNotes(List<NoteViewModel> noteViewModels) {
        if ( noteViewModels == null ) {
            return null;
        }

        List<CustomerNote> list = new ArrayList<CustomerNote>( noteViewModels.size() );
        for ( NoteViewModel noteViewModel : noteViewModels ) {
            list.add( toCustomerNote( noteViewModel ) );
        }

        return list;
    }

    /**
     * Builds a CustomerNote from a NoteViewModel over the same six fields as toNoteViewModel,
     * copying ids and content directly.
     */
    @Override
    public CustomerNote toCustomerNote(NoteViewModel noteViewModel) {
        if ( noteViewModel == null ) {
            return null;
        }

        CustomerNote customerNote = new CustomerNote();

        customerNote.setLocalId( noteViewModel.getLocalId() );
        customerNote.setServerId( noteViewModel.getServerId() );
        customerNote.setPartnerId( noteViewModel.getPartnerId() );
        customerNote.setLocalCustomerId( noteViewModel.getLocalCustomerId() );
        customerNote.setNoteContent( noteViewModel.getNoteContent() );
        // The date goes back through formatNoteDateToTimestamp, the partner of the conversion in
        // toNoteViewModel, so a change to either format must be matched in the other.
        customerNote.setNoteDate( formatNoteDateToTimestamp( noteViewModel.getNoteDate() ) );

        return customerNote;
    }

    /**
     * Maps each gift card in order through toGiftCardViewModel, keeping null entries and returning
     * null for a null list.
     */
    @Override
    public List<GiftCardViewModel> toGiftCardViewModels(List<GiftCard> giftCards) {
        if ( giftCards == null ) {
            return null;
        }

        List<GiftCardViewModel> list = new ArrayList<GiftCardViewModel>( giftCards.size() );
        for ( GiftCard giftCard : giftCards ) {
            list.add( toGiftCardViewModel( giftCard ) );
        }

        return list;
    }

    /**
     * Builds the display row for a gift card from its customer name, id, creation time and
     * remaining amount, which is turned into text.
     */
    @Override
    public GiftCardViewModel toGiftCardViewModel(GiftCard giftCard) {
        if ( giftCard == null ) {
            return null;
        }

        GiftCardViewModel giftCardViewModel = new GiftCardViewModel();

        // A missing customer name shows as "-": a card with no customer name gets purchaser name
        // "-", while a card with a name shows that name unchanged. An empty string is not null, so
        // it is passed through as it is.
        if ( giftCard.getCustomerName() != null ) {
            giftCardViewModel.setPurchaserName( giftCard.getCustomerName() );
        }
        else {
            giftCardViewModel.setPurchaserName( "-" );
        }
        giftCardViewModel.setGiftCardId( giftCard.getGiftCardId() );
        giftCardViewModel.setCreatedTimestamp( giftCard.getCreatedTimestamp() );
        // The remaining amount is stored as text produced by the wrapper mapper's toString, not as
        // a wrapper value. The view model therefore holds exactly the string that mapper returns.
        giftCardViewModel.setRemainingAmount( bigDecimalWrapperMapper.toString( giftCard.getRemainingAmount() ) );

        return giftCardViewModel;
    }

    /**
     * Maps each history entry in order; null input gives null and null entries stay null.
     */
    @Override
    public List<GiftCardHistoryViewModel> toGiftCardHistoryViewModels(List<GiftCardHistory> giftCardHistories) {
        if ( giftCardHistories == null ) {
            return null;
        }

        List<GiftCardHistoryViewModel> list = new ArrayList<GiftCardHistoryViewModel>( giftCardHistories.size() );
        for ( GiftCardHistory giftCardHistory : giftCardHistories ) {
            list.add( toGiftCardHistoryViewModel( giftCardHistory ) );
        }

        return list;
    }

    /**
     * The transaction date is copied as it is, and both the used and the remaining amount become
     * strings through the same toString conversion as the gift card balance.
     */
    @Override
    public GiftCardHistoryViewModel toGiftCardHistoryViewModel(GiftCardHistory giftCardHistory) {
        if ( giftCardHistory == null ) {
            return null;
        }

        GiftCardHistoryViewModel giftCardHistoryViewModel = new GiftCardHistoryViewModel();

        giftCardHistoryViewModel.setTransactionDate( giftCardHistory.getTransactionDate() );
        giftCardHistoryViewModel.setUsedAmount( bigDecimalWrapperMapper.toString( giftCardHistory.getUsedAmount() ) );
        giftCardHistoryViewModel.setRemainingAmount( bigDecimalWrapperMapper.toString( giftCardHistory.getRemainingAmount() ) );

        return giftCardHistoryViewModel;
    }

    /**
     * Builds the merchant-copy print model from a payment. Amount, received amount and change
     * amount go through the wrapper mapper. Every other field, including payment type, currency,
     * gift card id, terminal and merchant ids, transaction references, time, authorisation,
     * acquirer, signature and card fields, is copied without change. A null payment returns null,
     * so callers must handle that before printing.
     */
    @Override
    public MerchantCopyPrint toMerchantCopyPrint(Payment payment) {
        if ( payment == null ) {
            return null;
        }

        MerchantCopyPrint merchantCopyPrint = new MerchantCopyPrint();

        merchantCopyPrint.setPaymentType( payment.getPaymentType() );
        merchantCopyPrint.setAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getAmount() ) );
        merchantCopyPrint.setCurrency( payment.getCurrency() );
        merchantCopyPrint.setGiftCardId( payment.getGiftCardId() );
        merchantCopyPrint.setReceivedAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getReceivedAmount() ) );
        merchantCopyPrint.setChangeAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( payment.getChangeAmount() ) );
        merchantCopyPrint.setTerminalId( payment.getTerminalId() );
        merchantCopyPrint.setMerchantUserId( payment.getMerchantUserId() );
        merchantCopyPrint.setPaymentTransactionId( payment.getPaymentTransactionId() );
        merchantCopyPrint.setPaymentTime( payment.getPaymentTime() );
        merchantCopyPrint.setAuthCode( payment.getAuthCode() );
        merchantCopyPrint.setAcquirerId( payment.getAcquirerId() );
        merchantCopyPrint.setActivationSequenceNumber( payment.getActivationSequenceNumber() );
        merchantCopyPrint.setTransactionRef( payment.getTransactionRef() );
        merchantCopyPrint.setSignature( payment.getSignature() );
        merchantCopyPrint.setCardType( payment.getCardType() );
        merchantCopyPrint.setApplicationId( payment.getApplicationId() );
        merchantCopyPrint.setCardNumber( payment.getCardNumber() );
        merchantCopyPrint.setAppPANEnc( payment.getAppPANEnc() );
        merchantCopyPrint.setAcqPubKeyInd( payment.getAcqPubKeyInd() );
        merchantCopyPrint.setTerminalType( payment.getTerminalType() );

        return merchantCopyPrint;
    }

    /**
     * Maps each variant product in order through toVariantViewModel; null input and null elements
     * behave as in the other list methods.
     */
    @Override
    public List<VariantViewModel> toVariantViewModels(List<Product> variants) {
        if ( variants == null ) {
            return null;
        }

        List<VariantViewModel> list = new ArrayList<VariantViewModel>( variants.size() );
        for ( Product product : variants ) {
            list.add( toVariantViewModel( product ) );
        }

        return list;
    }

    /**
     * Performs the same field copy as toProductViewModel and also computes formatted option values
     * for display.
     */
    @Override
    public VariantViewModel toVariantViewModel(Product product) {
        if ( product == null ) {
            return null;
        }

        VariantViewModel variantViewModel = new VariantViewModel();

        // List fields are copied into new ArrayLists and null lists stay null.
        List<String> list = product.getConfigurationId();
        if ( list != null ) {
            variantViewModel.setConfigurationId( new ArrayList<String>( list ) );
        }
        else {
            variantViewModel.setConfigurationId( null );
        }
        variantViewModel.setArticleId( product.getArticleId() );
        variantViewModel.setVariantId( product.getVariantId() );
        variantViewModel.setAppointmentId( product.getAppointmentId() );
        variantViewModel.setSaleAgentEmail( product.getSaleAgentEmail() );
        variantViewModel.setNumber( product.getNumber() );
        variantViewModel.setName( product.getName() );
        List list1 = product.getNames();
        if ( list1 != null ) {
            variantViewModel.setNames( new ArrayList<>( list1 ) );
        }
        else {
            variantViewModel.setNames( null );
        }
        List list2 = product.getUnits();
        if ( list2 != null ) {
            variantViewModel.setUnits( new ArrayList<>( list2 ) );
        }
        else {
            variantViewModel.setUnits( null );
        }
        // Price and default quantity are converted by the wrapper mapper, as in the product
        // mapping.
        variantViewModel.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( product.getPrice() ) );
        variantViewModel.setPriceRange( product.getPriceRange() );
        variantViewModel.setThumbnail( product.getThumbnail() );
        variantViewModel.setImageUrl( product.getImageUrl() );
        variantViewModel.setDefaultAvatar( product.getDefaultAvatar() );
        variantViewModel.setCategoryId( product.getCategoryId() );
        variantViewModel.setExcludeVat( product.isExcludeVat() );
        variantViewModel.setOverwritePrice( product.isOverwritePrice() );
        variantViewModel.setTags( product.getTags() );
        variantViewModel.setVersion( product.getVersion() );
        variantViewModel.setEan( product.getEan() );
        variantViewModel.setArticleType( product.getArticleType() );
        variantViewModel.setUnit( product.getUnit() );
        variantViewModel.setOverwriteQuantity( product.isOverwriteQuantity() );
        variantViewModel.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( product.getDefaultQuantity() ) );
        variantViewModel.setSalableViolationCode( product.getSalableViolationCode() );
        List list3 = product.getConfigurations();
        if ( list3 != null ) {
            variantViewModel.setConfigurations( new ArrayList<>( list3 ) );
        }
        else {
            variantViewModel.setConfigurations( null );
        }
        List list4 = product.getArticleVats();
        if ( list4 != null ) {
            variantViewModel.setArticleVats( new ArrayList<>( list4 ) );
        }
        else {
            variantViewModel.setArticleVats( null );
        }
        // The option-value array gets a new copy when present and is left unset when absent.
        VariantOptionValue[] optionValues1 = product.getOptionValues();
        if ( optionValues1 != null ) {
            variantViewModel.setOptionValues( Arrays.copyOf( optionValues1, optionValues1.length ) );
        }
        variantViewModel.setHasVariants( product.isHasVariants() );
        variantViewModel.setArticleSetHeader( product.isArticleSetHeader() );
        variantViewModel.setArticleSetHeaderName( product.getArticleSetHeaderName() );
        variantViewModel.setArticleSetItemCount( product.getArticleSetItemCount() );
        variantViewModel.setTimestamp( product.getTimestamp() );
        variantViewModel.setHasInventory( product.isHasInventory() );
        variantViewModel.setInventoryNumberType( product.getInventoryNumberType() );
        // The formatted text is built from product.getOptionValues() directly, not from the copy
        // set above, so it reflects the source product's array at call time. Unlike the copy, this
        // call runs even when that array is null.
        variantViewModel.setFormattedOptionValues( VariantOptionUtils.formatVariantOptionValues( product.getOptionValues() ) );

        return variantViewModel;
    }

    /**
     * Builds the appointment view model from id, customer, date, start and end hour, price,
     * product ids and single product name.
     */
    @Override
    public AppointmentViewModel toAppointment(Appointment appointment) {
        if ( appointment == null ) {
            return null;
        }

        AppointmentViewModel appointmentViewModel = new AppointmentViewModel();

        // The id is cast to int because the view model's id setter is given an int.
        appointmentViewModel.setId( (int) appointment.getId() );
        appointmentViewModel.setCustomerId( appointment.getCustomerId() );
        appointmentViewModel.setCustomerName( appointment.getCustomerName() );
        appointmentViewModel.setDate( appointment.getDate() );
        appointmentViewModel.setStartHour( appointment.getStartHour() );
        appointmentViewModel.setEndHour( appointment.getEndHour() );
        // The price is the only amount on an appointment and goes through the wrapper mapper.
        appointmentViewModel.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( appointment.getPrice() ) );
        // Product ids are copied into a new ArrayList, so the view model's list can be changed
        // without touching the appointment's list; a null list stays null.
        List<Long> list = appointment.getProductIds();
        if ( list != null ) {
            appointmentViewModel.setProductIds( new ArrayList<Long>( list ) );
        }
        else {
            appointmentViewModel.setProductIds( null );
        }
        appointmentViewModel.setSingleProductName( appointment.getSingleProductName() );

        return appointmentViewModel;
    }

    /**
     * Accepts a list of any RestockTransaction subtype, so a list typed with a subclass can be
     * passed in directly. Each element becomes a plain RestockViewModel through
     * toRestockViewModel, in input order.
     */
    @Override
    public List<RestockViewModel> toRestockViewModels(List<? extends RestockTransaction> restockTransactions) {
        if ( restockTransactions == null ) {
            return null;
        }

        List<RestockViewModel> list = new ArrayList<RestockViewModel>( restockTransactions.size() );
        for ( RestockTransaction restockTransaction : restockTransactions ) {
            list.add( toRestockViewModel( restockTransaction ) );
        }

        return list;
    }

    /**
     * Copies a restock transaction into its view model, covering identity, type, sync state and
     * inventory fields.
     */
    @Override
    public RestockViewModel toRestockViewModel(RestockTransaction restockTransaction) {
        if ( restockTransaction == null ) {
            return null;
        }

        RestockViewModel restockViewModel = new RestockViewModel();

        restockViewModel.setId( restockTransaction.getId() );
        restockViewModel.setPosTransactionUuid( restockTransaction.getPosTransactionUuid() );
        restockViewModel.setType( restockTransaction.getType() );
        // Quantity goes through the wrapper mapper here, and max quantity and default quantity do
        // the same further down.
        restockViewModel.setQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( restockTransaction.getQuantity() ) );
        restockViewModel.setVariantId( restockTransaction.getVariantId() );
        restockViewModel.setStoragePlaceId( restockTransaction.getStoragePlaceId() );
        restockViewModel.setArticleId( restockTransaction.getArticleId() );
        restockViewModel.setStoreId( restockTransaction.getStoreId() );
        // Retry count and sync-failed flag are copied unchanged, so the view model shows the same
        // sync state as the transaction.
        restockViewModel.setRetryTimes( restockTransaction.getRetryTimes() );
        restockViewModel.setUuid( restockTransaction.getUuid() );
        restockViewModel.setSyncFailed( restockTransaction.isSyncFailed() );
        restockViewModel.setInventoryNumberType( restockTransaction.getInventoryNumberType() );
        // Serial numbers are copied into a new list, with null kept as null, so editing the list
        // on the view model does not change the transaction's list.
        List<String> list = restockTransaction.getSerialNumbers();
        if ( list != null ) {
            restockViewModel.setSerialNumbers( new ArrayList<String>( list ) );
        }
        else {
            restockViewModel.setSerialNumbers( null );
        }
        restockViewModel.setMaxQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( restockTransaction.getMaxQuantity() ) );
        restockViewModel.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( restockTransaction.getDefaultQuantity() ) );
        // Unit, image URL, article name and article number are carried over as they are for
        // display.
        restockViewModel.setUnit( restockTransaction.getUnit() );
        restockViewModel.setImageUrl( restockTransaction.getImageUrl() );
        restockViewModel.setArticleName( restockTransaction.getArticleName() );
        restockViewModel.setArticleNumber( restockTransaction.getArticleNumber() );

        return restockViewModel;
    }
}
