/*
 * Declares a MapStruct mapping that copies shop receipt details into an existing till-check print
 * object.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.domain.model.BaseReceiptInfo;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TillCheckMapper {
    /**
     * MapStruct's factory resolves this to the generated implementation class.
     */
    TillCheckMapper INSTANCE = Mappers.getMapper(TillCheckMapper.class);

    TillCheckPrint copyShopInfoToTillCheckPrint(BaseReceiptInfo tillCheckPrint, @MappingTarget TillCheckPrint shopInfo);
}
