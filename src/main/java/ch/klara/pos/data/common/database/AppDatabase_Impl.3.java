package ch.klara.pos.data.common.database;

import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.appointment.disk.AppointmentDao_Impl;
import ch.klara.pos.data.article.disk.ArticleVatDao;
import ch.klara.pos.data.article.disk.ArticleVatDao_Impl;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao_Impl;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagDao;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagDao_Impl;
import ch.klara.pos.data.bankaccount.disk.BankAccountDao;
import ch.klara.pos.data.bankaccount.disk.BankAccountDao_Impl;
import ch.klara.pos.data.cashregister.disk.CashAccountDao;
import ch.klara.pos.data.cashregister.disk.CashAccountDao_Impl;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao_Impl;
import ch.klara.pos.data.customer.disk.CustomerNoteDao;
import ch.klara.pos.data.customer.disk.CustomerNoteDao_Impl;
import ch.klara.pos.data.failedsync.disk.FailedSyncDao;
import ch.klara.pos.data.failedsync.disk.FailedSyncDao_Impl;
import ch.klara.pos.data.filter.FilterDao;
import ch.klara.pos.data.filter.FilterDao_Impl;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao_Impl;
import ch.klara.pos.data.parksale.ParkSaleDAO;
import ch.klara.pos.data.parksale.ParkSaleDAO_Impl;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao_Impl;
import ch.klara.pos.data.parksale.TransactionItemAdditionalInfoDao;
import ch.klara.pos.data.parksale.TransactionItemAdditionalInfoDao_Impl;
import ch.klara.pos.data.price.disk.PriceDao;
import ch.klara.pos.data.price.disk.PriceDao_Impl;
import ch.klara.pos.data.resource.ResourceDao;
import ch.klara.pos.data.resource.ResourceDao_Impl;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao_Impl;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao_Impl;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao_Impl;
import ch.klara.pos.data.search.SearchDao;
import ch.klara.pos.data.search.SearchDao_Impl;
import ch.klara.pos.data.transaction.payment.CardTypeDao;
import ch.klara.pos.data.transaction.payment.CardTypeDao_Impl;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.data.transaction.payment.PaymentDao_Impl;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao_Impl;
import ch.klara.pos.data.variant.disk.VariantDao;
import ch.klara.pos.data.variant.disk.VariantDao_Impl;
import ch.klara.pos.data.variant.disk.VariantOptionDao;
import ch.klara.pos.data.variant.disk.VariantOptionDao_Impl;
import ch.klara.pos.data.variant.disk.VariantOptionValueDao;
import ch.klara.pos.data.variant.disk.VariantOptionValueDao_Impl;
import ch.klara.pos.data.vat.disk.VatCompanyDao;
import ch.klara.pos.data.vat.disk.VatCompanyDao_Impl;

