/*
 * Declares the conversion from AccountConfigDto to the domain AccountConfig. INSTANCE comes from
 * MapStruct's Mappers lookup of the implementing class.
 */
package ch.klara.pos.data.accountconfig;

import ch.klara.pos.domain.model.AccountConfig;

import org.mapstruct.factory.Mappers;

public interface AccountConfigMapper {
    AccountConfigMapper INSTANCE = Mappers.getMapper(AccountConfigMapper.class);

    AccountConfig toAccountConfig(AccountConfigDto accountConfigDto);
}
