/*
 * Declares MapStruct conversions of VAT data between cloud DTOs, local entities and domain models,
 * handing BigDecimal fields to BigDecimalWrapperMapper and company validity strings to toDataTime.
 */
package ch.klara.pos.data.vat.cloud;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.vat.disk.CompanyVatRateEntity;
import ch.klara.pos.data.vat.disk.VatCompanyEntity;
import ch.klara.pos.data.vat.disk.VatRateEntity;
import ch.klara.pos.domain.model.vat.VatCompany;
import ch.klara.pos.domain.model.vat.VatRate;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

@Mapper(uses = BigDecimalWrapperMapper.class)
public interface VatMapper {
  /**
   * Mappers.getMapper loads the class named VatMapper plus Impl in this package, so VatMapperImpl
   * must keep that name and package.
   */
  VatMapper INSTANCE = Mappers.getMapper(VatMapper.class);

  List<VatRateEntity> toVatRateEntities(List<VatRateDto> dto);

  VatRateEntity toVatRateEntity(VatRateDto dto);

  List<CompanyVatRateEntity> toCompanyVatRateEntities(List<VatRateDto> dto);

  CompanyVatRateEntity toCompanyVatRateEntity(VatRateDto dto);

  List<VatCompanyEntity> toVatCompanyEntities(List<VatCompanyDto> dto);

  /**
   * Only the company's validFrom and validTo are routed through the named converter; rate validity
   * fields have no such mapping.
   */
  @Mappings({
      @Mapping(target = "validFrom", source = "validFrom",
          qualifiedByName = "toDataTime"),
      @Mapping(target = "validTo", source = "validTo",
          qualifiedByName = "toDataTime")
  })
  VatCompanyEntity toVatCompanyEntity(VatCompanyDto dto);

  @Mappings({
      @Mapping(target = "validFrom", source = "validFrom",
          qualifiedByName = "toDataTime"),
      @Mapping(target = "validTo", source = "validTo",
          qualifiedByName = "toDataTime")
  })
  VatCompany toVatCompany(VatCompanyDto dto);

  VatCompany toVatCompany(VatCompanyEntity entityWithRates);

  List<VatRate> toVatRates(List<CompanyVatRateEntity> entities);

  VatRate toVatRate(CompanyVatRateEntity companyVatRateEntity);

  /**
   * Parses text in the pattern yyyy-MM-dd'T'HH:mm:ss'Z' into a long via DateTimestampUtils; null
   * or malformed input is handled there, not here.
   */
  @Named("toDataTime") default long toDataTime(String date) {
    return DateTimestampUtils.toTimestamp(date, "yyyy-MM-dd'T'HH:mm:ss'Z'");
  }
}