/**
 * Implementation of AppDatabase. Each data access object (DAO) is created
 * lazily and thread-safely on first access and cached afterwards.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile because the getters read it outside any lock. Without volatile, a
   * thread could see a non-null reference before the DAO's constructor has finished and then use a
   * half-built object. The same rule holds for every field below.
   */
  private volatile TemporaryTransactionDao _temporaryTransactionDao;

  private volatile TemporaryCartItemDao _temporaryCartItemDao;

  private volatile CardTypeDao _cardTypeDao;

  private volatile BankAccountDao _bankAccountDao;

  private volatile CashRegisterDao _cashRegisterDao;

  private volatile CashAccountDao _cashAccountDao;

  private volatile KlaraEmployeeDao _klaraEmployeeDao;

  private volatile FilterDao _filterDao;

  private volatile PaymentDao _paymentDao;

  private volatile ParkSaleDAO _parkSaleDAO;

  private volatile ArticleVatDao _articleVatDao;

  private volatile ParkSaleItemVatDao _parkSaleItemVatDao;

  private volatile ReceiptEmailDao _receiptEmailDao;

  private volatile VatCompanyDao _vatCompanyDao;

  private volatile CustomerNoteDao _customerNoteDao;

  private volatile SearchDao _searchDao;

  private volatile VariantDao _variantDao;

  private volatile VariantOptionDao _variantOptionDao;

  private volatile VariantOptionValueDao _variantOptionValueDao;

  private volatile PriceDao _priceDao;

  private volatile FailedSyncDao _failedSyncDao;

  private volatile TransactionItemAdditionalInfoDao _transactionItemAdditionalInfoDao;

  private volatile ArticleSetTagDao _articleSetTagDao;

  private volatile ArticleSetPriceDao _articleSetPriceDao;

  private volatile AppointmentDao _appointmentDao;

  private volatile ResourceDao _resourceDao;

  private volatile InventoryTransactionDao _inventoryTransactionDao;

  /**
   * Returns the one shared TemporaryTransactionDao, creating it on the first call. Safe to call
   * from several threads, and it never returns null unless the constructor throws. If it throws,
   * the field stays null and the next call tries again.
   */
  @Override
  public TemporaryTransactionDao temporaryTransactionDao() {
    // This first check takes no lock, so once the DAO exists, later calls are a single volatile
    // read. Only the first calls that find null pay for synchronization.
    if (_temporaryTransactionDao != null) {
      return _temporaryTransactionDao;
    } else {
      // The lock is the database object itself, which every getter in this class shares. Two
      // different DAOs therefore never initialise at the same time, and callers that synchronize
      // on this database elsewhere contend with these getters.
      synchronized(this) {
        // This second check is required. Two threads can both pass the outer null check, and
        // without this test the second would replace the first thread's DAO, leaving callers
        // holding two separate instances.
        if(_temporaryTransactionDao == null) {
          // Each DAO gets this database as its constructor argument, so it stays bound to this
          // instance. The field is never set back to null in this class, so each getter returns
          // one DAO per database object for its whole life.
          _temporaryTransactionDao = new TemporaryTransactionDao_Impl(this);
        }
        // Returning inside the lock hands back the value this thread wrote or saw under the lock,
        // never a later re-read.
        return _temporaryTransactionDao;
      }
    }
  }

  /**
   * Returns the shared TemporaryCartItemDao, created once on first use under the database lock.
   */
  @Override
  public TemporaryCartItemDao temporaryCartItemDao() {
    if (_temporaryCartItemDao != null) {
      return _temporaryCartItemDao;
    } else {
      synchronized(this) {
        if(_temporaryCartItemDao == null) {
          _temporaryCartItemDao = new TemporaryCartItemDao_Impl(this);
        }
        return _temporaryCartItemDao;
      }
    }
  }

  /**
   * Returns the shared CardTypeDao, created once on first use under the database lock.
   */
  @Override
  public CardTypeDao cardTypeDao() {
    if (_cardTypeDao != null) {
      return _cardTypeDao;
    } else {
      synchronized(this) {
        if(_cardTypeDao == null) {
          _cardTypeDao = new CardTypeDao_Impl(this);
        }
        return _cardTypeDao;
      }
    }
  }

  /**
   * Returns the shared BankAccountDao, created once on first use under the database lock.
   */
  @Override
  public BankAccountDao bankAccountDao() {
    if (_bankAccountDao != null) {
      return _bankAccountDao;
    } else {
      synchronized(this) {
        if(_bankAccountDao == null) {
          _bankAccountDao = new BankAccountDao_Impl(this);
        }
        return _bankAccountDao;
      }
    }
  }

  /**
   * Returns the shared CashRegisterDao, created once on first use under the database lock.
   */
  @Override
  public CashRegisterDao cashRegisterDao() {
    if (_cashRegisterDao != null) {
      return _cashRegisterDao;
    } else {
      synchronized(this) {
        if(_cashRegisterDao == null) {
          _cashRegisterDao = new CashRegisterDao_Impl(this);
        }
        return _cashRegisterDao;
      }
    }
  }

  /**
   * Returns the shared CashAccountDao, created once on first use under the database lock.
   */
  @Override
  public CashAccountDao cashAccountDao() {
    if (_cashAccountDao != null) {
      return _cashAccountDao;
    } else {
      synchronized(this) {
        if(_cashAccountDao == null) {
          _cashAccountDao = new CashAccountDao_Impl(this);
        }
        return _cashAccountDao;
      }
    }
  }

  /**
   * Returns the shared KlaraEmployeeDao, created once on first use under the database lock.
   */
  @Override
  public KlaraEmployeeDao klaraEmployeeDao() {
    if (_klaraEmployeeDao != null) {
      return _klaraEmployeeDao;
    } else {
      synchronized(this) {
        if(_klaraEmployeeDao == null) {
          _klaraEmployeeDao = new KlaraEmployeeDao_Impl(this);
        }
        return _klaraEmployeeDao;
      }
    }
  }

  /**
   * Returns the shared FilterDao, created once on first use under the database lock.
   */
  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  /**
   * Returns the shared PaymentDao, created once on first use under the database lock.
   */
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * Returns the shared ParkSaleDAO, created once on first use under the database lock.
   */
  @Override
  public ParkSaleDAO parkSaleDAO() {
    if (_parkSaleDAO != null) {
      return _parkSaleDAO;
    } else {
      synchronized(this) {
        if(_parkSaleDAO == null) {
          _parkSaleDAO = new ParkSaleDAO_Impl(this);
        }
        return _parkSaleDAO;
      }
    }
  }

  /**
   * Returns the shared ArticleVatDao, created once on first use under the database lock.
   */
  @Override
  public ArticleVatDao articleVatDao() {
    if (_articleVatDao != null) {
      return _articleVatDao;
    } else {
      synchronized(this) {
        if(_articleVatDao == null) {
          _articleVatDao = new ArticleVatDao_Impl(this);
        }
        return _articleVatDao;
      }
    }
  }

  /**
   * Returns the shared ParkSaleItemVatDao, created once on first use under the database lock.
   */
  @Override
  public ParkSaleItemVatDao parkSaleItemVatDao() {
    if (_parkSaleItemVatDao != null) {
      return _parkSaleItemVatDao;
    } else {
      synchronized(this) {
        if(_parkSaleItemVatDao == null) {
          _parkSaleItemVatDao = new ParkSaleItemVatDao_Impl(this);
        }
        return _parkSaleItemVatDao;
      }
    }
  }

  /**
   * Returns the shared ReceiptEmailDao, created once on first use under the database lock.
   */
  @Override
  public ReceiptEmailDao receiptEmailDao() {
    if (_receiptEmailDao != null) {
      return _receiptEmailDao;
    } else {
      synchronized(this) {
        if(_receiptEmailDao == null) {
          _receiptEmailDao = new ReceiptEmailDao_Impl(this);
        }
        return _receiptEmailDao;
      }
    }
  }

  /**
   * Returns the shared VatCompanyDao, created once on first use under the database lock.
   */
  @Override
  public VatCompanyDao vatCompanyDao() {
    if (_vatCompanyDao != null) {
      return _vatCompanyDao;
    } else {
      synchronized(this) {
        if(_vatCompanyDao == null) {
          _vatCompanyDao = new VatCompanyDao_Impl(this);
        }
        return _vatCompanyDao;
      }
    }
  }

  /**
   * Returns the shared CustomerNoteDao, created once on first use under the database lock.
   */
  @Override
  public CustomerNoteDao customerNoteDao() {
    if (_customerNoteDao != null) {
      return _customerNoteDao;
    } else {
      synchronized(this) {
        if(_customerNoteDao == null) {
          _customerNoteDao = new CustomerNoteDao_Impl(this);
        }
        return _customerNoteDao;
      }
    }
  }

  /**
   * Returns the shared SearchDao, created once on first use under the database lock.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Returns the shared VariantDao, created once on first use under the database lock.
   */
  @Override
  public VariantDao variantDao() {
    if (_variantDao != null) {
      return _variantDao;
    } else {
      synchronized(this) {
        if(_variantDao == null) {
          _variantDao = new VariantDao_Impl(this);
        }
        return _variantDao;
      }
    }
  }

  /**
   * Returns the shared VariantOptionDao, created once on first use under the database lock.
   */
  @Override
  public VariantOptionDao variantOptionDao() {
    if (_variantOptionDao != null) {
      return _variantOptionDao;
    } else {
      synchronized(this) {
        if(_variantOptionDao == null) {
          _variantOptionDao = new VariantOptionDao_Impl(this);
        }
        return _variantOptionDao;
      }
    }
  }

  /**
   * Returns the shared VariantOptionValueDao, created once on first use under the database lock.
   */
  @Override
  public VariantOptionValueDao variantOptionValueDao() {
    if (_variantOptionValueDao != null) {
      return _variantOptionValueDao;
    } else {
      synchronized(this) {
        if(_variantOptionValueDao == null) {
          _variantOptionValueDao = new VariantOptionValueDao_Impl(this);
        }
        return _variantOptionValueDao;
      }
    }
  }

  /**
   * Returns the shared PriceDao, created once on first use under the database lock.
   */
  @Override
  public PriceDao priceDao() {
    if (_priceDao != null) {
      return _priceDao;
    } else {
      synchronized(this) {
        if(_priceDao == null) {
          _priceDao = new PriceDao_Impl(this);
        }
        return _priceDao;
      }
    }
  }

  /**
   * Returns the shared FailedSyncDao, created once on first use under the database lock.
   */
  @Override
  public FailedSyncDao failedSyncDao() {
    if (_failedSyncDao != null) {
      return _failedSyncDao;
    } else {
      synchronized(this) {
        if(_failedSyncDao == null) {
          _failedSyncDao = new FailedSyncDao_Impl(this);
        }
        return _failedSyncDao;
      }
    }
  }

  /**
   * Returns the shared TransactionItemAdditionalInfoDao, created once on first use under the
   * database lock.
   */
  @Override
  public TransactionItemAdditionalInfoDao transactionItemAdditionalInfoDao() {
    if (_transactionItemAdditionalInfoDao != null) {
      return _transactionItemAdditionalInfoDao;
    } else {
      synchronized(this) {
        if(_transactionItemAdditionalInfoDao == null) {
          _transactionItemAdditionalInfoDao = new TransactionItemAdditionalInfoDao_Impl(this);
        }
        return _transactionItemAdditionalInfoDao;
      }
    }
  }

  /**
   * Returns the shared ArticleSetTagDao, created once on first use under the database lock.
   */
  @Override
  public ArticleSetTagDao articleSetTagDao() {
    if (_articleSetTagDao != null) {
      return _articleSetTagDao;
    } else {
      synchronized(this) {
        if(_articleSetTagDao == null) {
          _articleSetTagDao = new ArticleSetTagDao_Impl(this);
        }
        return _articleSetTagDao;
      }
    }
  }

  /**
   * Returns the shared ArticleSetPriceDao, created once on first use under the database lock.
   */
  @Override
  public ArticleSetPriceDao articleSetPriceDao() {
    if (_articleSetPriceDao != null) {
      return _articleSetPriceDao;
    } else {
      synchronized(this) {
        if(_articleSetPriceDao == null) {
          _articleSetPriceDao = new ArticleSetPriceDao_Impl(this);
        }
        return _articleSetPriceDao;
      }
    }
  }

  /**
   * Returns the shared AppointmentDao, created once on first use under the database lock.
   */
  @Override
  public AppointmentDao appointmentDao() {
    if (_appointmentDao != null) {
      return _appointmentDao;
    } else {
      synchronized(this) {
        if(_appointmentDao == null) {
          _appointmentDao = new AppointmentDao_Impl(this);
        }
        return _appointmentDao;
      }
    }
  }

  /**
   * Returns the shared ResourceDao, created once on first use under the database lock.
   */
  @Override
  public ResourceDao resourceDao() {
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }

  /**
   * Returns the shared InventoryTransactionDao, created once on first use under the database lock.
   * A new DAO added to this class should copy this same pattern: a volatile field, an unlocked
   * check, then a locked second check. Dropping any of the three breaks either visibility or the
   * single instance.
   */
  @Override
  public InventoryTransactionDao inventoryTransactionDao() {
    if (_inventoryTransactionDao != null) {
      return _inventoryTransactionDao;
    } else {
      synchronized(this) {
        if(_inventoryTransactionDao == null) {
          _inventoryTransactionDao = new InventoryTransactionDao_Impl(this);
        }
        return _inventoryTransactionDao;
      }
    }
  }
}
