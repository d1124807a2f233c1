/*
 * Gives callers one entry point for article set tag storage. It takes the tag and price DAOs from
 * the AppDatabase once, at construction, and forwards each call unchanged, so threading,
 * transactions and Maybe behaviour are those of the DAOs.
 */
package ch.klara.pos.data.articlesettag.disk;

import ch.klara.pos.data.articlesettag.entity.ArticleSetAdditionalInfoEntity;
import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;
import ch.klara.pos.data.common.database.AppDatabase;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class ArticleSetTagHelper {

  private final ArticleSetTagDao articleSetTagDao;
  private final ArticleSetPriceDao articleSetPriceDao;

  @Inject
  public ArticleSetTagHelper(AppDatabase appDatabase) {
    this.articleSetTagDao = appDatabase.articleSetTagDao();
    this.articleSetPriceDao = appDatabase.articleSetPriceDao();
  }

  public void save(List<ArticleSetTagEntity> articleSetTagEntities) {
    this.articleSetTagDao.save(articleSetTagEntities);
  }

  public Maybe<List<ArticleSetTagEntity>> getAll() {
    return articleSetTagDao.getAll();
  }

  public Maybe<List<ArticleSetTagEntity>> getAll(String articleSetTagName) {
    return articleSetTagDao.getAll(articleSetTagName);
  }

  public void deleteAllByTag(String articleSetTagName) {
    articleSetTagDao.deleteAllByTag(articleSetTagName);
  }

  public void deleteAllByIds(List<Long> itemIds) {
    articleSetTagDao.deleteAllByIds(itemIds);
  }

  public void deleteAll() {
    articleSetTagDao.deleteAll();
  }

  /**
   * Served by the price DAO rather than the tag DAO; it looks up additional info for the given
   * tags at one location.
   */
  public Maybe<List<ArticleSetAdditionalInfoEntity>> getArticleSetAdditionalInfos(List<String> articleSetTags, String locationId) {
    return articleSetPriceDao.getArticleSetAdditionalInfos(articleSetTags, locationId);
  }
}
