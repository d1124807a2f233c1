/*
 * Declares MapStruct conversions between domain models and screen view models, with INSTANCE
 * giving the implementation MapStruct supplies for this interface. Properties are copied by
 * matching names unless a @Mapping says otherwise. List methods map element by element through the
 * single-object method of matching types. The default methods hold hand-written logic: note dates
 * move between timestamps and text, cart items get formatted option values, and appointment lists
 * accept any Appointment subtype.
 */
package ch.klara.pos.common.utils;

import ch.klara.pos.common.printer.receipt.model.MerchantCopyPrint;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.common.utils.VariantOptionUtils;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SaleTransactionItem;
import ch.klara.pos.domain.model.TemporaryCartItem;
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

import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.BeforeMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ViewModelMapper {
    String EMPTY_VALUE = "-";
    /**
     * Created once, when the interface is initialized, and shared by every caller.
     */
    ViewModelMapper INSTANCE = Mappers.getMapper(ViewModelMapper.class);

    //region Products
    Product toProduct(ProductViewModel productViewModel);

    /**
     * By MapStruct's default, a null source list maps to null rather than to an empty list.
     */
    List<Product> toProducts(List<ProductViewModel> productViewModels);

    ProductViewModel toProductViewModel(Product product);

    List<ProductViewModel> toProductViewModels(List<Product> products);

    VariantViewModel toVariantViewModel(Product product);

    List<VariantViewModel> toVariantViewModels(List<Product> products);
    //endregion

    //region Transactions
    @Mapping(target = "articleNumber", source = "number")
    CartItem toCartItem(Product product);

    TemporaryCartItem toTemporaryCartItem(CartItem cartItem);

    List<TemporaryCartItem> toTemporaryCartItem(List<CartItem> cartItem);

    CartItemViewModel toCartItemViewModel_cartItem(CartItem cartItem);

    /**
     * Runs inside MapStruct's CartItem-to-CartItemViewModel mapping, after the target exists and
     * before properties are copied. It shares its name with the abstract method, but the extra
     * target parameter keeps the two apart.
     */
    @BeforeMapping
    default void toCartItemViewModel_cartItem(CartItem cartItem, @MappingTarget CartItemViewModel cartItemViewModel) {
        // Fills formattedOptionValues from the cart item's option values only when it is missing
        // or empty. A value already present is kept.
        if (cartItemViewModel.getFormattedOptionValues() == null || cartItemViewModel.getFormattedOptionValues().isEmpty()) {
            cartItemViewModel.setFormattedOptionValues(VariantOptionUtils.formatVariantOptionValues(cartItem.getOptionValues()));
        }
    }

    CartItemViewModel toCartItemViewModel_saleTransactionItem(SaleTransactionItem saleTransactionItem);

    /**
     * The suffixes are needed because List<CartItem> and List<SaleTransactionItem> erase to the
     * same parameter type, so plain overloads would not compile.
     */
    List<CartItemViewModel> toCartItemViewModels_cartItems(List<CartItem> cartItems);

    List<CartItemViewModel> toCartItemViewModels_saleTransactionItems(List<SaleTransactionItem> saleTransactionItem);

    MerchantCopyPrint toMerchantCopyPrint(Payment payment);

    @Mapping(target = "name", source = "cardType.name")
    CardTypeViewModel getCardTypeViewModel(CardType cardType);

    @Mapping(target = "name", source = "cardType.name")
    List<CardTypeViewModel> getCardTypeViewModels(List<CardType> cardTypes);
    //endregion


    //region CustomerNote
    @Mapping(source = "date", target = "date", qualifiedByName = "formatNoteDateToTimestamp")
    CustomerNote toCustomerNote(NoteViewModel noteViewModel);

    List<CustomerNote> toCustomerNotes(List<NoteViewModel> noteViewModels);

    @Mapping(source = "date", target = "date", qualifiedByName = "formatNoteDateToString")
    NoteViewModel toNoteViewModel(CustomerNote customerNote);

    List<NoteViewModel> toNoteViewModels(List<CustomerNote> customerNote);

    @Named("formatNoteDateToString")
    default String formatNoteDateToString(long date) {
        return DateTimestampUtils.formatDateTimeStamp(date, "MMMM d, yyyy");
    }

    @Named("formatNoteDateToTimestamp")
    default long formatNoteDateToTimestamp(String date) {
        return DateTimestampUtils.toTimestamp(date, "MMMM d, yyyy");
    }
    //endregion

    default <T extends Appointment> List<AppointmentViewModel> toAppointments(List<T> appointments) {
        return appointments.stream()
                .map(this::toAppointment)
                .collect(Collectors.toList());
    }

    AppointmentViewModel toAppointment(Appointment appointment);

    List<RestockViewModel> toRestockViewModels(List<? extends RestockTransaction> restockTransaction);
    RestockViewModel toRestockViewModel(RestockTransaction restockTransaction);

    List<GiftCardViewModel> toGiftCardViewModels(List<GiftCard> giftCard);

    GiftCardViewModel toGiftCardViewModel(GiftCard giftCard);

    List<GiftCardHistoryViewModel> toGiftCardHistoryViewModels(List<GiftCardHistory> giftCardHistories);

    /**
     * transactionState is taken from the nested transactionType object, and transactionDate is
     * named explicitly but maps to the property of the same name.
     */
    @Mapping(target = "transactionState", source = "transactionType.transactionState")
    @Mapping(target = "transactionDate", source = "transactionDate")
    GiftCardHistoryViewModel toGiftCardHistoryViewModel(GiftCardHistory giftCardHistories);
}
