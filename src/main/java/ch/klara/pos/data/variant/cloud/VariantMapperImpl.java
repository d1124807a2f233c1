/*
 * Implements the mapping methods that VariantMapper declares without a body. Each method returns
 * null for null input and otherwise builds a new target object field by field. The list methods
 * presize an ArrayList and map element by element through the single-item methods.
 * variantDtoToVariantEntity finishes by calling the interface's afterToVariantEntity, which fills
 * the option slots and default texts.
 */
package ch.klara.pos.data.variant.cloud;

import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.data.variant.entity.OptionEntity;
import ch.klara.pos.data.variant.entity.OptionValueEntity;
import ch.klara.pos.data.variant.entity.VariantEntity;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class VariantMapperImpl implements VariantMapper {

    /**
     * Converts quantities between the DTO or entity form and BigDecimalWrapper for cart items and
     * variant entities.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper(BigDecimalWrapperMapper.class);

    @Override
    public List<SearchEntity> toSearchEntities(List<VariantEntity> variantEntity) {
        if (variantEntity == null) {
            return null;
        }

        List<SearchEntity> list = new ArrayList<SearchEntity>(variantEntity.size());
        for (VariantEntity variantEntity1 : variantEntity) {
            list.add(toSearchEntity(variantEntity1));
        }

        return list;
    }

    @Override
    public OptionEntity toOptionEntity(OptionDto option) {
        if (option == null) {
            return null;
        }

        OptionEntity optionEntity = new OptionEntity();

        optionEntity.setId(option.getId());
        optionEntity.setLabel(option.getLabel());
        optionEntity.setOrder(option.getOrder());
        optionEntity.setArticleId(option.getArticleId());

        return optionEntity;
    }

    @Override
    public OptionValueEntity toOptionValueEntity(OptionValueDto optionValue) {
        if (optionValue == null) {
            return null;
        }

        OptionValueEntity optionValueEntity = new OptionValueEntity();

        optionValueEntity.setId(optionValue.getId());
        optionValueEntity.setValue(optionValue.getValue());
        optionValueEntity.setOptionId(optionValue.getOptionId());

        return optionValueEntity;
    }

    @Override
    public List<VariantEntity> toVariantEntity(List<VariantDto> variantDtoList) {
        if (variantDtoList == null) {
            return null;
        }

        List<VariantEntity> list = new ArrayList<VariantEntity>(variantDtoList.size());
        for (VariantDto variantDto : variantDtoList) {
            list.add(variantDtoToVariantEntity(variantDto));
        }

        return list;
    }

    @Override
    public CartItem toTransactionItemRequest(VariantEntity variantEntity) {
        if (variantEntity == null) {
            return null;
        }

        CartItem cartItem = new CartItem();

        cartItem.setArticleId(variantEntity.getArticleId());
        cartItem.setNumber(variantEntity.getNumber());
        cartItem.setThumbnail(variantEntity.getThumbnail());
        cartItem.setTags(variantEntity.getTags());
        cartItem.setEan(variantEntity.getEan());
        cartItem.setDefaultQuantity(bigDecimalWrapperMapper.toBigDecimalWrapper(variantEntity.getDefaultQuantity()));
        cartItem.setId(variantEntity.getId());

        return cartItem;
    }

    @Override
    public List<Product> toProducts(List<VariantEntity> variantEntities) {
        if (variantEntities == null) {
            return null;
        }

        List<Product> list = new ArrayList<Product>(variantEntities.size());
        for (VariantEntity variantEntity : variantEntities) {
            list.add(toTransactionItemRequest(variantEntity));
        }

        return list;
    }

    @Override
    public List<VariantOptionValue> toVariantOptionValues(List<OptionValueEntity> optionValueEntity) {
        if (optionValueEntity == null) {
            return null;
        }

        List<VariantOptionValue> list = new ArrayList<VariantOptionValue>(optionValueEntity.size());
        for (OptionValueEntity optionValueEntity1 : optionValueEntity) {
            list.add(optionValueEntityToVariantOptionValue(optionValueEntity1));
        }

        return list;
    }

    /**
     * The id is copied only when non-null, so a null DTO id leaves the entity's own default
     * untouched.
     */
    protected VariantEntity variantDtoToVariantEntity(VariantDto variantDto) {
        if (variantDto == null) {
            return null;
        }

        VariantEntity variantEntity = new VariantEntity();

        // updateDate passes through toDate, so the millisecond value becomes a Date.
        variantEntity.setUpdateDate(toDate(variantDto.getUpdateDate()));
        if (variantDto.getId() != null) {
            variantEntity.setId(variantDto.getId());
        }
        variantEntity.setNumber(variantDto.getNumber());
        variantEntity.setEan(variantDto.getEan());
        variantEntity.setDefaultQuantity(bigDecimalWrapperMapper.toBigDecimalWrapper(variantDto.getDefaultQuantity()));
        variantEntity.setArticleId(variantDto.getArticleId());
        variantEntity.setNameEn(variantDto.getNameEn());
        variantEntity.setNameDe(variantDto.getNameDe());
        variantEntity.setNameFr(variantDto.getNameFr());
        variantEntity.setNameIt(variantDto.getNameIt());
        variantEntity.setDescEn(variantDto.getDescEn());
        variantEntity.setDescDe(variantDto.getDescDe());
        variantEntity.setDescFr(variantDto.getDescFr());
        variantEntity.setDescIt(variantDto.getDescIt());
        variantEntity.setTags(variantDto.getTags());
        variantEntity.setThumbnail(variantDto.getThumbnail());
        variantEntity.setActive(variantDto.isActive());

        // Must run after all the copies above, because it reads the localised names and
        // descriptions to build the defaults.
        afterToVariantEntity(variantEntity, variantDto);

        return variantEntity;
    }

    /**
     * Only value and option id are carried over; the option value's own id is not.
     */
    protected VariantOptionValue optionValueEntityToVariantOptionValue(OptionValueEntity optionValueEntity) {
        if (optionValueEntity == null) {
            return null;
        }

        VariantOptionValue variantOptionValue = new VariantOptionValue();

        variantOptionValue.setValue(optionValueEntity.getValue());
        variantOptionValue.setOptionId(optionValueEntity.getOptionId());

        return variantOptionValue;
    }
}
