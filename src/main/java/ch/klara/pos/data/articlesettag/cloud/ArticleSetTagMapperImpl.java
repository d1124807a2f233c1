/*
 * Copies each ArticleSetTagDto into a new ArticleSetTagEntity, field by field, through the
 * protected per-item method.
 */
package ch.klara.pos.data.articlesettag.cloud;

import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleSetTagMapperImpl implements ArticleSetTagMapper {

    @Override
    public List<ArticleSetTagEntity> toArticleSetTagEntities(List<ArticleSetTagDto> dtos) {
        // A null list maps to null rather than to an empty list, and the result list is presized
        // to the input size.
        if (dtos == null) {
            return null;
        } else {
            List<ArticleSetTagEntity> list = new ArrayList<>(dtos.size());

            for (ArticleSetTagDto articleSetTagDto : dtos) {
                // Null elements map to null entries in the same place, so output and input keep
                // the same length and order.
                list.add(this.articleSetTagDtoToArticleSetTagEntity(articleSetTagDto));
            }

            return list;
        }
    }

    protected ArticleSetTagEntity articleSetTagDtoToArticleSetTagEntity(ArticleSetTagDto articleSetTagDto) {
        if (articleSetTagDto == null) {
            return null;
        } else {
            ArticleSetTagEntity articleSetTagEntity = new ArticleSetTagEntity();
            articleSetTagEntity.setItemId(articleSetTagDto.getItemId());
            articleSetTagEntity.setName(articleSetTagDto.getName());
            return articleSetTagEntity;
        }
    }
}
