package ch.klara.pos.data.common.database;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import ch.klara.pos.data.article.configuration.ArticleConfigurationDao;
import ch.klara.pos.data.article.configuration.ArticleConfigurationDao_Impl;
import ch.klara.pos.data.article.disk.ArticleDao;
import ch.klara.pos.data.article.disk.ArticleDao_Impl;
import ch.klara.pos.data.category.disk.CategoryDao;
import ch.klara.pos.data.category.disk.CategoryDao_Impl;
import ch.klara.pos.data.city.disk.CityDao;
import ch.klara.pos.data.city.disk.CityDao_Impl;
import ch.klara.pos.data.configuration.ConfigurationDao;
import ch.klara.pos.data.configuration.ConfigurationDao_Impl;
import ch.klara.pos.data.country.disk.CountryDao;
import ch.klara.pos.data.country.disk.CountryDao_Impl;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerDao_Impl;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao_Impl;
import ch.klara.pos.data.saleagent.disk.StoreDao;
import ch.klara.pos.data.saleagent.disk.StoreDao_Impl;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao_Impl;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionDao_Impl;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao_Impl;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.data.vat.disk.VatRateDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/*
 * The generated database implementation for the point-of-sale app. It holds the cached DAO
 * instances, the invalidation tracker setup that maps view names to their underlying tables,
 * and the routine that clears every table.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO is created lazily once and cached. The field is volatile so the unsynchronized first
   * check in its getter sees a fully built instance published by another thread.
   */
  private volatile ArticleConfigurationDao _articleConfigurationDao;

  private volatile ArticleDao _articleDao;

  private volatile CategoryDao _categoryDao;

  private volatile CityDao _cityDao;

  private volatile ConfigurationDao _configurationDao;

  private volatile CountryDao _countryDao;

  private volatile CustomerDao _customerDao;

  private volatile SaleAgentDao _saleAgentDao;

  private volatile StoreDao _storeDao;

  private volatile StoreSaleAgentDao _storeSaleAgentDao;

  private volatile TransactionDao _transactionDao;

  private volatile TransactionItemDao _transactionItemDao;

  private volatile VatRateDao _vatRateDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here is shadowed by another, so the map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _articlePriceViewTables = new HashSet<String>(2);
    _articlePriceViewTables.add("PRICE_PERIOD");
    _articlePriceViewTables.add("PRICE_CATEGORY");
    // View keys are lower case while table names stay upper case. A query on articlepriceview is
    // invalidated when PRICE_PERIOD or PRICE_CATEGORY changes.
    _viewTables.put("articlepriceview", _articlePriceViewTables);
    final HashSet<String> _variantPriceViewTables = new HashSet<String>(4);
    _variantPriceViewTables.add("VARIANT");
    _variantPriceViewTables.add("PRICE_PERIOD");
    _variantPriceViewTables.add("PRICE_CATEGORY");
    _variantPriceViewTables.add("VARIANT_PRICE_CATEGORY");
    _viewTables.put("variantpriceview", _variantPriceViewTables);
    final HashSet<String> _appointmentSearchViewTables = new HashSet<String>(4);
    _appointmentSearchViewTables.add("APPOINTMENT");
    _appointmentSearchViewTables.add("APPOINTMENT_RESOURCE");
    _appointmentSearchViewTables.add("RESOURCE");
    _appointmentSearchViewTables.add("ARTICLE_SEARCH");
    // ARTICLE_SEARCH is listed here so changes to that table also refresh appointment search
    // results, not only changes to the appointment tables.
    _viewTables.put("appointmentsearchview", _appointmentSearchViewTables);
    final HashSet<String> _articleSetItemPriceViewTables = new HashSet<String>(5);
    _articleSetItemPriceViewTables.add("ARTICLE_SET_TAG");
    _articleSetItemPriceViewTables.add("PRICE_PERIOD");
    _articleSetItemPriceViewTables.add("PRICE_CATEGORY");
    _articleSetItemPriceViewTables.add("VARIANT");
    _articleSetItemPriceViewTables.add("VARIANT_PRICE_CATEGORY");
    _viewTables.put("articlesetitempriceview", _articleSetItemPriceViewTables);
    // This is the full list of observed tables. A table missing from it would never notify
    // observers, and a view above that names a table absent from this list would not resolve.
    final InvalidationTracker _internalTracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SALE_AGENT","STORE","STORE_SALE_AGENT","ARTICLE","CATEGORY","CONFIGURATION","ARTICLE_CONFIGURATION","TRANSACTION_LOCAL","TRANSACTION_ITEM","CUSTOMER","COUNTRY","VAT_RATE","TEMPORARY_TRANSACTION","TEMPORARY_CART_ITEM","CITY","CARD_TYPE","BANK_ACCOUNT","CASH_REGISTER","CASH_ACCOUNT","KLARA_EMPLOYEE","FILTER","FILTER_ARTICLE","CATEGORY_ARTICLE","LANGUAGE_CODE","PAYMENT","PARK_SALE","ARTICLE_VAT","PARK_SALE_ITEM_VAT","RECEIPT_EMAIL","VAT_COMPANY","COMPANY_VAT_RATE","CUSTOMER_NOTE","ARTICLE_SEARCH","VARIANT","OPTION","OPTION_VALUE","PRICE_PERIOD","PRICE_CATEGORY","VARIANT_PRICE_CATEGORY","FAILED_SYNC","TRANSACTION_ITEM_ADDITIONAL_INFO","ARTICLE_SET_TAG","APPOINTMENT","APPOINTMENT_RESOURCE","RESOURCE","INVENTORY_TRANSACTION");
    return _internalTracker;
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes, the checkpoint and VACUUM
    // all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Below API 21 (Lollipop) deferral is not used, so enforcement is switched off for the whole
    // clear. Otherwise a parent row deleted before its children would fail the first DELETE on the
    // child table.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring foreign key checks to commit lets the DELETEs below run in any order. Only the
        // end state is checked, and by then every table is empty, so the table order here need not
        // follow parent-child links.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table registered with the invalidation tracker gets one DELETE here, so a table
      // added to one list must also be added to the other.
      _db.execSQL("DELETE FROM `SALE_AGENT`");
      _db.execSQL("DELETE FROM `STORE`");
      _db.execSQL("DELETE FROM `STORE_SALE_AGENT`");
      _db.execSQL("DELETE FROM `ARTICLE_CONFIGURATION`");
      _db.execSQL("DELETE FROM `ARTICLE`");
      _db.execSQL("DELETE FROM `CATEGORY`");
      _db.execSQL("DELETE FROM `CONFIGURATION`");
      _db.execSQL("DELETE FROM `TRANSACTION_LOCAL`");
      _db.execSQL("DELETE FROM `TRANSACTION_ITEM`");
      _db.execSQL("DELETE FROM `CUSTOMER`");
      _db.execSQL("DELETE FROM `COUNTRY`");
      _db.execSQL("DELETE FROM `VAT_RATE`");
      _db.execSQL("DELETE FROM `TEMPORARY_TRANSACTION`");
      _db.execSQL("DELETE FROM `TEMPORARY_CART_ITEM`");
      _db.execSQL("DELETE FROM `CITY`");
      _db.execSQL("DELETE FROM `CARD_TYPE`");
      _db.execSQL("DELETE FROM `BANK_ACCOUNT`");
      _db.execSQL("DELETE FROM `CASH_REGISTER`");
      _db.execSQL("DELETE FROM `CASH_ACCOUNT`");
      _db.execSQL("DELETE FROM `KLARA_EMPLOYEE`");
      _db.execSQL("DELETE FROM `FILTER`");
      _db.execSQL("DELETE FROM `FILTER_ARTICLE`");
      _db.execSQL("DELETE FROM `CATEGORY_ARTICLE`");
      _db.execSQL("DELETE FROM `LANGUAGE_CODE`");
      _db.execSQL("DELETE FROM `PAYMENT`");
      _db.execSQL("DELETE FROM `PARK_SALE`");
      _db.execSQL("DELETE FROM `ARTICLE_VAT`");
      _db.execSQL("DELETE FROM `PARK_SALE_ITEM_VAT`");
      _db.execSQL("DELETE FROM `RECEIPT_EMAIL`");
      _db.execSQL("DELETE FROM `VAT_COMPANY`");
      _db.execSQL("DELETE FROM `COMPANY_VAT_RATE`");
      _db.execSQL("DELETE FROM `CUSTOMER_NOTE`");
      _db.execSQL("DELETE FROM `ARTICLE_SEARCH`");
      _db.execSQL("DELETE FROM `VARIANT`");
      _db.execSQL("DELETE FROM `OPTION`");
      _db.execSQL("DELETE FROM `OPTION_VALUE`");
      _db.execSQL("DELETE FROM `PRICE_PERIOD`");
      _db.execSQL("DELETE FROM `PRICE_CATEGORY`");
      _db.execSQL("DELETE FROM `VARIANT_PRICE_CATEGORY`");
      _db.execSQL("DELETE FROM `FAILED_SYNC`");
      _db.execSQL("DELETE FROM `TRANSACTION_ITEM_ADDITIONAL_INFO`");
      _db.execSQL("DELETE FROM `ARTICLE_SET_TAG`");
      _db.execSQL("DELETE FROM `APPOINTMENT`");
      _db.execSQL("DELETE FROM `APPOINTMENT_RESOURCE`");
      _db.execSQL("DELETE FROM `RESOURCE`");
      _db.execSQL("DELETE FROM `INVENTORY_TRANSACTION`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back, so either every
      // table is emptied or none is.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Enforcement is restored in finally, so a failed DELETE does not leave foreign keys
      // switched off on this connection.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // This runs after endTransaction so the write-ahead log holds the committed deletes. A full
      // checkpoint then copies them into the main database file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped when an outer transaction is
      // still active on this connection. In that case the deleted pages are not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SaleAgentDao saleAgentDao() {
    if (_saleAgentDao != null) {
      return _saleAgentDao;
    } else {
      synchronized(this) {
        if(_saleAgentDao == null) {
          _saleAgentDao = new SaleAgentDao_Impl(this);
        }
        return _saleAgentDao;
      }
    }
  }

  @Override
  public StoreSaleAgentDao storeSaleAgentDao() {
    if (_storeSaleAgentDao != null) {
      return _storeSaleAgentDao;
    } else {
      synchronized(this) {
        if(_storeSaleAgentDao == null) {
          _storeSaleAgentDao = new StoreSaleAgentDao_Impl(this);
        }
        return _storeSaleAgentDao;
      }
    }
  }

  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ConfigurationDao configurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  @Override
  public ArticleConfigurationDao articleConfigurationDao() {
    if (_articleConfigurationDao != null) {
      return _articleConfigurationDao;
    } else {
      synchronized(this) {
        if(_articleConfigurationDao == null) {
          _articleConfigurationDao = new ArticleConfigurationDao_Impl(this);
        }
        return _articleConfigurationDao;
      }
    }
  }

  @Override
  public VatRateDao vatRateDao() {
    if (_vatRateDao != null) {
      return _vatRateDao;
    } else {
      synchronized(this) {
        if(_vatRateDao == null) {
          _vatRateDao = new VatRateDao_Impl(this);
        }
        return _vatRateDao;
      }
    }
  }

  @Override
  public TransactionDao cartDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public TransactionItemDao transactionItemDao() {
    if (_transactionItemDao != null) {
      return _transactionItemDao;
    } else {
      synchronized(this) {
        if(_transactionItemDao == null) {
          _transactionItemDao = new TransactionItemDao_Impl(this);
        }
        return _transactionItemDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }
}
