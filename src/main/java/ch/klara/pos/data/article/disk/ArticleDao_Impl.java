/*
 * Maps articles and their language, filter and category links between Java entities and SQLite
 * rows through Room, implementing ArticleDao. The constructor builds one insertion adapter per
 * entity type and one shared statement per fixed UPDATE or DELETE. Each write method wraps its
 * work in a begin, mark-successful, end transaction, so a failing batch leaves the tables
 * unchanged. Blocking reads run at once on the caller's thread and close their cursor before
 * returning. The Maybe reads bind their arguments immediately but run the query only when
 * subscribed, and free the bound statement when the callable is finalized. Each method that builds
 * ArticleEntity objects reads the same 37 columns by name and uses the converters the insert
 * adapter writes with, so column names, bind indexes and cursor reads must change together.
 */
package ch.klara.pos.data.article.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.LanguageCodeEntity;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.common.converters.ArticleStatusConverter;
import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.common.converters.LanguageTypeConverter;
import ch.klara.pos.data.filter.FilterArticleEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle plus adapters and shared statements that are all final and created
 * once in the constructor. Queries whose text depends on arguments, such as IN lists, are built
 * fresh inside each method instead of being kept as fields.
 */
@SuppressWarnings("unchecked")
public final class ArticleDao_Impl implements ArticleDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. Its
   * beginTransaction and endTransaction calls frame each write.
   */
  private final RoomDatabase __db;
  
  /**
   * Writes ARTICLE rows with INSERT OR REPLACE, so saving an entity whose ID is already stored
   * replaces that whole row rather than failing on the key. Every column is overwritten, including
   * those the caller left null.
   */
  private final EntityInsertionAdapter<ArticleEntity> __insertionAdapterOfArticleEntity;
  
  /**
   * Writes LANGUAGE_CODE rows with INSERT OR REPLACE. It is shared by both saveLanguageCode
   * overloads.
   */
  private final EntityInsertionAdapter<LanguageCodeEntity> __insertionAdapterOfLanguageCodeEntity;
  
  /**
   * Writes FILTER_ARTICLE link rows, one per filter and article pair. An id of 0 is turned into
   * NULL by the SQL before the insert.
   */
  private final EntityInsertionAdapter<FilterArticleEntity> __insertionAdapterOfFilterArticleEntity;
  
  /**
   * Writes CATEGORY_ARTICLE link rows that carry an articleOrder value. An id of 0 is handled the
   * same way as for filter links.
   */
  private final EntityInsertionAdapter<CategoryArticleEntity> __insertionAdapterOfCategoryArticleEntity;
  
  /**
   * Shared statement that adds one to ARTICLE_VERSION for one article ID without reading the row
   * first.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleVersion;
  
  /**
   * Shared statement that sets articleOrder for exactly one category and article pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleOrder;
  
  /**
   * Shared statement that removes every FILTER_ARTICLE row of one article, whatever its filterId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilterArticles;
  
  /**
   * Shared statement that removes every CATEGORY_ARTICLE row of one article, whatever its
   * categoryId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryArticles;
  
  /**
   * Shared statement with no WHERE clause, so it empties FILTER_ARTICLE entirely.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleFilter;
  
  /**
   * Shared statement with no WHERE clause, so it empties ARTICLE entirely.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;
  
  /**
   * Shared statement that moves all category links of one article to a single categoryId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryArticle;
  
  /**
   * Shared statement that moves all category links of one article to a single categoryId and gives
   * them one articleOrder.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryArticleOrder;
  
  /**
   * Wires each adapter and shared statement to the given database. Each one only supplies its SQL
   * text here through createQuery. No query runs during construction.
   */
  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleEntity = new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // The 37 column names and 37 placeholders appear in the same order as the bind calls
        // below. The field named number goes to ARTICLE_NUMBER, version to ARTICLE_VERSION and
        // articleStatus to ARTICLE_STATUS. Adding a column means changing this list, the
        // placeholder count, the bind indexes and every cursor mapping in this class.
        return "INSERT OR REPLACE INTO `ARTICLE` (`ID`,`nameEn`,`nameDe`,`nameIt`,`nameFr`,`nameDefault`,`currentPrice`,`thumbnail`,`ean`,`overwritePrice`,`ARTICLE_NUMBER`,`ARTICLE_STATUS`,`tags`,`timestamp`,`articleType`,`unitEn`,`unitDe`,`unitIt`,`unitFr`,`unitDefault`,`ARTICLE_VERSION`,`quantityManual`,`defaultQuantity`,`descEn`,`descDe`,`descIt`,`descFr`,`descDefault`,`hasVariants`,`usePos`,`articleSetHeader`,`articleSetHeaderName`,`inventoryNumberType`,`salableViolationCode`,`hasInventory`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleEntity value) {
        // The ID is bound straight as a number with no NULL branch, unlike the text fields after
        // it. It fills placeholder 1, which lines up with `ID` at the head of the column list.
        stmt.bindLong(1, value.getId());
        // Each nullable text field takes this form. A null value is bound as SQL NULL instead of
        // being passed to bindString, and the read paths get null back from Cursor.getString for
        // such a column.
        if (value.getNameEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameEn());
        }
        if (value.getNameDe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameDe());
        }
        if (value.getNameIt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameIt());
        }
        if (value.getNameFr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameFr());
        }
        if (value.getNameDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameDefault());
        }
        final String _tmp;
        // currentPrice is stored as text produced by BigDecimalWrapperConverter.dateToTimestamp.
        // When that returns null the column is NULL. Every read path turns the text back with
        // BigDecimalWrapperConverter.fromTimestamp, so both directions must keep using this
        // converter pair.
        _tmp = BigDecimalWrapperConverter.dateToTimestamp(value.getCurrentPrice());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnail());
        }
        if (value.getEan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEan());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0. Every read path treats any non-zero integer as true, so a
        // stored 2 would also read back as true.
        _tmp_1 = value.isOverwritePrice() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The getter is named getNumber but its value goes to the ARTICLE_NUMBER column at
        // placeholder 11. The cursor mappings read that same column name back into setNumber.
        if (value.getNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNumber());
        }
        final String _tmp_2;
        // Status is stored as the text returned by ArticleStatusConverter.statusToString.
        // searchArticleId and getListValidArticleId compare this column with the literal 'NORMAL',
        // and getArticles with 'DELETED', so the text form is part of what those queries depend
        // on.
        _tmp_2 = ArticleStatusConverter.statusToString(value.getArticleStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getTags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTags());
        }
        // timestamp is bound as a plain number with no NULL branch. The cursor mappings read it
        // back with getLong.
        stmt.bindLong(14, value.getTimestamp());
        if (value.getArticleType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleType());
        }
        if (value.getUnitEn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnitEn());
        }
        if (value.getUnitDe() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUnitDe());
        }
        if (value.getUnitIt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnitIt());
        }
        if (value.getUnitFr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnitFr());
        }
        if (value.getUnitDefault() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitDefault());
        }
        // version goes to ARTICLE_VERSION. Saving an entity overwrites whatever
        // updateArticleVersion has incremented in the database, so the stored count ends up as the
        // entity's value.
        stmt.bindLong(21, value.getVersion());
        final int _tmp_3;
        _tmp_3 = value.isQuantityManual() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final String _tmp_4;
        // defaultQuantity uses BigDecimalConverter, not the wrapper converter used for
        // currentPrice. The read paths mirror this pairing field by field, and swapping them on
        // one side only would break the round trip.
        _tmp_4 = BigDecimalConverter.dateToTimestamp(value.getDefaultQuantity());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        if (value.getDescEn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescEn());
        }
        if (value.getDescDe() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDescDe());
        }
        if (value.getDescIt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDescIt());
        }
        if (value.getDescFr() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescFr());
        }
        if (value.getDescDefault() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDescDefault());
        }
        final int _tmp_5;
        _tmp_5 = value.isHasVariants() ? 1 : 0;
        stmt.bindLong(29, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isUsePos() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isArticleSetHeader() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        if (value.getArticleSetHeaderName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getArticleSetHeaderName());
        }
        if (value.getInventoryNumberType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInventoryNumberType());
        }
        if (value.getSalableViolationCode() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSalableViolationCode());
        }
        final int _tmp_8;
        _tmp_8 = value.isHasInventory() ? 1 : 0;
        stmt.bindLong(35, _tmp_8);
        final Long _tmp_9;
        // createDate is turned into a nullable Long by DateConverter.dateToTimestamp and stored as
        // a number. The read paths test for NULL before calling getLong so that a missing date
        // comes back as null.
        _tmp_9 = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp_9 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_9);
        }
        final Long _tmp_10;
        // updateDate follows the same nullable Long path as createDate, at placeholder 37, the
        // last column in the list.
        _tmp_10 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_10 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_10);
        }
      }
    };
    // Language codes are written with a nullable ID, a numeric prioritize value and a code
    // converted to text.
    this.__insertionAdapterOfLanguageCodeEntity = new EntityInsertionAdapter<LanguageCodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LANGUAGE_CODE` (`ID`,`prioritize`,`code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageCodeEntity value) {
        // The ID here is a nullable Long. Null is bound as SQL NULL, and getLanguageCode reads
        // NULL back as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // prioritize is bound with no NULL branch. getLanguageCode reads it back with getInt.
        stmt.bindLong(2, value.getPrioritize());
        final String _tmp;
        // code is stored as the text from LanguageTypeConverter.languageTypeToString.
        // getLanguageCode reverses it with fromStringToLanguageType.
        _tmp = LanguageTypeConverter.languageTypeToString(value.getCode());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Filter links carry only numeric ids, so no NULL branches or converters are needed in bind.
    this.__insertionAdapterOfFilterArticleEntity = new EntityInsertionAdapter<FilterArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before the insert, so an entity left at id 0
        // does not land on key 0 and the database supplies the key. Any non-zero id is inserted as
        // given and, with OR REPLACE, overwrites the row holding that id.
        return "INSERT OR REPLACE INTO `FILTER_ARTICLE` (`id`,`filterId`,`articleId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterArticleEntity value) {
        // An id of 0 is the marker that nullif in the SQL replaces with NULL. For example, id 0
        // with filterId 3 and articleId 17 inserts a new link, while id 12 with the same values
        // replaces row 12.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFilterId());
        stmt.bindLong(3, value.getArticleId());
      }
    };
    // Category links add articleOrder to the filter-link layout and use the same nullif handling
    // of id 0.
    this.__insertionAdapterOfCategoryArticleEntity = new EntityInsertionAdapter<CategoryArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order id, categoryId, articleId, articleOrder matches bind indexes 1 to 4.
        // The first value passes through nullif so that 0 becomes NULL.
        return "INSERT OR REPLACE INTO `CATEGORY_ARTICLE` (`id`,`categoryId`,`articleId`,`articleOrder`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryArticleEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getArticleId());
        // articleOrder is stored as a number. searchArticle(String) sorts by it ascending, and
        // updateArticleOrder or updateCategoryArticleOrder can change it later.
        stmt.bindLong(4, value.getArticleOrder());
      }
    };
    this.__preparedStmtOfUpdateArticleVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens inside SQL, so the article does not need to be loaded first. If no
        // row has the given ID, the statement changes nothing and raises no error.
        final String _query = "UPDATE ARTICLE SET ARTICLE_VERSION = ARTICLE_VERSION + 1 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are in the order articleOrder, categoryId, articleId.
        // updateArticleOrder binds its arguments to match this order, not its own parameter order.
        final String _query = "UPDATE CATEGORY_ARTICLE SET articleOrder = ? WHERE categoryId = ? AND articleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilterArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only filter links are removed. The ARTICLE row itself is untouched.
        final String _query = "DELETE FROM FILTER_ARTICLE WHERE FILTER_ARTICLE.articleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All of the article's category links go, whatever their categoryId. The
        // deleteCategoryArticles overload that takes a list keeps chosen categories instead.
        final String _query = "DELETE FROM CATEGORY_ARTICLE WHERE CATEGORY_ARTICLE.articleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteArticleFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every filter link of every article is removed.
        final String _query = "DELETE FROM FILTER_ARTICLE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every article row is removed.
        final String _query = "DELETE FROM ARTICLE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategoryArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every link row of the article gets the same categoryId. If the article had links to
        // three categories, all three rows point to the new one afterwards.
        final String _query = "UPDATE CATEGORY_ARTICLE SET categoryId = ? WHERE articleId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategoryArticleOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the statement above but also sets one articleOrder on all of the article's link
        // rows. The placeholder order is categoryId, articleOrder, articleId.
        final String _query = "UPDATE CATEGORY_ARTICLE SET categoryId = ?, articleOrder = ? WHERE articleId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. Either all rows are written, or, if any insert
   * throws, the transaction ends without being marked successful and none of them stay. An empty
   * list commits an empty transaction.
   */
  @Override
  public void save(final List<ArticleEntity> articles) {
    // Room guard against calling this blocking write from inside a suspending transaction. It
    // throws rather than running there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleEntity.insert(articles);
      // Marks the transaction for commit. It is reached only when insert returned normally, so an
      // exception skips it and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes on both paths, committing or
      // rolling back depending on whether setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  /**
   * Array overload. All language codes in the array are written in one transaction with the same
   * all-or-nothing result as save.
   */
  @Override
  public void saveLanguageCode(final LanguageCodeEntity[] languageCode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageCodeEntity.insert(languageCode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity overload that still opens its own transaction, so a failure leaves no partial
   * state.
   */
  @Override
  public void saveLanguageCode(final LanguageCodeEntity languageCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageCodeEntity.insert(languageCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes filter links in one transaction. Links with id 0 are inserted as new rows, and others
   * replace rows that have the same id.
   */
  @Override
  public void saveFilterArticles(final List<FilterArticleEntity> filterArticleEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterArticleEntity.insert(filterArticleEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes category links from a list in one transaction. It shares the adapter with the varargs
   * overload below.
   */
  @Override
  public void saveCategoryArticles(final List<CategoryArticleEntity> categoryArticleEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryArticleEntity.insert(categoryArticleEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs overload of saveCategoryArticles. Calling it with no arguments inserts nothing and
   * commits an empty transaction.
   */
  @Override
  public void saveCategoryArticles(final CategoryArticleEntity... categoryArticleEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryArticleEntity.insert(categoryArticleEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one to an article's stored version. For example, a stored version 4 becomes 5, and an ID
   * that matches no row leaves the table unchanged.
   */
  @Override
  public void updateArticleVersion(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement. It must be returned with release on every
    // path, which the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleVersion.acquire();
    int _argIndex = 1;
    // The ID is bound before the transaction starts. Binding does not touch the table, so only the
    // execution needs the transaction.
    _stmt.bindLong(_argIndex, id);
    // A transaction around a single UPDATE lets this call join a transaction the caller already
    // holds, and Room nests it inside that one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfUpdateArticleVersion.release(_stmt);
    }
  }

  /**
   * Sets the display order of one article inside one category. Rows for the same article in other
   * categories keep their order.
   */
  @Override
  public void updateArticleOrder(final long categoryId, final long articleId, final long order) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleOrder.acquire();
    int _argIndex = 1;
    // order fills placeholder 1 even though it is the last parameter. For example,
    // updateArticleOrder(4, 17, 2) runs SET articleOrder = 2 WHERE categoryId = 4 AND articleId =
    // 17.
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, articleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateArticleOrder.release(_stmt);
    }
  }

  /**
   * Removes all filter links of one article in a transaction. An article with no links leaves the
   * table unchanged.
   */
  @Override
  public void deleteFilterArticles(final long articleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilterArticles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, articleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilterArticles.release(_stmt);
    }
  }

  /**
   * Removes all category links of one article. The two-argument overload further down keeps the
   * categories it is given.
   */
  @Override
  public void deleteCategoryArticles(final long articleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryArticles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, articleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryArticles.release(_stmt);
    }
  }

  /**
   * Empties FILTER_ARTICLE. No arguments are bound because the statement has no placeholders.
   */
  @Override
  public void deleteArticleFilter() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleFilter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticleFilter.release(_stmt);
    }
  }

  /**
   * Empties ARTICLE. findArticle returns null for any ID afterwards, and the list reads return
   * empty lists until save is called again.
   */
  @Override
  public void deleteArticle() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticle.release(_stmt);
    }
  }

  /**
   * Reassigns every link row of one article to categoryId. The existing articleOrder values stay
   * as they were.
   */
  @Override
  public void updateCategoryArticle(final long categoryId, final long articleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryArticle.acquire();
    int _argIndex = 1;
    // categoryId fills placeholder 1 (SET) and articleId fills placeholder 2 (WHERE), matching the
    // parameter order.
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, articleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryArticle.release(_stmt);
    }
  }

  /**
   * Reassigns every link row of one article to categoryId with one shared order. For example, (4,
   * 2, 17) runs SET categoryId = 4, articleOrder = 2 WHERE articleId = 17.
   */
  @Override
  public void updateCategoryArticleOrder(final long categoryId, final long order,
      final long articleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryArticleOrder.acquire();
    int _argIndex = 1;
    // Here the binding order matches the parameter order exactly, unlike updateArticleOrder, where
    // order comes first in SQL but last in the signature.
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, articleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryArticleOrder.release(_stmt);
    }
  }

  /**
   * Reads every language code at once on the calling thread and returns them in a new list. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<LanguageCodeEntity> getLanguageCode() {
    final String _sql = "SELECT * FROM LANGUAGE_CODE";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for 0 arguments. The
    // finally block hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs here, before the try, so a failing query throws before any cursor exists to
    // close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name. getColumnIndexOrThrow throws if the table lacks one, instead of
      // reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfPrioritize = CursorUtil.getColumnIndexOrThrow(_cursor, "prioritize");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // The list is presized to the cursor's row count, so adding items never has to grow it.
      final List<LanguageCodeEntity> _result = new ArrayList<LanguageCodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageCodeEntity _item;
        _item = new LanguageCodeEntity();
        final Long _tmpId;
        // ID is read as a nullable Long by checking isNull first. That mirrors the adapter, which
        // stores a null ID as NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpPrioritize;
        _tmpPrioritize = _cursor.getInt(_cursorIndexOfPrioritize);
        _item.setPrioritize(_tmpPrioritize);
        // The stored text goes back through LanguageTypeConverter.fromStringToLanguageType, the
        // inverse of what the adapter wrote.
        _item.setCode(LanguageTypeConverter.fromStringToLanguageType(_cursor.getString(_cursorIndexOfCode)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so an exception
      // while mapping frees them too.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the thumbnail value of every article, in whatever order SQLite returns rows. A NULL
   * thumbnail appears as a null entry rather than being skipped.
   */
  @Override
  public Maybe<List<String>> findAllArticleImageUrls() {
    final String _sql = "SELECT thumbnail FROM ARTICLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable defers the query: nothing runs until subscription, and each subscription
    // runs it again. Because the result list is never null, the Maybe emits a value, possibly an
    // empty list, rather than completing empty.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Runs on whatever thread the subscriber uses. Any exception from the query ends the Maybe
        // with an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only column the SELECT returns.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the garbage collector finalizes this callable.
      // That lets later subscriptions run the same query again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every article on the calling thread, with no status filter, so rows with any
   * ARTICLE_STATUS are included. An empty table gives an empty list.
   */
  @Override
  public List<ArticleEntity> findAll() {
    final String _sql = "SELECT * FROM ARTICLE";
    // The query has no arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 37 column positions are found once before the loop, which then reads each row by
      // index. Every ArticleEntity query in this class repeats this lookup list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
      final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
      final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
      final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
      final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
      final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
      final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
      final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
      final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
      final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
      final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
      final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
      final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
      final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
      final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
      final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
      final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
      final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
      final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
      final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
      final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
      final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
      final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      // The list is presized to the row count. Each row becomes a fresh ArticleEntity whose fields
      // are set one by one through setters.
      final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleEntity _item;
        _item = new ArticleEntity();
        final long _tmpId;
        // ID is read with getLong without a NULL check, matching the adapter, which binds it with
        // no NULL branch.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameEn;
        _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        _item.setNameEn(_tmpNameEn);
        final String _tmpNameDe;
        _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
        _item.setNameDe(_tmpNameDe);
        final String _tmpNameIt;
        _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
        _item.setNameIt(_tmpNameIt);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        _item.setNameFr(_tmpNameFr);
        final String _tmpNameDefault;
        _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
        _item.setNameDefault(_tmpNameDefault);
        final String _tmp;
        // The stored price text goes through BigDecimalWrapperConverter.fromTimestamp. getString
        // returns null for a NULL column, and that null is handed to the converter.
        _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
        _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpEan;
        _tmpEan = _cursor.getString(_cursorIndexOfEan);
        _item.setEan(_tmpEan);
        final boolean _tmpOverwritePrice;
        final int _tmp_1;
        // Booleans come back through getInt, and any non-zero value is true. A NULL column reads
        // as 0 here, so it becomes false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
        _tmpOverwritePrice = _tmp_1 != 0;
        _item.setOverwritePrice(_tmpOverwritePrice);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
        // Status text is mapped back with ArticleStatusConverter.fromStatusEnum, the reverse of
        // statusToString in the adapter.
        _item.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpArticleType;
        _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
        _item.setArticleType(_tmpArticleType);
        final String _tmpUnitEn;
        _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
        _item.setUnitEn(_tmpUnitEn);
        final String _tmpUnitDe;
        _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
        _item.setUnitDe(_tmpUnitDe);
        final String _tmpUnitIt;
        _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
        _item.setUnitIt(_tmpUnitIt);
        final String _tmpUnitFr;
        _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
        _item.setUnitFr(_tmpUnitFr);
        final String _tmpUnitDefault;
        _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
        _item.setUnitDefault(_tmpUnitDefault);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpQuantityManual;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
        _tmpQuantityManual = _tmp_3 != 0;
        _item.setQuantityManual(_tmpQuantityManual);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
        // defaultQuantity uses BigDecimalConverter.fromTimestamp, matching the converter the
        // adapter used to write it.
        _item.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
        final String _tmpDescEn;
        _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
        _item.setDescEn(_tmpDescEn);
        final String _tmpDescDe;
        _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
        _item.setDescDe(_tmpDescDe);
        final String _tmpDescIt;
        _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
        _item.setDescIt(_tmpDescIt);
        final String _tmpDescFr;
        _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
        _item.setDescFr(_tmpDescFr);
        final String _tmpDescDefault;
        _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
        _item.setDescDefault(_tmpDescDefault);
        final boolean _tmpHasVariants;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
        _tmpHasVariants = _tmp_5 != 0;
        _item.setHasVariants(_tmpHasVariants);
        final boolean _tmpUsePos;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
        _tmpUsePos = _tmp_6 != 0;
        _item.setUsePos(_tmpUsePos);
        final boolean _tmpArticleSetHeader;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
        _tmpArticleSetHeader = _tmp_7 != 0;
        _item.setArticleSetHeader(_tmpArticleSetHeader);
        final String _tmpArticleSetHeaderName;
        _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
        _item.setArticleSetHeaderName(_tmpArticleSetHeaderName);
        final String _tmpInventoryNumberType;
        _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
        _item.setInventoryNumberType(_tmpInventoryNumberType);
        final String _tmpSalableViolationCode;
        _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
        _item.setSalableViolationCode(_tmpSalableViolationCode);
        final boolean _tmpHasInventory;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
        _tmpHasInventory = _tmp_8 != 0;
        _item.setHasInventory(_tmpHasInventory);
        final Long _tmp_9;
        // createDate is checked with isNull before getLong, so a NULL reaches DateConverter as
        // null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes and the pooled query is released in finally, whether mapping succeeded
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one article by ID on the calling thread. It returns null when no row has that ID.
   */
  @Override
  public ArticleEntity findArticle(final long id) {
    final String _sql = "SELECT * FROM ARTICLE WHERE ID = ?";
    // The pool entry is sized for exactly one argument, and the ID is bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The ID is bound as a number, the same way the adapter stores it.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
      final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
      final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
      final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
      final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
      final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
      final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
      final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
      final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
      final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
      final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
      final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
      final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
      final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
      final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
      final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
      final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
      final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
      final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
      final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
      final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
      final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
      final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
      final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
      final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final ArticleEntity _result;
      // Only the first row is mapped. ID is the filter, so any later rows are ignored, and with no
      // match the method takes the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new ArticleEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpNameEn;
        _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        _result.setNameEn(_tmpNameEn);
        final String _tmpNameDe;
        _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
        _result.setNameDe(_tmpNameDe);
        final String _tmpNameIt;
        _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
        _result.setNameIt(_tmpNameIt);
        final String _tmpNameFr;
        _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
        _result.setNameFr(_tmpNameFr);
        final String _tmpNameDefault;
        _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
        _result.setNameDefault(_tmpNameDefault);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
        _result.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpEan;
        _tmpEan = _cursor.getString(_cursorIndexOfEan);
        _result.setEan(_tmpEan);
        final boolean _tmpOverwritePrice;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
        _tmpOverwritePrice = _tmp_1 != 0;
        _result.setOverwritePrice(_tmpOverwritePrice);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
        _result.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(_tmpTags);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpArticleType;
        _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
        _result.setArticleType(_tmpArticleType);
        final String _tmpUnitEn;
        _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
        _result.setUnitEn(_tmpUnitEn);
        final String _tmpUnitDe;
        _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
        _result.setUnitDe(_tmpUnitDe);
        final String _tmpUnitIt;
        _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
        _result.setUnitIt(_tmpUnitIt);
        final String _tmpUnitFr;
        _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
        _result.setUnitFr(_tmpUnitFr);
        final String _tmpUnitDefault;
        _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
        _result.setUnitDefault(_tmpUnitDefault);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final boolean _tmpQuantityManual;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
        _tmpQuantityManual = _tmp_3 != 0;
        _result.setQuantityManual(_tmpQuantityManual);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
        _result.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
        final String _tmpDescEn;
        _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
        _result.setDescEn(_tmpDescEn);
        final String _tmpDescDe;
        _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
        _result.setDescDe(_tmpDescDe);
        final String _tmpDescIt;
        _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
        _result.setDescIt(_tmpDescIt);
        final String _tmpDescFr;
        _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
        _result.setDescFr(_tmpDescFr);
        final String _tmpDescDefault;
        _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
        _result.setDescDefault(_tmpDescDefault);
        final boolean _tmpHasVariants;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
        _tmpHasVariants = _tmp_5 != 0;
        _result.setHasVariants(_tmpHasVariants);
        final boolean _tmpUsePos;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
        _tmpUsePos = _tmp_6 != 0;
        _result.setUsePos(_tmpUsePos);
        final boolean _tmpArticleSetHeader;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
        _tmpArticleSetHeader = _tmp_7 != 0;
        _result.setArticleSetHeader(_tmpArticleSetHeader);
        final String _tmpArticleSetHeaderName;
        _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
        _result.setArticleSetHeaderName(_tmpArticleSetHeaderName);
        final String _tmpInventoryNumberType;
        _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
        _result.setInventoryNumberType(_tmpInventoryNumberType);
        final String _tmpSalableViolationCode;
        _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
        _result.setSalableViolationCode(_tmpSalableViolationCode);
        final boolean _tmpHasInventory;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
        _tmpHasInventory = _tmp_8 != 0;
        _result.setHasInventory(_tmpHasInventory);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _result.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
      } else {
        // No matching row gives null rather than an exception. Callers must check for it before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs for both the found and the not-found case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits all filter links, read lazily on subscription, as entities with id, filterId and
   * articleId filled in.
   */
  @Override
  public Maybe<List<FilterArticleEntity>> findAllFilterArticles() {
    final String _sql = "SELECT * FROM FILTER_ARTICLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement takes no arguments, so the only setup done before subscription is acquiring it
    // from the pool.
    return Maybe.fromCallable(new Callable<List<FilterArticleEntity>>() {
      @Override
      public List<FilterArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This table uses lowercase id, filterId and articleId names, and lookups by name must
          // match them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final List<FilterArticleEntity> _result = new ArrayList<FilterArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterArticleEntity _item;
            _item = new FilterArticleEntity();
            final long _tmpId;
            // All three columns are read as plain numbers without NULL checks.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpFilterId;
            _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
            _item.setFilterId(_tmpFilterId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other Maybe reads, the pooled statement goes back to Room only on
      // finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits all category links including articleOrder, read on subscription. It has the same query
   * as getCategoryArticles.
   */
  @Override
  public Maybe<List<CategoryArticleEntity>> findAllCategoryArticles() {
    final String _sql = "SELECT * FROM CATEGORY_ARTICLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CategoryArticleEntity>>() {
      @Override
      public List<CategoryArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          // articleOrder is read by name alongside the three id columns.
          final int _cursorIndexOfArticleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "articleOrder");
          final List<CategoryArticleEntity> _result = new ArrayList<CategoryArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryArticleEntity _item;
            _item = new CategoryArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final long _tmpArticleOrder;
            // articleOrder is read as a plain number. A NULL would read as 0.
            _tmpArticleOrder = _cursor.getLong(_cursorIndexOfArticleOrder);
            _item.setArticleOrder(_tmpArticleOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the articles whose ids are in the list and that have a link row to the given category.
   * An article appears once per such link row, because the join repeats it.
   */
  @Override
  public Maybe<List<ArticleEntity>> getArticleByArticleIdsAndCategoryId(final List<Long> ids,
      final String categoryId) {
    // The SQL is assembled per call because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT ");
    _stringBuilder.append("ARTICLE.*");
    _stringBuilder.append(" FROM ARTICLE INNER JOIN CATEGORY_ARTICLE ON ARTICLE.ID = CATEGORY_ARTICLE.articleId WHERE CATEGORY_ARTICLE.articleId IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one "?" per id. For example, 2 ids give "IN (?,?)", and the
    // categoryId placeholder follows. With an empty list nothing is appended and the text reads IN
    // ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND CATEGORY_ARTICLE.categoryId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per id plus one for categoryId. Two ids make 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill placeholders 1 to n in list order. A null element binds NULL, which equals no
    // articleId.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // categoryId always takes the last slot, n+1, and is bound as text.
    _argIndex = 1 + _inputSize;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // All binding is done before the Maybe is returned, so later changes to the caller's list do
    // not affect the query.
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        // The query runs against the already bound statement each time the Maybe is subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
          final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
          final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
          final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
          final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
          final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
          final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
          final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
          final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
          final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
          final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
          final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
          final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
          final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // Only ARTICLE.* is selected, so the cursor holds exactly the article columns looked up
          // above.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleEntity _item_1;
            _item_1 = new ArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item_1.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item_1.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item_1.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item_1.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item_1.setNameDefault(_tmpNameDefault);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
            _item_1.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item_1.setThumbnail(_tmpThumbnail);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item_1.setEan(_tmpEan);
            final boolean _tmpOverwritePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
            _tmpOverwritePrice = _tmp_1 != 0;
            _item_1.setOverwritePrice(_tmpOverwritePrice);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
            _item_1.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item_1.setTags(_tmpTags);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.setTimestamp(_tmpTimestamp);
            final String _tmpArticleType;
            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            _item_1.setArticleType(_tmpArticleType);
            final String _tmpUnitEn;
            _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
            _item_1.setUnitEn(_tmpUnitEn);
            final String _tmpUnitDe;
            _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
            _item_1.setUnitDe(_tmpUnitDe);
            final String _tmpUnitIt;
            _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
            _item_1.setUnitIt(_tmpUnitIt);
            final String _tmpUnitFr;
            _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
            _item_1.setUnitFr(_tmpUnitFr);
            final String _tmpUnitDefault;
            _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
            _item_1.setUnitDefault(_tmpUnitDefault);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item_1.setVersion(_tmpVersion);
            final boolean _tmpQuantityManual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
            _tmpQuantityManual = _tmp_3 != 0;
            _item_1.setQuantityManual(_tmpQuantityManual);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _item_1.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item_1.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item_1.setDescDe(_tmpDescDe);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item_1.setDescIt(_tmpDescIt);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item_1.setDescFr(_tmpDescFr);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item_1.setDescDefault(_tmpDescDefault);
            final boolean _tmpHasVariants;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_5 != 0;
            _item_1.setHasVariants(_tmpHasVariants);
            final boolean _tmpUsePos;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
            _tmpUsePos = _tmp_6 != 0;
            _item_1.setUsePos(_tmpUsePos);
            final boolean _tmpArticleSetHeader;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
            _tmpArticleSetHeader = _tmp_7 != 0;
            _item_1.setArticleSetHeader(_tmpArticleSetHeader);
            final String _tmpArticleSetHeaderName;
            _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
            _item_1.setArticleSetHeaderName(_tmpArticleSetHeaderName);
            final String _tmpInventoryNumberType;
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _item_1.setInventoryNumberType(_tmpInventoryNumberType);
            final String _tmpSalableViolationCode;
            _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
            _item_1.setSalableViolationCode(_tmpSalableViolationCode);
            final boolean _tmpHasInventory;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp_8 != 0;
            _item_1.setHasInventory(_tmpHasInventory);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item_1.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _item_1.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits articles linked to one category, sorted by that link's articleOrder ascending. DISTINCT
   * compares whole rows including articleOrder, so one article linked twice with different orders
   * appears twice.
   */
  @Override
  public Maybe<List<ArticleEntity>> searchArticle(String categoryId) {
    // c.articleOrder is selected only for sorting. It is never read into the entity because the
    // mapping looks up article columns only.
    final String _sql = "SELECT DISTINCT a.* , c.articleOrder FROM ARTICLE a INNER JOIN CATEGORY_ARTICLE c on a.ID = c.articleId WHERE c.categoryId = ? ORDER BY articleOrder ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // categoryId is bound as text. A null binds NULL, which matches no row, so the list is empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The query is deferred to subscription like the other Maybe reads, and the statement is
    // released on finalization.
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The extra articleOrder column does not disturb the lookups, since each article column
          // is found by its own name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
          final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
          final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
          final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
          final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
          final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
          final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
          final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
          final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
          final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
          final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
          final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
          final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
          final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // Rows arrive already sorted by the SQL, and the loop keeps that order.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleEntity _item;
            _item = new ArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
            _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item.setEan(_tmpEan);
            final boolean _tmpOverwritePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
            _tmpOverwritePrice = _tmp_1 != 0;
            _item.setOverwritePrice(_tmpOverwritePrice);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
            _item.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpArticleType;
            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            _item.setArticleType(_tmpArticleType);
            final String _tmpUnitEn;
            _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
            _item.setUnitEn(_tmpUnitEn);
            final String _tmpUnitDe;
            _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
            _item.setUnitDe(_tmpUnitDe);
            final String _tmpUnitIt;
            _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
            _item.setUnitIt(_tmpUnitIt);
            final String _tmpUnitFr;
            _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
            _item.setUnitFr(_tmpUnitFr);
            final String _tmpUnitDefault;
            _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
            _item.setUnitDefault(_tmpUnitDefault);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpQuantityManual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
            _tmpQuantityManual = _tmp_3 != 0;
            _item.setQuantityManual(_tmpQuantityManual);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _item.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item.setDescDe(_tmpDescDe);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item.setDescIt(_tmpDescIt);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item.setDescFr(_tmpDescFr);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item.setDescDefault(_tmpDescDefault);
            final boolean _tmpHasVariants;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_5 != 0;
            _item.setHasVariants(_tmpHasVariants);
            final boolean _tmpUsePos;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
            _tmpUsePos = _tmp_6 != 0;
            _item.setUsePos(_tmpUsePos);
            final boolean _tmpArticleSetHeader;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
            _tmpArticleSetHeader = _tmp_7 != 0;
            _item.setArticleSetHeader(_tmpArticleSetHeader);
            final String _tmpArticleSetHeaderName;
            _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
            _item.setArticleSetHeaderName(_tmpArticleSetHeaderName);
            final String _tmpInventoryNumberType;
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _item.setInventoryNumberType(_tmpInventoryNumberType);
            final String _tmpSalableViolationCode;
            _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
            _item.setSalableViolationCode(_tmpSalableViolationCode);
            final boolean _tmpHasInventory;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp_8 != 0;
            _item.setHasInventory(_tmpHasInventory);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every article, read on subscription, with no filter on status or category.
   */
  @Override
  public Maybe<List<ArticleEntity>> searchArticle() {
    // DISTINCT applies to whole article rows. Since the ID is part of each row, rows with
    // different IDs are never merged.
    final String _sql = "SELECT DISTINCT a.* FROM ARTICLE a ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
          final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
          final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
          final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
          final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
          final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
          final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
          final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
          final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
          final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
          final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
          final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
          final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
          final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // An empty ARTICLE table gives an empty list, so the Maybe still emits a value.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleEntity _item;
            _item = new ArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
            _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item.setEan(_tmpEan);
            final boolean _tmpOverwritePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
            _tmpOverwritePrice = _tmp_1 != 0;
            _item.setOverwritePrice(_tmpOverwritePrice);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
            _item.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpArticleType;
            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            _item.setArticleType(_tmpArticleType);
            final String _tmpUnitEn;
            _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
            _item.setUnitEn(_tmpUnitEn);
            final String _tmpUnitDe;
            _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
            _item.setUnitDe(_tmpUnitDe);
            final String _tmpUnitIt;
            _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
            _item.setUnitIt(_tmpUnitIt);
            final String _tmpUnitFr;
            _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
            _item.setUnitFr(_tmpUnitFr);
            final String _tmpUnitDefault;
            _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
            _item.setUnitDefault(_tmpUnitDefault);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpQuantityManual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
            _tmpQuantityManual = _tmp_3 != 0;
            _item.setQuantityManual(_tmpQuantityManual);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _item.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item.setDescDe(_tmpDescDe);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item.setDescIt(_tmpDescIt);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item.setDescFr(_tmpDescFr);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item.setDescDefault(_tmpDescDefault);
            final boolean _tmpHasVariants;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_5 != 0;
            _item.setHasVariants(_tmpHasVariants);
            final boolean _tmpUsePos;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
            _tmpUsePos = _tmp_6 != 0;
            _item.setUsePos(_tmpUsePos);
            final boolean _tmpArticleSetHeader;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
            _tmpArticleSetHeader = _tmp_7 != 0;
            _item.setArticleSetHeader(_tmpArticleSetHeader);
            final String _tmpArticleSetHeaderName;
            _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
            _item.setArticleSetHeaderName(_tmpArticleSetHeaderName);
            final String _tmpInventoryNumberType;
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _item.setInventoryNumberType(_tmpInventoryNumberType);
            final String _tmpSalableViolationCode;
            _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
            _item.setSalableViolationCode(_tmpSalableViolationCode);
            final boolean _tmpHasInventory;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp_8 != 0;
            _item.setHasInventory(_tmpHasInventory);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the articles whose ID is in the list. The order follows SQLite, not the list, and a
   * repeated id still returns its article once.
   */
  @Override
  public Maybe<List<ArticleEntity>> getArticleByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("a.*");
    // This is a plain filter on ARTICLE with no joins, so each matching article is one row.
    _stringBuilder.append(" FROM ARTICLE a WHERE a.ID in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. For example, ids [3, 8, 8] give 3 placeholders and
    // return articles 3 and 8.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order. A null element binds NULL and matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding is finished before the Maybe is built, so the query text and values are fixed at
    // call time.
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
          final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
          final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
          final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
          final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
          final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
          final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
          final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
          final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
          final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
          final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
          final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
          final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
          final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleEntity _item;
            _item = new ArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
            _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item.setEan(_tmpEan);
            final boolean _tmpOverwritePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
            _tmpOverwritePrice = _tmp_1 != 0;
            _item.setOverwritePrice(_tmpOverwritePrice);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
            _item.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpArticleType;
            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            _item.setArticleType(_tmpArticleType);
            final String _tmpUnitEn;
            _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
            _item.setUnitEn(_tmpUnitEn);
            final String _tmpUnitDe;
            _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
            _item.setUnitDe(_tmpUnitDe);
            final String _tmpUnitIt;
            _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
            _item.setUnitIt(_tmpUnitIt);
            final String _tmpUnitFr;
            _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
            _item.setUnitFr(_tmpUnitFr);
            final String _tmpUnitDefault;
            _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
            _item.setUnitDefault(_tmpUnitDefault);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpQuantityManual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
            _tmpQuantityManual = _tmp_3 != 0;
            _item.setQuantityManual(_tmpQuantityManual);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _item.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item.setDescDe(_tmpDescDe);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item.setDescIt(_tmpDescIt);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item.setDescFr(_tmpDescFr);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item.setDescDefault(_tmpDescDefault);
            final boolean _tmpHasVariants;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_5 != 0;
            _item.setHasVariants(_tmpHasVariants);
            final boolean _tmpUsePos;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
            _tmpUsePos = _tmp_6 != 0;
            _item.setUsePos(_tmpUsePos);
            final boolean _tmpArticleSetHeader;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
            _tmpArticleSetHeader = _tmp_7 != 0;
            _item.setArticleSetHeader(_tmpArticleSetHeader);
            final String _tmpArticleSetHeaderName;
            _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
            _item.setArticleSetHeaderName(_tmpArticleSetHeaderName);
            final String _tmpInventoryNumberType;
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _item.setInventoryNumberType(_tmpInventoryNumberType);
            final String _tmpSalableViolationCode;
            _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
            _item.setSalableViolationCode(_tmpSalableViolationCode);
            final boolean _tmpHasInventory;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp_8 != 0;
            _item.setHasInventory(_tmpHasInventory);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the IDs of articles with status NORMAL that are linked to any filter in ids and whose
   * search content matches searchText. An article with hasVariants set also needs at least one
   * VARIANT row. DISTINCT makes each ID appear once even when several filters or variants match.
   */
  @Override
  public Maybe<List<Long>> searchArticleId(String lang, final String searchText,
      String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner joins drop articles lacking an ARTICLE_SEARCH row or any filter link. The LEFT
    // JOIN on VARIANT keeps articles with no variants, so the final check can test them.
    _stringBuilder.append("SELECT DISTINCT a.ID FROM ARTICLE a INNER JOIN ARTICLE_SEARCH s on a.ID = s.articleId INNER JOIN FILTER_ARTICLE f on a.ID = f.articleId LEFT JOIN VARIANT v on a.ID = v.articleId WHERE a.ARTICLE_STATUS = 'NORMAL' AND f.filterId IN (");
    // One placeholder per filter id. The filter ids are Strings and are bound as text.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The text match is a substring test: '%' || ? || '%' wraps searchText in wildcards. For
    // example, "tea" matches content "green tea bag". contentGeneral is tested regardless of lang.
    _stringBuilder.append(") AND ( contentGeneral LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 'en' AND contentEn LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 'de' AND contentDe LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 'fr' AND contentFr LIKE  '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 'it' AND contentIt LIKE  '%' || ");
    _stringBuilder.append("?");
    // An article passes if it has no variants (hasVariants = 0) or if the LEFT JOIN found a
    // variant row, which makes VARIANT_ID non-null.
    _stringBuilder.append(" || '%') ) AND ( a.hasVariants = 0 OR v.VARIANT_ID IS NOT NULL ) ");
    final String _sql = _stringBuilder.toString();
    // There are nine fixed placeholders after the filter ids. For example, 2 ids give 11
    // arguments.
    final int _argCount = 9 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Filter ids fill indexes 1 to n. The nine text placeholders follow, alternating searchText
    // and lang.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With n filter ids, searchText goes to n+1, n+3, n+5, n+7 and n+9, and lang to n+2, n+4, n+6
    // and n+8. With 2 ids, searchText fills 3, 5, 7, 9 and 11, and lang fills 4, 6, 8 and 10.
    _argIndex = 1 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // lang is compared with the literals 'en', 'de', 'fr' and 'it'. Any other value, or null,
    // leaves only the contentGeneral test able to match.
    _argIndex = 2 + _inputSize;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 3 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4 + _inputSize;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 5 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 6 + _inputSize;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 7 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 8 + _inputSize;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // A null searchText binds NULL, which makes every LIKE pattern NULL, so no row passes the text
    // test and the list is empty.
    _argIndex = 9 + _inputSize;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Like the other Maybe reads, the query runs at subscription and the result list is emitted
    // even when empty.
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            // Column 0 is the only selected column, a.ID. A NULL would come back as a null
            // element.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the articles whose ean equals code and whose status is not 'DELETED'. Several articles
   * may share one ean, hence a list.
   */
  @Override
  public Maybe<List<ArticleEntity>> getArticles(String code) {
    // The comparison with 'DELETED' also drops rows whose ARTICLE_STATUS is NULL, because NULL !=
    // 'DELETED' is not true in SQL.
    final String _sql = "SELECT * FROM ARTICLE WHERE ean = ? AND ARTICLE_STATUS != 'DELETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and ean = NULL is never true, so the result is an empty list.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Deferred to subscription. The bound statement is released only on finalization.
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
          final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
          final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
          final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
          final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
          final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
          final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
          final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
          final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
          final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
          final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
          final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
          final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
          final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleEntity _item;
            _item = new ArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCurrentPrice);
            _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item.setEan(_tmpEan);
            final boolean _tmpOverwritePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOverwritePrice);
            _tmpOverwritePrice = _tmp_1 != 0;
            _item.setOverwritePrice(_tmpOverwritePrice);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfArticleStatus);
            _item.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpArticleType;
            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            _item.setArticleType(_tmpArticleType);
            final String _tmpUnitEn;
            _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
            _item.setUnitEn(_tmpUnitEn);
            final String _tmpUnitDe;
            _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
            _item.setUnitDe(_tmpUnitDe);
            final String _tmpUnitIt;
            _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
            _item.setUnitIt(_tmpUnitIt);
            final String _tmpUnitFr;
            _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
            _item.setUnitFr(_tmpUnitFr);
            final String _tmpUnitDefault;
            _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
            _item.setUnitDefault(_tmpUnitDefault);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpQuantityManual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfQuantityManual);
            _tmpQuantityManual = _tmp_3 != 0;
            _item.setQuantityManual(_tmpQuantityManual);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _item.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item.setDescDe(_tmpDescDe);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item.setDescIt(_tmpDescIt);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item.setDescFr(_tmpDescFr);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item.setDescDefault(_tmpDescDefault);
            final boolean _tmpHasVariants;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_5 != 0;
            _item.setHasVariants(_tmpHasVariants);
            final boolean _tmpUsePos;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsePos);
            _tmpUsePos = _tmp_6 != 0;
            _item.setUsePos(_tmpUsePos);
            final boolean _tmpArticleSetHeader;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
            _tmpArticleSetHeader = _tmp_7 != 0;
            _item.setArticleSetHeader(_tmpArticleSetHeader);
            final String _tmpArticleSetHeaderName;
            _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
            _item.setArticleSetHeaderName(_tmpArticleSetHeaderName);
            final String _tmpInventoryNumberType;
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _item.setInventoryNumberType(_tmpInventoryNumberType);
            final String _tmpSalableViolationCode;
            _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
            _item.setSalableViolationCode(_tmpSalableViolationCode);
            final boolean _tmpHasInventory;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp_8 != 0;
            _item.setHasInventory(_tmpHasInventory);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every category link. It runs the same query and mapping as findAllCategoryArticles.
   */
  @Override
  public Maybe<List<CategoryArticleEntity>> getCategoryArticles() {
    final String _sql = "SELECT * FROM CATEGORY_ARTICLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CategoryArticleEntity>>() {
      @Override
      public List<CategoryArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfArticleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "articleOrder");
          final List<CategoryArticleEntity> _result = new ArrayList<CategoryArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryArticleEntity _item;
            _item = new CategoryArticleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final long _tmpArticleOrder;
            _tmpArticleOrder = _cursor.getLong(_cursorIndexOfArticleOrder);
            _item.setArticleOrder(_tmpArticleOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the subset of the given ids that belong to articles that are NORMAL, have usePos = 1,
   * and either have no variants or have at least one variant row. For example, ids [1, 2, 3] with
   * article 2 deleted give 1 and 3.
   */
  @Override
  public Maybe<List<Long>> getListValidArticleId(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LEFT JOIN repeats an article once per variant, and DISTINCT collapses those repeats back
    // to one id.
    _stringBuilder.append("SELECT DISTINCT id FROM ARTICLE a LEFT JOIN VARIANT v ON a.ID = v.articleId WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only articles with usePos stored as 1 pass. A value written as true by the adapter is 1, so
    // it qualifies.
    _stringBuilder.append(") AND a.ARTICLE_STATUS = 'NORMAL' AND a.usePos = 1 AND (a.hasVariants = 0 OR v.VARIANT_ID IS NOT NULL)");
    final String _sql = _stringBuilder.toString();
    // One argument per id, and no fixed arguments follow them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Ids are emitted in SQLite's order, not the input order. An empty input list gives no
    // placeholders.
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            // Column 0 is the selected id. A NULL would be added as a null element.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits ArticlePriceView rows for the given articles. It keeps rows that are a normal price or
   * whose name is in the name list, so a normal price is returned even when no names are given.
   */
  @Override
  public Maybe<List<ArticlePriceView>> getArticlePriceByIdAndName(final List<Long> ids,
      final List<String> name) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The view is read with SELECT *, and the mapping below picks out articleId, name, normalPrice
    // and price by name.
    _stringBuilder.append(" FROM ArticlePriceView p WHERE p.articleId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list gets its own placeholders, placed after the ids.
    _stringBuilder.append(") AND (p.normalPrice = 1 OR p.name IN (");
    final int _inputSize_1 = name.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The argument count is the number of ids plus the number of names. For example, 1 id and 2
    // names give 3 arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Names start right after the ids. With 1 id and 2 names, the names bind at 2 and 3.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : name) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Deferred to subscription. The statement holds both lists' bindings until it is finalized.
    return Maybe.fromCallable(new Callable<List<ArticlePriceView>>() {
      @Override
      public List<ArticlePriceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // normalPrice is read as an integer, and any non-zero value is true, like the article
          // flags.
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final List<ArticlePriceView> _result = new ArrayList<ArticlePriceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticlePriceView _item_2;
            _item_2 = new ArticlePriceView();
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item_2.setArticleId(_tmpArticleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_2.setName(_tmpName);
            final boolean _tmpNormalPrice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNormalPrice);
            _tmpNormalPrice = _tmp != 0;
            _item_2.setNormalPrice(_tmpNormalPrice);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            // price goes back through BigDecimalWrapperConverter.fromTimestamp, the same converter
            // used for an article's currentPrice.
            _item_2.setPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes one article's links to every category not in categoryIds. For example, article 17 with
   * categoryIds [4, 6] keeps its links to 4 and 6 and loses all others.
   */
  @Override
  public void deleteCategoryArticles(final long articleId, final List<Long> categoryIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CATEGORY_ARTICLE WHERE articleId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND categoryId NOT IN (");
    // The NOT IN list gets one placeholder per category id, after the single articleId
    // placeholder.
    StringUtil.appendPlaceholders(_stringBuilder, categoryIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the list size, so the statement is compiled per call instead of being
    // taken from a shared field.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // articleId takes index 1. Category ids follow from index 2.
    _stmt.bindLong(_argIndex, articleId);
    _argIndex = 2;
    // A null element binds NULL. Under SQL's NOT IN rules that makes the test unknown for every
    // category not listed, so none of the article's other links are deleted.
    for (Long _item : categoryIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction with the same commit-or-roll-back pattern as the
    // other writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a query built by the caller and maps each row to an ArticleEntity. The SELECT may return
   * any subset of article columns, and missing fields keep their defaults.
   */
  @Override
  public Maybe<List<ArticleEntity>> searchArticle(SupportSQLiteQuery _internalQuery) {
    // The caller's query object is used as is. Nothing here releases it, because it does not come
    // from Room's pool.
    final SupportSQLiteQuery _internalQuery_1 = _internalQuery;
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        // The query runs at subscription, so the caller's query object must still hold its
        // arguments at that point.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery_1, false, null);
        try {
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            ArticleEntity _item;
            _item = __entityCursorConverter_chKlaraPosDataArticleEntityArticleEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same flow as the caller-query searchArticle. It maps each row of a caller-built query through
   * the lenient cursor converter.
   */
  @Override
  public Maybe<List<ArticleEntity>> searchBarcode(SupportSQLiteQuery _internalQuery) {
    final SupportSQLiteQuery _internalQuery_1 = _internalQuery;
    return Maybe.fromCallable(new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery_1, false, null);
        try {
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            ArticleEntity _item;
            _item = __entityCursorConverter_chKlaraPosDataArticleEntityArticleEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Builds one ArticleEntity from the cursor's current row, setting only the fields whose columns
   * are present. It does not move the cursor; the caller's loop does that.
   */
  private ArticleEntity __entityCursorConverter_chKlaraPosDataArticleEntityArticleEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing. That lets caller-built
    // queries select fewer columns than the table has.
    final int cursorIndexOfId = cursor.getColumnIndex("ID");
    final int cursorIndexOfNameEn = cursor.getColumnIndex("nameEn");
    final int cursorIndexOfNameDe = cursor.getColumnIndex("nameDe");
    final int cursorIndexOfNameIt = cursor.getColumnIndex("nameIt");
    final int cursorIndexOfNameFr = cursor.getColumnIndex("nameFr");
    final int cursorIndexOfNameDefault = cursor.getColumnIndex("nameDefault");
    final int cursorIndexOfCurrentPrice = cursor.getColumnIndex("currentPrice");
    final int cursorIndexOfThumbnail = cursor.getColumnIndex("thumbnail");
    final int cursorIndexOfEan = cursor.getColumnIndex("ean");
    final int cursorIndexOfOverwritePrice = cursor.getColumnIndex("overwritePrice");
    final int cursorIndexOfNumber = cursor.getColumnIndex("ARTICLE_NUMBER");
    final int cursorIndexOfArticleStatus = cursor.getColumnIndex("ARTICLE_STATUS");
    final int cursorIndexOfTags = cursor.getColumnIndex("tags");
    final int cursorIndexOfTimestamp = cursor.getColumnIndex("timestamp");
    final int cursorIndexOfArticleType = cursor.getColumnIndex("articleType");
    final int cursorIndexOfUnitEn = cursor.getColumnIndex("unitEn");
    final int cursorIndexOfUnitDe = cursor.getColumnIndex("unitDe");
    final int cursorIndexOfUnitIt = cursor.getColumnIndex("unitIt");
    final int cursorIndexOfUnitFr = cursor.getColumnIndex("unitFr");
    final int cursorIndexOfUnitDefault = cursor.getColumnIndex("unitDefault");
    final int cursorIndexOfVersion = cursor.getColumnIndex("ARTICLE_VERSION");
    final int cursorIndexOfQuantityManual = cursor.getColumnIndex("quantityManual");
    final int cursorIndexOfDefaultQuantity = cursor.getColumnIndex("defaultQuantity");
    final int cursorIndexOfDescEn = cursor.getColumnIndex("descEn");
    final int cursorIndexOfDescDe = cursor.getColumnIndex("descDe");
    final int cursorIndexOfDescIt = cursor.getColumnIndex("descIt");
    final int cursorIndexOfDescFr = cursor.getColumnIndex("descFr");
    final int cursorIndexOfDescDefault = cursor.getColumnIndex("descDefault");
    final int cursorIndexOfHasVariants = cursor.getColumnIndex("hasVariants");
    final int cursorIndexOfUsePos = cursor.getColumnIndex("usePos");
    final int cursorIndexOfArticleSetHeader = cursor.getColumnIndex("articleSetHeader");
    final int cursorIndexOfArticleSetHeaderName = cursor.getColumnIndex("articleSetHeaderName");
    final int cursorIndexOfInventoryNumberType = cursor.getColumnIndex("inventoryNumberType");
    final int cursorIndexOfSalableViolationCode = cursor.getColumnIndex("salableViolationCode");
    final int cursorIndexOfHasInventory = cursor.getColumnIndex("hasInventory");
    final int cursorIndexOfCreateDate = cursor.getColumnIndex("createDate");
    final int cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
    // The entity is created before any field is read, so an absent column leaves whatever value
    // ArticleEntity's constructor gave it.
    final ArticleEntity _entity;
    _entity = new ArticleEntity();
    // Each field is set only when its index is not -1. For example, a query selecting just ID and
    // nameEn fills two fields and leaves the other 35 untouched.
    if (cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(cursorIndexOfId));
    }
    if (cursorIndexOfNameEn != -1) {
      _entity.setNameEn(cursor.getString(cursorIndexOfNameEn));
    }
    if (cursorIndexOfNameDe != -1) {
      _entity.setNameDe(cursor.getString(cursorIndexOfNameDe));
    }
    if (cursorIndexOfNameIt != -1) {
      _entity.setNameIt(cursor.getString(cursorIndexOfNameIt));
    }
    if (cursorIndexOfNameFr != -1) {
      _entity.setNameFr(cursor.getString(cursorIndexOfNameFr));
    }
    if (cursorIndexOfNameDefault != -1) {
      _entity.setNameDefault(cursor.getString(cursorIndexOfNameDefault));
    }
    // A present price column still goes through BigDecimalWrapperConverter.fromTimestamp, so a
    // NULL price is passed to the converter as null.
    if (cursorIndexOfCurrentPrice != -1) {
      final String _tmp;
      _tmp = cursor.getString(cursorIndexOfCurrentPrice);
      _entity.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp));
    }
    if (cursorIndexOfThumbnail != -1) {
      _entity.setThumbnail(cursor.getString(cursorIndexOfThumbnail));
    }
    if (cursorIndexOfEan != -1) {
      _entity.setEan(cursor.getString(cursorIndexOfEan));
    }
    if (cursorIndexOfOverwritePrice != -1) {
      final boolean _tmpOverwritePrice;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(cursorIndexOfOverwritePrice);
      _tmpOverwritePrice = _tmp_1 != 0;
      _entity.setOverwritePrice(_tmpOverwritePrice);
    }
    if (cursorIndexOfNumber != -1) {
      _entity.setNumber(cursor.getString(cursorIndexOfNumber));
    }
    if (cursorIndexOfArticleStatus != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(cursorIndexOfArticleStatus);
      _entity.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_2));
    }
    if (cursorIndexOfTags != -1) {
      _entity.setTags(cursor.getString(cursorIndexOfTags));
    }
    if (cursorIndexOfTimestamp != -1) {
      _entity.setTimestamp(cursor.getLong(cursorIndexOfTimestamp));
    }
    if (cursorIndexOfArticleType != -1) {
      _entity.setArticleType(cursor.getString(cursorIndexOfArticleType));
    }
    if (cursorIndexOfUnitEn != -1) {
      _entity.setUnitEn(cursor.getString(cursorIndexOfUnitEn));
    }
    if (cursorIndexOfUnitDe != -1) {
      _entity.setUnitDe(cursor.getString(cursorIndexOfUnitDe));
    }
    if (cursorIndexOfUnitIt != -1) {
      _entity.setUnitIt(cursor.getString(cursorIndexOfUnitIt));
    }
    if (cursorIndexOfUnitFr != -1) {
      _entity.setUnitFr(cursor.getString(cursorIndexOfUnitFr));
    }
    if (cursorIndexOfUnitDefault != -1) {
      _entity.setUnitDefault(cursor.getString(cursorIndexOfUnitDefault));
    }
    if (cursorIndexOfVersion != -1) {
      _entity.setVersion(cursor.getLong(cursorIndexOfVersion));
    }
    if (cursorIndexOfQuantityManual != -1) {
      final boolean _tmpQuantityManual;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(cursorIndexOfQuantityManual);
      _tmpQuantityManual = _tmp_3 != 0;
      _entity.setQuantityManual(_tmpQuantityManual);
    }
    if (cursorIndexOfDefaultQuantity != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.getString(cursorIndexOfDefaultQuantity);
      _entity.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_4));
    }
    if (cursorIndexOfDescEn != -1) {
      _entity.setDescEn(cursor.getString(cursorIndexOfDescEn));
    }
    if (cursorIndexOfDescDe != -1) {
      _entity.setDescDe(cursor.getString(cursorIndexOfDescDe));
    }
    if (cursorIndexOfDescIt != -1) {
      _entity.setDescIt(cursor.getString(cursorIndexOfDescIt));
    }
    if (cursorIndexOfDescFr != -1) {
      _entity.setDescFr(cursor.getString(cursorIndexOfDescFr));
    }
    if (cursorIndexOfDescDefault != -1) {
      _entity.setDescDefault(cursor.getString(cursorIndexOfDescDefault));
    }
    if (cursorIndexOfHasVariants != -1) {
      final boolean _tmpHasVariants;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(cursorIndexOfHasVariants);
      _tmpHasVariants = _tmp_5 != 0;
      _entity.setHasVariants(_tmpHasVariants);
    }
    if (cursorIndexOfUsePos != -1) {
      final boolean _tmpUsePos;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(cursorIndexOfUsePos);
      _tmpUsePos = _tmp_6 != 0;
      _entity.setUsePos(_tmpUsePos);
    }
    if (cursorIndexOfArticleSetHeader != -1) {
      final boolean _tmpArticleSetHeader;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(cursorIndexOfArticleSetHeader);
      _tmpArticleSetHeader = _tmp_7 != 0;
      _entity.setArticleSetHeader(_tmpArticleSetHeader);
    }
    if (cursorIndexOfArticleSetHeaderName != -1) {
      _entity.setArticleSetHeaderName(cursor.getString(cursorIndexOfArticleSetHeaderName));
    }
    if (cursorIndexOfInventoryNumberType != -1) {
      _entity.setInventoryNumberType(cursor.getString(cursorIndexOfInventoryNumberType));
    }
    if (cursorIndexOfSalableViolationCode != -1) {
      _entity.setSalableViolationCode(cursor.getString(cursorIndexOfSalableViolationCode));
    }
    if (cursorIndexOfHasInventory != -1) {
      final boolean _tmpHasInventory;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(cursorIndexOfHasInventory);
      _tmpHasInventory = _tmp_8 != 0;
      _entity.setHasInventory(_tmpHasInventory);
    }
    // The date keeps its isNull check inside the presence check, so a present but NULL createDate
    // becomes null rather than a number.
    if (cursorIndexOfCreateDate != -1) {
      final Long _tmp_9;
      if (cursor.isNull(cursorIndexOfCreateDate)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getLong(cursorIndexOfCreateDate);
      }
      _entity.setCreateDate(DateConverter.fromTimestamp(_tmp_9));
    }
    if (cursorIndexOfUpdateDate != -1) {
      final Long _tmp_10;
      if (cursor.isNull(cursorIndexOfUpdateDate)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getLong(cursorIndexOfUpdateDate);
      }
      _entity.setUpdateDate(DateConverter.fromTimestamp(_tmp_10));
    }
    // The entity is returned for the caller to add to its list. Each call creates a new instance.
    return _entity;
  }
}
