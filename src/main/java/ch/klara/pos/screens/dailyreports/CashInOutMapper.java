/*
 * Declares the mapping from CashInOutViewModel to the saved CashInOut, which callers reach through
 * INSTANCE and CashInOutMapperImpl carries out.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.domain.model.param.CashInOut;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

/**
 * Turns the screens' cash in/out into the transaction that is saved and synced. A cash-out is
 * saved with a negative total, which is how the journal tells the two apart.
 */
@Mapper
public interface CashInOutMapper {
    CashInOutMapper INSTANCE = Mappers.getMapper(CashInOutMapper.class);

    /**
     * agent is never copied from the view model, so whoever saves the result must fill it. The
     * total expression turns a typed 50.00 cash-out into -50.00.
     */
    @Mapping(target = "agent", ignore = true)
    @Mapping(target = "total", expression = "java(viewModel.isCashIn() ? viewModel.getTotal() : viewModel.getTotal().negate())")
    CashInOut toCashInOut(CashInOutViewModel viewModel);
}
