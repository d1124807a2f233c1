/*
 * Implements VatMapper by copying fields one at a time. Each list method returns null for a null
 * list and otherwise maps every element in order through its single-item method, which returns
 * null for a null item. BigDecimal fields pass through one shared BigDecimalWrapperMapper, and
 * company validity text becomes a long via toDataTime. toVatCompany(VatCompanyDto) routes the
 * DTO's rates through CompanyVatRateEntity before turning them into VatRate.
 */
package ch.klara.pos.data.vat.cloud;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.vat.disk.CompanyVatRateEntity;
import ch.klara.pos.data.vat.disk.VatCompanyEntity;
import ch.klara.pos.data.vat.disk.VatRateEntity;
import ch.klara.pos.domain.model.vat.VatCompany;
import ch.klara.pos.domain.model.vat.VatRate;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class VatMapperImpl implements VatMapper {

  /**
   * Fetched once per VatMapperImpl through MapStruct's factory and reused by every conversion
   * below that wraps a BigDecimal.
   */
  private final BigDecimalWrapperMapper bigDecimalWrapperMapper =
      Mappers.getMapper(BigDecimalWrapperMapper.class);

  public List<VatRateEntity> toVatRateEntities(List<VatRateDto> dto) {
    if (dto == null) {
      return null;
    }

    // Sized to the input so the loop never resizes; a list of three DTOs, one of them null, yields
    // three entries with a null in the same position.
    List<VatRateEntity> list = new ArrayList<VatRateEntity>(dto.size());
    for (VatRateDto vatRateDto : dto) {
      list.add(toVatRateEntity(vatRateDto));
    }

    return list;
  }

  public VatRateEntity toVatRateEntity(VatRateDto dto) {
    if (dto == null) {
      return null;
    }

    VatRateEntity vatRateEntity = new VatRateEntity();

    vatRateEntity.setVatCode(dto.getVatCode());
    vatRateEntity.setRate(bigDecimalWrapperMapper.toBigDecimalWrapper(dto.getRate()));
    // Rate validity text is copied as received, not parsed like the company dates in
    // toVatCompanyEntity.
    vatRateEntity.setValidFrom(dto.getValidFrom());
    vatRateEntity.setValidTo(dto.getValidTo());

    return vatRateEntity;
  }

  public List<CompanyVatRateEntity> toCompanyVatRateEntities(List<VatRateDto> dto) {
    if (dto == null) {
      return null;
    }

    List<CompanyVatRateEntity> list = new ArrayList<>(dto.size());
    for (VatRateDto vatRateDto : dto) {
      list.add(toCompanyVatRateEntity(vatRateDto));
    }

    return list;
  }

  public CompanyVatRateEntity toCompanyVatRateEntity(VatRateDto dto) {
    if (dto == null) {
      return null;
    }

    CompanyVatRateEntity companyVatRateEntity = new CompanyVatRateEntity();

    companyVatRateEntity.setVatCode(dto.getVatCode());
    companyVatRateEntity.setRate(bigDecimalWrapperMapper.toBigDecimalWrapper(dto.getRate()));
    companyVatRateEntity.setValidFrom(dto.getValidFrom());
    companyVatRateEntity.setValidTo(dto.getValidTo());

    // These two boolean flags are the only fields the company variant adds over toVatRateEntity.
    companyVatRateEntity.setSss1(dto.isSss1());
    companyVatRateEntity.setSss2(dto.isSss2());

    return companyVatRateEntity;
  }

  public List<VatCompanyEntity> toVatCompanyEntities(List<VatCompanyDto> dto) {
    if (dto == null) {
      return null;
    }

    List<VatCompanyEntity> list = new ArrayList<>(dto.size());
    for (VatCompanyDto vatCompanyDto : dto) {
      list.add(toVatCompanyEntity(vatCompanyDto));
    }

    return list;
  }

  public VatCompanyEntity toVatCompanyEntity(VatCompanyDto dto) {
    if (dto == null) {
      return null;
    }

    VatCompanyEntity vatCompanyEntity = new VatCompanyEntity();

    // The rate list is not copied onto the entity; toCompanyVatRateEntities converts a VatRateDto
    // list on its own.
    vatCompanyEntity.setId(dto.getId());
    vatCompanyEntity.setHasVat(dto.isHasVat());
    vatCompanyEntity.setVatNumber(dto.getVatNumber());
    // Same string-to-long conversion as toVatCompany(VatCompanyDto), so both paths store identical
    // timestamps for the same input.
    vatCompanyEntity.setValidFrom(toDataTime(dto.getValidFrom()));
    vatCompanyEntity.setValidTo(toDataTime(dto.getValidTo()));
    vatCompanyEntity.setBilling(dto.getBilling());
    vatCompanyEntity.setReportingVat(dto.getReportingVat());
    // Here sss1 and sss2 are BigDecimal amounts, unlike the boolean sss flags on each rate.
    vatCompanyEntity.setSss1(bigDecimalWrapperMapper.toBigDecimalWrapper(dto.getSss1()));
    vatCompanyEntity.setSss2(bigDecimalWrapperMapper.toBigDecimalWrapper(dto.getSss2()));

    return vatCompanyEntity;
  }

  public VatCompany toVatCompany(VatCompanyDto dto) {
    if (dto == null) {
      return null;
    }

    VatCompany vatCompany = new VatCompany();

    vatCompany.setId(dto.getId());
    vatCompany.setHasVat(dto.isHasVat());
    vatCompany.setVatNumber(dto.getVatNumber());
    vatCompany.setValidFrom(toDataTime(dto.getValidFrom()));
    vatCompany.setValidTo(toDataTime(dto.getValidTo()));
    vatCompany.setBilling(dto.getBilling());
    vatCompany.setReportingVat(dto.getReportingVat());
    vatCompany.setSss1(bigDecimalWrapperMapper.toBigDecimalWrapper(dto.getSss1()));
    vatCompany.setSss2(bigDecimalWrapperMapper.toBigDecimalWrapper(dto.getSss2()));
    // Two hops: DTO rates become CompanyVatRateEntity objects, then VatRate. A null vats list
    // gives null, and two rates give two VatRate whose id is whatever a fresh entity holds, since
    // the DTO carries none.
    vatCompany.setVats(toVatRates(toCompanyVatRateEntities(dto.getVats())));

    return vatCompany;
  }

  public VatCompany toVatCompany(VatCompanyEntity vatCompanyEntity) {
    if (vatCompanyEntity == null) {
      return null;
    }

    VatCompany vatCompany = new VatCompany();

    vatCompany.setId(vatCompanyEntity.getId());
    vatCompany.setHasVat(vatCompanyEntity.isHasVat());
    vatCompany.setVatNumber(vatCompanyEntity.getVatNumber());
    // The entity's dates are already longs, so no parsing happens here; vats is not set by this
    // overload.
    vatCompany.setValidFrom(vatCompanyEntity.getValidFrom());
    vatCompany.setValidTo(vatCompanyEntity.getValidTo());
    vatCompany.setBilling(vatCompanyEntity.getBilling());
    vatCompany.setReportingVat(vatCompanyEntity.getReportingVat());
    vatCompany.setSss1(bigDecimalWrapperMapper.toBigDecimalWrapper(vatCompanyEntity.getSss1()));
    vatCompany.setSss2(bigDecimalWrapperMapper.toBigDecimalWrapper(vatCompanyEntity.getSss2()));

    return vatCompany;
  }

  public List<VatRate> toVatRates(List<CompanyVatRateEntity> companyVatRateEntities) {
    if (companyVatRateEntities == null) {
      return null;
    }

    List<VatRate> list = new ArrayList<VatRate>(companyVatRateEntities.size());
    for (CompanyVatRateEntity companyVatRateEntity : companyVatRateEntities) {
      list.add(toVatRate(companyVatRateEntity));
    }

    return list;
  }

  public VatRate toVatRate(CompanyVatRateEntity companyVatRateEntity) {
    if (companyVatRateEntity == null) {
      return null;
    }

    VatRate vatRate = new VatRate();

    // Unlike the DTO route, the id comes from the stored entity.
    vatRate.setId(companyVatRateEntity.getId());
    vatRate.setVatCode(companyVatRateEntity.getVatCode());
    vatRate.setRate(bigDecimalWrapperMapper.toBigDecimalWrapper(companyVatRateEntity.getRate()));
    vatRate.setValidFrom(companyVatRateEntity.getValidFrom());
    vatRate.setValidTo(companyVatRateEntity.getValidTo());
    vatRate.setSss1(companyVatRateEntity.isSss1());
    vatRate.setSss2(companyVatRateEntity.isSss2());

    return vatRate;
  }
}
