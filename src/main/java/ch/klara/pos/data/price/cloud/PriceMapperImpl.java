/*
 * Implements PriceMapper with plain loops. Each list method walks its input and maps every element
 * through one per-item method: either a protected DTO-to-entity converter here or a default
 * appointment conversion from the interface. The BigDecimal prices of categories and variant
 * prices are not copied directly. Instead they are passed through a BigDecimalWrapperMapper that
 * is looked up once per mapper instance.
 */
package ch.klara.pos.data.price.cloud;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.price.entity.PriceCategoryEntity;
import ch.klara.pos.data.price.entity.PricePeriodEntity;
import ch.klara.pos.data.price.entity.VariantPriceCategoryEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;
import ch.klara.pos.data.search.price.VariantPriceView;
import ch.klara.pos.domain.model.category.appointment.AppointmentItemPrice;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PriceMapperImpl implements PriceMapper {


    /**
     * Looked up once when the mapper is constructed and shared by both price conversions below.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper(BigDecimalWrapperMapper.class);

    @Override
    public List<PricePeriodEntity> toPricePeriods(List<PricePeriodDto> categories) {
        // A null list returns null rather than an empty list, so callers have to check for null;
        // an empty list yields an empty list.
        if (categories == null) {
            return null;
        }

        // Presized to the input length because each element yields exactly one output entry, nulls
        // included: a null DTO becomes a null entity in the list.
        List<PricePeriodEntity> list = new ArrayList<PricePeriodEntity>(categories.size());
        for (PricePeriodDto pricePeriodDto : categories) {
            list.add(pricePeriodDtoToPricePeriodEntity(pricePeriodDto));
        }

        return list;
    }

    @Override
    public List<PriceCategoryEntity> toPriceCategories(List<PriceCategoryDto> categories) {
        if (categories == null) {
            return null;
        }

        List<PriceCategoryEntity> list = new ArrayList<PriceCategoryEntity>(categories.size());
        for (PriceCategoryDto priceCategoryDto : categories) {
            list.add(priceCategoryDtoToPriceCategoryEntity(priceCategoryDto));
        }

        return list;
    }

    @Override
    public List<VariantPriceCategoryEntity> toVariantPriceCategories(List<VariantPriceCategoryDto> categories) {
        if (categories == null) {
            return null;
        }

        List<VariantPriceCategoryEntity> list = new ArrayList<VariantPriceCategoryEntity>(categories.size());
        for (VariantPriceCategoryDto variantPriceCategoryDto : categories) {
            list.add(variantPriceCategoryDtoToVariantPriceCategoryEntity(variantPriceCategoryDto));
        }

        return list;
    }

    @Override
    public List<AppointmentItemPrice> toAppointmentItemPricesFromArticle(List<ArticlePriceView> articlePrices) {
        // Unlike the DTO conversions, the default toAppointmentItemPrice dereferences its
        // argument, so a null view in the list throws NullPointerException instead of adding a
        // null entry.
        if (articlePrices == null) {
            return null;
        }

        List<AppointmentItemPrice> appointmentItemPrices = new ArrayList<AppointmentItemPrice>(articlePrices.size());
        for (ArticlePriceView articlePriceView : articlePrices) {
            appointmentItemPrices.add(toAppointmentItemPrice(articlePriceView));
        }

        return appointmentItemPrices;
    }

    @Override
    public List<AppointmentItemPrice> toAppointmentItemPriceFromVariant(List<VariantPriceView> articlePrices) {
        if (articlePrices == null) {
            return null;
        }

        List<AppointmentItemPrice> appointmentItemPrices = new ArrayList<AppointmentItemPrice>(articlePrices.size());
        // The loop variable's static type, VariantPriceView, selects the variant overload of
        // toAppointmentItemPrice.
        for (VariantPriceView articlePriceView : articlePrices) {
            appointmentItemPrices.add(toAppointmentItemPrice(articlePriceView));
        }

        return appointmentItemPrices;
    }

    protected PricePeriodEntity pricePeriodDtoToPricePeriodEntity(PricePeriodDto pricePeriodDto) {
        if (pricePeriodDto == null) {
            return null;
        }
        PricePeriodEntity pricePeriodEntity = new PricePeriodEntity();
        pricePeriodEntity.setId( pricePeriodDto.getId() );
        // validFrom and validTo are boxed Longs that may be null, and they are handed straight to
        // the entity setters.
        pricePeriodEntity.setValidFrom( pricePeriodDto.getValidFrom() );
        pricePeriodEntity.setValidTo( pricePeriodDto.getValidTo() );
        pricePeriodEntity.setArticleId( pricePeriodDto.getArticleId() );
        pricePeriodEntity.setUpdateDate( pricePeriodDto.getUpdateDate() );

        return pricePeriodEntity;
    }

    protected PriceCategoryEntity priceCategoryDtoToPriceCategoryEntity(PriceCategoryDto priceCategoryDto) {

        if (priceCategoryDto == null) {
            return null;
        }

        PriceCategoryEntity priceCategoryEntity = new PriceCategoryEntity();
        priceCategoryEntity.setId( priceCategoryDto.getId() );
        priceCategoryEntity.setName( priceCategoryDto.getName() );
        priceCategoryEntity.setNormalPrice( priceCategoryDto.isNormalPrice() );
        // The price is converted into the entity's wrapper type rather than stored as the raw
        // BigDecimal.
        priceCategoryEntity.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( priceCategoryDto.getPrice() ) );
        priceCategoryEntity.setPricePeriodId( priceCategoryDto.getPricePeriodId() );
        priceCategoryEntity.setUpdateDate( priceCategoryDto.getUpdateDate() );

        return priceCategoryEntity;
    }

    protected VariantPriceCategoryEntity variantPriceCategoryDtoToVariantPriceCategoryEntity(VariantPriceCategoryDto variantPriceCategoryDto) {

        if (variantPriceCategoryDto == null) {
            return null;
        }

        VariantPriceCategoryEntity variantPriceCategoryEntity = new VariantPriceCategoryEntity();
        variantPriceCategoryEntity.setId( variantPriceCategoryDto.getId() );
        variantPriceCategoryEntity.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( variantPriceCategoryDto.getPrice() ) );
        variantPriceCategoryEntity.setPriceCategoryId( variantPriceCategoryDto.getPriceCategoryId() );
        variantPriceCategoryEntity.setVariantId( variantPriceCategoryDto.getVariantId() );
        // This DTO's updateTime feeds the entity's updateTime, while periods and categories carry
        // updateDate instead.
        variantPriceCategoryEntity.setUpdateTime( variantPriceCategoryDto.getUpdateTime() );

        return variantPriceCategoryEntity;
    }
}
