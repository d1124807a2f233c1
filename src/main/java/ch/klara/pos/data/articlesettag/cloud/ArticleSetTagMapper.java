/*
 * MapStruct mapper from article set tag DTOs to entities; INSTANCE comes from Mappers.getMapper,
 * which loads the matching implementation class by name.
 */
package ch.klara.pos.data.articlesettag.cloud;

import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ArticleSetTagMapper {

    ArticleSetTagMapper INSTANCE = Mappers.getMapper(ArticleSetTagMapper.class);

    List<ArticleSetTagEntity> toArticleSetTagEntities(List<ArticleSetTagDto> dtos);

}
