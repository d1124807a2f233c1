/*
 * Implements the mapper by copying fields by hand. The list methods loop and delegate each element
 * to the single-item methods, and null input lists give null, not an empty list.
 * toSaleTransactionViewModel copies plain fields and turns numeric fields into BigDecimalWrapper
 * through BigDecimalWrapperMapper. It then fills derived fields from the interface's default
 * helpers. The final setUuid call depends on the raw uuid having been copied earlier in the same
 * method.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class SaleTransactionMapperImpl implements SaleTransactionMapper {

    /**
     * Turns the history's numeric discount, total and tax values into BigDecimalWrapper for the
     * view model.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper( BigDecimalWrapperMapper.class );

    @Override
    public List<SaleTransactionViewModel> toSaleTransactionViewModels(List<TransactionHistory> transactionHistories) {
        if ( transactionHistories == null ) {
            return null;
        }

        // Presized to the input. A null history element becomes a null entry, because the
        // single-item mapper returns null for it.
        List<SaleTransactionViewModel> list = new ArrayList<SaleTransactionViewModel>( transactionHistories.size() );
        for ( TransactionHistory transactionHistory : transactionHistories ) {
            list.add( toSaleTransactionViewModel( transactionHistory ) );
        }

        return list;
    }

    @Override
    public SaleTransactionViewModel toSaleTransactionViewModel(TransactionHistory transactionHistory) {
        if ( transactionHistory == null ) {
            return null;
        }

        SaleTransactionViewModel saleTransactionViewModel = new SaleTransactionViewModel();

        // A missing type falls back to PERCENTAGE on the view model only. getDiscount reads the
        // source history, so its text for a null type still uses the amount-only format.
        if(transactionHistory.getDiscountType() !=null){
            saleTransactionViewModel.setDiscountType(transactionHistory.getDiscountType());
        }else {
            saleTransactionViewModel.setDiscountType(DiscountType.PERCENTAGE);
        }
        saleTransactionViewModel.setId( transactionHistory.getId() );
        saleTransactionViewModel.setUuid( transactionHistory.getUuid() );
        saleTransactionViewModel.setSaleAgentId( transactionHistory.getSaleAgentId() );
        saleTransactionViewModel.setCustomerId( transactionHistory.getCustomerId() );
        saleTransactionViewModel.setDiscountValue( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionHistory.getDiscountValue() ) );
        saleTransactionViewModel.setDiscountAmount( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionHistory.getDiscountAmount() ) );
        saleTransactionViewModel.setTotalGross( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionHistory.getTotalGross() ) );
        saleTransactionViewModel.setTotalNet( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionHistory.getTotalNet() ) );
        saleTransactionViewModel.setTax( bigDecimalWrapperMapper.toBigDecimalWrapper( transactionHistory.getTax() ) );
        // toTimestamp turns a zero timestamp into an empty string.
        saleTransactionViewModel.setTimestamp( toTimestamp( transactionHistory.getTimestamp() ) );
        // Payments go through the ArrayList-returning helper below rather than toPayments. Both
        // call toPayment once per element.
        saleTransactionViewModel.setPayments( paymentWithEnumListToPaidViewModelArrayList( transactionHistory.getPayments() ) );

        // Both derived strings are computed from the source history, not from fields already set
        // on the view model.
        saleTransactionViewModel.setSalesAgentName( getSalesAgentName(transactionHistory) );
        saleTransactionViewModel.setDiscount( getDiscount(transactionHistory) );
        // Must stay after the uuid copy above: it reads the view model's uuid and trims it to 8
        // characters.
        setUuid( saleTransactionViewModel );
        return saleTransactionViewModel;
    }

    @Override
    public List<PaidViewModel> toPayments(List<PaymentWithEnum> paymentWithEnums) {
        if ( paymentWithEnums == null ) {
            return null;
        }

        // A null payment element is not tolerated here, since toPayment dereferences it
        // immediately.
        List<PaidViewModel> list = new ArrayList<PaidViewModel>( paymentWithEnums.size() );
        for ( PaymentWithEnum paymentWithEnum : paymentWithEnums ) {
            list.add( toPayment( paymentWithEnum ) );
        }

        return list;
    }



    /**
     * Used by toSaleTransactionViewModel. It does the same per-element mapping as toPayments but
     * returns an ArrayList that is not presized.
     */
    protected ArrayList<PaidViewModel> paymentWithEnumListToPaidViewModelArrayList(List<PaymentWithEnum> list) {
        if ( list == null ) {
            return null;
        }

        ArrayList<PaidViewModel> arrayList = new ArrayList<PaidViewModel>();
        for ( PaymentWithEnum paymentWithEnum : list ) {
            arrayList.add( toPayment( paymentWithEnum ) );
        }

        return arrayList;
    }
}
