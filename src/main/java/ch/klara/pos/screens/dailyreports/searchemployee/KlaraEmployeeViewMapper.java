/*
 * Declares conversions between domain employees and their view models, singly or as a list;
 * INSTANCE holds the implementation that Mappers.getMapper looks up when the interface is
 * initialized.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface KlaraEmployeeViewMapper {
    KlaraEmployeeViewMapper INSTANCE = Mappers.getMapper(KlaraEmployeeViewMapper.class);

    List<KlaraEmployeeViewModel> toKlaraEmployeeViewModels(List<KlaraEmployee> klaraEmployees);

    KlaraEmployeeViewModel toKlaraEmployeeViewModel(KlaraEmployee klaraEmployee);

    KlaraEmployee toKlaraEmployee(KlaraEmployeeViewModel klaraEmployeeViewModel);
}
