/*
 * Declares conversions between the employee DTO from the server, the stored entity and the domain
 * model. MapStruct's Mappers.getMapper supplies the implementation, and callers reach it through
 * INSTANCE.
 */
package ch.klara.pos.data.klaraemployee;

import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeDto;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeEntity;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface KlaraEmployeeMapper {

    KlaraEmployeeMapper INSTANCE = Mappers.getMapper(KlaraEmployeeMapper.class);

    List<KlaraEmployeeEntity> toKlaraEmployeeEntities(List<KlaraEmployeeDto> dtoList);

    KlaraEmployeeEntity toKlaraEmployeeEntity(KlaraEmployeeDto employeeDto);

    List<KlaraEmployee> toKlaraEmployees(List<KlaraEmployeeEntity> entityList);

    KlaraEmployee toKlaraEmployee(KlaraEmployeeEntity entity);

    KlaraEmployee toKlaraEmployee(KlaraEmployeeDto dto);

    /**
     * Runs after each DTO-to-entity mapping. StringUtils.join concatenates the three parts and
     * treats null as empty, so first name "A" and last name "B" give "A B", while a null last name
     * gives "A ". Only the first email address is kept; an empty list leaves the work email unset.
     */
    @AfterMapping
    default void setEmployeeNameAndEmail(KlaraEmployeeDto dto, @MappingTarget KlaraEmployeeEntity entity) {
        entity.setFullName(StringUtils.join(dto.getFirstName(), " ", dto.getLastName()));

        if (!dto.getEmailList().isEmpty()) {
            entity.setWorkEmail(dto.getEmailList().get(0).getEmailAddress());
        }
    }
}
