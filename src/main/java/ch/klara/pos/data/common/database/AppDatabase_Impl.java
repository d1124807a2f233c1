/*
 * Provides the concrete Room database behind AppDatabase. It describes every table, index and view
 * as SQL, checks an opened file against that description, and hands out one lazily built DAO per
 * DAO type. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates the schema at version 63, and then lets the configured factory build the SQLite
 * helper. createInvalidationTracker lists the observed tables and the base tables each view reads,
 * so change notifications reach queries on views. clearAllTables empties every table in one
 * transaction. The CREATE statements, the expectations in onValidateSchema, the tracker's table
 * list and the DELETE list in clearAllTables describe the same schema and have to change together.
 */
package ch.klara.pos.data.common.database;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.appointment.disk.AppointmentDao_Impl;
import ch.klara.pos.data.article.configuration.ArticleConfigurationDao;
import ch.klara.pos.data.article.configuration.ArticleConfigurationDao_Impl;
import ch.klara.pos.data.article.disk.ArticleDao;
import ch.klara.pos.data.article.disk.ArticleDao_Impl;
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
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao_Impl;
import ch.klara.pos.data.saleagent.disk.StoreDao;
import ch.klara.pos.data.saleagent.disk.StoreDao_Impl;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao_Impl;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao_Impl;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao_Impl;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao_Impl;
import ch.klara.pos.data.search.SearchDao;
import ch.klara.pos.data.search.SearchDao_Impl;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionDao_Impl;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao_Impl;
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
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.data.vat.disk.VatRateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The unchecked-warning suppression covers the whole class. Every public getter below overrides an
 * accessor of AppDatabase and returns a DAO built around this database instance. The class is
 * final, so nothing can alter the schema hooks by subclassing.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled at most once, by its own getter, under the lock on
   * this object. volatile lets a thread that finds the field non-null on the fast path, without
   * taking the lock, see a fully constructed instance published by another thread.
   */
  private volatile SaleAgentDao _saleAgentDao;
  private volatile StoreDao _storeDao;
  private volatile StoreSaleAgentDao _storeSaleAgentDao;
  private volatile ArticleDao _articleDao;
  private volatile CategoryDao _categoryDao;
  private volatile ConfigurationDao _configurationDao;
  private volatile ArticleConfigurationDao _articleConfigurationDao;
  /**
   * This field backs cartDao(), so its name follows the TransactionDao type rather than the getter
   * that returns it.
   */
  private volatile TransactionDao _transactionDao;
  private volatile TransactionItemDao _transactionItemDao;
  private volatile CustomerDao _customerDao;
  private volatile CountryDao _countryDao;
  private volatile VatRateDao _vatRateDao;
  private volatile TemporaryTransactionDao _temporaryTransactionDao;
  private volatile TemporaryCartItemDao _temporaryCartItemDao;
  private volatile CityDao _cityDao;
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
  private volatile AppointmentDao _appointmentDao;
  private volatile ResourceDao _resourceDao;
  private volatile InventoryTransactionDao _inventoryTransactionDao;
  /**
   * This field is declared last, but its getter sits between articleSetTagDao and appointmentDao.
   * Field order has no effect on behaviour, because each getter touches only its own field.
   */
  private volatile ArticleSetPriceDao _articleSetPriceDao;

  /**
   * Builds the SQLite open helper Room uses for every connection. The RoomOpenHelper callback
   * carries all schema knowledge through its delegate. The helper itself comes from
   * configuration.sqliteOpenHelperFactory, so a different factory changes how the file is opened
   * but not what is created or checked.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 63 is the schema version RoomOpenHelper compares with the version stored in the file. A
    // lower stored version runs the migrations held in the configuration, or dropAllTables
    // followed by createAllTables when destructive fallback applies. The two strings after the
    // delegate are compared with the hash stored in room_master_table on open. The first string
    // must equal the value inserted at the end of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(63) {
      // Runs when the file has no schema yet, and after dropAllTables during a destructive
      // migration. Tables and indices use IF NOT EXISTS. The four views use plain CREATE VIEW, so
      // this method relies on the views being absent, as they are on a new file or after
      // dropAllTables. ArticleSetItemPriceView is created after the two views it selects from.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SALE_AGENT_ID is the sole INTEGER primary key, which SQLite treats as the rowid.
        // failures is NOT NULL, while lastLoginFailed, lastInputPassword and lastResetPin accept
        // NULL for rows where no such moment is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SALE_AGENT` (`SALE_AGENT_ID` INTEGER NOT NULL, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, `username` TEXT, `email` TEXT, `failures` INTEGER NOT NULL, `passwordHash` TEXT, `avatarUrl` TEXT, `lastLoginFailed` INTEGER, `lastInputPassword` INTEGER, `lastResetPin` INTEGER, PRIMARY KEY(`SALE_AGENT_ID`))");
        // STORE keys on id. companyId and workplaceId are NOT NULL, but postCode and every text
        // column may be NULL, so a store row can exist with only its three integer ids filled in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STORE` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `workplaceId` INTEGER NOT NULL, `name` TEXT, `cityName` TEXT, `uri` TEXT, `addressLine` TEXT, `additionalName` TEXT, `phoneNumber` TEXT, `additionalAddress` TEXT, `companyName` TEXT, `internetAddress` TEXT, `companyVatNumber` TEXT, `companyEmail` TEXT, `postCode` INTEGER, PRIMARY KEY(`id`))");
        // STORE_SALE_AGENT links a store to a sales agent through STORE_ID and SALES_AGENT_ID.
        // Neither column carries a foreign key, so the link row can outlive the STORE or
        // SALE_AGENT row it names. active is a nullable integer rather than a NOT NULL flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STORE_SALE_AGENT` (`id` INTEGER NOT NULL, `active` INTEGER, `userRole` TEXT, `STORE_ID` INTEGER NOT NULL, `SALES_AGENT_ID` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`id`))");
        // The unique pair index allows one link row per store and sales agent. For example, a
        // second insert with STORE_ID 3 and SALES_AGENT_ID 7 violates it, and under SQLite's
        // default ABORT handling that statement fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_STORE_SALE_AGENT_STORE_ID_SALES_AGENT_ID` ON `STORE_SALE_AGENT` (`STORE_ID`, `SALES_AGENT_ID`)");
        // ARTICLE keys on ID and keeps localized name, unit and description columns side by side.
        // nameDefault, unitDefault and salableViolationCode are the only NOT NULL text columns, so
        // an insert that leaves any of them null fails. currentPrice and defaultQuantity are
        // stored as TEXT rather than as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE` (`ID` INTEGER NOT NULL, `nameEn` TEXT, `nameDe` TEXT, `nameIt` TEXT, `nameFr` TEXT, `nameDefault` TEXT NOT NULL, `currentPrice` TEXT, `thumbnail` TEXT, `ean` TEXT, `overwritePrice` INTEGER NOT NULL, `ARTICLE_NUMBER` TEXT, `ARTICLE_STATUS` TEXT, `tags` TEXT, `timestamp` INTEGER NOT NULL, `articleType` TEXT, `unitEn` TEXT, `unitDe` TEXT, `unitIt` TEXT, `unitFr` TEXT, `unitDefault` TEXT NOT NULL, `ARTICLE_VERSION` INTEGER NOT NULL, `quantityManual` INTEGER NOT NULL, `defaultQuantity` TEXT, `descEn` TEXT, `descDe` TEXT, `descIt` TEXT, `descFr` TEXT, `descDefault` TEXT, `hasVariants` INTEGER NOT NULL, `usePos` INTEGER NOT NULL, `articleSetHeader` INTEGER NOT NULL, `articleSetHeaderName` TEXT, `inventoryNumberType` TEXT, `salableViolationCode` TEXT NOT NULL, `hasInventory` INTEGER NOT NULL, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`ID`))");
        // CATEGORY declares id as INTEGER without NOT NULL. Because it is the table's single
        // INTEGER primary key it aliases the rowid, and inserting NULL makes SQLite assign the
        // next free rowid. The column is quoted as `order` because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORY` (`id` INTEGER, `nameEn` TEXT, `nameDe` TEXT, `nameIt` TEXT, `nameFr` TEXT, `nameDefault` TEXT NOT NULL, `iconUri` TEXT, `element` INTEGER NOT NULL, `order` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CONFIGURATION uses AUTOINCREMENT. SQLite records the highest ID in sqlite_sequence and
        // does not hand an ID out again after its row is deleted, so ARTICLE_CONFIGURATION rows
        // cannot silently attach to a reused ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIGURATION` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `status` TEXT, `lastUpdatedDate` INTEGER, `createdDate` INTEGER)");
        // ARTICLE_CONFIGURATION is a pure join table whose composite primary key allows each
        // configuration–article pair once. Both foreign keys use NO ACTION. With foreign_keys on,
        // deleting a CONFIGURATION or ARTICLE row that is still referenced fails at the end of the
        // statement, or at commit when checks are deferred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_CONFIGURATION` (`CONFIGURATION_ID` INTEGER NOT NULL, `ARTICLE_ID` INTEGER NOT NULL, PRIMARY KEY(`CONFIGURATION_ID`, `ARTICLE_ID`), FOREIGN KEY(`CONFIGURATION_ID`) REFERENCES `CONFIGURATION`(`ID`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The two single-column indices let SQLite find join rows from either side without
        // scanning. They also match the indices listed for this table in onValidateSchema, which a
        // schema check on open requires.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ARTICLE_CONFIGURATION_ARTICLE_ID` ON `ARTICLE_CONFIGURATION` (`ARTICLE_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ARTICLE_CONFIGURATION_CONFIGURATION_ID` ON `ARTICLE_CONFIGURATION` (`CONFIGURATION_ID`)");
        // TRANSACTION_LOCAL holds sale headers with AUTOINCREMENT ids. The money columns
        // (totalGross, totalNet, receivedMoney, changeMoney, discountAmount) are TEXT.
        // transactionState, isTestData and isParkSale are the only NOT NULL columns besides the
        // key. PAYMENT and PARK_SALE reference this ID with ON DELETE CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRANSACTION_LOCAL` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saleAgentId` INTEGER, `saleAgentFirstName` TEXT, `saleAgentLastName` TEXT, `customerId` INTEGER, `customerName` TEXT, `companyId` INTEGER, `cashRegisterId` TEXT, `cashRegisterName` TEXT, `storeId` INTEGER, `currency` TEXT, `discountType` TEXT, `discountValue` TEXT, `discountAmount` TEXT, `totalGross` TEXT, `totalNet` TEXT, `receivedMoney` TEXT, `changeMoney` TEXT, `transactionState` INTEGER NOT NULL, `transactionTime` TEXT, `transactionType` TEXT, `tax` TEXT, `cartVats` TEXT, `uuid` TEXT, `customerUuid` TEXT, `isTestData` INTEGER NOT NULL, `isParkSale` INTEGER NOT NULL, `promotionText` TEXT, `cashInOut` TEXT, `transactionSyncStatus` TEXT)");
        // TRANSACTION_ITEM ties to its header through CART_ID, which has no foreign key. Deleting
        // a TRANSACTION_LOCAL row therefore leaves its item rows in place. The child tables
        // PARK_SALE_ITEM_VAT and TRANSACTION_ITEM_ADDITIONAL_INFO reference this table's ID with
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRANSACTION_ITEM` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CART_ID` INTEGER NOT NULL, `ARTICLE_ID` INTEGER NOT NULL, `giftCardId` TEXT, `articleNames` TEXT, `articleNumber` TEXT, `quantity` TEXT, `price` TEXT, `subTotal` TEXT, `totalPrice` TEXT, `totalNet` TEXT, `totalGross` TEXT, `currency` TEXT, `discountValue` TEXT, `discountType` TEXT, `discountAmount` TEXT, `discountPercentage` TEXT, `vatRate` TEXT, `vatAmount` TEXT, `vatType` TEXT, `useVat` INTEGER NOT NULL, `reportingNetTaxRate` INTEGER NOT NULL, `tags` TEXT, `sss1` INTEGER NOT NULL, `sss2` INTEGER NOT NULL, `vatCode` TEXT, `vatCase` TEXT, `articleType` TEXT, `unit` TEXT, `order` INTEGER NOT NULL, `saleAgentId` INTEGER, `saleAgentFirstName` TEXT, `saleAgentLastName` TEXT)");
        // CUSTOMER has a local AUTOINCREMENT ID plus the nullable uuid and customerId columns,
        // each under its own unique index. language and correspondence are NOT NULL text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUSTOMER` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `companyName` TEXT, `firstName` TEXT, `lastName` TEXT, `customerId` INTEGER, `priceCategory` TEXT, `personId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `sex` TEXT, `avatar` TEXT, `phones` TEXT, `emails` TEXT, `address` TEXT, `additionalAddress` TEXT, `language` TEXT NOT NULL, `correspondence` TEXT NOT NULL, `customerType` INTEGER NOT NULL, `customerSyncStatus` TEXT, `deleted` INTEGER NOT NULL)");
        // SQLite treats NULLs as distinct in a unique index. Any number of customers may have a
        // NULL uuid, but two rows with the same non-null uuid collide. The customerId index on the
        // next line follows the same rule.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CUSTOMER_uuid` ON `CUSTOMER` (`uuid`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CUSTOMER_customerId` ON `CUSTOMER` (`customerId`)");
        // COUNTRY keys on a nullable INTEGER id that aliases the rowid, so a NULL id on insert
        // receives an assigned rowid. createDate and updateDate are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COUNTRY` (`id` INTEGER, `countryName` TEXT, `numericCode` TEXT, `iso2Code` TEXT, `iso3Code` TEXT, `phoneCode` TEXT, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))");
        // VAT_RATE stores RATE, VALID_FROM and VALID_TO as TEXT. Comparing them as numbers or
        // dates is left to whatever reads them, because nothing in this schema converts them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VAT_RATE` (`VAT_RATE_ID` INTEGER, `CODE` TEXT, `RATE` TEXT, `VALID_FROM` TEXT, `VALID_TO` TEXT, PRIMARY KEY(`VAT_RATE_ID`))");
        // SALES_AGENT_ID is the primary key, so TEMPORARY_TRANSACTION holds at most one row per
        // sales agent. Writing a second row for the same agent collides unless the statement
        // replaces the existing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TEMPORARY_TRANSACTION` (`SALES_AGENT_ID` INTEGER NOT NULL, `CUSTOMER_ID` INTEGER NOT NULL, `discountDollar` TEXT, `discountPercent` TEXT, `isTotalDiscountActivated` INTEGER NOT NULL, `isDiscountInPercent` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`SALES_AGENT_ID`))");
        // TEMPORARY_CART_ITEM references ARTICLE with NO ACTION. While foreign keys are on, an
        // ARTICLE row that appears in a cart item cannot be deleted until that cart item is gone.
        // The row carries SALES_AGENT_ID but no foreign key to TEMPORARY_TRANSACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TEMPORARY_CART_ITEM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ARTICLE_ID` INTEGER NOT NULL, `SALES_AGENT_ID` INTEGER NOT NULL, `quantity` TEXT, `discountValue` TEXT, `discountType` TEXT, FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TEMPORARY_CART_ITEM_ARTICLE_ID` ON `TEMPORARY_CART_ITEM` (`ARTICLE_ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CITY` (`id` INTEGER NOT NULL, `addressPostcode` TEXT, `cityName` TEXT, `countryName` TEXT, `countryCode` TEXT, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))");
        // CARD_TYPE, BANK_ACCOUNT and CASH_ACCOUNT key on NOT NULL text values (name or uri)
        // rather than integers. Inserting the same name or uri twice therefore hits the
        // primary-key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CARD_TYPE` (`name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BANK_ACCOUNT` (`uri` TEXT NOT NULL, `shortName` TEXT, PRIMARY KEY(`uri`))");
        // CASH_REGISTER stores cashAccount and defaultStoragePlace as plain text with no foreign
        // key to CASH_ACCOUNT, so a register can name an account that has no row there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CASH_REGISTER` (`id` INTEGER NOT NULL, `name` TEXT, `status` TEXT, `cashAccount` TEXT, `defaultStoragePlace` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CASH_ACCOUNT` (`uri` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`uri`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KLARA_EMPLOYEE` (`id` INTEGER NOT NULL, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, `workEmail` TEXT, PRIMARY KEY(`id`))");
        // FILTER mirrors CATEGORY's layout with a rowid-aliasing nullable id and localized names,
        // but it has no element column. That difference has to be reflected in the matching
        // validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FILTER` (`id` INTEGER, `nameEn` TEXT, `nameDe` TEXT, `nameIt` TEXT, `nameFr` TEXT, `nameDefault` TEXT NOT NULL, `iconUri` TEXT, `order` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // FILTER_ARTICLE and CATEGORY_ARTICLE are join tables with a surrogate AUTOINCREMENT id,
        // uniqueness enforced on the id pair by the next index, and no foreign keys. Removing a
        // FILTER or ARTICLE row leaves its join rows behind.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FILTER_ARTICLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterId` INTEGER NOT NULL, `articleId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FILTER_ARTICLE_filterId_articleId` ON `FILTER_ARTICLE` (`filterId`, `articleId`)");
        // CATEGORY_ARTICLE adds articleOrder, a NOT NULL integer carried with each
        // category–article link. Its unique index on the next line allows one link per categoryId
        // and articleId pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORY_ARTICLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `articleOrder` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CATEGORY_ARTICLE_categoryId_articleId` ON `CATEGORY_ARTICLE` (`categoryId`, `articleId`)");
        // LANGUAGE_CODE has a nullable rowid-aliasing ID, a NOT NULL prioritize integer and a
        // nullable code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LANGUAGE_CODE` (`ID` INTEGER, `prioritize` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`ID`))");
        // PAYMENT's id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, unlike most other
        // keys. transactionId is NOT NULL and cascades: once onOpen has turned foreign keys on,
        // deleting a TRANSACTION_LOCAL row deletes every PAYMENT row pointing at it. No index is
        // declared on transactionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PAYMENT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `transactionId` INTEGER NOT NULL, `paymentType` TEXT, `amount` TEXT, `giftCardId` TEXT, `receivedAmount` TEXT, `changeAmount` TEXT, `terminalId` TEXT, `merchantUserId` TEXT, `paymentTransactionId` TEXT, `paymentTime` INTEGER, `authCode` TEXT, `acquirerId` TEXT, `activationSequenceNumber` TEXT, `transactionRef` TEXT, `signature` INTEGER, `cardType` TEXT, `applicationId` TEXT, `cardNumber` TEXT, `appPANEnc` TEXT, `acqPubKeyInd` TEXT, `terminalType` TEXT, FOREIGN KEY(`transactionId`) REFERENCES `TRANSACTION_LOCAL`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // PARK_SALE also cascades from TRANSACTION_LOCAL through TRANSACTION_ID. NOTE is the only
        // nullable column besides the key. DATE and IS_TAKE_AWAY are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PARK_SALE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TRANSACTION_ID` INTEGER NOT NULL, `NOTE` TEXT, `DATE` INTEGER NOT NULL, `IS_TAKE_AWAY` INTEGER NOT NULL, FOREIGN KEY(`TRANSACTION_ID`) REFERENCES `TRANSACTION_LOCAL`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ARTICLE_VAT points at ARTICLE with NO ACTION, and its ARTICLE_ID may be NULL. SQLite
        // does not check a NULL foreign-key value, so such a row is accepted without any ARTICLE
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_VAT` (`ID` INTEGER, `ARTICLE_ID` INTEGER, `ARTICLE_VAT_TYPE` INTEGER NOT NULL, `VAT_CODE` TEXT, `vatCase` TEXT, `isExcludeVat` INTEGER NOT NULL, `reportingNetTaxRate` INTEGER NOT NULL, `sss1` INTEGER NOT NULL, `sss2` INTEGER NOT NULL, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`ID`), FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ARTICLE_VAT_ARTICLE_ID` ON `ARTICLE_VAT` (`ARTICLE_ID`)");
        // The unique index on ARTICLE_VAT_TYPE and ARTICLE_ID allows one VAT row per type per
        // article. For example, ARTICLE_VAT_TYPE 1 with ARTICLE_ID 5 can appear once. Rows whose
        // ARTICLE_ID is NULL never collide, because NULLs are distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ARTICLE_VAT_ARTICLE_VAT_TYPE_ARTICLE_ID` ON `ARTICLE_VAT` (`ARTICLE_VAT_TYPE`, `ARTICLE_ID`)");
        // PARK_SALE_ITEM_VAT repeats ARTICLE_VAT's columns plus a vatRate text. It cascades from
        // TRANSACTION_ITEM, so deleting an item removes its VAT rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PARK_SALE_ITEM_VAT` (`ID` INTEGER, `TRANSACTION_ITEM_ID` INTEGER, `ARTICLE_VAT_TYPE` INTEGER NOT NULL, `vatRate` TEXT, `VAT_CODE` TEXT, `vatCase` TEXT, `isExcludeVat` INTEGER NOT NULL, `reportingNetTaxRate` INTEGER NOT NULL, `sss1` INTEGER NOT NULL, `sss2` INTEGER NOT NULL, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`ID`), FOREIGN KEY(`TRANSACTION_ITEM_ID`) REFERENCES `TRANSACTION_ITEM`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PARK_SALE_ITEM_VAT_TRANSACTION_ITEM_ID` ON `PARK_SALE_ITEM_VAT` (`TRANSACTION_ITEM_ID`)");
        // One VAT row per type per transaction item: ARTICLE_VAT_TYPE 2 with TRANSACTION_ITEM_ID
        // 10 may appear once. A NULL item id escapes the uniqueness check.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PARK_SALE_ITEM_VAT_ARTICLE_VAT_TYPE_TRANSACTION_ITEM_ID` ON `PARK_SALE_ITEM_VAT` (`ARTICLE_VAT_TYPE`, `TRANSACTION_ITEM_ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RECEIPT_EMAIL` (`ID` INTEGER, `receiverEmail` TEXT, `replyToEmail` TEXT, `transactionUuid` TEXT, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`ID`))");
        // VAT_COMPANY stores VALID_FROM and VALID_TO as NOT NULL integers, whereas VAT_RATE and
        // COMPANY_VAT_RATE keep their validity bounds as nullable text. Code that compares across
        // these tables has to convert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VAT_COMPANY` (`ID` INTEGER, `HAS_VAT` INTEGER NOT NULL, `VAT_NUMBER` TEXT, `VALID_FROM` INTEGER NOT NULL, `VALID_TO` INTEGER NOT NULL, `BILLING` TEXT, `REPORTING_VAT` TEXT, `SSS1` TEXT, `SSS2` TEXT, `COMPANY_ID` INTEGER, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COMPANY_VAT_RATE` (`COMPANY_VAT_RATE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CODE` TEXT, `RATE` TEXT, `VALID_FROM` TEXT, `VALID_TO` TEXT, `SSS1` INTEGER NOT NULL, `SSS2` INTEGER NOT NULL)");
        // CUSTOMER_NOTE keeps a local AUTOINCREMENT ID beside a nullable serverId. syncStatus is
        // NOT NULL text, and deleted is a NOT NULL integer kept on the row rather than removing
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUSTOMER_NOTE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER, `partnerId` INTEGER NOT NULL, `localCustomerId` INTEGER NOT NULL, `noteDate` TEXT, `noteContent` TEXT, `syncStatus` TEXT NOT NULL, `deleted` INTEGER NOT NULL)");
        // Several notes may have a NULL serverId, but no two rows can share one non-null serverId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CUSTOMER_NOTE_serverId` ON `CUSTOMER_NOTE` (`serverId`)");
        // ARTICLE_SEARCH holds per-language text columns for an article, and optionally for one of
        // its variants through the nullable variantId. deleted is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_SEARCH` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentGeneral` TEXT, `contentEn` TEXT, `contentDe` TEXT, `contentIt` TEXT, `contentFr` TEXT, `deleted` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `variantId` INTEGER)");
        // The unique pair index allows one row per articleId and variantId. Because NULLs are
        // distinct, several rows with articleId 8 and a NULL variantId can coexist, while two rows
        // with articleId 8 and variantId 3 cannot.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ARTICLE_SEARCH_articleId_variantId` ON `ARTICLE_SEARCH` (`articleId`, `variantId`)");
        // VARIANT keys on VARIANT_ID and links to its article through articleId without a foreign
        // key. optionValue1 to optionValue3 are NOT NULL integers, and variantNameDefault is the
        // only NOT NULL text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VARIANT` (`VARIANT_ID` INTEGER NOT NULL, `variantNumber` TEXT, `variantEan` TEXT, `variantDefaultQuantity` TEXT, `articleId` INTEGER NOT NULL, `variantNameEn` TEXT, `variantNameDe` TEXT, `variantNameFr` TEXT, `variantNameIt` TEXT, `variantNameDefault` TEXT NOT NULL, `variantDescEn` TEXT, `variantDescDe` TEXT, `variantDescFr` TEXT, `variantDescIt` TEXT, `variantDescDefault` TEXT, `tags` TEXT, `thumbnail` TEXT, `variantActive` INTEGER NOT NULL, `variantDeleted` INTEGER NOT NULL, `optionValue1` INTEGER NOT NULL, `optionValue2` INTEGER NOT NULL, `optionValue3` INTEGER NOT NULL, `currentPrice` TEXT, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`VARIANT_ID`))");
        // The table is named OPTION and quoted with backticks, which keeps the name usable even
        // where OPTION could clash with SQL syntax.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OPTION` (`ID` INTEGER NOT NULL, `label` TEXT, `order` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OPTION_VALUE` (`ID` INTEGER NOT NULL, `value` TEXT, `optionId` INTEGER NOT NULL, `createDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`ID`))");
        // PRICE_PERIOD's validFrom and validTo are nullable integers. In the views below, a NULL
        // bound means the period is open on that side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRICE_PERIOD` (`ID` INTEGER NOT NULL, `validFrom` INTEGER, `validTo` INTEGER, `articleId` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // PRICE_CATEGORY belongs to a period through pricePeriodId. price is NOT NULL text, and
        // normalPrice is a NOT NULL integer that ArticleSetItemPriceView tests against 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRICE_CATEGORY` (`ID` INTEGER NOT NULL, `name` TEXT, `normalPrice` INTEGER NOT NULL, `price` TEXT NOT NULL, `pricePeriodId` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // VARIANT_PRICE_CATEGORY holds a variant-specific price for a price category.
        // VariantPriceView prefers this price over the category's own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VARIANT_PRICE_CATEGORY` (`ID` INTEGER NOT NULL, `price` TEXT NOT NULL, `priceCategoryId` INTEGER NOT NULL, `variantId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // One override per priceCategoryId and variantId pair. Without this uniqueness, the LEFT
        // JOIN in VariantPriceView could match two overrides for one category row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VARIANT_PRICE_CATEGORY_priceCategoryId_variantId` ON `VARIANT_PRICE_CATEGORY` (`priceCategoryId`, `variantId`)");
        // FAILED_SYNC keeps its own AUTOINCREMENT LOCAL_ID, while id, type and status are all NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAILED_SYNC` (`LOCAL_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL)");
        // The unique pair index holds one row per id and type. For example, id 12 may appear once
        // with one type and once more with a different type.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FAILED_SYNC_id_type` ON `FAILED_SYNC` (`id`, `type`)");
        // TRANSACTION_ITEM_ADDITIONAL_INFO cascades from TRANSACTION_ITEM. ARTICLE_ID, VARIANT_ID
        // and hasInventory are NOT NULL, while the unit texts, thumbnail and serialNumbers may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TRANSACTION_ITEM_ADDITIONAL_INFO` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TRANSACTION_ITEM_ID` INTEGER NOT NULL, `VARIANT_OPTION_VALUE` TEXT, `UNIT_EN` TEXT, `UNIT_DE` TEXT, `UNIT_IT` TEXT, `UNIT_FR` TEXT, `ARTICLE_ID` INTEGER NOT NULL, `VARIANT_ID` INTEGER NOT NULL, `THUMBNAIL` TEXT, `serialNumbers` TEXT, `hasInventory` INTEGER NOT NULL, `defaultQuantity` TEXT, FOREIGN KEY(`TRANSACTION_ITEM_ID`) REFERENCES `TRANSACTION_ITEM`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ARTICLE_SET_TAG pairs an ITEM_ID with a NAME. ArticleSetItemPriceView matches ITEM_ID
        // against both article ids and variant ids, and compares NAME with price category names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_SET_TAG` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ITEM_ID` INTEGER NOT NULL, `NAME` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APPOINTMENT` (`id` INTEGER NOT NULL, `customerId` INTEGER, `customerName` TEXT, `date` TEXT, `startHour` TEXT, `endHour` TEXT, `services` TEXT, PRIMARY KEY(`id`))");
        // APPOINTMENT_RESOURCE's primary key orders its columns as productId, appointmentId,
        // resourceId. That order is what the primary-key positions 1, 2 and 3 in the validation
        // map encode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APPOINTMENT_RESOURCE` (`appointmentId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `resourceId` INTEGER NOT NULL, PRIMARY KEY(`productId`, `appointmentId`, `resourceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RESOURCE` (`id` INTEGER NOT NULL, `name` TEXT, `mainResource` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `type` TEXT, `emailList` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
        // INVENTORY_TRANSACTION rows require posTransactionUuid, type, quantity, uuid, articleId,
        // storeId, retryTimes and isSyncFailed. variantId and storagePlaceId may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `INVENTORY_TRANSACTION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `posTransactionUuid` TEXT NOT NULL, `type` TEXT NOT NULL, `quantity` TEXT NOT NULL, `isSyncFailed` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `variantId` INTEGER, `storagePlaceId` INTEGER, `articleId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `retryTimes` INTEGER NOT NULL, `inventoryNumberType` TEXT, `serialNumbers` TEXT, `createDate` INTEGER, `updateDate` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_INVENTORY_TRANSACTION_uuid` ON `INVENTORY_TRANSACTION` (`uuid`)");
        // Today's timestamp is computed in SQL: julianday minus 2440587.5, times 86400, rounded to
        // an integer. A Julian day of 2440588.5 gives 1.0 times 86400, which is 86400. SQLite lets
        // the WHERE clause use the timstamp alias. A period matches when each bound is NULL or
        // brackets today inclusively, and rows are grouped per category name and article.
        _db.execSQL("CREATE VIEW `ArticlePriceView` AS SELECT pp.articleId, pc.name, pc.normalPrice, pc.price, cast(round((julianday('now', 'start of day', 'utc') - 2440587.5)*86400,0) AS INTEGER) as timstamp, pc.updateDate FROM PRICE_PERIOD pp INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp.validTo)) GROUP BY pc.name, pp.articleId HAVING max(pc.updateDate) order by pp.articleId asc");
        // Every variant is joined to its article's price periods and categories. The LEFT JOIN
        // keeps category rows that have no variant override, and IFNULL then falls back to the
        // category price. With a category price of 10.00 and an override of 12.00 the view yields
        // 12.00; with no override it yields 10.00. pc.id resolves to the ID column because SQLite
        // identifiers ignore case.
        _db.execSQL("CREATE VIEW `VariantPriceView` AS SELECT v.VARIANT_ID as variantId, pp.articleId, pc.name, pc.normalPrice, IFNULL(vpc.price, pc.price) as price, CAST(round((julianday('now', 'start of day', 'utc') - 2440587.5)*86400,0) AS INTEGER) as timstamp, pc.updateDate FROM VARIANT v INNER JOIN PRICE_PERIOD pp on v.articleId = pp.articleId INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId LEFT JOIN VARIANT_PRICE_CATEGORY vpc on vpc.priceCategoryId = pc.id and vpc.variantId = v.VARIANT_ID WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp.validTo)) GROUP BY pc.name, v.VARIANT_ID HAVING max(pc.updateDate)");
        // COALESCE turns each NULL part into an empty string before joining the parts with ';',
        // since || with NULL would null the whole text. A NULL customer name, resource name R and
        // NULL first and last names give ";R;;". The LEFT JOINs keep appointments without
        // resources, and an appointment with two resources produces at least two rows.
        _db.execSQL("CREATE VIEW `AppointmentSearchView` AS SELECT app.id, ars.contentEn, ars.contentDe, ars.contentFr, ars.contentIt , (COALESCE(app.customerName,'') ||  ';' || COALESCE(res.name,'') ||  ';' || COALESCE(res.firstName,'') ||  ';' || COALESCE(res.lastName,'')) AS contentGeneral FROM APPOINTMENT app LEFT JOIN APPOINTMENT_RESOURCE appr ON app.id = appr.appointmentId LEFT JOIN RESOURCE res ON res.id = appr.resourceId LEFT JOIN ARTICLE_SEARCH ars ON ars.variantId = appr.productId OR ars.articleId = appr.productId");
        // priority ranks each price a set item can take: 0 when the tag name equals the price
        // category name, 1 when normalPrice is 0, otherwise 2. With tag A, a category named A
        // ranks 0 and a category named B with normalPrice 1 ranks 2. UNION drops rows duplicated
        // between the article branch and the variant branch.
        _db.execSQL("CREATE VIEW `ArticleSetItemPriceView` AS SELECT ast.ITEM_ID, ast.name as articleSetTag, apv.price, apv.name as priceCategory, CASE WHEN ast.name = apv.name THEN 0 WHEN apv.normalPrice = 0 THEN 1 ELSE 2 END as priority FROM ARTICLE_SET_TAG ast INNER JOIN ArticlePriceView apv ON ast.ITEM_ID = apv.articleId UNION SELECT ast.ITEM_ID, ast.name as articleSetTag, vpv.price, vpv.name AS priceCategory, CASE WHEN ast.name = vpv.name THEN 0 WHEN vpv.normalPrice = 0 THEN 1 ELSE 2 END as priority FROM ARTICLE_SET_TAG ast INNER JOIN VariantPriceView vpv ON ast.ITEM_ID = vpv.variantId");
        // room_master_table stores the schema identity. The INSERT OR REPLACE on the next line
        // overwrites any earlier row with the same id, so re-running creation leaves exactly one
        // identity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbdec31489252f075ffa0d8247aa4993')");
      }

      // Used for destructive migration. It drops all tables, then all views, and then notifies
      // registered callbacks. It does not recreate anything; RoomOpenHelper calls createAllTables
      // afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SALE_AGENT`");
        _db.execSQL("DROP TABLE IF EXISTS `STORE`");
        _db.execSQL("DROP TABLE IF EXISTS `STORE_SALE_AGENT`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE`");
        _db.execSQL("DROP TABLE IF EXISTS `CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFIGURATION`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE_CONFIGURATION`");
        _db.execSQL("DROP TABLE IF EXISTS `TRANSACTION_LOCAL`");
        _db.execSQL("DROP TABLE IF EXISTS `TRANSACTION_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `CUSTOMER`");
        _db.execSQL("DROP TABLE IF EXISTS `COUNTRY`");
        _db.execSQL("DROP TABLE IF EXISTS `VAT_RATE`");
        _db.execSQL("DROP TABLE IF EXISTS `TEMPORARY_TRANSACTION`");
        _db.execSQL("DROP TABLE IF EXISTS `TEMPORARY_CART_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `CITY`");
        _db.execSQL("DROP TABLE IF EXISTS `CARD_TYPE`");
        _db.execSQL("DROP TABLE IF EXISTS `BANK_ACCOUNT`");
        _db.execSQL("DROP TABLE IF EXISTS `CASH_REGISTER`");
        _db.execSQL("DROP TABLE IF EXISTS `CASH_ACCOUNT`");
        _db.execSQL("DROP TABLE IF EXISTS `KLARA_EMPLOYEE`");
        _db.execSQL("DROP TABLE IF EXISTS `FILTER`");
        _db.execSQL("DROP TABLE IF EXISTS `FILTER_ARTICLE`");
        _db.execSQL("DROP TABLE IF EXISTS `CATEGORY_ARTICLE`");
        _db.execSQL("DROP TABLE IF EXISTS `LANGUAGE_CODE`");
        _db.execSQL("DROP TABLE IF EXISTS `PAYMENT`");
        _db.execSQL("DROP TABLE IF EXISTS `PARK_SALE`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE_VAT`");
        _db.execSQL("DROP TABLE IF EXISTS `PARK_SALE_ITEM_VAT`");
        _db.execSQL("DROP TABLE IF EXISTS `RECEIPT_EMAIL`");
        _db.execSQL("DROP TABLE IF EXISTS `VAT_COMPANY`");
        _db.execSQL("DROP TABLE IF EXISTS `COMPANY_VAT_RATE`");
        _db.execSQL("DROP TABLE IF EXISTS `CUSTOMER_NOTE`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE_SEARCH`");
        _db.execSQL("DROP TABLE IF EXISTS `VARIANT`");
        _db.execSQL("DROP TABLE IF EXISTS `OPTION`");
        _db.execSQL("DROP TABLE IF EXISTS `OPTION_VALUE`");
        _db.execSQL("DROP TABLE IF EXISTS `PRICE_PERIOD`");
        _db.execSQL("DROP TABLE IF EXISTS `PRICE_CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `VARIANT_PRICE_CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `FAILED_SYNC`");
        _db.execSQL("DROP TABLE IF EXISTS `TRANSACTION_ITEM_ADDITIONAL_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTICLE_SET_TAG`");
        _db.execSQL("DROP TABLE IF EXISTS `APPOINTMENT`");
        _db.execSQL("DROP TABLE IF EXISTS `APPOINTMENT_RESOURCE`");
        _db.execSQL("DROP TABLE IF EXISTS `RESOURCE`");
        _db.execSQL("DROP TABLE IF EXISTS `INVENTORY_TRANSACTION`");
        // The views are dropped by name after their base tables. SQLite keeps a view definition
        // even when a table it reads is gone, so these statements are needed for the plain CREATE
        // VIEW statements in createAllTables to succeed.
        _db.execSQL("DROP VIEW IF EXISTS `ArticlePriceView`");
        _db.execSQL("DROP VIEW IF EXISTS `VariantPriceView`");
        _db.execSQL("DROP VIEW IF EXISTS `AppointmentSearchView`");
        _db.execSQL("DROP VIEW IF EXISTS `ArticleSetItemPriceView`");
        // mCallbacks holds the callbacks added when the database was built and may be null when
        // none were added. They are told about the destructive migration after all objects are
        // dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a freshly created file, after createAllTables. It only forwards to the
      // builder's callbacks, so seeding data belongs in one of those callbacks rather than in this
      // class.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after creation, migration and validation. The order
      // matters: mDatabase is stored first, foreign keys are enabled, the invalidation tracker is
      // initialised on this connection, and only then do user callbacks run, so they see a fully
      // prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection, so writes to the tables listed in
        // createInvalidationTracker can later be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied. It clears FTS synchronisation triggers through the
      // library helper, so migrations start without those triggers in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to happen after a migration beyond what RoomOpenHelper does itself, such as
      // validating the schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the opened file against the expected schema after creation or migration. For each
      // table it builds the expected columns, foreign keys and indices, reads the actual ones with
      // TableInfo.read, and returns a failure naming the table at the first mismatch. The four
      // views follow, compared by their SQL text. RoomOpenHelper turns a failed result into an
      // error, so the file is not used with a wrong schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the column count, 12 for SALE_AGENT, and saves rehashing.
        // It does not limit the map; an entry left out would still make the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsSALEAGENT = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 when outside it, 1 for the first key column), default value, and origin.
        // SALE_AGENT_ID is NOT NULL and is key column 1.
        _columnsSALEAGENT.put("SALE_AGENT_ID", new TableInfo.Column("SALE_AGENT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("failures", new TableInfo.Column("failures", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("passwordHash", new TableInfo.Column("passwordHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("lastLoginFailed", new TableInfo.Column("lastLoginFailed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("lastInputPassword", new TableInfo.Column("lastInputPassword", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSALEAGENT.put("lastResetPin", new TableInfo.Column("lastResetPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that SALE_AGENT has no foreign keys and no indices. An extra index
        // created in the file by hand would therefore also count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSALEAGENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSALEAGENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSALEAGENT = new TableInfo("SALE_AGENT", _columnsSALEAGENT, _foreignKeysSALEAGENT, _indicesSALEAGENT);
        // TableInfo.read inspects the live table in the opened file. A missing table yields info
        // that cannot equal the expected one, so the check fails and does not crash.
        final TableInfo _existingSALEAGENT = TableInfo.read(_db, "SALE_AGENT");
        // Equality compares the table name, columns, foreign keys and indices. A single renamed
        // column, changed type or flipped NOT NULL is enough to stop the database from opening.
        if (!_infoSALEAGENT.equals(_existingSALEAGENT)) {
          // The message names the table and its entity class and prints the expected and found
          // info, which is the quickest way to see which column or index drifted after a
          // migration.
          return new RoomOpenHelper.ValidationResult(false, "SALE_AGENT(ch.klara.pos.data.saleagent.disk.SaleAgentEntity).\n"
                  + " Expected:\n" + _infoSALEAGENT + "\n"
                  + " Found:\n" + _existingSALEAGENT);
        }
        final HashMap<String, TableInfo.Column> _columnsSTORE = new HashMap<String, TableInfo.Column>(15);
        _columnsSTORE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("workplaceId", new TableInfo.Column("workplaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("addressLine", new TableInfo.Column("addressLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("additionalName", new TableInfo.Column("additionalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("additionalAddress", new TableInfo.Column("additionalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("internetAddress", new TableInfo.Column("internetAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("companyVatNumber", new TableInfo.Column("companyVatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("companyEmail", new TableInfo.Column("companyEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORE.put("postCode", new TableInfo.Column("postCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTORE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTORE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTORE = new TableInfo("STORE", _columnsSTORE, _foreignKeysSTORE, _indicesSTORE);
        final TableInfo _existingSTORE = TableInfo.read(_db, "STORE");
        if (!_infoSTORE.equals(_existingSTORE)) {
          return new RoomOpenHelper.ValidationResult(false, "STORE(ch.klara.pos.data.saleagent.disk.StoreEntity).\n"
                  + " Expected:\n" + _infoSTORE + "\n"
                  + " Found:\n" + _existingSTORE);
        }
        final HashMap<String, TableInfo.Column> _columnsSTORESALEAGENT = new HashMap<String, TableInfo.Column>(6);
        _columnsSTORESALEAGENT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORESALEAGENT.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORESALEAGENT.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORESALEAGENT.put("STORE_ID", new TableInfo.Column("STORE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORESALEAGENT.put("SALES_AGENT_ID", new TableInfo.Column("SALES_AGENT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORESALEAGENT.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTORESALEAGENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTORESALEAGENT = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique, and the column list order must match the CREATE INDEX
        // statement, here STORE_ID then SALES_AGENT_ID.
        _indicesSTORESALEAGENT.add(new TableInfo.Index("index_STORE_SALE_AGENT_STORE_ID_SALES_AGENT_ID", true, Arrays.asList("STORE_ID","SALES_AGENT_ID")));
        final TableInfo _infoSTORESALEAGENT = new TableInfo("STORE_SALE_AGENT", _columnsSTORESALEAGENT, _foreignKeysSTORESALEAGENT, _indicesSTORESALEAGENT);
        final TableInfo _existingSTORESALEAGENT = TableInfo.read(_db, "STORE_SALE_AGENT");
        if (!_infoSTORESALEAGENT.equals(_existingSTORESALEAGENT)) {
          return new RoomOpenHelper.ValidationResult(false, "STORE_SALE_AGENT(ch.klara.pos.data.saleagent.disk.StoreSaleAgentEntity).\n"
                  + " Expected:\n" + _infoSTORESALEAGENT + "\n"
                  + " Found:\n" + _existingSTORESALEAGENT);
        }
        // ARTICLE is checked with 37 expected columns. Adding a column to the CREATE TABLE
        // statement without a matching entry here makes validation fail on every open.
        final HashMap<String, TableInfo.Column> _columnsARTICLE = new HashMap<String, TableInfo.Column>(37);
        _columnsARTICLE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("nameDe", new TableInfo.Column("nameDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("nameIt", new TableInfo.Column("nameIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("nameFr", new TableInfo.Column("nameFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("currentPrice", new TableInfo.Column("currentPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("ean", new TableInfo.Column("ean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("overwritePrice", new TableInfo.Column("overwritePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("ARTICLE_NUMBER", new TableInfo.Column("ARTICLE_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("ARTICLE_STATUS", new TableInfo.Column("ARTICLE_STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("articleType", new TableInfo.Column("articleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("unitEn", new TableInfo.Column("unitEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("unitDe", new TableInfo.Column("unitDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("unitIt", new TableInfo.Column("unitIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("unitFr", new TableInfo.Column("unitFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("unitDefault", new TableInfo.Column("unitDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("ARTICLE_VERSION", new TableInfo.Column("ARTICLE_VERSION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("quantityManual", new TableInfo.Column("quantityManual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("defaultQuantity", new TableInfo.Column("defaultQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("descEn", new TableInfo.Column("descEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("descDe", new TableInfo.Column("descDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("descIt", new TableInfo.Column("descIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("descFr", new TableInfo.Column("descFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("descDefault", new TableInfo.Column("descDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("hasVariants", new TableInfo.Column("hasVariants", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("usePos", new TableInfo.Column("usePos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("articleSetHeader", new TableInfo.Column("articleSetHeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("articleSetHeaderName", new TableInfo.Column("articleSetHeaderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("inventoryNumberType", new TableInfo.Column("inventoryNumberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("salableViolationCode", new TableInfo.Column("salableViolationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("hasInventory", new TableInfo.Column("hasInventory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLE.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTICLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARTICLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARTICLE = new TableInfo("ARTICLE", _columnsARTICLE, _foreignKeysARTICLE, _indicesARTICLE);
        final TableInfo _existingARTICLE = TableInfo.read(_db, "ARTICLE");
        if (!_infoARTICLE.equals(_existingARTICLE)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE(ch.klara.pos.data.article.entity.ArticleEntity).\n"
                  + " Expected:\n" + _infoARTICLE + "\n"
                  + " Found:\n" + _existingARTICLE);
        }
        final HashMap<String, TableInfo.Column> _columnsCATEGORY = new HashMap<String, TableInfo.Column>(12);
        // CATEGORY's id is part of the key (position 1) yet has the NOT NULL flag false, matching
        // the CREATE statement, which omits NOT NULL for this rowid-aliasing key.
        _columnsCATEGORY.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("nameDe", new TableInfo.Column("nameDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("nameIt", new TableInfo.Column("nameIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("nameFr", new TableInfo.Column("nameFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("iconUri", new TableInfo.Column("iconUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("element", new TableInfo.Column("element", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORY.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCATEGORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCATEGORY = new TableInfo("CATEGORY", _columnsCATEGORY, _foreignKeysCATEGORY, _indicesCATEGORY);
        final TableInfo _existingCATEGORY = TableInfo.read(_db, "CATEGORY");
        if (!_infoCATEGORY.equals(_existingCATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "CATEGORY(ch.klara.pos.data.category.disk.CategoryEntity).\n"
                  + " Expected:\n" + _infoCATEGORY + "\n"
                  + " Found:\n" + _existingCATEGORY);
        }
        final HashMap<String, TableInfo.Column> _columnsCONFIGURATION = new HashMap<String, TableInfo.Column>(5);
        _columnsCONFIGURATION.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGURATION.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGURATION.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGURATION.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIGURATION.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIGURATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIGURATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFIGURATION = new TableInfo("CONFIGURATION", _columnsCONFIGURATION, _foreignKeysCONFIGURATION, _indicesCONFIGURATION);
        final TableInfo _existingCONFIGURATION = TableInfo.read(_db, "CONFIGURATION");
        if (!_infoCONFIGURATION.equals(_existingCONFIGURATION)) {
          return new RoomOpenHelper.ValidationResult(false, "CONFIGURATION(ch.klara.pos.data.configuration.ConfigurationEntity).\n"
                  + " Expected:\n" + _infoCONFIGURATION + "\n"
                  + " Found:\n" + _existingCONFIGURATION);
        }
        final HashMap<String, TableInfo.Column> _columnsARTICLECONFIGURATION = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 express the composite key PRIMARY KEY(CONFIGURATION_ID, ARTICLE_ID).
        // Swapping them would describe a different key and fail validation.
        _columnsARTICLECONFIGURATION.put("CONFIGURATION_ID", new TableInfo.Column("CONFIGURATION_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLECONFIGURATION.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTICLECONFIGURATION = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns, and referenced columns. Here both actions are NO ACTION, from CONFIGURATION_ID
        // to CONFIGURATION.ID.
        _foreignKeysARTICLECONFIGURATION.add(new TableInfo.ForeignKey("CONFIGURATION", "NO ACTION", "NO ACTION", Arrays.asList("CONFIGURATION_ID"), Arrays.asList("ID")));
        _foreignKeysARTICLECONFIGURATION.add(new TableInfo.ForeignKey("ARTICLE", "NO ACTION", "NO ACTION", Arrays.asList("ARTICLE_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesARTICLECONFIGURATION = new HashSet<TableInfo.Index>(2);
        _indicesARTICLECONFIGURATION.add(new TableInfo.Index("index_ARTICLE_CONFIGURATION_ARTICLE_ID", false, Arrays.asList("ARTICLE_ID")));
        _indicesARTICLECONFIGURATION.add(new TableInfo.Index("index_ARTICLE_CONFIGURATION_CONFIGURATION_ID", false, Arrays.asList("CONFIGURATION_ID")));
        final TableInfo _infoARTICLECONFIGURATION = new TableInfo("ARTICLE_CONFIGURATION", _columnsARTICLECONFIGURATION, _foreignKeysARTICLECONFIGURATION, _indicesARTICLECONFIGURATION);
        final TableInfo _existingARTICLECONFIGURATION = TableInfo.read(_db, "ARTICLE_CONFIGURATION");
        if (!_infoARTICLECONFIGURATION.equals(_existingARTICLECONFIGURATION)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_CONFIGURATION(ch.klara.pos.data.article.configuration.ArticleConfigurationEntity).\n"
                  + " Expected:\n" + _infoARTICLECONFIGURATION + "\n"
                  + " Found:\n" + _existingARTICLECONFIGURATION);
        }
        // TRANSACTION_LOCAL expects 30 columns and no foreign keys or indices, which matches the
        // CREATE statement, where only PAYMENT and PARK_SALE point at this table.
        final HashMap<String, TableInfo.Column> _columnsTRANSACTIONLOCAL = new HashMap<String, TableInfo.Column>(30);
        _columnsTRANSACTIONLOCAL.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("saleAgentId", new TableInfo.Column("saleAgentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("saleAgentFirstName", new TableInfo.Column("saleAgentFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("saleAgentLastName", new TableInfo.Column("saleAgentLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("cashRegisterId", new TableInfo.Column("cashRegisterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("cashRegisterName", new TableInfo.Column("cashRegisterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("discountValue", new TableInfo.Column("discountValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("totalGross", new TableInfo.Column("totalGross", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("totalNet", new TableInfo.Column("totalNet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("receivedMoney", new TableInfo.Column("receivedMoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("changeMoney", new TableInfo.Column("changeMoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("transactionState", new TableInfo.Column("transactionState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("transactionTime", new TableInfo.Column("transactionTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("cartVats", new TableInfo.Column("cartVats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("customerUuid", new TableInfo.Column("customerUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("isTestData", new TableInfo.Column("isTestData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("isParkSale", new TableInfo.Column("isParkSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("promotionText", new TableInfo.Column("promotionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("cashInOut", new TableInfo.Column("cashInOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONLOCAL.put("transactionSyncStatus", new TableInfo.Column("transactionSyncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRANSACTIONLOCAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRANSACTIONLOCAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRANSACTIONLOCAL = new TableInfo("TRANSACTION_LOCAL", _columnsTRANSACTIONLOCAL, _foreignKeysTRANSACTIONLOCAL, _indicesTRANSACTIONLOCAL);
        final TableInfo _existingTRANSACTIONLOCAL = TableInfo.read(_db, "TRANSACTION_LOCAL");
        if (!_infoTRANSACTIONLOCAL.equals(_existingTRANSACTIONLOCAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TRANSACTION_LOCAL(ch.klara.pos.data.transaction.disk.TransactionEntity).\n"
                  + " Expected:\n" + _infoTRANSACTIONLOCAL + "\n"
                  + " Found:\n" + _existingTRANSACTIONLOCAL);
        }
        final HashMap<String, TableInfo.Column> _columnsTRANSACTIONITEM = new HashMap<String, TableInfo.Column>(33);
        _columnsTRANSACTIONITEM.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("CART_ID", new TableInfo.Column("CART_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("giftCardId", new TableInfo.Column("giftCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("articleNames", new TableInfo.Column("articleNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("articleNumber", new TableInfo.Column("articleNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("subTotal", new TableInfo.Column("subTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("totalPrice", new TableInfo.Column("totalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("totalNet", new TableInfo.Column("totalNet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("totalGross", new TableInfo.Column("totalGross", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("discountValue", new TableInfo.Column("discountValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("discountPercentage", new TableInfo.Column("discountPercentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("vatRate", new TableInfo.Column("vatRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("vatAmount", new TableInfo.Column("vatAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("vatType", new TableInfo.Column("vatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("useVat", new TableInfo.Column("useVat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("reportingNetTaxRate", new TableInfo.Column("reportingNetTaxRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("sss1", new TableInfo.Column("sss1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("sss2", new TableInfo.Column("sss2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("vatCode", new TableInfo.Column("vatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("vatCase", new TableInfo.Column("vatCase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("articleType", new TableInfo.Column("articleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("saleAgentId", new TableInfo.Column("saleAgentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("saleAgentFirstName", new TableInfo.Column("saleAgentFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEM.put("saleAgentLastName", new TableInfo.Column("saleAgentLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRANSACTIONITEM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRANSACTIONITEM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRANSACTIONITEM = new TableInfo("TRANSACTION_ITEM", _columnsTRANSACTIONITEM, _foreignKeysTRANSACTIONITEM, _indicesTRANSACTIONITEM);
        final TableInfo _existingTRANSACTIONITEM = TableInfo.read(_db, "TRANSACTION_ITEM");
        if (!_infoTRANSACTIONITEM.equals(_existingTRANSACTIONITEM)) {
          return new RoomOpenHelper.ValidationResult(false, "TRANSACTION_ITEM(ch.klara.pos.data.transaction.disk.TransactionItemEntity).\n"
                  + " Expected:\n" + _infoTRANSACTIONITEM + "\n"
                  + " Found:\n" + _existingTRANSACTIONITEM);
        }
        final HashMap<String, TableInfo.Column> _columnsCUSTOMER = new HashMap<String, TableInfo.Column>(20);
        _columnsCUSTOMER.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("priceCategory", new TableInfo.Column("priceCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("personId", new TableInfo.Column("personId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("additionalAddress", new TableInfo.Column("additionalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("correspondence", new TableInfo.Column("correspondence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("customerType", new TableInfo.Column("customerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("customerSyncStatus", new TableInfo.Column("customerSyncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMER.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCUSTOMER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCUSTOMER = new HashSet<TableInfo.Index>(2);
        // Both CUSTOMER indices are unique and single-column. Their names must match the CREATE
        // INDEX names exactly, since indices are compared by name as well as by columns.
        _indicesCUSTOMER.add(new TableInfo.Index("index_CUSTOMER_uuid", true, Arrays.asList("uuid")));
        _indicesCUSTOMER.add(new TableInfo.Index("index_CUSTOMER_customerId", true, Arrays.asList("customerId")));
        final TableInfo _infoCUSTOMER = new TableInfo("CUSTOMER", _columnsCUSTOMER, _foreignKeysCUSTOMER, _indicesCUSTOMER);
        final TableInfo _existingCUSTOMER = TableInfo.read(_db, "CUSTOMER");
        if (!_infoCUSTOMER.equals(_existingCUSTOMER)) {
          return new RoomOpenHelper.ValidationResult(false, "CUSTOMER(ch.klara.pos.data.customer.disk.CustomerEntity).\n"
                  + " Expected:\n" + _infoCUSTOMER + "\n"
                  + " Found:\n" + _existingCUSTOMER);
        }
        final HashMap<String, TableInfo.Column> _columnsCOUNTRY = new HashMap<String, TableInfo.Column>(8);
        // COUNTRY's key follows the same nullable, rowid-aliasing pattern as CATEGORY, so NOT NULL
        // is false here as well.
        _columnsCOUNTRY.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("numericCode", new TableInfo.Column("numericCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("iso2Code", new TableInfo.Column("iso2Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("iso3Code", new TableInfo.Column("iso3Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOUNTRY.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOUNTRY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOUNTRY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOUNTRY = new TableInfo("COUNTRY", _columnsCOUNTRY, _foreignKeysCOUNTRY, _indicesCOUNTRY);
        final TableInfo _existingCOUNTRY = TableInfo.read(_db, "COUNTRY");
        if (!_infoCOUNTRY.equals(_existingCOUNTRY)) {
          return new RoomOpenHelper.ValidationResult(false, "COUNTRY(ch.klara.pos.data.country.entity.CountryEntity).\n"
                  + " Expected:\n" + _infoCOUNTRY + "\n"
                  + " Found:\n" + _existingCOUNTRY);
        }
        final HashMap<String, TableInfo.Column> _columnsVATRATE = new HashMap<String, TableInfo.Column>(5);
        _columnsVATRATE.put("VAT_RATE_ID", new TableInfo.Column("VAT_RATE_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATRATE.put("CODE", new TableInfo.Column("CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATRATE.put("RATE", new TableInfo.Column("RATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATRATE.put("VALID_FROM", new TableInfo.Column("VALID_FROM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATRATE.put("VALID_TO", new TableInfo.Column("VALID_TO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVATRATE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVATRATE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVATRATE = new TableInfo("VAT_RATE", _columnsVATRATE, _foreignKeysVATRATE, _indicesVATRATE);
        final TableInfo _existingVATRATE = TableInfo.read(_db, "VAT_RATE");
        if (!_infoVATRATE.equals(_existingVATRATE)) {
          return new RoomOpenHelper.ValidationResult(false, "VAT_RATE(ch.klara.pos.data.vat.disk.VatRateEntity).\n"
                  + " Expected:\n" + _infoVATRATE + "\n"
                  + " Found:\n" + _existingVATRATE);
        }
        final HashMap<String, TableInfo.Column> _columnsTEMPORARYTRANSACTION = new HashMap<String, TableInfo.Column>(7);
        _columnsTEMPORARYTRANSACTION.put("SALES_AGENT_ID", new TableInfo.Column("SALES_AGENT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYTRANSACTION.put("CUSTOMER_ID", new TableInfo.Column("CUSTOMER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYTRANSACTION.put("discountDollar", new TableInfo.Column("discountDollar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYTRANSACTION.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYTRANSACTION.put("isTotalDiscountActivated", new TableInfo.Column("isTotalDiscountActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYTRANSACTION.put("isDiscountInPercent", new TableInfo.Column("isDiscountInPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYTRANSACTION.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEMPORARYTRANSACTION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEMPORARYTRANSACTION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEMPORARYTRANSACTION = new TableInfo("TEMPORARY_TRANSACTION", _columnsTEMPORARYTRANSACTION, _foreignKeysTEMPORARYTRANSACTION, _indicesTEMPORARYTRANSACTION);
        final TableInfo _existingTEMPORARYTRANSACTION = TableInfo.read(_db, "TEMPORARY_TRANSACTION");
        if (!_infoTEMPORARYTRANSACTION.equals(_existingTEMPORARYTRANSACTION)) {
          return new RoomOpenHelper.ValidationResult(false, "TEMPORARY_TRANSACTION(ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionEntity).\n"
                  + " Expected:\n" + _infoTEMPORARYTRANSACTION + "\n"
                  + " Found:\n" + _existingTEMPORARYTRANSACTION);
        }
        final HashMap<String, TableInfo.Column> _columnsTEMPORARYCARTITEM = new HashMap<String, TableInfo.Column>(6);
        _columnsTEMPORARYCARTITEM.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYCARTITEM.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYCARTITEM.put("SALES_AGENT_ID", new TableInfo.Column("SALES_AGENT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYCARTITEM.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYCARTITEM.put("discountValue", new TableInfo.Column("discountValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEMPORARYCARTITEM.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEMPORARYCARTITEM = new HashSet<TableInfo.ForeignKey>(1);
        // TEMPORARY_CART_ITEM expects its NO ACTION link to ARTICLE.ID and the index on ARTICLE_ID
        // declared next, exactly as created.
        _foreignKeysTEMPORARYCARTITEM.add(new TableInfo.ForeignKey("ARTICLE", "NO ACTION", "NO ACTION", Arrays.asList("ARTICLE_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesTEMPORARYCARTITEM = new HashSet<TableInfo.Index>(1);
        _indicesTEMPORARYCARTITEM.add(new TableInfo.Index("index_TEMPORARY_CART_ITEM_ARTICLE_ID", false, Arrays.asList("ARTICLE_ID")));
        final TableInfo _infoTEMPORARYCARTITEM = new TableInfo("TEMPORARY_CART_ITEM", _columnsTEMPORARYCARTITEM, _foreignKeysTEMPORARYCARTITEM, _indicesTEMPORARYCARTITEM);
        final TableInfo _existingTEMPORARYCARTITEM = TableInfo.read(_db, "TEMPORARY_CART_ITEM");
        if (!_infoTEMPORARYCARTITEM.equals(_existingTEMPORARYCARTITEM)) {
          return new RoomOpenHelper.ValidationResult(false, "TEMPORARY_CART_ITEM(ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemEntity).\n"
                  + " Expected:\n" + _infoTEMPORARYCARTITEM + "\n"
                  + " Found:\n" + _existingTEMPORARYCARTITEM);
        }
        final HashMap<String, TableInfo.Column> _columnsCITY = new HashMap<String, TableInfo.Column>(7);
        _columnsCITY.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCITY.put("addressPostcode", new TableInfo.Column("addressPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCITY.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCITY.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCITY.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCITY.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCITY.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCITY = new TableInfo("CITY", _columnsCITY, _foreignKeysCITY, _indicesCITY);
        final TableInfo _existingCITY = TableInfo.read(_db, "CITY");
        if (!_infoCITY.equals(_existingCITY)) {
          return new RoomOpenHelper.ValidationResult(false, "CITY(ch.klara.pos.data.city.disk.CityEntity).\n"
                  + " Expected:\n" + _infoCITY + "\n"
                  + " Found:\n" + _existingCITY);
        }
        final HashMap<String, TableInfo.Column> _columnsCARDTYPE = new HashMap<String, TableInfo.Column>(2);
        // CARD_TYPE's text key name is NOT NULL and is primary-key column 1.
        _columnsCARDTYPE.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARDTYPE.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCARDTYPE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCARDTYPE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCARDTYPE = new TableInfo("CARD_TYPE", _columnsCARDTYPE, _foreignKeysCARDTYPE, _indicesCARDTYPE);
        final TableInfo _existingCARDTYPE = TableInfo.read(_db, "CARD_TYPE");
        if (!_infoCARDTYPE.equals(_existingCARDTYPE)) {
          return new RoomOpenHelper.ValidationResult(false, "CARD_TYPE(ch.klara.pos.data.transaction.payment.CardTypeEntity).\n"
                  + " Expected:\n" + _infoCARDTYPE + "\n"
                  + " Found:\n" + _existingCARDTYPE);
        }
        final HashMap<String, TableInfo.Column> _columnsBANKACCOUNT = new HashMap<String, TableInfo.Column>(2);
        _columnsBANKACCOUNT.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBANKACCOUNT.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBANKACCOUNT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBANKACCOUNT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBANKACCOUNT = new TableInfo("BANK_ACCOUNT", _columnsBANKACCOUNT, _foreignKeysBANKACCOUNT, _indicesBANKACCOUNT);
        final TableInfo _existingBANKACCOUNT = TableInfo.read(_db, "BANK_ACCOUNT");
        if (!_infoBANKACCOUNT.equals(_existingBANKACCOUNT)) {
          return new RoomOpenHelper.ValidationResult(false, "BANK_ACCOUNT(ch.klara.pos.data.bankaccount.disk.BankAccountEntity).\n"
                  + " Expected:\n" + _infoBANKACCOUNT + "\n"
                  + " Found:\n" + _existingBANKACCOUNT);
        }
        final HashMap<String, TableInfo.Column> _columnsCASHREGISTER = new HashMap<String, TableInfo.Column>(5);
        _columnsCASHREGISTER.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCASHREGISTER.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCASHREGISTER.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCASHREGISTER.put("cashAccount", new TableInfo.Column("cashAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCASHREGISTER.put("defaultStoragePlace", new TableInfo.Column("defaultStoragePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCASHREGISTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCASHREGISTER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCASHREGISTER = new TableInfo("CASH_REGISTER", _columnsCASHREGISTER, _foreignKeysCASHREGISTER, _indicesCASHREGISTER);
        final TableInfo _existingCASHREGISTER = TableInfo.read(_db, "CASH_REGISTER");
        if (!_infoCASHREGISTER.equals(_existingCASHREGISTER)) {
          return new RoomOpenHelper.ValidationResult(false, "CASH_REGISTER(ch.klara.pos.data.cashregister.disk.CashRegisterEntity).\n"
                  + " Expected:\n" + _infoCASHREGISTER + "\n"
                  + " Found:\n" + _existingCASHREGISTER);
        }
        final HashMap<String, TableInfo.Column> _columnsCASHACCOUNT = new HashMap<String, TableInfo.Column>(2);
        _columnsCASHACCOUNT.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCASHACCOUNT.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCASHACCOUNT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCASHACCOUNT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCASHACCOUNT = new TableInfo("CASH_ACCOUNT", _columnsCASHACCOUNT, _foreignKeysCASHACCOUNT, _indicesCASHACCOUNT);
        final TableInfo _existingCASHACCOUNT = TableInfo.read(_db, "CASH_ACCOUNT");
        if (!_infoCASHACCOUNT.equals(_existingCASHACCOUNT)) {
          return new RoomOpenHelper.ValidationResult(false, "CASH_ACCOUNT(ch.klara.pos.data.cashregister.disk.CashAccountEntity).\n"
                  + " Expected:\n" + _infoCASHACCOUNT + "\n"
                  + " Found:\n" + _existingCASHACCOUNT);
        }
        final HashMap<String, TableInfo.Column> _columnsKLARAEMPLOYEE = new HashMap<String, TableInfo.Column>(5);
        _columnsKLARAEMPLOYEE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKLARAEMPLOYEE.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKLARAEMPLOYEE.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKLARAEMPLOYEE.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKLARAEMPLOYEE.put("workEmail", new TableInfo.Column("workEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKLARAEMPLOYEE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKLARAEMPLOYEE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKLARAEMPLOYEE = new TableInfo("KLARA_EMPLOYEE", _columnsKLARAEMPLOYEE, _foreignKeysKLARAEMPLOYEE, _indicesKLARAEMPLOYEE);
        final TableInfo _existingKLARAEMPLOYEE = TableInfo.read(_db, "KLARA_EMPLOYEE");
        if (!_infoKLARAEMPLOYEE.equals(_existingKLARAEMPLOYEE)) {
          return new RoomOpenHelper.ValidationResult(false, "KLARA_EMPLOYEE(ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeEntity).\n"
                  + " Expected:\n" + _infoKLARAEMPLOYEE + "\n"
                  + " Found:\n" + _existingKLARAEMPLOYEE);
        }
        final HashMap<String, TableInfo.Column> _columnsFILTER = new HashMap<String, TableInfo.Column>(11);
        _columnsFILTER.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("nameDe", new TableInfo.Column("nameDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("nameIt", new TableInfo.Column("nameIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("nameFr", new TableInfo.Column("nameFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("iconUri", new TableInfo.Column("iconUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTER.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFILTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFILTER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFILTER = new TableInfo("FILTER", _columnsFILTER, _foreignKeysFILTER, _indicesFILTER);
        final TableInfo _existingFILTER = TableInfo.read(_db, "FILTER");
        if (!_infoFILTER.equals(_existingFILTER)) {
          return new RoomOpenHelper.ValidationResult(false, "FILTER(ch.klara.pos.data.filter.FilterEntity).\n"
                  + " Expected:\n" + _infoFILTER + "\n"
                  + " Found:\n" + _existingFILTER);
        }
        final HashMap<String, TableInfo.Column> _columnsFILTERARTICLE = new HashMap<String, TableInfo.Column>(3);
        _columnsFILTERARTICLE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERARTICLE.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERARTICLE.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFILTERARTICLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFILTERARTICLE = new HashSet<TableInfo.Index>(1);
        _indicesFILTERARTICLE.add(new TableInfo.Index("index_FILTER_ARTICLE_filterId_articleId", true, Arrays.asList("filterId","articleId")));
        final TableInfo _infoFILTERARTICLE = new TableInfo("FILTER_ARTICLE", _columnsFILTERARTICLE, _foreignKeysFILTERARTICLE, _indicesFILTERARTICLE);
        final TableInfo _existingFILTERARTICLE = TableInfo.read(_db, "FILTER_ARTICLE");
        if (!_infoFILTERARTICLE.equals(_existingFILTERARTICLE)) {
          return new RoomOpenHelper.ValidationResult(false, "FILTER_ARTICLE(ch.klara.pos.data.filter.FilterArticleEntity).\n"
                  + " Expected:\n" + _infoFILTERARTICLE + "\n"
                  + " Found:\n" + _existingFILTERARTICLE);
        }
        final HashMap<String, TableInfo.Column> _columnsCATEGORYARTICLE = new HashMap<String, TableInfo.Column>(4);
        _columnsCATEGORYARTICLE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORYARTICLE.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORYARTICLE.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORYARTICLE.put("articleOrder", new TableInfo.Column("articleOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCATEGORYARTICLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCATEGORYARTICLE = new HashSet<TableInfo.Index>(1);
        _indicesCATEGORYARTICLE.add(new TableInfo.Index("index_CATEGORY_ARTICLE_categoryId_articleId", true, Arrays.asList("categoryId","articleId")));
        final TableInfo _infoCATEGORYARTICLE = new TableInfo("CATEGORY_ARTICLE", _columnsCATEGORYARTICLE, _foreignKeysCATEGORYARTICLE, _indicesCATEGORYARTICLE);
        final TableInfo _existingCATEGORYARTICLE = TableInfo.read(_db, "CATEGORY_ARTICLE");
        if (!_infoCATEGORYARTICLE.equals(_existingCATEGORYARTICLE)) {
          return new RoomOpenHelper.ValidationResult(false, "CATEGORY_ARTICLE(ch.klara.pos.data.category.disk.CategoryArticleEntity).\n"
                  + " Expected:\n" + _infoCATEGORYARTICLE + "\n"
                  + " Found:\n" + _existingCATEGORYARTICLE);
        }
        final HashMap<String, TableInfo.Column> _columnsLANGUAGECODE = new HashMap<String, TableInfo.Column>(3);
        _columnsLANGUAGECODE.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLANGUAGECODE.put("prioritize", new TableInfo.Column("prioritize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLANGUAGECODE.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLANGUAGECODE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLANGUAGECODE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLANGUAGECODE = new TableInfo("LANGUAGE_CODE", _columnsLANGUAGECODE, _foreignKeysLANGUAGECODE, _indicesLANGUAGECODE);
        final TableInfo _existingLANGUAGECODE = TableInfo.read(_db, "LANGUAGE_CODE");
        if (!_infoLANGUAGECODE.equals(_existingLANGUAGECODE)) {
          return new RoomOpenHelper.ValidationResult(false, "LANGUAGE_CODE(ch.klara.pos.data.article.entity.LanguageCodeEntity).\n"
                  + " Expected:\n" + _infoLANGUAGECODE + "\n"
                  + " Found:\n" + _existingLANGUAGECODE);
        }
        final HashMap<String, TableInfo.Column> _columnsPAYMENT = new HashMap<String, TableInfo.Column>(22);
        // PAYMENT's id has the NOT NULL flag false, unlike most AUTOINCREMENT keys here, matching
        // its CREATE statement, which omits NOT NULL.
        _columnsPAYMENT.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("giftCardId", new TableInfo.Column("giftCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("receivedAmount", new TableInfo.Column("receivedAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("changeAmount", new TableInfo.Column("changeAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("merchantUserId", new TableInfo.Column("merchantUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("paymentTransactionId", new TableInfo.Column("paymentTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("paymentTime", new TableInfo.Column("paymentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("authCode", new TableInfo.Column("authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("acquirerId", new TableInfo.Column("acquirerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("activationSequenceNumber", new TableInfo.Column("activationSequenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("transactionRef", new TableInfo.Column("transactionRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("signature", new TableInfo.Column("signature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("applicationId", new TableInfo.Column("applicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("appPANEnc", new TableInfo.Column("appPANEnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("acqPubKeyInd", new TableInfo.Column("acqPubKeyInd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYMENT.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPAYMENT = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE is the ON DELETE action and NO ACTION the ON UPDATE action, the same order as in
        // the CREATE statement. Swapping the two strings would fail validation against the real
        // table.
        _foreignKeysPAYMENT.add(new TableInfo.ForeignKey("TRANSACTION_LOCAL", "CASCADE", "NO ACTION", Arrays.asList("transactionId"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesPAYMENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPAYMENT = new TableInfo("PAYMENT", _columnsPAYMENT, _foreignKeysPAYMENT, _indicesPAYMENT);
        final TableInfo _existingPAYMENT = TableInfo.read(_db, "PAYMENT");
        if (!_infoPAYMENT.equals(_existingPAYMENT)) {
          return new RoomOpenHelper.ValidationResult(false, "PAYMENT(ch.klara.pos.data.transaction.payment.PaymentEntity).\n"
                  + " Expected:\n" + _infoPAYMENT + "\n"
                  + " Found:\n" + _existingPAYMENT);
        }
        final HashMap<String, TableInfo.Column> _columnsPARKSALE = new HashMap<String, TableInfo.Column>(5);
        _columnsPARKSALE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALE.put("TRANSACTION_ID", new TableInfo.Column("TRANSACTION_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALE.put("NOTE", new TableInfo.Column("NOTE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALE.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALE.put("IS_TAKE_AWAY", new TableInfo.Column("IS_TAKE_AWAY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPARKSALE = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPARKSALE.add(new TableInfo.ForeignKey("TRANSACTION_LOCAL", "CASCADE", "NO ACTION", Arrays.asList("TRANSACTION_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesPARKSALE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPARKSALE = new TableInfo("PARK_SALE", _columnsPARKSALE, _foreignKeysPARKSALE, _indicesPARKSALE);
        final TableInfo _existingPARKSALE = TableInfo.read(_db, "PARK_SALE");
        if (!_infoPARKSALE.equals(_existingPARKSALE)) {
          return new RoomOpenHelper.ValidationResult(false, "PARK_SALE(ch.klara.pos.data.parksale.entity.ParkSaleEntity).\n"
                  + " Expected:\n" + _infoPARKSALE + "\n"
                  + " Found:\n" + _existingPARKSALE);
        }
        final HashMap<String, TableInfo.Column> _columnsARTICLEVAT = new HashMap<String, TableInfo.Column>(11);
        _columnsARTICLEVAT.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("ARTICLE_VAT_TYPE", new TableInfo.Column("ARTICLE_VAT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("VAT_CODE", new TableInfo.Column("VAT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("vatCase", new TableInfo.Column("vatCase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("isExcludeVat", new TableInfo.Column("isExcludeVat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("reportingNetTaxRate", new TableInfo.Column("reportingNetTaxRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("sss1", new TableInfo.Column("sss1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("sss2", new TableInfo.Column("sss2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLEVAT.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTICLEVAT = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysARTICLEVAT.add(new TableInfo.ForeignKey("ARTICLE", "NO ACTION", "NO ACTION", Arrays.asList("ARTICLE_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesARTICLEVAT = new HashSet<TableInfo.Index>(2);
        _indicesARTICLEVAT.add(new TableInfo.Index("index_ARTICLE_VAT_ARTICLE_ID", false, Arrays.asList("ARTICLE_ID")));
        // The second ARTICLE_VAT index is unique over ARTICLE_VAT_TYPE then ARTICLE_ID, the same
        // column order as the CREATE INDEX statement.
        _indicesARTICLEVAT.add(new TableInfo.Index("index_ARTICLE_VAT_ARTICLE_VAT_TYPE_ARTICLE_ID", true, Arrays.asList("ARTICLE_VAT_TYPE","ARTICLE_ID")));
        final TableInfo _infoARTICLEVAT = new TableInfo("ARTICLE_VAT", _columnsARTICLEVAT, _foreignKeysARTICLEVAT, _indicesARTICLEVAT);
        final TableInfo _existingARTICLEVAT = TableInfo.read(_db, "ARTICLE_VAT");
        if (!_infoARTICLEVAT.equals(_existingARTICLEVAT)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_VAT(ch.klara.pos.data.article.entity.ArticleVatEntity).\n"
                  + " Expected:\n" + _infoARTICLEVAT + "\n"
                  + " Found:\n" + _existingARTICLEVAT);
        }
        final HashMap<String, TableInfo.Column> _columnsPARKSALEITEMVAT = new HashMap<String, TableInfo.Column>(12);
        _columnsPARKSALEITEMVAT.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("TRANSACTION_ITEM_ID", new TableInfo.Column("TRANSACTION_ITEM_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("ARTICLE_VAT_TYPE", new TableInfo.Column("ARTICLE_VAT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("vatRate", new TableInfo.Column("vatRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("VAT_CODE", new TableInfo.Column("VAT_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("vatCase", new TableInfo.Column("vatCase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("isExcludeVat", new TableInfo.Column("isExcludeVat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("reportingNetTaxRate", new TableInfo.Column("reportingNetTaxRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("sss1", new TableInfo.Column("sss1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("sss2", new TableInfo.Column("sss2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARKSALEITEMVAT.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPARKSALEITEMVAT = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPARKSALEITEMVAT.add(new TableInfo.ForeignKey("TRANSACTION_ITEM", "CASCADE", "NO ACTION", Arrays.asList("TRANSACTION_ITEM_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesPARKSALEITEMVAT = new HashSet<TableInfo.Index>(2);
        _indicesPARKSALEITEMVAT.add(new TableInfo.Index("index_PARK_SALE_ITEM_VAT_TRANSACTION_ITEM_ID", false, Arrays.asList("TRANSACTION_ITEM_ID")));
        // PARK_SALE_ITEM_VAT expects one plain index on TRANSACTION_ITEM_ID and one unique index
        // on the type–item pair, mirroring ARTICLE_VAT's pair of indices.
        _indicesPARKSALEITEMVAT.add(new TableInfo.Index("index_PARK_SALE_ITEM_VAT_ARTICLE_VAT_TYPE_TRANSACTION_ITEM_ID", true, Arrays.asList("ARTICLE_VAT_TYPE","TRANSACTION_ITEM_ID")));
        final TableInfo _infoPARKSALEITEMVAT = new TableInfo("PARK_SALE_ITEM_VAT", _columnsPARKSALEITEMVAT, _foreignKeysPARKSALEITEMVAT, _indicesPARKSALEITEMVAT);
        final TableInfo _existingPARKSALEITEMVAT = TableInfo.read(_db, "PARK_SALE_ITEM_VAT");
        if (!_infoPARKSALEITEMVAT.equals(_existingPARKSALEITEMVAT)) {
          return new RoomOpenHelper.ValidationResult(false, "PARK_SALE_ITEM_VAT(ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity).\n"
                  + " Expected:\n" + _infoPARKSALEITEMVAT + "\n"
                  + " Found:\n" + _existingPARKSALEITEMVAT);
        }
        final HashMap<String, TableInfo.Column> _columnsRECEIPTEMAIL = new HashMap<String, TableInfo.Column>(6);
        _columnsRECEIPTEMAIL.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTEMAIL.put("receiverEmail", new TableInfo.Column("receiverEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTEMAIL.put("replyToEmail", new TableInfo.Column("replyToEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTEMAIL.put("transactionUuid", new TableInfo.Column("transactionUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTEMAIL.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECEIPTEMAIL.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRECEIPTEMAIL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRECEIPTEMAIL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRECEIPTEMAIL = new TableInfo("RECEIPT_EMAIL", _columnsRECEIPTEMAIL, _foreignKeysRECEIPTEMAIL, _indicesRECEIPTEMAIL);
        final TableInfo _existingRECEIPTEMAIL = TableInfo.read(_db, "RECEIPT_EMAIL");
        if (!_infoRECEIPTEMAIL.equals(_existingRECEIPTEMAIL)) {
          return new RoomOpenHelper.ValidationResult(false, "RECEIPT_EMAIL(ch.klara.pos.data.saletransaction.receipt.ReceiptEmailEntity).\n"
                  + " Expected:\n" + _infoRECEIPTEMAIL + "\n"
                  + " Found:\n" + _existingRECEIPTEMAIL);
        }
        final HashMap<String, TableInfo.Column> _columnsVATCOMPANY = new HashMap<String, TableInfo.Column>(10);
        _columnsVATCOMPANY.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("HAS_VAT", new TableInfo.Column("HAS_VAT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("VAT_NUMBER", new TableInfo.Column("VAT_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("VALID_FROM", new TableInfo.Column("VALID_FROM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("VALID_TO", new TableInfo.Column("VALID_TO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("BILLING", new TableInfo.Column("BILLING", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("REPORTING_VAT", new TableInfo.Column("REPORTING_VAT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("SSS1", new TableInfo.Column("SSS1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("SSS2", new TableInfo.Column("SSS2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVATCOMPANY.put("COMPANY_ID", new TableInfo.Column("COMPANY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVATCOMPANY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVATCOMPANY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVATCOMPANY = new TableInfo("VAT_COMPANY", _columnsVATCOMPANY, _foreignKeysVATCOMPANY, _indicesVATCOMPANY);
        final TableInfo _existingVATCOMPANY = TableInfo.read(_db, "VAT_COMPANY");
        if (!_infoVATCOMPANY.equals(_existingVATCOMPANY)) {
          return new RoomOpenHelper.ValidationResult(false, "VAT_COMPANY(ch.klara.pos.data.vat.disk.VatCompanyEntity).\n"
                  + " Expected:\n" + _infoVATCOMPANY + "\n"
                  + " Found:\n" + _existingVATCOMPANY);
        }
        final HashMap<String, TableInfo.Column> _columnsCOMPANYVATRATE = new HashMap<String, TableInfo.Column>(7);
        _columnsCOMPANYVATRATE.put("COMPANY_VAT_RATE_ID", new TableInfo.Column("COMPANY_VAT_RATE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANYVATRATE.put("CODE", new TableInfo.Column("CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANYVATRATE.put("RATE", new TableInfo.Column("RATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANYVATRATE.put("VALID_FROM", new TableInfo.Column("VALID_FROM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANYVATRATE.put("VALID_TO", new TableInfo.Column("VALID_TO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANYVATRATE.put("SSS1", new TableInfo.Column("SSS1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANYVATRATE.put("SSS2", new TableInfo.Column("SSS2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOMPANYVATRATE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOMPANYVATRATE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOMPANYVATRATE = new TableInfo("COMPANY_VAT_RATE", _columnsCOMPANYVATRATE, _foreignKeysCOMPANYVATRATE, _indicesCOMPANYVATRATE);
        final TableInfo _existingCOMPANYVATRATE = TableInfo.read(_db, "COMPANY_VAT_RATE");
        if (!_infoCOMPANYVATRATE.equals(_existingCOMPANYVATRATE)) {
          return new RoomOpenHelper.ValidationResult(false, "COMPANY_VAT_RATE(ch.klara.pos.data.vat.disk.CompanyVatRateEntity).\n"
                  + " Expected:\n" + _infoCOMPANYVATRATE + "\n"
                  + " Found:\n" + _existingCOMPANYVATRATE);
        }
        final HashMap<String, TableInfo.Column> _columnsCUSTOMERNOTE = new HashMap<String, TableInfo.Column>(8);
        _columnsCUSTOMERNOTE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("localCustomerId", new TableInfo.Column("localCustomerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("noteDate", new TableInfo.Column("noteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("noteContent", new TableInfo.Column("noteContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCUSTOMERNOTE.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCUSTOMERNOTE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCUSTOMERNOTE = new HashSet<TableInfo.Index>(1);
        // CUSTOMER_NOTE's unique serverId index must exist in the file. A migration that adds
        // serverId without creating the index fails this check.
        _indicesCUSTOMERNOTE.add(new TableInfo.Index("index_CUSTOMER_NOTE_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoCUSTOMERNOTE = new TableInfo("CUSTOMER_NOTE", _columnsCUSTOMERNOTE, _foreignKeysCUSTOMERNOTE, _indicesCUSTOMERNOTE);
        final TableInfo _existingCUSTOMERNOTE = TableInfo.read(_db, "CUSTOMER_NOTE");
        if (!_infoCUSTOMERNOTE.equals(_existingCUSTOMERNOTE)) {
          return new RoomOpenHelper.ValidationResult(false, "CUSTOMER_NOTE(ch.klara.pos.data.customer.disk.CustomerNoteEntity).\n"
                  + " Expected:\n" + _infoCUSTOMERNOTE + "\n"
                  + " Found:\n" + _existingCUSTOMERNOTE);
        }
        final HashMap<String, TableInfo.Column> _columnsARTICLESEARCH = new HashMap<String, TableInfo.Column>(9);
        _columnsARTICLESEARCH.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("contentGeneral", new TableInfo.Column("contentGeneral", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("contentEn", new TableInfo.Column("contentEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("contentDe", new TableInfo.Column("contentDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("contentIt", new TableInfo.Column("contentIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("contentFr", new TableInfo.Column("contentFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESEARCH.put("variantId", new TableInfo.Column("variantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTICLESEARCH = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARTICLESEARCH = new HashSet<TableInfo.Index>(1);
        // The unique ARTICLE_SEARCH index is expected over articleId then variantId.
        _indicesARTICLESEARCH.add(new TableInfo.Index("index_ARTICLE_SEARCH_articleId_variantId", true, Arrays.asList("articleId","variantId")));
        final TableInfo _infoARTICLESEARCH = new TableInfo("ARTICLE_SEARCH", _columnsARTICLESEARCH, _foreignKeysARTICLESEARCH, _indicesARTICLESEARCH);
        final TableInfo _existingARTICLESEARCH = TableInfo.read(_db, "ARTICLE_SEARCH");
        if (!_infoARTICLESEARCH.equals(_existingARTICLESEARCH)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_SEARCH(ch.klara.pos.data.search.SearchEntity).\n"
                  + " Expected:\n" + _infoARTICLESEARCH + "\n"
                  + " Found:\n" + _existingARTICLESEARCH);
        }
        final HashMap<String, TableInfo.Column> _columnsVARIANT = new HashMap<String, TableInfo.Column>(25);
        _columnsVARIANT.put("VARIANT_ID", new TableInfo.Column("VARIANT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantNumber", new TableInfo.Column("variantNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantEan", new TableInfo.Column("variantEan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDefaultQuantity", new TableInfo.Column("variantDefaultQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantNameEn", new TableInfo.Column("variantNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantNameDe", new TableInfo.Column("variantNameDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantNameFr", new TableInfo.Column("variantNameFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantNameIt", new TableInfo.Column("variantNameIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantNameDefault", new TableInfo.Column("variantNameDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDescEn", new TableInfo.Column("variantDescEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDescDe", new TableInfo.Column("variantDescDe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDescFr", new TableInfo.Column("variantDescFr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDescIt", new TableInfo.Column("variantDescIt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDescDefault", new TableInfo.Column("variantDescDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantActive", new TableInfo.Column("variantActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("variantDeleted", new TableInfo.Column("variantDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("optionValue1", new TableInfo.Column("optionValue1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("optionValue2", new TableInfo.Column("optionValue2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("optionValue3", new TableInfo.Column("optionValue3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("currentPrice", new TableInfo.Column("currentPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANT.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVARIANT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVARIANT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVARIANT = new TableInfo("VARIANT", _columnsVARIANT, _foreignKeysVARIANT, _indicesVARIANT);
        final TableInfo _existingVARIANT = TableInfo.read(_db, "VARIANT");
        if (!_infoVARIANT.equals(_existingVARIANT)) {
          return new RoomOpenHelper.ValidationResult(false, "VARIANT(ch.klara.pos.data.variant.entity.VariantEntity).\n"
                  + " Expected:\n" + _infoVARIANT + "\n"
                  + " Found:\n" + _existingVARIANT);
        }
        final HashMap<String, TableInfo.Column> _columnsOPTION = new HashMap<String, TableInfo.Column>(6);
        _columnsOPTION.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTION.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTION.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTION.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTION.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTION.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOPTION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOPTION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOPTION = new TableInfo("OPTION", _columnsOPTION, _foreignKeysOPTION, _indicesOPTION);
        final TableInfo _existingOPTION = TableInfo.read(_db, "OPTION");
        if (!_infoOPTION.equals(_existingOPTION)) {
          return new RoomOpenHelper.ValidationResult(false, "OPTION(ch.klara.pos.data.variant.entity.OptionEntity).\n"
                  + " Expected:\n" + _infoOPTION + "\n"
                  + " Found:\n" + _existingOPTION);
        }
        final HashMap<String, TableInfo.Column> _columnsOPTIONVALUE = new HashMap<String, TableInfo.Column>(5);
        _columnsOPTIONVALUE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTIONVALUE.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTIONVALUE.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTIONVALUE.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOPTIONVALUE.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOPTIONVALUE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOPTIONVALUE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOPTIONVALUE = new TableInfo("OPTION_VALUE", _columnsOPTIONVALUE, _foreignKeysOPTIONVALUE, _indicesOPTIONVALUE);
        final TableInfo _existingOPTIONVALUE = TableInfo.read(_db, "OPTION_VALUE");
        if (!_infoOPTIONVALUE.equals(_existingOPTIONVALUE)) {
          return new RoomOpenHelper.ValidationResult(false, "OPTION_VALUE(ch.klara.pos.data.variant.entity.OptionValueEntity).\n"
                  + " Expected:\n" + _infoOPTIONVALUE + "\n"
                  + " Found:\n" + _existingOPTIONVALUE);
        }
        final HashMap<String, TableInfo.Column> _columnsPRICEPERIOD = new HashMap<String, TableInfo.Column>(5);
        _columnsPRICEPERIOD.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICEPERIOD.put("validFrom", new TableInfo.Column("validFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICEPERIOD.put("validTo", new TableInfo.Column("validTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICEPERIOD.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICEPERIOD.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRICEPERIOD = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRICEPERIOD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRICEPERIOD = new TableInfo("PRICE_PERIOD", _columnsPRICEPERIOD, _foreignKeysPRICEPERIOD, _indicesPRICEPERIOD);
        final TableInfo _existingPRICEPERIOD = TableInfo.read(_db, "PRICE_PERIOD");
        if (!_infoPRICEPERIOD.equals(_existingPRICEPERIOD)) {
          return new RoomOpenHelper.ValidationResult(false, "PRICE_PERIOD(ch.klara.pos.data.price.entity.PricePeriodEntity).\n"
                  + " Expected:\n" + _infoPRICEPERIOD + "\n"
                  + " Found:\n" + _existingPRICEPERIOD);
        }
        final HashMap<String, TableInfo.Column> _columnsPRICECATEGORY = new HashMap<String, TableInfo.Column>(6);
        _columnsPRICECATEGORY.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICECATEGORY.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICECATEGORY.put("normalPrice", new TableInfo.Column("normalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICECATEGORY.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICECATEGORY.put("pricePeriodId", new TableInfo.Column("pricePeriodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRICECATEGORY.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRICECATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRICECATEGORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRICECATEGORY = new TableInfo("PRICE_CATEGORY", _columnsPRICECATEGORY, _foreignKeysPRICECATEGORY, _indicesPRICECATEGORY);
        final TableInfo _existingPRICECATEGORY = TableInfo.read(_db, "PRICE_CATEGORY");
        if (!_infoPRICECATEGORY.equals(_existingPRICECATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "PRICE_CATEGORY(ch.klara.pos.data.price.entity.PriceCategoryEntity).\n"
                  + " Expected:\n" + _infoPRICECATEGORY + "\n"
                  + " Found:\n" + _existingPRICECATEGORY);
        }
        final HashMap<String, TableInfo.Column> _columnsVARIANTPRICECATEGORY = new HashMap<String, TableInfo.Column>(5);
        _columnsVARIANTPRICECATEGORY.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANTPRICECATEGORY.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANTPRICECATEGORY.put("priceCategoryId", new TableInfo.Column("priceCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANTPRICECATEGORY.put("variantId", new TableInfo.Column("variantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVARIANTPRICECATEGORY.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVARIANTPRICECATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVARIANTPRICECATEGORY = new HashSet<TableInfo.Index>(1);
        _indicesVARIANTPRICECATEGORY.add(new TableInfo.Index("index_VARIANT_PRICE_CATEGORY_priceCategoryId_variantId", true, Arrays.asList("priceCategoryId","variantId")));
        final TableInfo _infoVARIANTPRICECATEGORY = new TableInfo("VARIANT_PRICE_CATEGORY", _columnsVARIANTPRICECATEGORY, _foreignKeysVARIANTPRICECATEGORY, _indicesVARIANTPRICECATEGORY);
        final TableInfo _existingVARIANTPRICECATEGORY = TableInfo.read(_db, "VARIANT_PRICE_CATEGORY");
        if (!_infoVARIANTPRICECATEGORY.equals(_existingVARIANTPRICECATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "VARIANT_PRICE_CATEGORY(ch.klara.pos.data.price.entity.VariantPriceCategoryEntity).\n"
                  + " Expected:\n" + _infoVARIANTPRICECATEGORY + "\n"
                  + " Found:\n" + _existingVARIANTPRICECATEGORY);
        }
        final HashMap<String, TableInfo.Column> _columnsFAILEDSYNC = new HashMap<String, TableInfo.Column>(4);
        _columnsFAILEDSYNC.put("LOCAL_ID", new TableInfo.Column("LOCAL_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAILEDSYNC.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAILEDSYNC.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAILEDSYNC.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAILEDSYNC = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAILEDSYNC = new HashSet<TableInfo.Index>(1);
        // FAILED_SYNC expects its unique index over id then type. LOCAL_ID stays the only
        // primary-key column.
        _indicesFAILEDSYNC.add(new TableInfo.Index("index_FAILED_SYNC_id_type", true, Arrays.asList("id","type")));
        final TableInfo _infoFAILEDSYNC = new TableInfo("FAILED_SYNC", _columnsFAILEDSYNC, _foreignKeysFAILEDSYNC, _indicesFAILEDSYNC);
        final TableInfo _existingFAILEDSYNC = TableInfo.read(_db, "FAILED_SYNC");
        if (!_infoFAILEDSYNC.equals(_existingFAILEDSYNC)) {
          return new RoomOpenHelper.ValidationResult(false, "FAILED_SYNC(ch.klara.pos.data.failedsync.entity.FailedSyncEntity).\n"
                  + " Expected:\n" + _infoFAILEDSYNC + "\n"
                  + " Found:\n" + _existingFAILEDSYNC);
        }
        final HashMap<String, TableInfo.Column> _columnsTRANSACTIONITEMADDITIONALINFO = new HashMap<String, TableInfo.Column>(13);
        _columnsTRANSACTIONITEMADDITIONALINFO.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("TRANSACTION_ITEM_ID", new TableInfo.Column("TRANSACTION_ITEM_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("VARIANT_OPTION_VALUE", new TableInfo.Column("VARIANT_OPTION_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("UNIT_EN", new TableInfo.Column("UNIT_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("UNIT_DE", new TableInfo.Column("UNIT_DE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("UNIT_IT", new TableInfo.Column("UNIT_IT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("UNIT_FR", new TableInfo.Column("UNIT_FR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("ARTICLE_ID", new TableInfo.Column("ARTICLE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("VARIANT_ID", new TableInfo.Column("VARIANT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("THUMBNAIL", new TableInfo.Column("THUMBNAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("serialNumbers", new TableInfo.Column("serialNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("hasInventory", new TableInfo.Column("hasInventory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRANSACTIONITEMADDITIONALINFO.put("defaultQuantity", new TableInfo.Column("defaultQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRANSACTIONITEMADDITIONALINFO = new HashSet<TableInfo.ForeignKey>(1);
        // TRANSACTION_ITEM_ADDITIONAL_INFO cascades on delete from TRANSACTION_ITEM.ID and expects
        // no index on TRANSACTION_ITEM_ID, matching the CREATE statement.
        _foreignKeysTRANSACTIONITEMADDITIONALINFO.add(new TableInfo.ForeignKey("TRANSACTION_ITEM", "CASCADE", "NO ACTION", Arrays.asList("TRANSACTION_ITEM_ID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesTRANSACTIONITEMADDITIONALINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRANSACTIONITEMADDITIONALINFO = new TableInfo("TRANSACTION_ITEM_ADDITIONAL_INFO", _columnsTRANSACTIONITEMADDITIONALINFO, _foreignKeysTRANSACTIONITEMADDITIONALINFO, _indicesTRANSACTIONITEMADDITIONALINFO);
        final TableInfo _existingTRANSACTIONITEMADDITIONALINFO = TableInfo.read(_db, "TRANSACTION_ITEM_ADDITIONAL_INFO");
        if (!_infoTRANSACTIONITEMADDITIONALINFO.equals(_existingTRANSACTIONITEMADDITIONALINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "TRANSACTION_ITEM_ADDITIONAL_INFO(ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfoEntity).\n"
                  + " Expected:\n" + _infoTRANSACTIONITEMADDITIONALINFO + "\n"
                  + " Found:\n" + _existingTRANSACTIONITEMADDITIONALINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsARTICLESETTAG = new HashMap<String, TableInfo.Column>(3);
        _columnsARTICLESETTAG.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESETTAG.put("ITEM_ID", new TableInfo.Column("ITEM_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTICLESETTAG.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTICLESETTAG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARTICLESETTAG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARTICLESETTAG = new TableInfo("ARTICLE_SET_TAG", _columnsARTICLESETTAG, _foreignKeysARTICLESETTAG, _indicesARTICLESETTAG);
        final TableInfo _existingARTICLESETTAG = TableInfo.read(_db, "ARTICLE_SET_TAG");
        if (!_infoARTICLESETTAG.equals(_existingARTICLESETTAG)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTICLE_SET_TAG(ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity).\n"
                  + " Expected:\n" + _infoARTICLESETTAG + "\n"
                  + " Found:\n" + _existingARTICLESETTAG);
        }
        final HashMap<String, TableInfo.Column> _columnsAPPOINTMENT = new HashMap<String, TableInfo.Column>(7);
        _columnsAPPOINTMENT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENT.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENT.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENT.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENT.put("startHour", new TableInfo.Column("startHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENT.put("endHour", new TableInfo.Column("endHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENT.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPPOINTMENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPPOINTMENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPPOINTMENT = new TableInfo("APPOINTMENT", _columnsAPPOINTMENT, _foreignKeysAPPOINTMENT, _indicesAPPOINTMENT);
        final TableInfo _existingAPPOINTMENT = TableInfo.read(_db, "APPOINTMENT");
        if (!_infoAPPOINTMENT.equals(_existingAPPOINTMENT)) {
          return new RoomOpenHelper.ValidationResult(false, "APPOINTMENT(ch.klara.pos.data.appointment.disk.AppointmentEntity).\n"
                  + " Expected:\n" + _infoAPPOINTMENT + "\n"
                  + " Found:\n" + _existingAPPOINTMENT);
        }
        final HashMap<String, TableInfo.Column> _columnsAPPOINTMENTRESOURCE = new HashMap<String, TableInfo.Column>(3);
        // appointmentId is primary-key column 2 and productId is column 1, following the PRIMARY
        // KEY(productId, appointmentId, resourceId) order rather than the order of the columns in
        // the table.
        _columnsAPPOINTMENTRESOURCE.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENTRESOURCE.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPOINTMENTRESOURCE.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPPOINTMENTRESOURCE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPPOINTMENTRESOURCE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPPOINTMENTRESOURCE = new TableInfo("APPOINTMENT_RESOURCE", _columnsAPPOINTMENTRESOURCE, _foreignKeysAPPOINTMENTRESOURCE, _indicesAPPOINTMENTRESOURCE);
        final TableInfo _existingAPPOINTMENTRESOURCE = TableInfo.read(_db, "APPOINTMENT_RESOURCE");
        if (!_infoAPPOINTMENTRESOURCE.equals(_existingAPPOINTMENTRESOURCE)) {
          return new RoomOpenHelper.ValidationResult(false, "APPOINTMENT_RESOURCE(ch.klara.pos.data.appointment.disk.AppointmentResourceEntity).\n"
                  + " Expected:\n" + _infoAPPOINTMENTRESOURCE + "\n"
                  + " Found:\n" + _existingAPPOINTMENTRESOURCE);
        }
        final HashMap<String, TableInfo.Column> _columnsRESOURCE = new HashMap<String, TableInfo.Column>(9);
        _columnsRESOURCE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("mainResource", new TableInfo.Column("mainResource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("emailList", new TableInfo.Column("emailList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRESOURCE.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRESOURCE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRESOURCE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRESOURCE = new TableInfo("RESOURCE", _columnsRESOURCE, _foreignKeysRESOURCE, _indicesRESOURCE);
        final TableInfo _existingRESOURCE = TableInfo.read(_db, "RESOURCE");
        if (!_infoRESOURCE.equals(_existingRESOURCE)) {
          return new RoomOpenHelper.ValidationResult(false, "RESOURCE(ch.klara.pos.data.resource.ResourceEntity).\n"
                  + " Expected:\n" + _infoRESOURCE + "\n"
                  + " Found:\n" + _existingRESOURCE);
        }
        final HashMap<String, TableInfo.Column> _columnsINVENTORYTRANSACTION = new HashMap<String, TableInfo.Column>(15);
        _columnsINVENTORYTRANSACTION.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("posTransactionUuid", new TableInfo.Column("posTransactionUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("isSyncFailed", new TableInfo.Column("isSyncFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("variantId", new TableInfo.Column("variantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("storagePlaceId", new TableInfo.Column("storagePlaceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("retryTimes", new TableInfo.Column("retryTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("inventoryNumberType", new TableInfo.Column("inventoryNumberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("serialNumbers", new TableInfo.Column("serialNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINVENTORYTRANSACTION.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysINVENTORYTRANSACTION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesINVENTORYTRANSACTION = new HashSet<TableInfo.Index>(1);
        // INVENTORY_TRANSACTION's uuid must be unique and NOT NULL, so every inventory row carries
        // a distinct uuid.
        _indicesINVENTORYTRANSACTION.add(new TableInfo.Index("index_INVENTORY_TRANSACTION_uuid", true, Arrays.asList("uuid")));
        final TableInfo _infoINVENTORYTRANSACTION = new TableInfo("INVENTORY_TRANSACTION", _columnsINVENTORYTRANSACTION, _foreignKeysINVENTORYTRANSACTION, _indicesINVENTORYTRANSACTION);
        final TableInfo _existingINVENTORYTRANSACTION = TableInfo.read(_db, "INVENTORY_TRANSACTION");
        if (!_infoINVENTORYTRANSACTION.equals(_existingINVENTORYTRANSACTION)) {
          return new RoomOpenHelper.ValidationResult(false, "INVENTORY_TRANSACTION(ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionEntity).\n"
                  + " Expected:\n" + _infoINVENTORYTRANSACTION + "\n"
                  + " Found:\n" + _existingINVENTORYTRANSACTION);
        }
        // ViewInfo compares the view's name and SQL text with the text stored in the file. This
        // string must stay identical to the one in createAllTables, including spacing such as the
        // double space before <=; otherwise validation fails even when the query means the same
        // thing.
        final ViewInfo _infoArticlePriceView = new ViewInfo("ArticlePriceView", "CREATE VIEW `ArticlePriceView` AS SELECT pp.articleId, pc.name, pc.normalPrice, pc.price, cast(round((julianday('now', 'start of day', 'utc') - 2440587.5)*86400,0) AS INTEGER) as timstamp, pc.updateDate FROM PRICE_PERIOD pp INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp.validTo)) GROUP BY pc.name, pp.articleId HAVING max(pc.updateDate) order by pp.articleId asc");
        final ViewInfo _existingArticlePriceView = ViewInfo.read(_db, "ArticlePriceView");
        if (!_infoArticlePriceView.equals(_existingArticlePriceView)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticlePriceView(ch.klara.pos.data.search.price.ArticlePriceView).\n"
                  + " Expected:\n" + _infoArticlePriceView + "\n"
                  + " Found:\n" + _existingArticlePriceView);
        }
        // Same exact-text rule for VariantPriceView: any edit to its CREATE VIEW string needs the
        // identical edit here and a migration that recreates the view.
        final ViewInfo _infoVariantPriceView = new ViewInfo("VariantPriceView", "CREATE VIEW `VariantPriceView` AS SELECT v.VARIANT_ID as variantId, pp.articleId, pc.name, pc.normalPrice, IFNULL(vpc.price, pc.price) as price, CAST(round((julianday('now', 'start of day', 'utc') - 2440587.5)*86400,0) AS INTEGER) as timstamp, pc.updateDate FROM VARIANT v INNER JOIN PRICE_PERIOD pp on v.articleId = pp.articleId INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId LEFT JOIN VARIANT_PRICE_CATEGORY vpc on vpc.priceCategoryId = pc.id and vpc.variantId = v.VARIANT_ID WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp.validTo)) GROUP BY pc.name, v.VARIANT_ID HAVING max(pc.updateDate)");
        final ViewInfo _existingVariantPriceView = ViewInfo.read(_db, "VariantPriceView");
        if (!_infoVariantPriceView.equals(_existingVariantPriceView)) {
          return new RoomOpenHelper.ValidationResult(false, "VariantPriceView(ch.klara.pos.data.search.price.VariantPriceView).\n"
                  + " Expected:\n" + _infoVariantPriceView + "\n"
                  + " Found:\n" + _existingVariantPriceView);
        }
        // AppointmentSearchView is checked by text as well. The separator ';' and the COALESCE
        // defaults are part of what must match.
        final ViewInfo _infoAppointmentSearchView = new ViewInfo("AppointmentSearchView", "CREATE VIEW `AppointmentSearchView` AS SELECT app.id, ars.contentEn, ars.contentDe, ars.contentFr, ars.contentIt , (COALESCE(app.customerName,'') ||  ';' || COALESCE(res.name,'') ||  ';' || COALESCE(res.firstName,'') ||  ';' || COALESCE(res.lastName,'')) AS contentGeneral FROM APPOINTMENT app LEFT JOIN APPOINTMENT_RESOURCE appr ON app.id = appr.appointmentId LEFT JOIN RESOURCE res ON res.id = appr.resourceId LEFT JOIN ARTICLE_SEARCH ars ON ars.variantId = appr.productId OR ars.articleId = appr.productId");
        final ViewInfo _existingAppointmentSearchView = ViewInfo.read(_db, "AppointmentSearchView");
        if (!_infoAppointmentSearchView.equals(_existingAppointmentSearchView)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentSearchView(ch.klara.pos.data.appointment.disk.AppointmentSearchView).\n"
                  + " Expected:\n" + _infoAppointmentSearchView + "\n"
                  + " Found:\n" + _existingAppointmentSearchView);
        }
        // ArticleSetItemPriceView reads the two price views. If either of them is recreated under
        // a changed definition, this view keeps its own text, and only its own text is compared
        // here.
        final ViewInfo _infoArticleSetItemPriceView = new ViewInfo("ArticleSetItemPriceView", "CREATE VIEW `ArticleSetItemPriceView` AS SELECT ast.ITEM_ID, ast.name as articleSetTag, apv.price, apv.name as priceCategory, CASE WHEN ast.name = apv.name THEN 0 WHEN apv.normalPrice = 0 THEN 1 ELSE 2 END as priority FROM ARTICLE_SET_TAG ast INNER JOIN ArticlePriceView apv ON ast.ITEM_ID = apv.articleId UNION SELECT ast.ITEM_ID, ast.name as articleSetTag, vpv.price, vpv.name AS priceCategory, CASE WHEN ast.name = vpv.name THEN 0 WHEN vpv.normalPrice = 0 THEN 1 ELSE 2 END as priority FROM ARTICLE_SET_TAG ast INNER JOIN VariantPriceView vpv ON ast.ITEM_ID = vpv.variantId");
        final ViewInfo _existingArticleSetItemPriceView = ViewInfo.read(_db, "ArticleSetItemPriceView");
        if (!_infoArticleSetItemPriceView.equals(_existingArticleSetItemPriceView)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleSetItemPriceView(ch.klara.pos.data.search.price.ArticleSetItemPriceView).\n"
                  + " Expected:\n" + _infoArticleSetItemPriceView + "\n"
                  + " Found:\n" + _existingArticleSetItemPriceView);
        }
        // Reached only when every table and view matched. The null message signals success to
        // RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbdec31489252f075ffa0d8247aa4993", "78da255c467f9dafe1f31609efed07d3");
    // configuration.name becomes the file name. With a null name, SupportSQLiteOpenHelper opens an
    // in-memory database, and the same callback still creates and validates the schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers which tables changed after a write. Views cannot be
   * observed directly, so each view is mapped to the base tables it reads, and a change to any of
   * those tables counts as a change to the view.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables exist in this schema, so the shadow map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // View keys are lower-case view names, and each value is the set of base tables behind that
    // view.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _articlePriceViewTables = new HashSet<String>(2);
    _articlePriceViewTables.add("PRICE_PERIOD");
    _articlePriceViewTables.add("PRICE_CATEGORY");
    // ArticlePriceView reads only PRICE_PERIOD and PRICE_CATEGORY, so a write to either one
    // invalidates queries on it.
    _viewTables.put("articlepriceview", _articlePriceViewTables);
    final HashSet<String> _variantPriceViewTables = new HashSet<String>(4);
    _variantPriceViewTables.add("VARIANT");
    _variantPriceViewTables.add("PRICE_PERIOD");
    _variantPriceViewTables.add("PRICE_CATEGORY");
    _variantPriceViewTables.add("VARIANT_PRICE_CATEGORY");
    // VariantPriceView also depends on VARIANT and VARIANT_PRICE_CATEGORY, so a new variant or a
    // new override triggers a refresh.
    _viewTables.put("variantpriceview", _variantPriceViewTables);
    final HashSet<String> _appointmentSearchViewTables = new HashSet<String>(4);
    _appointmentSearchViewTables.add("APPOINTMENT");
    _appointmentSearchViewTables.add("APPOINTMENT_RESOURCE");
    _appointmentSearchViewTables.add("RESOURCE");
    _appointmentSearchViewTables.add("ARTICLE_SEARCH");
    // AppointmentSearchView depends on ARTICLE_SEARCH through its last LEFT JOIN, so changes to
    // search rows also refresh appointment search results.
    _viewTables.put("appointmentsearchview", _appointmentSearchViewTables);
    // ArticleSetItemPriceView reads the two price views, not tables, so its set lists their base
    // tables plus ARTICLE_SET_TAG. That is five tables in all, covering both UNION branches.
    final HashSet<String> _articleSetItemPriceViewTables = new HashSet<String>(5);
    _articleSetItemPriceViewTables.add("ARTICLE_SET_TAG");
    _articleSetItemPriceViewTables.add("PRICE_PERIOD");
    _articleSetItemPriceViewTables.add("PRICE_CATEGORY");
    _articleSetItemPriceViewTables.add("VARIANT");
    _articleSetItemPriceViewTables.add("VARIANT_PRICE_CATEGORY");
    _viewTables.put("articlesetitempriceview", _articleSetItemPriceViewTables);
    // Every one of the 46 tables created above is listed for observation. A table left out of this
    // list would never report changes, even though it exists in the file.
    final InvalidationTracker _internalTracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SALE_AGENT","STORE","STORE_SALE_AGENT","ARTICLE","CATEGORY","CONFIGURATION","ARTICLE_CONFIGURATION","TRANSACTION_LOCAL","TRANSACTION_ITEM","CUSTOMER","COUNTRY","VAT_RATE","TEMPORARY_TRANSACTION","TEMPORARY_CART_ITEM","CITY","CARD_TYPE","BANK_ACCOUNT","CASH_REGISTER","CASH_ACCOUNT","KLARA_EMPLOYEE","FILTER","FILTER_ARTICLE","CATEGORY_ARTICLE","LANGUAGE_CODE","PAYMENT","PARK_SALE","ARTICLE_VAT","PARK_SALE_ITEM_VAT","RECEIPT_EMAIL","VAT_COMPANY","COMPANY_VAT_RATE","CUSTOMER_NOTE","ARTICLE_SEARCH","VARIANT","OPTION","OPTION_VALUE","PRICE_PERIOD","PRICE_CATEGORY","VARIANT_PRICE_CATEGORY","FAILED_SYNC","TRANSACTION_ITEM_ADDITIONAL_INFO","ARTICLE_SET_TAG","APPOINTMENT","APPOINTMENT_RESOURCE","RESOURCE","INVENTORY_TRANSACTION");
    return _internalTracker;
  }

  /**
   * Deletes all rows from all tables while keeping the schema. Foreign-key checks are deferred to
   * commit on API 21 and later, and switched off around the work on older versions. Afterwards the
   * write-ahead log is checkpointed and the file is vacuumed to reclaim space.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread unless main-thread queries were allowed when the
    // database was built, because the deletes and the VACUUM can take noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used only from Lollipop on. Older devices fall back to switching
    // enforcement off entirely for the duration of the work.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All DELETE statements share one transaction. A failure in any of them skips
      // setTransactionSuccessful, and endTransaction then rolls every table back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring checks to commit lets parent tables be emptied before their children. For
        // example, ARTICLE is emptied before TEMPORARY_CART_ITEM and ARTICLE_VAT; by commit both
        // sides are empty and no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `SALE_AGENT`");
      _db.execSQL("DELETE FROM `STORE`");
      _db.execSQL("DELETE FROM `STORE_SALE_AGENT`");
      // ARTICLE_CONFIGURATION is emptied before both tables it references.
      _db.execSQL("DELETE FROM `ARTICLE_CONFIGURATION`");
      _db.execSQL("DELETE FROM `ARTICLE`");
      _db.execSQL("DELETE FROM `CATEGORY`");
      _db.execSQL("DELETE FROM `CONFIGURATION`");
      // With enforcement on, deleting TRANSACTION_LOCAL rows cascades immediately into PAYMENT and
      // PARK_SALE. Cascade actions are not deferred, so the later DELETEs on those tables find
      // fewer or no rows.
      _db.execSQL("DELETE FROM `TRANSACTION_LOCAL`");
      // Emptying TRANSACTION_ITEM cascades into PARK_SALE_ITEM_VAT and
      // TRANSACTION_ITEM_ADDITIONAL_INFO in the same way, before their own DELETE statements run.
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
      // On pre-Lollipop devices no cascade fires, so PAYMENT rows are removed only by this
      // explicit DELETE. That is why every child table is listed even though cascades exist.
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
      // Marks the transaction for commit only after all 46 DELETE statements succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back in the finally block, so the transaction is ended even when a DELETE
      // throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller's own transaction is still open, the
      // vacuum is skipped and the rows are still gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single SaleAgentDao for this database, built on first use. The first null check
   * avoids locking once the DAO exists, and the second check under the lock stops two threads that
   * both saw null from building two instances.
   */
  @Override
  public SaleAgentDao saleAgentDao() {
    if (_saleAgentDao != null) {
      return _saleAgentDao;
    } else {
      // The lock is this database object, which every DAO getter shares, so the first creation of
      // different DAOs is serialised but later calls take no lock.
      synchronized(this) {
        if(_saleAgentDao == null) {
          _saleAgentDao = new SaleAgentDao_Impl(this);
        }
        // Returning the field read inside the lock hands out the instance built either here or by
        // the thread that won the race.
        return _saleAgentDao;
      }
    }
  }

  /**
   * Same lazy, double-checked construction, held in _storeSaleAgentDao. Repeated calls return the
   * same StoreSaleAgentDao_Impl.
   */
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

  /**
   * Builds StoreDao_Impl with this database on first call and returns the cached instance
   * afterwards.
   */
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

  /**
   * ArticleDao is created once per database object. A second AppDatabase_Impl would create its own
   * instance.
   */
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

  /**
   * Lazily creates CategoryDao_Impl under the shared lock and caches it in _categoryDao.
   */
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

  /**
   * Returns the cached ConfigurationDao, creating it on first request.
   */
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

  /**
   * Returns the ArticleConfigurationDao, built on first request and reused after that.
   */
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

  /**
   * VatRateDao follows the same once-only construction, stored in _vatRateDao.
   */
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

  /**
   * The getter is named cartDao but returns a TransactionDao, cached in _transactionDao. Callers
   * asking for the cart DAO therefore get the transaction DAO implementation.
   */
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

  /**
   * Creates TransactionItemDao_Impl once and caches it for later calls.
   */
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

  /**
   * Returns one CustomerDao per database object, created on demand.
   */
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

  /**
   * Lazily builds CountryDao_Impl and keeps it in _countryDao.
   */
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

  /**
   * Returns the cached CityDao, constructing it the first time under the shared lock.
   */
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

  /**
   * Builds TemporaryTransactionDao_Impl on first use; later calls skip the lock.
   */
  @Override
  public TemporaryTransactionDao temporaryTransactionDao() {
    if (_temporaryTransactionDao != null) {
      return _temporaryTransactionDao;
    } else {
      synchronized(this) {
        if(_temporaryTransactionDao == null) {
          _temporaryTransactionDao = new TemporaryTransactionDao_Impl(this);
        }
        return _temporaryTransactionDao;
      }
    }
  }

  /**
   * Returns the cached TemporaryCartItemDao, created once.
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
   * Lazily constructs CardTypeDao_Impl around this database.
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
   * Returns the BankAccountDao, built once and then reused.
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
   * CashRegisterDao is cached in _cashRegisterDao after its first construction.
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
   * Returns the single CashAccountDao for this database object.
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
   * Lazily builds KlaraEmployeeDao_Impl and returns that same instance afterwards.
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
   * Returns the cached FilterDao, created on first request.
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
   * Creates PaymentDao_Impl once and reuses it for every later call.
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
   * Returns the ParkSaleDAO, whose field keeps the upper-case DAO spelling of its type.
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
   * Lazily builds ArticleVatDao_Impl and caches it.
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
   * Returns one ParkSaleItemVatDao per database object.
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
   * ReceiptEmailDao is created on first use under the shared lock.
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
   * Returns the cached VatCompanyDao, building it the first time.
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
   * Lazily constructs CustomerNoteDao_Impl and keeps it in _customerNoteDao.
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
   * Returns the single SearchDao, built on demand.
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
   * Builds VariantDao_Impl once and returns that instance afterwards.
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
   * Returns the cached VariantOptionDao, created on first request.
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
   * Lazily creates VariantOptionValueDao_Impl under the shared lock.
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
   * Returns one PriceDao per database object, built on first call.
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
   * FailedSyncDao is cached in _failedSyncDao after its first construction.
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
   * Lazily builds TransactionItemAdditionalInfoDao_Impl and reuses it.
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
   * Returns the cached ArticleSetTagDao, created once.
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
   * Builds ArticleSetPriceDao_Impl on first request and returns the cached instance afterwards.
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
   * Returns the single AppointmentDao for this database object, created on demand.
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
   * Lazily constructs ResourceDao_Impl and caches it in _resourceDao.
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
   * Returns the InventoryTransactionDao, built once under the shared lock and reused by every
   * later caller.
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
