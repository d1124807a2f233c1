/*
 * Implements the cash account conversions by copying the uri and name fields from a DTO or entity
 * into a new target object. Each list method loops over its input and hands every element to the
 * matching single-element method.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.cashregister.cloud.CashAccountDto;
import ch.klara.pos.data.cashregister.disk.CashAccountEntity;
import ch.klara.pos.domain.model.CashAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * The CashAccountMapperImpl class
 */
public class CashAccountMapperImpl implements CashAccountMapper {

    @Override
    public List<CashAccountEntity> toCashAccountEntites(List<CashAccountDto> cashAccounts) {
        // A null list yields null rather than an empty list, so callers must check before
        // iterating.
        if ( cashAccounts == null ) {
            return null;
        }

        // The result is sized to the input, and a null element in the input becomes a null entry,
        // because the single-element method returns null for it.
        List<CashAccountEntity> list = new ArrayList<>( cashAccounts.size() );
        for ( CashAccountDto cashAccountDto : cashAccounts ) {
            list.add( toCashAccountEntity( cashAccountDto ) );
        }

        return list;
    }

    @Override
    public CashAccountEntity toCashAccountEntity(CashAccountDto cashAccount) {
        if ( cashAccount == null ) {
            return null;
        }

        CashAccountEntity cashAccountEntity = new CashAccountEntity();

        // Only uri and name are carried over; no other field of the entity is set.
        cashAccountEntity.setUri( cashAccount.getUri() );
        cashAccountEntity.setName( cashAccount.getName() );

        return cashAccountEntity;
    }

    @Override
    public List<CashAccount> toCashAccounts(List<CashAccountEntity> cashAccountEntities) {
        if ( cashAccountEntities == null ) {
            return null;
        }

        List<CashAccount> list = new ArrayList<>( cashAccountEntities.size() );
        for ( CashAccountEntity cashAccountEntity : cashAccountEntities ) {
            list.add( toCashAccount( cashAccountEntity ) );
        }

        return list;
    }

    @Override
    public CashAccount toCashAccount(CashAccountEntity cashAccountEntity) {
        if ( cashAccountEntity == null ) {
            return null;
        }

        CashAccount cashAccount = new CashAccount();

        cashAccount.setUri( cashAccountEntity.getUri() );
        cashAccount.setName( cashAccountEntity.getName() );

        return cashAccount;
    }

    /**
     * Does the same two-field copy as the entity overload, for turning a DTO straight into a
     * domain object.
     */
    @Override
    public CashAccount toCashAccount(CashAccountDto cashAccountDto) {
        if ( cashAccountDto == null ) {
            return null;
        }

        CashAccount cashAccount = new CashAccount();

        cashAccount.setUri( cashAccountDto.getUri() );
        cashAccount.setName( cashAccountDto.getName() );

        return cashAccount;
    }
}
