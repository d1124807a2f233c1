/*
 * Implements the mapping by copying thirteen shop and receipt fields from the source into the
 * given target, then returning that same target.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.domain.model.BaseReceiptInfo;

public class TillCheckMapperImpl implements TillCheckMapper {

  @Override
  public TillCheckPrint copyShopInfoToTillCheckPrint(BaseReceiptInfo tillCheckPrint,
      TillCheckPrint shopInfo) {
    // A null source returns null and leaves the target untouched, so callers cannot assume the
    // return value is the target.
    if ( tillCheckPrint == null ) {
      return null;
    }

    // Target fields outside this list keep whatever values they already had.
    shopInfo.setShopName( tillCheckPrint.getShopName() );
    shopInfo.setAdditionalName( tillCheckPrint.getAdditionalName() );
    shopInfo.setAddress( tillCheckPrint.getAddress() );
    shopInfo.setAdditionalAddress( tillCheckPrint.getAdditionalAddress() );
    shopInfo.setCompanyVatNumber( tillCheckPrint.getCompanyVatNumber() );
    shopInfo.setCompanyName( tillCheckPrint.getCompanyName() );
    shopInfo.setPhoneNumber( tillCheckPrint.getPhoneNumber() );
    shopInfo.setInternetAddress( tillCheckPrint.getInternetAddress() );
    shopInfo.setCityName( tillCheckPrint.getCityName() );
    shopInfo.setPostCode( tillCheckPrint.getPostCode() );
    shopInfo.setCashName( tillCheckPrint.getCashName() );
    shopInfo.setTransactionDate( tillCheckPrint.getTransactionDate() );
    shopInfo.setCompanyLogo( tillCheckPrint.getCompanyLogo() );

    return shopInfo;
  }
}
