/*
 * Declares how the cash in/out receipt model is built in two calls. toCashInOutPrint first makes
 * the print model from the view model. copyShopInfoToCashInOutPrint then fills that same object
 * with the shop details. The imports listed in @Mapper let the expressions name the resource,
 * currency and account helpers by short name.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.domain.model.BaseReceiptInfo;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * Builds the cash in/out receipt: from the screens' cash in/out, then with the shop details added.
 */
@Mapper(imports = {ch.klara.pos.base.AccountManager.class, ch.klara.pos.utils.FormatCurrencyUtils.class,
        ch.klara.pos.common.utils.ResourceUtils.class, ch.klara.pos.R.class})
public interface CashInOutPrintMapper {
    CashInOutPrintMapper INSTANCE = Mappers.getMapper(CashInOutPrintMapper.class);

    // The printed total keeps the typed amount unsigned, unlike the saved transaction; the
    // direction appears only as the translated cash-in or cash-out label. The agent name comes
    // from the current sales agent in AccountManager, not from the view model.
    @Mapping(target = "transactionType", expression = "java(ResourceUtils.getString(viewModel.isCashIn() ? R.string.daily_journal_cash_in : R.string.daily_journal_cash_out))")
    @Mapping(target = "total", expression = "java(FormatCurrencyUtils.format(viewModel.getTotal()))")
    @Mapping(target = "saleAgentName", expression = "java(AccountManager.Companion.getInstance().getSalesAgent().getFullName())")
    CashInOutPrint toCashInOutPrint(CashInOutViewModel viewModel);

    /**
     * Fills the shop details into the given print model and returns that same object.
     */
    CashInOutPrint copyShopInfoToCashInOutPrint(BaseReceiptInfo baseReceiptInfo, @MappingTarget CashInOutPrint cashInOutPrint);
}
