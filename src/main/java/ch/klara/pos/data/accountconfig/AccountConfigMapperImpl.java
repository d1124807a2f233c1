/*
 * Converts AccountConfigDto to AccountConfig field by field. The discount percent goes through
 * BigDecimalWrapperMapper, and the logout time is copied unchanged.
 */
package ch.klara.pos.data.accountconfig;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.domain.model.AccountConfig;

import org.mapstruct.factory.Mappers;

public class AccountConfigMapperImpl implements AccountConfigMapper {

    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper(BigDecimalWrapperMapper.class);

    @Override
    public AccountConfig toAccountConfig(AccountConfigDto accountConfigDto) {
        // A null DTO maps to null, not to an empty AccountConfig.
        if (accountConfigDto == null) {
            return null;
        }

        AccountConfig accountConfig = new AccountConfig();
        accountConfig.setMaximumDiscountPercent(bigDecimalWrapperMapper.toBigDecimalWrapper(accountConfigDto.getMaximumDiscountPercent()));
        accountConfig.setLogoutTime(accountConfigDto.getLogoutTime());
        return accountConfig;
    }
}
