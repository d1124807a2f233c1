/*
 * Converts price data between layers. DTO lists from the price endpoints become storage entities,
 * and article or variant price views become AppointmentItemPrice objects. It is a MapStruct mapper
 * whose list methods are implemented in PriceMapperImpl. The per-item appointment conversions are
 * written here as default methods, and the implementation calls them once for each element.
 */
package ch.klara.pos.data.price.cloud;

import ch.klara.pos.data.price.entity.PriceCategoryEntity;
import ch.klara.pos.data.price.entity.PricePeriodEntity;
import ch.klara.pos.data.price.entity.VariantPriceCategoryEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;
import ch.klara.pos.data.search.price.VariantPriceView;
import ch.klara.pos.domain.model.category.appointment.AppointmentItemPrice;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PriceMapper {

    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface with an Impl
     * suffix, so INSTANCE holds PriceMapperImpl from this package.
     */
    PriceMapper INSTANCE = Mappers.getMapper(PriceMapper.class);

    List<PricePeriodEntity> toPricePeriods(List<PricePeriodDto> categories);

    List<PriceCategoryEntity> toPriceCategories(List<PriceCategoryDto> categories);

    List<VariantPriceCategoryEntity> toVariantPriceCategories(List<VariantPriceCategoryDto> categories);

    List<AppointmentItemPrice> toAppointmentItemPricesFromArticle(List<ArticlePriceView> articlePrices);

    List<AppointmentItemPrice> toAppointmentItemPriceFromVariant(List<VariantPriceView> articlePrices);

    default AppointmentItemPrice toAppointmentItemPrice(ArticlePriceView articlePriceView){

        final AppointmentItemPrice appointmentItemPrice = new AppointmentItemPrice();
        appointmentItemPrice.setProductId(articlePriceView.getArticleId());
        appointmentItemPrice.setNormal(articlePriceView.isNormalPrice());
        appointmentItemPrice.setPriceCategoryName(articlePriceView.getName());
        appointmentItemPrice.setPrice(articlePriceView.getPrice());

        return appointmentItemPrice;
    }

    /**
     * Same copy as the article overload except that the variant id becomes the product id; Java
     * picks between the two overloads by the argument's static type.
     */
    default AppointmentItemPrice toAppointmentItemPrice(VariantPriceView articlePriceView){

        final AppointmentItemPrice appointmentItemPrice = new AppointmentItemPrice();
        appointmentItemPrice.setProductId(articlePriceView.getVariantId());
        appointmentItemPrice.setNormal(articlePriceView.isNormalPrice());
        appointmentItemPrice.setPriceCategoryName(articlePriceView.getName());
        appointmentItemPrice.setPrice(articlePriceView.getPrice());

        return appointmentItemPrice;
    }
}
