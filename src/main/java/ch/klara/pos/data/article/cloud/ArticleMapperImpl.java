/*
 * Turns article data from the cloud DTOs into stored entities, and stored entities into search
 * rows, cart items and VAT models. Each single-object method returns null for null input, copies
 * its fields one by one and then, as its last step, hands the source and the finished target to an
 * after-mapping hook declared on ArticleMapper. Each list method walks its input in order and
 * calls the matching single-object method, so output size and order match the input. Decimal, enum
 * and VAT-rate conversions go to three helper mappers that this instance holds for its whole life.
 */
package ch.klara.pos.data.article.cloud;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.ArticleStatus;
import ch.klara.pos.data.article.entity.ArticleVatEntity;
import ch.klara.pos.data.category.cloud.CategoryArticleDto;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.common.BigDecimalWrapperMapper;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.common.utils.EnumMapper;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.transaction.ArticleVat;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ArticleMapperImpl implements ArticleMapper {

    /**
     * The three helper mappers are looked up once through MapStruct's Mappers.getMapper when this
     * mapper is built, and every mapping call below then reuses them.
     */
    private final BigDecimalWrapperMapper bigDecimalWrapperMapper = Mappers.getMapper( BigDecimalWrapperMapper.class );
    private final DataMapper dataMapper = Mappers.getMapper( DataMapper.class );
    private final EnumMapper enumMapper = Mappers.getMapper( EnumMapper.class );

    @Override
    public List<ArticleEntity> toArticleEntities(List<ArticleDto> articleDtoList) {
        // A null list gives null rather than an empty list. A null element inside the list becomes
        // a null entry, because toArticleEntity returns null for it.
        if ( articleDtoList == null ) {
            return null;
        }

        // Sized to the input so that adding one entry per DTO never has to grow the backing array.
        List<ArticleEntity> list = new ArrayList<>( articleDtoList.size() );
        for ( ArticleDto articleDto : articleDtoList ) {
            list.add( toArticleEntity( articleDto ) );
        }

        return list;
    }

    @Override
    public ArticleEntity toArticleEntity(ArticleDto articleDto) {
        if ( articleDto == null ) {
            return null;
        }

        ArticleEntity articleEntity = new ArticleEntity();

        articleEntity.setSalableViolationCode( articleDto.getSalableViolationCode() );
        // Only a non-null id is copied; otherwise the entity keeps the id it was created with.
        if ( articleDto.getId() != null ) {
            articleEntity.setId( articleDto.getId() );
        }
        articleEntity.setNameEn( articleDto.getNameEn() );
        articleEntity.setNameDe( articleDto.getNameDe() );
        articleEntity.setNameIt( articleDto.getNameIt() );
        articleEntity.setNameFr( articleDto.getNameFr() );
        // The price helper returns null for a null price, otherwise the DTO's price.
        articleEntity.setCurrentPrice( articlePriceDtoToBigDecimalWrapper( articleDto.getCurrentPrice() ) );
        articleEntity.setThumbnail( articleDto.getThumbnail() );
        articleEntity.setEan( articleDto.getEan() );
        articleEntity.setOverwritePrice( articleDto.isOverwritePrice() );
        articleEntity.setNumber( articleDto.getNumber() );
        // Enum.valueOf needs the status string to equal a constant name exactly, case included,
        // and any other text throws IllegalArgumentException. A null status leaves the entity's
        // status as it was created.
        if ( articleDto.getArticleStatus() != null ) {
            articleEntity.setArticleStatus( Enum.valueOf( ArticleStatus.class, articleDto.getArticleStatus() ) );
        }
        articleEntity.setTags( articleDto.getTags() );
        articleEntity.setTimestamp( articleDto.getTimestamp() );
        articleEntity.setArticleType( articleDto.getArticleType() );
        articleEntity.setUnitEn( articleDto.getUnitEn() );
        articleEntity.setUnitDe( articleDto.getUnitDe() );
        articleEntity.setUnitIt( articleDto.getUnitIt() );
        articleEntity.setUnitFr( articleDto.getUnitFr() );
        articleEntity.setVersion( articleDto.getVersion() );
        articleEntity.setQuantityManual( articleDto.isQuantityManual() );
        articleEntity.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( articleDto.getDefaultQuantity() ) );
        articleEntity.setDescEn( articleDto.getDescEn() );
        articleEntity.setDescDe( articleDto.getDescDe() );
        articleEntity.setDescIt( articleDto.getDescIt() );
        articleEntity.setDescFr( articleDto.getDescFr() );
        articleEntity.setHasVariants( articleDto.isHasVariants() );
        articleEntity.setUsePos( articleDto.isUsePos() );
        articleEntity.setArticleSetHeader( articleDto.isArticleSetHeader() );
        articleEntity.setArticleSetHeaderName( articleDto.getArticleSetHeaderName() );
        articleEntity.setInventoryNumberType( articleDto.getInventoryNumberType() );
        articleEntity.setHasInventory( articleDto.isHasInventory() );

        // The hook runs after every field above is set, so it can read or overwrite any of them.
        // Moving it earlier would let the plain copies overwrite its changes.
        afterMappingArticleEntity( articleDto, articleEntity );

        return articleEntity;
    }

    @Override
    public List<CategoryArticleEntity> toCategoryArticleEntities(List<CategoryArticleDto> categoryArticleDtoList) {
        if ( categoryArticleDtoList == null ) {
            return null;
        }

        List<CategoryArticleEntity> list = new ArrayList<>( categoryArticleDtoList.size() );
        for ( CategoryArticleDto categoryArticleDto : categoryArticleDtoList ) {
            list.add( toCategoryArticleEntity( categoryArticleDto ) );
        }

        return list;
    }

    @Override
    public CategoryArticleEntity toCategoryArticleEntity(CategoryArticleDto categoryArticleDto) {
        if ( categoryArticleDto == null ) {
            return null;
        }

        CategoryArticleEntity categoryArticleEntity = new CategoryArticleEntity();

        categoryArticleEntity.setCategoryId( categoryArticleDto.getCategoryId() );
        categoryArticleEntity.setArticleId( categoryArticleDto.getArticleId() );
        // The order is copied with intValue() only when present; a missing order leaves the
        // entity's default.
        if ( categoryArticleDto.getArticleOrder() != null ) {
            categoryArticleEntity.setArticleOrder( categoryArticleDto.getArticleOrder().intValue() );
        }

        afterMappingCategoryArticleEntity( categoryArticleDto, categoryArticleEntity );

        return categoryArticleEntity;
    }

    @Override
    public ArticleVatEntity toArticleVatEntity(ArticleVatDto articleVatDto) {
        if ( articleVatDto == null ) {
            return null;
        }

        // Only the VAT type, code, case and the four flags are copied. The DTO's id and vatRate
        // get no counterpart here, and unlike the other single mappers no after-mapping hook runs.
        ArticleVatEntity articleVatEntity = new ArticleVatEntity();

        // vatType arrives as a String and becomes the entity's type through
        // enumMapper.toArticleVatType.
        articleVatEntity.setType( enumMapper.toArticleVatType( articleVatDto.getVatType() ) );
        articleVatEntity.setVatCode( articleVatDto.getVatCode() );
        articleVatEntity.setVatCase( articleVatDto.getVatCase() );
        articleVatEntity.setExcludeVat( articleVatDto.isExcludeVat() );
        articleVatEntity.setReportingNetTaxRate( articleVatDto.isReportingNetTaxRate() );
        articleVatEntity.setSss1( articleVatDto.isSss1() );
        articleVatEntity.setSss2( articleVatDto.isSss2() );

        return articleVatEntity;
    }

    @Override
    public List<SearchEntity> toSearchEntities(List<ArticleEntity> articleEntityList) {
        if ( articleEntityList == null ) {
            return null;
        }

        List<SearchEntity> list = new ArrayList<>( articleEntityList.size() );
        for ( ArticleEntity articleEntity : articleEntityList ) {
            list.add( toSearchEntity( articleEntity ) );
        }

        return list;
    }

    @Override
    public SearchEntity toSearchEntity(ArticleEntity articleEntity) {
        if ( articleEntity == null ) {
            return null;
        }

        SearchEntity searchEntity = new SearchEntity();

        // Only the id is copied directly, so every other search field depends on
        // afterMappingSearchEntity.
        searchEntity.setId( articleEntity.getId() );

        afterMappingSearchEntity( articleEntity, searchEntity );

        return searchEntity;
    }

    @Override
    public CartItem toTransactionItemRequest(ArticleEntity entity) {
        if ( entity == null ) {
            return null;
        }

        CartItem cartItem = new CartItem();

        // The article id fills both articleId and id, and the thumbnail fills both imageUrl and
        // thumbnail, so the cart item carries each of these values twice.
        cartItem.setArticleId( entity.getId() );
        cartItem.setOverwriteQuantity( entity.isQuantityManual() );
        // The stored price and, below, the default quantity both pass through
        // bigDecimalWrapperMapper before being set.
        cartItem.setPrice( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getCurrentPrice() ) );
        cartItem.setImageUrl( entity.getThumbnail() );
        cartItem.setNumber( entity.getNumber() );
        cartItem.setThumbnail( entity.getThumbnail() );
        cartItem.setOverwritePrice( entity.isOverwritePrice() );
        cartItem.setTags( entity.getTags() );
        cartItem.setVersion( entity.getVersion() );
        cartItem.setEan( entity.getEan() );
        cartItem.setArticleType( entity.getArticleType() );
        cartItem.setDefaultQuantity( bigDecimalWrapperMapper.toBigDecimalWrapper( entity.getDefaultQuantity() ) );
        cartItem.setSalableViolationCode( entity.getSalableViolationCode() );
        cartItem.setHasVariants( entity.isHasVariants() );
        cartItem.setArticleSetHeader( entity.isArticleSetHeader() );
        cartItem.setArticleSetHeaderName( entity.getArticleSetHeaderName() );
        cartItem.setTimestamp( entity.getTimestamp() );
        cartItem.setHasInventory( entity.isHasInventory() );
        cartItem.setInventoryNumberType( entity.getInventoryNumberType() );
        cartItem.setId( entity.getId() );
        // VAT rows come from an overload of toArticleVats that takes the whole entity, not from
        // the list overload further down.
        cartItem.setArticleVats( toArticleVats( entity ) );

        // This hook takes the cart item first and the entity second, the reverse of the other
        // hooks. It runs after all copies, including the VAT rows.
        afterMapToTransactionItemRequest( cartItem, entity );

        return cartItem;
    }

    @Override
    public List<Product> toProducts(List<ArticleEntity> articleEntities) {
        if ( articleEntities == null ) {
            return null;
        }

        List<Product> list = new ArrayList<>( articleEntities.size() );
        for ( ArticleEntity articleEntity : articleEntities ) {
            // Each entity is turned into a CartItem, which the list accepts as a Product, so the
            // result is the cart-item mapping applied to each element.
            list.add( toTransactionItemRequest( articleEntity ) );
        }

        return list;
    }

    @Override
    public List<ArticleVat> toArticleVats(List<ArticleVatEntity> articleVat) {
        if ( articleVat == null ) {
            return null;
        }

        List<ArticleVat> list = new ArrayList<>( articleVat.size() );
        for ( ArticleVatEntity articleVatEntity : articleVat ) {
            // A null VAT entity in the list becomes a null entry, since the helper returns null
            // for it.
            list.add( articleVatEntityToArticleVat( articleVatEntity ) );
        }

        return list;
    }

    /**
     * The article's current price is the price DTO's price; a null DTO or price gives null.
     */
    protected BigDecimalWrapper articlePriceDtoToBigDecimalWrapper(ArticlePriceDto articlePriceDto) {
        if ( articlePriceDto == null ) {
            return null;
        }

        BigDecimalWrapper bigDecimalWrapper = BigDecimalWrapper.from( articlePriceDto.getPrice() );

        return bigDecimalWrapper;
    }

    protected ArticleVat articleVatEntityToArticleVat(ArticleVatEntity articleVatEntity) {
        if ( articleVatEntity == null ) {
            return null;
        }

        ArticleVat articleVat = new ArticleVat();

        // All fields are copied as they are except vatRate, which is the only one converted,
        // through dataMapper.toVatRate.
        articleVat.setArticleId( articleVatEntity.getArticleId() );
        articleVat.setType( articleVatEntity.getType() );
        articleVat.setVatRate( dataMapper.toVatRate( articleVatEntity.getVatRate() ) );
        articleVat.setVatCode( articleVatEntity.getVatCode() );
        articleVat.setVatCase( articleVatEntity.getVatCase() );
        articleVat.setExcludeVat( articleVatEntity.isExcludeVat() );
        articleVat.setReportingNetTaxRate( articleVatEntity.isReportingNetTaxRate() );
        articleVat.setSss1( articleVatEntity.isSss1() );
        articleVat.setSss2( articleVatEntity.isSss2() );

        return articleVat;
    }
}
