/*
 * Runs the three price queries against a RoomDatabase and maps each result row into
 * ArticleSetAdditionalInfoEntity or ArticleSetItemPriceView objects. Each method first builds and
 * binds a RoomSQLiteQuery on the calling thread. It then wraps the read in Maybe.fromCallable, so
 * the database is touched only on subscription, on whatever scheduler the caller picks. The
 * callable captures the bound statement, so every subscription reruns the same query with the same
 * arguments. The statement goes back to Room's pool only when the callable is finalized.
 */
package ch.klara.pos.data.articlesettag.disk;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import ch.klara.pos.data.articlesettag.entity.ArticleSetAdditionalInfoEntity;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.data.search.price.ArticleSetItemPriceView;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ArticleSetPriceDao_Impl implements ArticleSetPriceDao {
  /**
   * Database that every query in this class reads from through DBUtil.query.
   */
  private final RoomDatabase __db;

  public ArticleSetPriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Builds the SQL text at call time, because the number of IN placeholders depends on how many
   * tags are passed; articleSetTags must not be null, since size() is called on it.
   */
  @Override
  public Maybe<List<ArticleSetAdditionalInfoEntity>> getArticleSetAdditionalInfos(
      List<String> articleSetTags, String priceCategory) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT articleSetTag, COUNT(*) as itemCount, SUM(price) as price FROM (");
    _stringBuilder.append("   SELECT v1.*");
    _stringBuilder.append("   FROM ArticleSetItemPriceView v1");
    _stringBuilder.append("   INNER JOIN (");
    // Per tag and item, the inner select keeps the lowest priority among allowed rows, and joining
    // back on tag, item and priority picks the full row with that priority. Example: item 7 in tag
    // X has a priority 2 row at 10 and a priority 1 row of category P at 8. Passing P gives
    // priority 1 and price 8, and any other category gives priority 2 and price 10.
    _stringBuilder.append("     SELECT articleSetTag, ITEM_ID, MIN(priority) AS priority");
    _stringBuilder.append("     FROM ArticleSetItemPriceView");
    _stringBuilder.append("     WHERE articleSetTag IN (");
    final int _inputSize = articleSetTags.size();
    // Appends one comma-separated placeholder per tag, for example "?,?" for two tags.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (priority IN (0, 2) OR priceCategory = ");
    _stringBuilder.append("?)");
    _stringBuilder.append("     GROUP BY articleSetTag, ITEM_ID");
    // If two rows share tag, item and that lowest priority, both survive this join, and both are
    // counted and summed.
    _stringBuilder.append("   ) v2 ON v1.articleSetTag = v2.articleSetTag AND v1.ITEM_ID = v2.ITEM_ID AND v1.priority = v2.priority");
    // Priority 0 and 2 rows pass whatever their price category; rows of any other priority pass
    // only with a matching category, both here and in the inner select.
    _stringBuilder.append("   WHERE v1.priority IN (0, 2) OR priceCategory = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) spv ");
    _stringBuilder.append(" INNER JOIN ( SELECT * FROM (");
    _stringBuilder.append("  SELECT a.ID as ID ");
    _stringBuilder.append("   FROM ARTICLE a ");
    _stringBuilder.append("   WHERE a.ARTICLE_STATUS = 'NORMAL' AND a.usePos = 1 ");
    // UNION removes duplicates, so an id that appears both as an article and as a variant joins
    // each price row only once.
    _stringBuilder.append("     UNION ");
    _stringBuilder.append("     SELECT v.VARIANT_ID as ID ");
    _stringBuilder.append("   FROM  VARIANT v ");
    _stringBuilder.append("    INNER JOIN ARTICLE a ON v.articleId = a.ID AND a.hasVariants = 1 AND a.ARTICLE_STATUS = 'NORMAL' AND a.usePos = 1 ");
    _stringBuilder.append("     WHERE v.variantActive = 1 ");
    _stringBuilder.append(" )");
    _stringBuilder.append(" ) product ON spv.ITEM_ID = product.ID");
    // Grouping by tag yields one row per tag, and a tag with no sellable items gives no row at
    // all.
    _stringBuilder.append(" GROUP BY articleSetTag");
    final String _sql = _stringBuilder.toString();
    // There is one argument per tag plus the price category twice; with tags A and B, indexes 1
    // and 2 take the tags and indexes 3 and 4 take the category.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : articleSetTags) {
      // A null tag is bound as SQL NULL, which never satisfies the IN test.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // priceCategory is used twice in the query
    _argIndex = 1 + _inputSize;
    if (priceCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, priceCategory);
    }
    _argIndex = 2 + _inputSize;
    if (priceCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, priceCategory);
    }
    // Nothing runs until subscription, and each subscription executes the already bound statement
    // again.
    return Maybe.fromCallable(new Callable<List<ArticleSetAdditionalInfoEntity>>() {
      @Override
      public List<ArticleSetAdditionalInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if the column aliases in the SQL above are renamed without
          // updating these names.
          final int _cursorIndexOfArticleSetTag = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetTag");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          // An empty result yields an empty, non-null list, so the Maybe emits a value rather than
          // completing empty.
          final List<ArticleSetAdditionalInfoEntity> _result = new ArrayList<ArticleSetAdditionalInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSetAdditionalInfoEntity _item;
            _item = new ArticleSetAdditionalInfoEntity();
            final String _tmpArticleSetTag;
            _tmpArticleSetTag = _cursor.getString(_cursorIndexOfArticleSetTag);
            _item.setArticleSetTag(_tmpArticleSetTag);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item.setItemCount(_tmpItemCount);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp;
            // Price is stored as text and turned back into BigDecimalWrapper by the converter.
            _tmp = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp);
            _item.setPrice(_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, so it stays
      // bound for every resubscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ArticleSetItemPriceView>> getAll() {
    // Selects every column of the view, so all five setters below are filled, and no arguments are
    // bound.
    final String _sql = "SELECT * FROM ArticleSetItemPriceView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ArticleSetItemPriceView>>() {
      @Override
      public List<ArticleSetItemPriceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_ID");
          final int _cursorIndexOfArticleSetTag = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetTag");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<ArticleSetItemPriceView> _result = new ArrayList<ArticleSetItemPriceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSetItemPriceView _item;
            _item = new ArticleSetItemPriceView();
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpArticleSetTag;
            _tmpArticleSetTag = _cursor.getString(_cursorIndexOfArticleSetTag);
            _item.setArticleSetTag(_tmpArticleSetTag);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp);
            _item.setPrice(_tmpPrice);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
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
   * Grouping the inner select by ITEM_ID alone is enough, because it already keeps only rows of
   * the single given tag.
   */
  @Override
  public Maybe<List<ArticleSetItemPriceView>> getItemsByTag(String articleSetTag,
      String priceCategory) {
    // Only ITEM_ID, price and priority are selected, so the returned views leave articleSetTag and
    // priceCategory unset; reading those columns here would make getColumnIndexOrThrow fail.
    final String _sql = "SELECT p0.ITEM_ID, price, priority FROM ArticleSetItemPriceView p0 INNER JOIN (  SELECT articleSetTag, ITEM_ID, MIN (priority) AS minPriority   FROM ArticleSetItemPriceView   WHERE articleSetTag = ?   AND (priority in (0, 2) OR priceCategory = ?)   GROUP BY ITEM_ID ) p1 ON p1.articleSetTag = p0.articleSetTag AND p1.ITEM_ID = p0.ITEM_ID AND p1.minPriority = p0.priority WHERE (p0.priority != 1 OR priceCategory = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null tag binds NULL, which never equals a tag, so the result is then empty.
    if (articleSetTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleSetTag);
    }
    // Both category arguments carry the same value: index 2 feeds the inner filter that picks the
    // winning priority, and index 3 feeds the outer filter that drops priority 1 rows of another
    // category.
    _argIndex = 2;
    if (priceCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, priceCategory);
    }
    _argIndex = 3;
    if (priceCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, priceCategory);
    }
    return Maybe.fromCallable(new Callable<List<ArticleSetItemPriceView>>() {
      @Override
      public List<ArticleSetItemPriceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_ID");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<ArticleSetItemPriceView> _result = new ArrayList<ArticleSetItemPriceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSetItemPriceView _item;
            _item = new ArticleSetItemPriceView();
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp);
            _item.setPrice(_tmpPrice);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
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
}
