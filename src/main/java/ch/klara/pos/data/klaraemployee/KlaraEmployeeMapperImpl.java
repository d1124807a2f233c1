/*
 * Implements the employee mapper by copying fields one at a time. The list methods map each
 * element with the matching single-item method. DTOs become entities and entities become domain
 * objects, and the DTO-to-entity path calls the interface's after-mapping hook to fill in the full
 * name and work email. A DTO mapped straight to the domain model gets only its id and names.
 */
package ch.klara.pos.data.klaraemployee;

import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeDto;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeEntity;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;

import java.util.ArrayList;
import java.util.List;

public class KlaraEmployeeMapperImpl implements KlaraEmployeeMapper {

    @Override
    public List<KlaraEmployeeEntity> toKlaraEmployeeEntities(List<KlaraEmployeeDto> dtoList) {
        // A null list maps to null and an empty list to an empty list; null items inside a list
        // also map to null.
        if ( dtoList == null ) {
            return null;
        }

        // The list is sized to the input so the loop never grows it, and element order is kept.
        List<KlaraEmployeeEntity> list = new ArrayList<KlaraEmployeeEntity>( dtoList.size() );
        for ( KlaraEmployeeDto klaraEmployeeDto : dtoList ) {
            list.add( toKlaraEmployeeEntity( klaraEmployeeDto ) );
        }

        return list;
    }

    @Override
    public KlaraEmployeeEntity toKlaraEmployeeEntity(KlaraEmployeeDto employeeDto) {
        if ( employeeDto == null ) {
            return null;
        }

        KlaraEmployeeEntity klaraEmployeeEntity = new KlaraEmployeeEntity();

        klaraEmployeeEntity.setId( employeeDto.getId() );
        klaraEmployeeEntity.setFirstName( employeeDto.getFirstName() );
        klaraEmployeeEntity.setLastName( employeeDto.getLastName() );
        // Runs once the entity exists and its id and names are copied; it is the only place
        // fullName and workEmail are set on this path.
        setEmployeeNameAndEmail( employeeDto, klaraEmployeeEntity );

        return klaraEmployeeEntity;
    }

    @Override
    public List<KlaraEmployee> toKlaraEmployees(List<KlaraEmployeeEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<KlaraEmployee> list = new ArrayList<KlaraEmployee>( entityList.size() );
        for ( KlaraEmployeeEntity klaraEmployeeEntity : entityList ) {
            list.add( toKlaraEmployee( klaraEmployeeEntity ) );
        }

        return list;
    }

    @Override
    public KlaraEmployee toKlaraEmployee(KlaraEmployeeEntity entity) {
        if ( entity == null ) {
            return null;
        }

        KlaraEmployee klaraEmployee = new KlaraEmployee();

        // Full name and work email come from the entity, so they hold values only if the entity
        // was built from a DTO through the hook.
        klaraEmployee.setId( entity.getId() );
        klaraEmployee.setFullName( entity.getFullName() );
        klaraEmployee.setFirstName( entity.getFirstName() );
        klaraEmployee.setLastName( entity.getLastName() );
        klaraEmployee.setWorkEmail( entity.getWorkEmail() );

        return klaraEmployee;
    }

    @Override
    public KlaraEmployee toKlaraEmployee(KlaraEmployeeDto dto) {
        if ( dto == null ) {
            return null;
        }

        KlaraEmployee klaraEmployee = new KlaraEmployee();

        // No hook targets the domain model, so full name and work email stay unset on this path.
        klaraEmployee.setId( dto.getId() );
        klaraEmployee.setFirstName( dto.getFirstName() );
        klaraEmployee.setLastName( dto.getLastName() );

        return klaraEmployee;
    }
}
