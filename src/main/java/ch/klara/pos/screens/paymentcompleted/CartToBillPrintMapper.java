/*
 * Declares how a finished Cart becomes the BillPrint used for printing, plus a step that adds shop
 * details to it; INSTANCE comes from MapStruct's Mappers.getMapper, which loads
 * CartToBillPrintMapperImpl.
 */
package ch.klara.pos.screens.paymentcompleted;

import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.param.Cart;

import org.mapstruct.factory.Mappers;

public interface CartToBillPrintMapper {

    CartToBillPrintMapper INSTANCE = Mappers.getMapper(CartToBillPrintMapper.class);

    BillPrint toBillPrint(Cart source);

    BillPrint copyShopInfoToBillPrint(BaseReceiptInfo receiptInfo, BillPrint target);

}
