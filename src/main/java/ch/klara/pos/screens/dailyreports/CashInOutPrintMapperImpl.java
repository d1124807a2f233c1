/*
 * Builds the cash in/out receipt model in two steps. toCashInOutPrint creates a new CashInOutPrint
 * through its builder, from the view model plus the current sales agent.
 * copyShopInfoToCashInOutPrint then writes the shop, cash-register and date fields onto that same
 * object with setters. The calls must run in that order, because only the first creates the object
 * the second fills.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class CashInOutPrintMapperImpl implements CashInOutPrintMapper {

  @Override
  public CashInOutPrint toCashInOutPrint(CashInOutViewModel viewModel) {
    // Null in, null out; no builder is created.
    if ( viewModel == null ) {
      return null;
    }

    CashInOutPrint.CashInOutPrintBuilder cashInOutPrint = CashInOutPrint.builder();

    cashInOutPrint.sourceType( viewModel.getSourceType() );
    cashInOutPrint.sourceTypeMultiLanguage( viewModel.getSourceTypeMultiLanguage() );
    cashInOutPrint.uuid( viewModel.getUuid() );

    // The label is read from string resources at mapping time, so it follows the app's language at
    // that moment.
    cashInOutPrint.transactionType( ResourceUtils.getString(viewModel.isCashIn() ? R.string.daily_journal_cash_in : R.string.daily_journal_cash_out) );
    // The amount becomes text here, so the receipt shows the positive typed amount for both
    // directions.
    cashInOutPrint.total( FormatCurrencyUtils.format(viewModel.getTotal()) );
    // The sales agent is read on every call; if getSalesAgent returns null, this line throws
    // NullPointerException.
    cashInOutPrint.saleAgentName( AccountManager.Companion.getInstance().getSalesAgent().getFullName() );

    return cashInOutPrint.build();
  }

  @Override
  public CashInOutPrint copyShopInfoToCashInOutPrint(BaseReceiptInfo baseReceiptInfo, CashInOutPrint cashInOutPrint) {
    // With no receipt info, the target is left untouched and null is returned instead of it. A
    // null target with non-null info throws on the first setter.
    if ( baseReceiptInfo == null ) {
      return null;
    }

    cashInOutPrint.setShopName( baseReceiptInfo.getShopName() );
    cashInOutPrint.setAdditionalName( baseReceiptInfo.getAdditionalName() );
    cashInOutPrint.setAddress( baseReceiptInfo.getAddress() );
    cashInOutPrint.setAdditionalAddress( baseReceiptInfo.getAdditionalAddress() );
    cashInOutPrint.setCompanyVatNumber( baseReceiptInfo.getCompanyVatNumber() );
    cashInOutPrint.setCompanyName( baseReceiptInfo.getCompanyName() );
    cashInOutPrint.setPhoneNumber( baseReceiptInfo.getPhoneNumber() );
    cashInOutPrint.setInternetAddress( baseReceiptInfo.getInternetAddress() );
    cashInOutPrint.setCityName( baseReceiptInfo.getCityName() );
    cashInOutPrint.setPostCode( baseReceiptInfo.getPostCode() );
    cashInOutPrint.setCashName( baseReceiptInfo.getCashName() );
    // The transaction date printed is the one in the receipt info, not a value from the view
    // model.
    cashInOutPrint.setTransactionDate( baseReceiptInfo.getTransactionDate() );
    cashInOutPrint.setCompanyLogo( baseReceiptInfo.getCompanyLogo() );

    return cashInOutPrint;
  }
}
