/*
 * Converts cash registers between DTO, entity and domain forms. The entity keeps the status in its
 * raw form and holds the cash account and default storage place already as domain objects. So the
 * DTO-to-entity step maps those nested values once, and the entity-to-domain step only converts
 * the status. The list methods hand each element to the single-element methods.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.cashregister.cloud.CashRegisterDto;
import ch.klara.pos.data.cashregister.disk.CashRegisterEntity;
import ch.klara.pos.data.common.utils.EnumMapper;
import ch.klara.pos.domain.model.CashRegister;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The CashRegisterMapperImpl class
 */
public class CashRegisterMapperImpl implements CashRegisterMapper {

    /**
     * The nested mappers are fetched again through Mappers.getMapper here, as instances separate
     * from the INSTANCE fields of the mapper interfaces.
     */
    private final CashAccountMapper cashAccountMapper = Mappers.getMapper( CashAccountMapper.class );
    private final CashDefaultStoragePlaceMapper cashDefaultStoragePlaceMapper = Mappers.getMapper( CashDefaultStoragePlaceMapper.class );
    /**
     * EnumMapper converts the raw status into the domain status type, on both the entity path and
     * the DTO path.
     */
    private final EnumMapper enumMapper = Mappers.getMapper(EnumMapper.class );

    @Override
    public List<CashRegisterEntity> toCashRegisterEntities(List<CashRegisterDto> cashRegisters) {
        if ( cashRegisters == null ) {
            return null;
        }

        // Null input returns null; each element, nulls included, is mapped in order into a list
        // sized to the input.
        List<CashRegisterEntity> list = new ArrayList<>( cashRegisters.size() );
        for ( CashRegisterDto cashRegisterDto : cashRegisters ) {
            list.add( toCashRegisterEntity( cashRegisterDto ) );
        }

        return list;
    }

    @Override
    public CashRegisterEntity toCashRegisterEntity(CashRegisterDto cashRegisterDto) {
        if ( cashRegisterDto == null ) {
            return null;
        }

        CashRegisterEntity cashRegisterEntity = new CashRegisterEntity();

        cashRegisterEntity.setId( cashRegisterDto.getId() );
        cashRegisterEntity.setName( cashRegisterDto.getName() );
        // The status is stored raw, exactly as the DTO carries it; it is converted only when read
        // into the domain model.
        cashRegisterEntity.setStatus( cashRegisterDto.getStatus() );
        // The entity takes the domain CashAccount and CashDefaultStoragePlace produced by the
        // nested mappers, not the DTOs themselves.
        cashRegisterEntity.setCashAccount( cashAccountMapper.toCashAccount( cashRegisterDto.getCashAccount() ) );
        cashRegisterEntity.setDefaultStoragePlace( cashDefaultStoragePlaceMapper.toDefaultStoragePlace( cashRegisterDto.getDefaultStoragePlace() ) );

        return cashRegisterEntity;
    }

    @Override
    public List<CashRegister> toCashRegisters(List<CashRegisterEntity> cashRegisterEntities) {
        if ( cashRegisterEntities == null ) {
            return null;
        }

        List<CashRegister> list = new ArrayList<>( cashRegisterEntities.size() );
        for ( CashRegisterEntity cashRegisterEntity : cashRegisterEntities ) {
            list.add( toCashRegister( cashRegisterEntity ) );
        }

        return list;
    }

    @Override
    public CashRegister toCashRegister(CashRegisterEntity cashRegisterEntity) {
        if ( cashRegisterEntity == null ) {
            return null;
        }

        CashRegister cashRegister = new CashRegister();

        cashRegister.setId( cashRegisterEntity.getId() );
        cashRegister.setName( cashRegisterEntity.getName() );
        cashRegister.setStatus( enumMapper.toCashRegisterStatus( cashRegisterEntity.getStatus() ) );
        // The nested objects are passed by reference, so the domain register shares them with the
        // entity.
        cashRegister.setCashAccount( cashRegisterEntity.getCashAccount() );
        cashRegister.setDefaultStoragePlace( cashRegisterEntity.getDefaultStoragePlace() );

        return cashRegister;
    }

    @Override
    public CashRegister toCashRegister(CashRegisterDto cashRegisterDto) {
        if ( cashRegisterDto == null ) {
            return null;
        }

        CashRegister cashRegister = new CashRegister();

        cashRegister.setId( cashRegisterDto.getId() );
        // Only the DTO path sets storeId; registers built from entities keep whatever value
        // CashRegister starts with.
        cashRegister.setStoreId( cashRegisterDto.getStoreId() );
        cashRegister.setName( cashRegisterDto.getName() );
        cashRegister.setStatus( enumMapper.toCashRegisterStatus( cashRegisterDto.getStatus() ) );
        cashRegister.setCashAccount( cashAccountMapper.toCashAccount( cashRegisterDto.getCashAccount() ) );
        cashRegister.setDefaultStoragePlace( cashDefaultStoragePlaceMapper.toDefaultStoragePlace( cashRegisterDto.getDefaultStoragePlace() ) );

        return cashRegister;
    }

    @Override
    public List<CashRegister> toCashRegistersFromDtos(List<CashRegisterDto> cashRegisterDtos) {
        if ( cashRegisterDtos == null ) {
            return null;
        }

        List<CashRegister> list = new ArrayList<>( cashRegisterDtos.size() );
        for ( CashRegisterDto cashRegisterDto : cashRegisterDtos ) {
            list.add( toCashRegister( cashRegisterDto ) );
        }

        return list;
    }
}
