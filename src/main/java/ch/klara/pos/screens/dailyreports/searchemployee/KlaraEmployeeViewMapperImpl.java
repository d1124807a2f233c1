/*
 * Copies employee fields between the domain model and the view model in both directions: id, full
 * name, first name, last name and work email. Null input gives null output for both single items
 * and lists. The list conversion keeps the input order and converts each element with the
 * single-item method, so a null element becomes a null entry instead of being skipped.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KlaraEmployeeViewMapperImpl implements KlaraEmployeeViewMapper {

    public KlaraEmployeeViewMapperImpl() {
    }

    @Override
    public List<KlaraEmployeeViewModel> toKlaraEmployeeViewModels(List<KlaraEmployee> klaraEmployees) {
        if (klaraEmployees == null) {
            return null;
        } else {
            // Sized to the input, so a list of 20 employees is filled without the backing array
            // growing.
            List<KlaraEmployeeViewModel> list = new ArrayList<>(klaraEmployees.size());
            Iterator<KlaraEmployee> iterator = klaraEmployees.iterator();

            while (iterator.hasNext()) {
                KlaraEmployee klaraEmployee = iterator.next();
                list.add(this.toKlaraEmployeeViewModel(klaraEmployee));
            }

            return list;
        }
    }

    @Override
    public KlaraEmployeeViewModel toKlaraEmployeeViewModel(KlaraEmployee klaraEmployee) {
        if (klaraEmployee == null) {
            return null;
        } else {
            KlaraEmployeeViewModel klaraEmployeeViewModel = new KlaraEmployeeViewModel();
            // Values are copied as they are, with no defaults; a missing work email stays null,
            // and the adapter later shows a fallback text for it.
            klaraEmployeeViewModel.setId(klaraEmployee.getId());
            klaraEmployeeViewModel.setFullName(klaraEmployee.getFullName());
            klaraEmployeeViewModel.setFirstName(klaraEmployee.getFirstName());
            klaraEmployeeViewModel.setLastName(klaraEmployee.getLastName());
            klaraEmployeeViewModel.setWorkEmail(klaraEmployee.getWorkEmail());

            return klaraEmployeeViewModel;
        }
    }

    @Override
    public KlaraEmployee toKlaraEmployee(KlaraEmployeeViewModel klaraEmployeeViewModel) {
        if (klaraEmployeeViewModel == null) {
            return null;
        } else {
            KlaraEmployee klaraEmployee = new KlaraEmployee();
            klaraEmployee.setId(klaraEmployeeViewModel.getId());
            klaraEmployee.setFullName(klaraEmployeeViewModel.getFullName());
            klaraEmployee.setFirstName(klaraEmployeeViewModel.getFirstName());
            klaraEmployee.setLastName(klaraEmployeeViewModel.getLastName());
            klaraEmployee.setWorkEmail(klaraEmployeeViewModel.getWorkEmail());

            return klaraEmployee;
        }
    }
}
