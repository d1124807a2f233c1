/*
 * Implements CategoryDao on a Room database. Writes use either one reusable insert adapter or one
 * of two shared DELETE statements. Each write runs in its own transaction, which commits only if
 * the statement completes without throwing. Reads build their query when the method is called and
 * put the cursor work into Maybe.fromCallable, so nothing touches the database until a subscriber
 * runs the callable on the scheduler it chooses. Each cursor is closed in a finally block.
 */
package ch.klara.pos.data.category.disk;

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

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {

    /**
     * The one database that every statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by both save methods. It keeps its compiled
     * INSERT statement across calls.
     */
    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

    /**
     * A shared statement is handed out by acquire and must be given back by release. The delete
     * methods do that in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryArticle;

    private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row with an existing id is replaced whole, so saving the
                // same category twice leaves one row with the later values. The twelve
                // placeholders match bind indexes 1 to 12 below, in column order.
                return "INSERT OR REPLACE INTO `CATEGORY` (`id`,`nameEn`,`nameDe`,`nameIt`,`nameFr`,`nameDefault`,`iconUri`,`element`,`order`,`deleted`,`active`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
                // Nullable columns get bindNull instead of a null value. For the Long id this
                // matters: bindLong would unbox null and throw NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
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
                if (value.getIconUri() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIconUri());
                }
                stmt.bindLong(8, value.getElement());
                stmt.bindLong(9, value.getOrder());
                final int _tmp;
                // Flags are stored as 1 or 0. The read path turns any non-zero value back into
                // true.
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isActive() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                stmt.bindLong(12, value.getUpdateTime());
            }
        };
        // Neither DELETE takes an argument, so one cached statement each serves every call.
        this.__preparedStmtOfDeleteCategoryArticle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CATEGORY_ARTICLE";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CATEGORY";
                return _query;
            }
        };
    }

    @Override
    public void saveCategories(final List<CategoryEntity> listCategory) {
        // Throws if this thread is inside a coroutine-based Room transaction, where this blocking
        // code must not run.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction. If any row throws, none of them are
            // kept.
            this.__insertionAdapterOfCategoryEntity.insert(listCategory);
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending in finally rolls the transaction back unless setTransactionSuccessful was
            // reached.
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveCategory(final CategoryEntity category) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCategoryEntity.insert(category);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteCategoryArticle() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only after it ends. The statement returns
        // to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteCategoryArticle.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteCategoryArticle.release(_stmt);
        }
    }

    @Override
    public void deleteCategory() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteCategory.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteCategory.release(_stmt);
        }
    }

    @Override
    public Maybe<List<CategoryEntity>> getAllCategoryByArticleIds(final List<Long> articleIds) {
        // The IN list is sized to the input. For articleIds [10, 20, 30], the SQL gets IN (?,?,?)
        // and the ids are bound as arguments 1 to 3. The SQL is built and bound here, not when the
        // Maybe is subscribed.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(" SELECT ");
        _stringBuilder.append("CATEGORY.*");
        // Each matching link row joins once, and GROUP BY CATEGORY.id folds those rows per
        // category, so COUNT(*) counts the requested articles in each category. For example,
        // articles 10 and 20 both in category 5 give one row for category 5 with a count of 2.
        _stringBuilder.append(", COUNT(*) AS element FROM CATEGORY_ARTICLE INNER JOIN CATEGORY ON CATEGORY.id = CATEGORY_ARTICLE.categoryId WHERE CATEGORY_ARTICLE.articleId IN (");
        final int _inputSize = articleIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // deleted and active are unqualified but can only be CATEGORY columns, since
        // CATEGORY_ARTICLE has neither. Hidden and deleted categories drop out before grouping.
        // `order` needs backticks because ORDER is an SQL keyword.
        _stringBuilder.append(") AND deleted = 0 AND active = 1 GROUP BY CATEGORY.id  ORDER BY `order` ASC ");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : articleIds) {
            // A null id is bound as NULL. NULL never equals anything in IN, so it matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // An empty result is still a non-null list, so the Maybe emits it as a success rather than
        // completing empty.
        return Maybe.fromCallable(new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                // The last two arguments leave the cursor uncopied and give no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is looked up by name once, before the loop. A missing
                    // column throws instead of reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
                    final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
                    final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
                    final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
                    final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
                    final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
                    final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfElement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
                    final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryEntity _item_1;
                        _item_1 = new CategoryEntity();
                        final Long _tmpId;
                        // id is nullable, so isNull is checked before getLong instead of reading a
                        // NULL id as a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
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
                        // The stored nameDefault must be non-null, because setNameDefault throws
                        // on null. The other names pass through as null.
                        _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
                        _item_1.setNameDefault(_tmpNameDefault);
                        final String _tmpIconUri;
                        _tmpIconUri = _cursor.getString(_cursorIndexOfIconUri);
                        _item_1.setIconUri(_tmpIconUri);
                        final int _tmpElement;
                        _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                        _item_1.setElement(_tmpElement);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item_1.setOrder(_tmpOrder);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        // Any non-zero stored flag reads back as true.
                        _tmpDeleted = _tmp != 0;
                        _item_1.setDeleted(_tmpDeleted);
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_1 != 0;
                        _item_1.setActive(_tmpActive);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item_1.setUpdateTime(_tmpUpdateTime);
                        final int _tmpElement_1;
                        _tmpElement_1 = _cursor.getInt(_cursorIndexOfElement_1);
                        _item_1.setElement(_tmpElement_1);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so an exception while mapping a row does not leak the
                    // cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<String>> getCategoryIconUris() {
        // Only icons of categories that are active and not deleted. A NULL iconUri is not filtered
        // out and comes back as a null entry.
        final String _sql = "SELECT CATEGORY.iconUri FROM CATEGORY WHERE deleted = 0 AND active = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Index 0 because the query selects exactly one column.
                        _item = _cursor.getString(0);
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

    @Override
    public Maybe<List<Long>> getArticleIdsByFilters(final SupportSQLiteQuery _internalQuery) {
        return Maybe.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
