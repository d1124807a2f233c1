/*
 * Holds the Room schema version and one Migration object for each step from version 1 to 63; each
 * object upgrades an on-device SQLite database by exactly one version. Each Migration receives the
 * open SupportSQLiteDatabase and runs SQL against it, and the MIGRATIONS array gathers them all so
 * Room can chain them from whatever version is installed. Many steps rebuild a table in four
 * moves: create a new or temporary table, copy the rows, drop the old table, then rename. The
 * ALTER TABLE forms used here only add columns or rename tables. Steps 12→13, 15→16 and 25→26
 * instead read rows through a Cursor and write them back with ContentValues. Private static
 * helpers carry the longer bodies of steps 23→24, 24→25 and 25→26.
 */
package ch.klara.pos.data.common.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.klara.pos.data.common.utils.HashUtils;

/**
 * Holds only static members, and the private constructor at the bottom blocks instances. Other
 * classes in this package read the constants and the MIGRATIONS array directly.
 */
class DatabaseConfig {
    /**
     * Must equal the end version of the last Migration in MIGRATIONS, which is 62→63. Raising it
     * means writing a Migration from 63 to the new number and appending it to the array, or Room
     * finds no upgrade path for existing databases.
     */
    static final int CURRENT_DB_VERSION = 63;
    /**
     * A package-level constant that no code in this class reads. Its text is used exactly as
     * written.
     */
    static final String DATABASE_PATH = "luz";

    /**
     * Runs no SQL. It still has to exist, because a database at version 1 reaches version 2 only
     * through this object, and Room needs an unbroken chain of steps up to the current version.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Adds four payment columns to TRANSACTION_LOCAL. Step 11→12 later drops and recreates that
     * table with its full column list, so these columns only last until then.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ADD COLUMN without a DEFAULT leaves the new column NULL in every existing row. The
            // three statements that follow behave the same way.
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column cardType TEXT");
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column cardNumber TEXT");
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column authCode TEXT");
            // Stored as INTEGER here. When step 25→26 rebuilds PAYMENT, transactionRef becomes
            // TEXT there.
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column transactionRef INTEGER");
        }
    };
    /**
     * Creates the CARD_TYPE lookup table, keyed by name. It gets no rows until step 33→34 fills it
     * with a fixed list.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Because of IF NOT EXISTS, this statement succeeds even if a table with that name is
            // already present, and it leaves that table unchanged.
            database.execSQL("create table if not exists CARD_TYPE (name TEXT not null Primary Key, image TEXT)");
        }
    };
    /**
     * Widens STORE with address and contact columns and adds cash-handling columns to
     * TRANSACTION_LOCAL. Every new column is nullable, so existing rows read NULL.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table 'STORE' add column uri TEXT");
            database.execSQL("alter table 'STORE' add column addressLine TEXT");
            database.execSQL("alter table 'STORE' add column companyName TEXT");
            database.execSQL("alter table 'STORE' add column companyVatNumber TEXT");
            database.execSQL("alter table 'STORE' add column additionalName TEXT");
            database.execSQL("alter table 'STORE' add column phoneNumber TEXT");
            database.execSQL("alter table 'STORE' add column additionalAddress TEXT");
            database.execSQL("alter table 'STORE' add column internetAddress TEXT");

            // postCode is declared INTEGER, unlike the other new STORE columns, which are TEXT.
            database.execSQL("alter table 'STORE' add column postCode INTEGER");

            // The money values are kept as TEXT. Step 15→16 later copies receivedMoney and
            // changeMoney from each transaction into the new PAYMENT table.
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column receivedMoney TEXT");
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column changeMoney TEXT");
        }
    };
    /**
     * Creates two small lookup tables keyed by integer id. Later steps recreate both:
     * CASH_REGISTER in 7→8, and BANK_ACCOUNT in 11→12 with a text key.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'BANK_ACCOUNT' "
                    + "(`id` INTEGER NOT NULL, `shortName` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'CASH_REGISTER' "
                    + "(`id` INTEGER NOT NULL, `identificationNumber` TEXT, PRIMARY KEY(`id`))");

        }
    };
    /**
     * Adds the FILTER and CATEGORY link tables and drops and recreates CATEGORY and ARTICLE. Any
     * category or article rows present at version 6 are lost, and both tables start empty at
     * version 7.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column named order is quoted because ORDER is an SQL keyword. The unquoted word
            // would make the CREATE statement fail to parse.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'FILTER' ("
                            + "'id' INTEGER, "
                            + "'names' TEXT, "
                            + "'iconUri' TEXT, "
                            + "'order' INTEGER NOT NULL, "
                            + "'deleted' INTEGER NOT NULL, "
                            + "'active' INTEGER NOT NULL, "
                            + "'updateTime' INTEGER NOT NULL, "
                            + "PRIMARY KEY('id'))");

            // A link table between filters and articles. It has its own auto-increment id, so a
            // pair's identity comes from the unique index below, not from the primary key.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'FILTER_ARTICLE' ("
                            + "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "'filterId' INTEGER NOT NULL, "
                            + "'articleId' INTEGER NOT NULL)");

            // The unique index allows each filter/article pair only once. Inserting filterId 3
            // with articleId 7 a second time fails with a constraint error.
            database.execSQL(
                    "CREATE UNIQUE INDEX 'index_FILTER_ARTICLE_filterId_articleId' "
                            + "ON 'FILTER_ARTICLE' ('filterId', 'articleId')");

            // Dropping first makes the following CREATE build the new column set. With IF NOT
            // EXISTS alone, an old CATEGORY table would be kept unchanged.
            database.execSQL("DROP TABLE IF EXISTS 'CATEGORY'");
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'CATEGORY' ("
                            + "'id' INTEGER, "
                            + "'names' TEXT, "
                            + "'iconUri' TEXT, "
                            + "'element' INTEGER NOT NULL, "
                            + "'order' INTEGER NOT NULL, "
                            + "'deleted' INTEGER NOT NULL, "
                            + "'active' INTEGER NOT NULL, "
                            + "'updateTime' INTEGER NOT NULL, "
                            + "PRIMARY KEY('id'))");

            // Links categories to articles the same way FILTER_ARTICLE links filters to articles.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'CATEGORY_ARTICLE' ("
                            + "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "'categoryId' INTEGER NOT NULL, "
                            + "'articleId' INTEGER NOT NULL)");

            // Each category/article pair may appear only once. Step 16→17 later adds an
            // articleOrder column to this table.
            database.execSQL(
                    "CREATE UNIQUE INDEX 'index_CATEGORY_ARTICLE_categoryId_articleId' "
                            + "ON 'CATEGORY_ARTICLE' ('categoryId', 'articleId')");

            // All existing ARTICLE rows are discarded here, so the recreated table starts empty.
            database.execSQL("DROP TABLE IF EXISTS 'ARTICLE'");
            // This ARTICLE shape holds the VAT columns (VAT_CODE, vatCase, isExcludeVat, useVat,
            // reportingNetTaxRate, sss1, sss2). Step 23→24 later moves them into ARTICLE_VAT and
            // strips them from this table.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'ARTICLE' ("
                            + "'ID' INTEGER, "
                            + "'images' TEXT, "
                            + "'thumbnail' TEXT, "
                            + "'VAT_CODE' TEXT, "
                            + "'vatCase' TEXT, "
                            + "'ean' TEXT, "
                            + "'isExcludeVat' INTEGER NOT NULL, "
                            + "'overwritePrice' INTEGER NOT NULL, "
                            + "'ARTICLE_NUMBER' TEXT, "
                            + "'ARTICLE_STATUS' TEXT, "
                            + "'useVat' INTEGER NOT NULL, "
                            + "'reportingNetTaxRate' INTEGER NOT NULL, "
                            + "'tags' TEXT, "
                            + "'sss1' INTEGER NOT NULL, "
                            + "'sss2' INTEGER NOT NULL, "
                            + "'timestamp' INTEGER NOT NULL, "
                            + "'articleType' TEXT, "
                            + "'createDate' INTEGER, "
                            + "'updateDate' INTEGER, "
                            + "PRIMARY KEY('ID'))");
        }
    };

    /**
     * Adds cash register and account names to transactions, and rebuilds CASH_REGISTER with a
     * cashAccount column in place of identificationNumber.
     */
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column cashRegisterName TEXT");
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column cashAccountName TEXT");
            database.execSQL("alter table 'TRANSACTION_LOCAL' add column cashAccountId TEXT");
            // Dropping discards every cash register row from version 7. The new table does not
            // carry identificationNumber over.
            database.execSQL("drop table if exists 'CASH_REGISTER'");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'CASH_REGISTER' "
                    + "(`id` INTEGER NOT NULL, `name` TEXT, `cashAccount` TEXT, PRIMARY KEY(`id`))");
            // CASH_ACCOUNT is keyed by a TEXT id, unlike the integer keys of the other lookup
            // tables created so far.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'CASH_ACCOUNT' "
                    + "(`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Adds email to both SALE_AGENT and STORE_SALE_AGENT, and lastResetPin to SALE_AGENT only.
     * Existing rows get NULL.
     */
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'SALE_AGENT' ADD COLUMN email TEXT");
            database.execSQL("ALTER TABLE 'SALE_AGENT' ADD COLUMN lastResetPin INTEGER");
            database.execSQL("ALTER TABLE 'STORE_SALE_AGENT' ADD COLUMN email TEXT");
        }
    };

    /**
     * Creates the KLARA_EMPLOYEE table. Step 36→37 later adds separate firstName and lastName
     * columns beside fullName.
     */
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'KLARA_EMPLOYEE' "
                    + "(`id` INTEGER NOT NULL, `fullName` TEXT, `workEmail` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /**
     * SQLite requires a non-null DEFAULT when adding a NOT NULL column. Every transaction that
     * already exists therefore reads isTestData = 0.
     */
    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'TRANSACTION_LOCAL' ADD COLUMN "
                    + "isTestData INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Drops TRANSACTION_LOCAL outright, so every local transaction stored at version 11 is lost.
     * The table is then rebuilt with the full column list, starting empty.
     */
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS 'TRANSACTION_LOCAL'");
            // isTestData and transactionState are NOT NULL with no default here. Any insert into
            // this table must supply both, or it fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'TRANSACTION_LOCAL' ("
                    + "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`saleAgentId` INTEGER, "
                    + "`saleAgentFirstName` TEXT, "
                    + "`saleAgentLastName` TEXT, "
                    + "`customerId` INTEGER, "
                    + "`customerName` TEXT, "
                    + "`companyId` INTEGER, "
                    + "`cashRegisterId` TEXT, "
                    + "`cashRegisterName` TEXT, "
                    + "`storeId` INTEGER, "
                    + "`discountType` TEXT, "
                    + "`discountValue` TEXT, "
                    + "`discountAmount` TEXT, "
                    + "`totalGross` TEXT, "
                    + "`totalNet` TEXT, "
                    + "`currency` TEXT, "
                    + "`paymentType` TEXT, "
                    + "`cardType` TEXT, "
                    + "`cardNumber` TEXT, "
                    + "`authCode` TEXT, "
                    + "`transactionRef` INTEGER, "
                    + "`transactionState` INTEGER NOT NULL, "
                    + "`transactionTime` TEXT, "
                    + "`transactionType` TEXT, "
                    + "`receivedMoney` TEXT, "
                    + "`changeMoney` TEXT, "
                    + "`tax` TEXT, "
                    + "`cartVats` TEXT, "
                    + "`uuid` TEXT, "
                    + "`isTestData` INTEGER NOT NULL, "
                    + "`cashInOut` TEXT, "
                    + "`transactionSyncStatus` TEXT)");

            // BANK_ACCOUNT switches its key from an integer id to a TEXT uri. Old rows cannot be
            // mapped to the new key, so the table is recreated empty.
            database.execSQL("DROP TABLE IF EXISTS 'BANK_ACCOUNT'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BANK_ACCOUNT` "
                    + "(`uri` TEXT NOT NULL, `shortName` TEXT, PRIMARY KEY(`uri`))");

            // CASH_ACCOUNT is rebuilt the same way, keyed by uri in place of id.
            database.execSQL("DROP TABLE IF EXISTS 'CASH_ACCOUNT'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CASH_ACCOUNT` "
                    + "(`uri` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`uri`))");

            // The new status column is nullable, so existing cash registers read NULL.
            database.execSQL("ALTER TABLE `CASH_REGISTER` ADD COLUMN status TEXT");

            //index_STORE_SALE_AGENT_STORE_ID_SALES_AGENT_ID
            database.execSQL(""
                    + "CREATE UNIQUE INDEX `index_STORE_SALE_AGENT_STORE_ID_SALES_AGENT_ID` "
                    + "ON `STORE_SALE_AGENT` (`STORE_ID`, `SALES_AGENT_ID`)");
        }
    };

    /**
     * Walks every SALE_AGENT row and rewrites passwordHash. A value exactly 4 characters long,
     * such as "1234", is replaced by what HashUtils.hashPassword returns for it. Values of any
     * other length are written back unchanged.
     */
    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @SuppressLint("Range")
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SuppressLint("Range") on this method silences the lint warning that getColumnIndex
            // may return -1.
            Cursor cursor = database.query("SELECT * FROM SALE_AGENT");
            // On an empty table moveToFirst returns false, so the cursor is closed and the step
            // ends without any updates.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }

            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row, and that row must be processed before moveToNext is called.
            do {
                String passwordHash = cursor.getString(cursor.getColumnIndex("passwordHash"));
                // Length 4 is the only test that decides whether a value gets replaced. Longer or
                // shorter stored values pass through untouched.
                if (passwordHash.length() == 4) {
                    passwordHash = HashUtils.hashPassword(passwordHash);
                }

                // The key is read as a String and passed as a bind argument, so no value is
                // spliced into the WHERE text.
                String saleAgentId = cursor.getString(cursor.getColumnIndex("SALE_AGENT_ID"));

                // Only passwordHash is put into the ContentValues, so the update leaves every
                // other column of the row as it was.
                ContentValues contentValues = new ContentValues();
                contentValues.put("passwordHash", passwordHash);
                // Updates the single row whose SALE_AGENT_ID matches. The second argument is the
                // conflict algorithm code handed on to SQLite.
                database.update("SALE_AGENT", 5, contentValues,
                        "SALE_AGENT_ID = ?", new String[]{saleAgentId});
            } while (cursor.moveToNext());

            // The cursor is closed only after the last row, once every update has run.
            cursor.close();
        }
    };

    /**
     * Creates LANGUAGE_CODE and seeds it with four rows. Each row's ID equals its prioritize
     * value.
     */
    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS LANGUAGE_CODE ("
                    + "'ID' INTEGER, "
                    + "'prioritize' INTEGER NOT NULL, "
                    + "'code' TEXT, "
                    + "PRIMARY KEY('ID'))");
            // VALUES is positional, so each triple maps to ID, prioritize and code in the order
            // the CREATE above declares them.
            database.execSQL("INSERT INTO LANGUAGE_CODE VALUES(2, 2, 'DE')");
            database.execSQL("INSERT INTO LANGUAGE_CODE VALUES(3, 3, 'EN')");
            database.execSQL("INSERT INTO LANGUAGE_CODE VALUES(4, 4, 'FR')");
            database.execSQL("INSERT INTO LANGUAGE_CODE VALUES(5, 5, 'IT')");
        }
    };

    /**
     * The new column is nullable, so existing transactions have no customerUuid.
     */
    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'TRANSACTION_LOCAL' ADD COLUMN customerUuid TEXT");
        }
    };

    /**
     * Splits payment data out of TRANSACTION_LOCAL. The step creates PAYMENT, adds one PAYMENT row
     * per existing transaction, and then rebuilds TRANSACTION_LOCAL without the card columns:
     * rename to a temporary name, create the new table, copy the rows, drop the temporary table.
     */
    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @SuppressLint("Range")
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // transactionId is a foreign key to TRANSACTION_LOCAL.ID. The rebuild below keeps the
            // old IDs, so these links still point at the right rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PAYMENT` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "`transactionId` INTEGER NOT NULL, "
                    + "`paymentType` TEXT, "
                    + "`cardType` TEXT, "
                    + "`cardNumber` TEXT, "
                    + "`transactionRef` INTEGER, "
                    + "`authCode` TEXT, "
                    + "`receivedAmount` TEXT, "
                    + "`changeAmount` TEXT, "
                    + "`amount` TEXT, "
                    + "FOREIGN KEY(`transactionId`) REFERENCES `TRANSACTION_LOCAL`(`ID`))");

            // This reads the old TRANSACTION_LOCAL before the rename, because the card and money
            // columns it needs do not exist in the rebuilt table.
            Cursor cursor = database.query("SELECT * FROM TRANSACTION_LOCAL");
            // Remembers whether any transaction existed. The row copy into the rebuilt table runs
            // only when this is true.
            boolean hasData = false;
            // moveToFirst returns true only when there is at least one row. An empty table creates
            // no PAYMENT rows and skips the later copy.
            if (cursor.moveToFirst()) {
                hasData = true;
                do {
                    // Columns are looked up by name, so this loop works whatever their physical
                    // order in TRANSACTION_LOCAL.
                    long transactionLocalId = cursor.getLong(cursor.getColumnIndex("ID"));
                    String paymentType = cursor.getString(cursor.getColumnIndex("paymentType"));
                    String cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    String authCode = cursor.getString(cursor.getColumnIndex("authCode"));
                    String createNumber = cursor.getString(cursor.getColumnIndex("cardNumber"));
                    // transactionRef is read as a long to match the INTEGER column it is copied
                    // into.
                    long transactionRef = cursor.getLong(cursor.getColumnIndex("transactionRef"));
                    String receivedAmount = cursor.getString(cursor.getColumnIndex("receivedMoney"));
                    String changeAmount = cursor.getString(cursor.getColumnIndex("changeMoney"));

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("transactionId", transactionLocalId);
                    contentValues.put("paymentType", paymentType);
                    contentValues.put("cardType", cardType);
                    contentValues.put("cardNumber", createNumber);
                    contentValues.put("transactionRef", transactionRef);
                    contentValues.put("authCode", authCode);
                    contentValues.put("receivedAmount", receivedAmount);
                    contentValues.put("changeAmount", changeAmount);
                    // amount is filled from receivedMoney. A transaction with receivedMoney
                    // "50.00" and changeMoney "5.00" gets a payment with amount "50.00".
                    contentValues.put("amount", receivedAmount);
                    // One insert per transaction, so each migrated transaction ends up with
                    // exactly one PAYMENT row. The second argument is the conflict algorithm code.
                    database.insert("PAYMENT", 5, contentValues);
                } while (cursor.moveToNext());
            }

            // Close the cursor
            cursor.close();

            // Rename the transaction local table to a temporary one
            database.execSQL(""
                    + "ALTER TABLE `TRANSACTION_LOCAL` RENAME TO `TRANSACTION_LOCAL_TEMP`");

            // Recreate the transaction local table
            database.execSQL("CREATE TABLE IF NOT EXISTS `TRANSACTION_LOCAL` ("
                    // Auto generate
                    + "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "

                    // Employee (sale agent)
                    + "`saleAgentId` INTEGER, "
                    + "`saleAgentFirstName` TEXT, "
                    + "`saleAgentLastName` TEXT, "

                    // Customer
                    + "`customerId` INTEGER, "
                    + "`customerUuid` TEXT, "
                    + "`customerName` TEXT, "

                    // Company
                    + "`companyId` INTEGER, "

                    // Cash register
                    + "`cashRegisterId` TEXT, "
                    + "`cashRegisterName` TEXT, "

                    // Store
                    + "`storeId` INTEGER, "

                    // Order - Header - Discount
                    + "`currency` TEXT, "
                    + "`discountType` TEXT, "
                    + "`discountValue` TEXT, "
                    + "`discountAmount` TEXT, "
                    + "`totalGross` TEXT, "
                    + "`totalNet` TEXT, "

                    // Payment information
                    + "`receivedMoney` TEXT, "
                    + "`changeMoney` TEXT, "

                    // Order - Footer
                    + "`transactionState` INTEGER NOT NULL, "
                    + "`transactionTime` TEXT, "
                    + "`transactionType` TEXT, "

                    // Tax
                    + "`tax` TEXT, "
                    + "`cartVats` TEXT, "

                    // Other info
                    + "`uuid` TEXT, "
                    + "`isTestData` INTEGER NOT NULL, "

                    // Cash in/out
                    + "`cashInOut` TEXT, "
                    + "`transactionSyncStatus` TEXT)");

            // Copy the old rows into the new table
            if (hasData) {
                // Both column lists are written out because the new table drops cardType,
                // cardNumber, authCode, transactionRef and paymentType and reorders the rest. ID
                // is copied as is, so PAYMENT.transactionId values keep matching, and
                // receivedMoney and changeMoney are left NULL in the new rows.
                database.execSQL("INSERT INTO " +
                        "`TRANSACTION_LOCAL` (" +
                        "`ID`, `saleAgentId`, `saleAgentFirstName`, `saleAgentLastName`, " +
                        "`customerId`, `customerUuid`, `customerName`, `companyId`, " +
                        "`cashRegisterId`, `cashRegisterName`, `storeId`, `discountType`, " +
                        "`discountValue`, `discountAmount`, `totalGross`, `totalNet`, " +
                        "`currency`, `transactionState`, `transactionTime`, `transactionType`, " +
                        "`tax`, `cartVats`, `uuid`, `isTestData`, `cashInOut`, " +
                        "`transactionSyncStatus`) " +
                        "SELECT " +
                        "`ID`, " +
                        "`saleAgentId`, " +
                        "`saleAgentFirstName`, " +
                        "`saleAgentLastName`, " +
                        "`customerId`, " +
                        "`customerUuid`, " +
                        "`customerName`, " +
                        "`companyId`, " +
                        "`cashRegisterId`, " +
                        "`cashRegisterName`, " +
                        "`storeId`, " +
                        "`discountType`, " +
                        "`discountValue`, " +
                        "`discountAmount`, " +
                        "`totalGross`, " +
                        "`totalNet`, " +
                        "`currency`, " +
                        "`transactionState`, " +
                        "`transactionTime`, " +
                        "`transactionType`, " +
                        "`tax`, " +
                        "`cartVats`, " +
                        "`uuid`, " +
                        "`isTestData`, " +
                        "`cashInOut`, " +
                        "`transactionSyncStatus` " +
                        "FROM " +
                        "`TRANSACTION_LOCAL_TEMP`");
            }

            // We are done here, drop Transaction local temp
            database.execSQL(""
                    + "DROP TABLE TRANSACTION_LOCAL_TEMP");
        }
    };

    /**
     * Both new columns are NOT NULL with DEFAULT 0, so every existing article gets version 0 and
     * every category link gets order 0.
     */
    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `ARTICLE` ADD COLUMN "
                    + "`ARTICLE_VERSION` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `CATEGORY_ARTICLE` ADD COLUMN "
                    + "`articleOrder` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Customer
    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        // Drops CUSTOMER and recreates it, so every customer stored at version 17 is lost. The new
        // table adds customerSyncStatus and starts empty.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Dropping first makes the CREATE below produce the new column set even if an older
            // CUSTOMER table exists.
            database.execSQL("DROP TABLE IF EXISTS `CUSTOMER`");
            // Create new customer table
            database.execSQL("CREATE TABLE IF NOT EXISTS `CUSTOMER` ("
                    + "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`uuid` TEXT, "
                    + "`companyName` TEXT, "
                    + "`firstName` TEXT, "
                    + "`lastName` TEXT, "
                    + "`customerId` INTEGER NOT NULL, "
                    + "`personId` INTEGER NOT NULL, "
                    + "`companyId` INTEGER NOT NULL, "
                    + "`sex` TEXT, "
                    + "`avatar` TEXT, "
                    + "`phones` TEXT, "
                    + "`emails` TEXT, "
                    + "`address` TEXT, "
                    + "`additionalAddress` TEXT, "
                    + "`customerType` INTEGER NOT NULL, "

                    // The field to sync customer
                    + "`customerSyncStatus` TEXT)");
            // The uniqueness covers the pair only. Two rows may share a uuid if their customerId
            // differs, and in SQLite rows with a NULL uuid never collide with each other.
            database.execSQL("CREATE UNIQUE INDEX `index_CUSTOMER_uuid_customerId` "
                    + "ON `CUSTOMER` (`uuid`, `customerId`)");
        }
    };

    /**
     * Deletes every sale agent row but keeps the table and its columns.
     */
    static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DELETE  FROM `SALE_AGENT`");
        }
    };

    /**
     * Creates the first park-sale tables. Neither CREATE uses IF NOT EXISTS, so this step fails if
     * either table is already there.
     */
    static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `PARK_SALE` (`ID` INTEGER, "
                    + "`NOTE` TEXT, "
                    + "`DATE` INTEGER, "
                    + "`CUSTOMER_ID` INTEGER, "
                    + "`TOTAL_PRICE` TEXT, "
                    + "`TOTAL_DISCOUNT_PERCENTAGE` TEXT, "
                    + "`TOTAL_DISCOUNT_ABSOLUTE` TEXT, "
                    + "`DISCOUNT_TYPE` TEXT, "
                    + "`IS_SELECTING_DISCOUNT_TYPE` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`ID`), FOREIGN KEY(`CUSTOMER_ID`) REFERENCES `CUSTOMER`(`ID`) ON "
                    + "UPDATE NO ACTION ON "
                    + "DELETE NO ACTION )");

            // Each item references its park sale and its article. NO ACTION means SQLite takes no
            // automatic step when a referenced row changes.
            database.execSQL("CREATE TABLE `PARK_SALE_ITEM` (`ID` INTEGER, "
                    + "`ARTICLE_ID` INTEGER, "
                    + "`PARK_SALE_ID` INTEGER, "
                    + "`PRICE` TEXT, "
                    + "`QUANTITY` TEXT, "
                    + "`DISCOUNT_ABSOLUTE` TEXT, "
                    + "`DISCOUNT_PERCENTAGE` TEXT, "
                    + "`SELECTED_DISCOUNT_TYPE` TEXT, "
                    + "`IS_SELECT_DISCOUNT_TYPE` INTEGER NOT NULL, "
                    + "`VAT_RATE` TEXT, "
                    + "PRIMARY KEY(`ID`), FOREIGN KEY(`PARK_SALE_ID`) REFERENCES `PARK_SALE`(`ID`)"
                    + " ON UPDATE NO ACTION ON "
                    + "DELETE NO ACTION , "
                    + "FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) ON UPDATE NO "
                    + "ACTION ON DELETE NO ACTION )");
        }
    };

    /**
     * Drops both park-sale tables and recreates only PARK_SALE, now linked to a transaction in
     * place of a customer. After this step PARK_SALE_ITEM no longer exists, and any parked sales
     * are gone.
     */
    static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `PARK_SALE`");
            database.execSQL("DROP TABLE IF EXISTS `PARK_SALE_ITEM`");

            database.execSQL("CREATE TABLE IF NOT EXISTS `PARK_SALE` (`ID` INTEGER, "
                    + "`TRANSACTION_ID` INTEGER, "
                    + "`NOTE` TEXT, "
                    + "`DATE` INTEGER, "
                    + "`TOTAL_DISCOUNT_PERCENTAGE` TEXT, "
                    + "`TOTAL_DISCOUNT_ABSOLUTE` TEXT, "
                    + "`DISCOUNT_TYPE` TEXT, "
                    + "`IS_SELECTING_DISCOUNT_TYPE` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`ID`), FOREIGN KEY(`TRANSACTION_ID`) REFERENCES "
                    + "`TRANSACTION_LOCAL`(`ID`) ON"
                    + " UPDATE NO ACTION ON DELETE NO ACTION )");
        }
    };

    /**
     * Resets all transaction data. The step drops PARK_SALE and TRANSACTION_LOCAL, empties PAYMENT
     * and TRANSACTION_ITEM, and recreates both dropped tables with the isParkSale column.
     */
    static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // PARK_SALE references TRANSACTION_LOCAL, so it is removed before its parent. No rows
            // that reference the parent remain when the parent is dropped.
            database.execSQL("DROP TABLE IF EXISTS `PARK_SALE`");
            database.execSQL("DROP TABLE IF EXISTS `TRANSACTION_LOCAL`");
            // Payments and items of the dropped transactions are removed too, so they do not
            // attach to new transactions that reuse the same IDs.
            database.execSQL("DELETE FROM `PAYMENT`");
            // DELETE keeps the tables and their columns. Only the rows go, unlike the DROP
            // statements above.
            database.execSQL("DELETE FROM `TRANSACTION_ITEM`");

            // Recreate the transaction local table
            database.execSQL("CREATE TABLE IF NOT EXISTS `TRANSACTION_LOCAL` ("
                    // Auto generate
                    + "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "

                    // Employee (sale agent)
                    + "`saleAgentId` INTEGER, "
                    + "`saleAgentFirstName` TEXT, "
                    + "`saleAgentLastName` TEXT, "

                    // Customer
                    + "`customerId` INTEGER, "
                    + "`customerName` TEXT, "

                    // Company
                    + "`companyId` INTEGER, "

                    // Cash register
                    + "`cashRegisterId` TEXT, "
                    + "`cashRegisterName` TEXT, "

                    // Store
                    + "`storeId` INTEGER, "

                    // Order - Header - Discount
                    + "`currency` TEXT, "
                    + "`discountType` TEXT, "
                    + "`discountValue` TEXT, "
                    + "`discountAmount` TEXT, "
                    + "`totalGross` TEXT, "
                    + "`totalNet` TEXT, "

                    // Payment information
                    + "`receivedMoney` TEXT, "
                    + "`changeMoney` TEXT, "

                    // Order - Footer
                    + "`transactionState` INTEGER NOT NULL, "
                    + "`transactionTime` TEXT, "
                    + "`transactionType` TEXT, "

                    // Tax
                    + "`tax` TEXT, "
                    + "`cartVats` TEXT, "

                    // Other info
                    + "`uuid` TEXT, "
                    + "`customerUuid` TEXT, "
                    + "`isTestData` INTEGER NOT NULL, "
                    // This store the park sale flag
                    + "`isParkSale` INTEGER NOT NULL, "
                    // Cash in/out
                    + "`cashInOut` TEXT, "
                    + "`transactionSyncStatus` TEXT)");

            // The rebuilt PARK_SALE keeps only ID, TRANSACTION_ID, NOTE and DATE; the discount
            // columns of the 20→21 shape are gone. Both TRANSACTION_ID and DATE must now be
            // supplied on insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PARK_SALE` "
                    + "(`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`TRANSACTION_ID` INTEGER NOT NULL, "
                    + "`NOTE` TEXT, "
                    + "`DATE` INTEGER NOT NULL, "
                    + "FOREIGN KEY(`TRANSACTION_ID`) REFERENCES "
                    + "`TRANSACTION_LOCAL`(`ID`) ON"
                    + " UPDATE NO ACTION ON DELETE NO ACTION )");
        }
    };

    /**
     * quantityManual defaults to 0 for every existing article.
     */
    static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `ARTICLE` ADD COLUMN `quantityManual` "
                    + "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Moves VAT data out of ARTICLE in a fixed order. First ARTICLE_VAT and
     * ARTICLE.ARTICLE_VAT_TYPE are created, then each article's VAT fields are copied across, and
     * only then are the source columns stripped from ARTICLE. Doing the strip earlier would lose
     * the data before it is copied.
     */
    static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Each row holds one VAT setting for one article, keyed by ARTICLE_ID and
            // ARTICLE_VAT_TYPE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_VAT` ("
                    // Auto generate id
                    + "`ID` INTEGER, "

                    // This is used to link to article id.
                    + "`ARTICLE_ID` INTEGER, "

                    + "`ARTICLE_VAT_TYPE` INTEGER NOT NULL, "

                    + "`VAT_CODE` TEXT, "

                    + "`vatCase` TEXT, "

                    // These fields are from article table
                    + "`isExcludeVat` INTEGER NOT NULL, "
                    + "`reportingNetTaxRate` INTEGER NOT NULL, "

                    // The sss1 and sss2 fields.
                    + "`sss1` INTEGER NOT NULL, "
                    + "`sss2` INTEGER NOT NULL, "

                    // Base field for object entity.
                    + "`createDate` INTEGER, "
                    + "`updateDate` INTEGER, "

                    // Primary key
                    + "PRIMARY KEY(`ID`), "

                    // Foreign key to article
                    + "FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) "
                    + "ON UPDATE NO ACTION ON DELETE NO ACTION )");

            // Each article can have at most one VAT row per type. Article 7 may have one row of
            // type 1 and one of type 2, but not two of type 1.
            database.execSQL("CREATE UNIQUE INDEX `index_ARTICLE_VAT_ARTICLE_VAT_TYPE_ARTICLE_ID`"
                    + " ON `ARTICLE_VAT` (`ARTICLE_VAT_TYPE`, `ARTICLE_ID`)");
            // A second, non-unique index on ARTICLE_ID alone, alongside the unique pair index.
            database.execSQL("CREATE  INDEX `index_ARTICLE_VAT_ARTICLE_ID` "
                    + "ON `ARTICLE_VAT` (`ARTICLE_ID`)");

            // DEFAULT 1 fills this column with 1 for every existing article. The copy below reads
            // that value, so every migrated ARTICLE_VAT row has type 1.
            database.execSQL("ALTER TABLE `ARTICLE` ADD COLUMN "
                    + "\t`ARTICLE_VAT_TYPE` INTEGER NOT NULL DEFAULT 1");

            // The insert leaves out ID, so SQLite assigns each new ARTICLE_VAT row its own key.
            // The SELECT yields one VAT row for each article present.
            String stringInsertIntoArticleVat = "INSERT INTO `ARTICLE_VAT` ("
                    + "`ARTICLE_ID`, "
                    + "`ARTICLE_VAT_TYPE`, "
                    + "`VAT_CODE`, "
                    + "`vatCase`, "
                    + "`isExcludeVat`, "
                    + "`reportingNetTaxRate`, "
                    + "`sss1`, "
                    + "`sss2`"
                    + ")"
                    + "SELECT"
                    + "`ID` AS `ARTICLE_ID`, "
                    + "`ARTICLE_VAT_TYPE`, "
                    + "`VAT_CODE`, "
                    + "`vatCase`, "
                    + "`isExcludeVat`, "
                    + "`reportingNetTaxRate`, "
                    + "`sss1`, "
                    + "`sss2`"
                    + "FROM `ARTICLE`";
            // This must run before removeArticleColumn_23_24, because that helper drops the VAT
            // columns this SELECT reads.
            database.execSQL(stringInsertIntoArticleVat);

            //region 1. Update scheme article: remove some fields.
            removeArticleColumn_23_24(database);
            //endregion

            //region 2. Update schema vat_rate: rename vat_rate_id.
            // VAT_RATE : VAT_ID ==> VAT_RATE_ID
            changeNameVatRateId_23_24(database);
            //endregion

            //region 3. Park sale migration.
            parkSaleMigration_23_24(database);
            //endregion
        }
    };

    /**
     * Rebuilds TRANSACTION_ITEM and TEMPORARY_CART_ITEM so each gains a foreign key to ARTICLE and
     * an index on ARTICLE_ID. The transaction items are rebuilt first, then the cart items.
     */
    static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            upgradeTransactionItem_24_25(database);

            upgradeTrmporaryCartItem_24_25(database);
        }
    };

    /**
     * Changes two column types by rebuilding tables: CITY.addressPostcode and
     * PAYMENT.transactionRef both become TEXT. CITY is rebuilt first, then PAYMENT.
     */
    static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            migrateCity_26(database);
            // PAYMENT migration: transactionRef becomes text
            migratePayment_26(database);
        }
    };

    /**
     * Creates RECEIPT_EMAIL with a single email column. Step 29→30 later replaces it with separate
     * receiver and reply-to columns.
     */
    static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ID is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out.
            String createTableReceiptEmailQuery = "CREATE TABLE IF NOT EXISTS `RECEIPT_EMAIL` "
                    + "(`ID` INTEGER, "
                    + "`email` TEXT, "
                    + "`transactionUuid` TEXT, "
                    + "`createDate` INTEGER, "
                    + "`updateDate` INTEGER, "
                    + "PRIMARY KEY(`ID`))";
            // IF NOT EXISTS keeps this statement from failing if the table already exists.
            database.execSQL(createTableReceiptEmailQuery);
        }
    };

    /**
     * Rebuilds CUSTOMER so customerId may be NULL, and replaces the combined uuid/customerId
     * unique index with two separate unique indexes. The temporary table gets its indexes before
     * the rows are copied in.
     */
    static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keeps the sixteen columns of the 17→18 CUSTOMER in the same order, which the SELECT
            // * copy below relies on. Only customerId loses its NOT NULL.
            String changeTypeColumnStringToLong =
                    "CREATE TABLE IF NOT EXISTS `CUSTOMER_TEMP` "
                            + "(`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`uuid` TEXT, "
                            + "`companyName` TEXT, "
                            + "`firstName` TEXT, "
                            + "`lastName` TEXT, "
                            + "`customerId` INTEGER, "
                            + "`personId` INTEGER NOT NULL, "
                            + "`companyId` INTEGER NOT NULL, "
                            + "`sex` TEXT, "
                            + "`avatar` TEXT, "
                            + "`phones` TEXT, "
                            + "`emails` TEXT, "
                            + "`address` TEXT, "
                            + "`additionalAddress` TEXT, "
                            + "`customerType` INTEGER NOT NULL, "
                            + "`customerSyncStatus` TEXT)";

            // The index is created on CUSTOMER_TEMP under its final name. Renaming the table later
            // carries the index along.
            String createIndexUuid = "CREATE UNIQUE INDEX `index_CUSTOMER_uuid` "
                    + "ON `CUSTOMER_TEMP` (`uuid`)";

            // With customerId unique on its own, two customers can no longer share a customerId
            // even if their uuids differ.
            String createIndexCustomerId = "CREATE UNIQUE INDEX `index_CUSTOMER_customerId` "
                    + "ON `CUSTOMER_TEMP` (`customerId`)";

            // OR REPLACE makes a row that collides on uuid or customerId overwrite the earlier
            // one. Two old rows with uuid "a" and customerIds 1 and 2 were allowed before, but
            // only the later-copied one survives.
            String copyDataFromCustomerToTemp = "INSERT OR REPLACE INTO `CUSTOMER_TEMP`"
                    + " SELECT * FROM `CUSTOMER`";

            // The table and both indexes exist before the copy, so the new uniqueness rules apply
            // to every copied row.
            database.execSQL(changeTypeColumnStringToLong);
            database.execSQL(createIndexUuid);
            database.execSQL(createIndexCustomerId);
            database.execSQL(copyDataFromCustomerToTemp);
            // The original table goes only after its rows are copied, and before the rename frees
            // the CUSTOMER name.
            database.execSQL("DROP TABLE IF EXISTS `CUSTOMER`");
            // IF EXISTS stops this statement from failing when the old index has already gone with
            // the dropped table.
            database.execSQL("DROP INDEX IF EXISTS index_CUSTOMER_uuid_customerId");
            // After the rename the table and both indexes carry their final names.
            database.execSQL("alter table `CUSTOMER_TEMP` rename to `CUSTOMER`");
        }
    };

    /**
     * The new promotionText column is nullable, so existing transactions read NULL.
     */
    static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String addColumnTransactionPromotionTextQuery =
                    "ALTER TABLE `TRANSACTION_LOCAL` ADD COLUMN `promotionText` TEXT";
            database.execSQL(addColumnTransactionPromotionTextQuery);
        }
    };

    /**
     * Adds STORE.companyEmail and replaces RECEIPT_EMAIL with a receiverEmail/replyToEmail shape.
     * Any pending receipt email rows are lost.
     */
    static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            String addColumnCompanyEmail = "ALTER TABLE `STORE` ADD COLUMN `companyEmail` TEXT";
            database.execSQL(addColumnCompanyEmail);

            // This DROP has no IF EXISTS, so the step fails if RECEIPT_EMAIL is missing. Step
            // 26→27 creates that table.
            String dropCurrentReceiptEmailTable = "DROP TABLE `RECEIPT_EMAIL`";
            database.execSQL(dropCurrentReceiptEmailTable);

            // Recreated empty with both email columns nullable.
            String createTableReceiptEmailQuery = "CREATE TABLE IF NOT EXISTS `RECEIPT_EMAIL` "
                    + "(`ID` INTEGER, "
                    + "`receiverEmail` TEXT,"
                    + "`replyToEmail` TEXT, "
                    + "`transactionUuid` TEXT, "
                    + "`createDate` INTEGER, "
                    + "`updateDate` INTEGER, "
                    + "PRIMARY KEY(`ID`))";
            database.execSQL(createTableReceiptEmailQuery);
        }
    };

    /**
     * Like every NOT NULL column added here, it needs a non-null DEFAULT, so existing customers
     * read 'MAIL'.
     */
    static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Add column correspondence to table customer, MAIL will be the default one
            database.execSQL("alter table 'CUSTOMER' add column "
                    + "correspondence TEXT DEFAULT 'MAIL' NOT NULL");
        }
    };

    /**
     * Existing customers all read 'DE' after this step.
     */
    static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Add column language to table customer, de will be the default one
            database.execSQL("ALTER TABLE 'CUSTOMER' ADD COLUMN language TEXT DEFAULT 'DE' NOT NULL");
        }
    };

    /**
     * Adds salableViolationCode to ARTICLE and creates two company VAT tables. Neither CREATE uses
     * IF NOT EXISTS, so the step fails if either table already exists.
     */
    static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Add column to article table
            database.execSQL("ALTER TABLE `ARTICLE` "
                    + "ADD COLUMN `salableViolationCode` TEXT DEFAULT 'NONE' NOT NULL");
            // Create new table `COMPANY_VAT_RATE`
            String CREATE_TABLE_COMPANY_VAT = "CREATE TABLE `COMPANY_VAT_RATE` ( "
                    + " `COMPANY_VAT_RATE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + " `CODE` TEXT, "
                    + " `RATE` TEXT, "
                    + " `VALID_FROM` TEXT, "
                    + " `VALID_TO` TEXT, "
                    + " `SSS1` INTEGER NOT NULL, "
                    + " `SSS2` INTEGER NOT NULL)";
            // COMPANY_VAT_RATE_ID is an auto-increment primary key, so inserts may leave it out.
            database.execSQL(CREATE_TABLE_COMPANY_VAT);
            // Create new table `VAT_COMPANY`
            String CREATE_TABLE_VAT_COMPANY = "CREATE TABLE `VAT_COMPANY` ( "
                    + " `ID` INTEGER PRIMARY KEY , "
                    + " `HAS_VAT` INTEGER NOT NULL, "
                    + " `VAT_NUMBER` TEXT, "
                    + " `VALID_FROM` INTEGER NOT NULL, "
                    + " `VALID_TO` INTEGER NOT NULL, "
                    + " `SSS1` TEXT, "
                    + " `SSS2` TEXT, "
                    + " `BILLING` TEXT, "
                    + " `REPORTING_VAT` TEXT, "
                    + " `COMPANY_ID` INTEGER)";
            // ID is INTEGER PRIMARY KEY without NOT NULL, so SQLite assigns a key when none is
            // given.
            database.execSQL(CREATE_TABLE_VAT_COMPANY);
        }
    };

    /**
     * Replaces the whole CARD_TYPE list with ten fixed rows. The table is emptied first because
     * name is the primary key, and re-inserting an existing name would fail.
     */
    static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Delete data previous
            database.delete("CARD_TYPE", null, null);
            // Create list card
            database.execSQL("INSERT INTO CARD_TYPE VALUES('VISA', 'img_card_visa')");
            // Each VALUES pair maps positionally to name and then image, the two columns declared
            // in step 3→4.
            database.execSQL("INSERT INTO CARD_TYPE VALUES('MasterCard', 'img_card_master_card')");
            // These strings are stored exactly as written. Other code that looks up a card type
            // must match the stored name exactly.
            database.execSQL("INSERT INTO CARD_TYPE VALUES('Maestro', 'img_card_meastro')");
            // Statements split across lines still form a single two-value insert.
            database.execSQL("INSERT INTO CARD_TYPE VALUES('PostFinance', "
                    + "'img_card_post_finance')");
            database.execSQL("INSERT INTO CARD_TYPE VALUES('American Express', "
                    + "'img_card_american_express')");
            // Each name must be unique, since name is the table's primary key.
            database.execSQL("INSERT INTO CARD_TYPE VALUES('V-Pay', 'img_card_v_pay')");
            // Any row whose name repeats one already inserted in this step would make the insert
            // fail.
            database.execSQL("INSERT INTO CARD_TYPE VALUES('JCB', 'img_card_jcb')");
            database.execSQL("INSERT INTO CARD_TYPE VALUES('UnionPay', 'img_card_union_pay')");
            database.execSQL("INSERT INTO CARD_TYPE VALUES('DinersClub', 'img_card_diners_club')");
            // Ten rows in total after this step, with the most recent one inserted here.
            database.execSQL("INSERT INTO CARD_TYPE VALUES('Discover', 'img_card_discover')");
        }
    };
    /**
     * order is quoted because it is an SQL keyword. Every existing item defaults to 0.
     */
    static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table 'TRANSACTION_ITEM' add column `order` INTEGER NOT NULL default 0");
        }
    };

    /**
     * Adds a nullable unit column to both ARTICLE and TRANSACTION_ITEM.
     */
    static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table ARTICLE add column unit TEXT");
            database.execSQL("alter table TRANSACTION_ITEM add column unit TEXT");
        }
    };

    /**
     * The new name columns are nullable. Existing employees keep only fullName filled.
     */
    static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table KLARA_EMPLOYEE add column firstName TEXT");
            database.execSQL("alter table KLARA_EMPLOYEE add column lastName TEXT");

        }
    };

    /**
     * Creates CUSTOMER_NOTE with syncStatus defaulting to 'NONE'.
     */
    static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CUSTOMER_NOTE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER, `partnerId` INTEGER NOT NULL, `noteDate` TEXT, `noteContent` TEXT, `syncStatus` TEXT NOT NULL default 'NONE')");
            // serverId is nullable. SQLite treats NULLs as distinct in a unique index, so any
            // number of notes without a serverId can coexist.
            database.execSQL("CREATE UNIQUE INDEX `index_CUSTOMER_NOTE_serverId` ON `CUSTOMER_NOTE` (`serverId`)");
        }
    };
    /**
     * The new giftCardId column is nullable text on transaction items.
     */
    static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table TRANSACTION_ITEM add column giftCardId TEXT");
        }
    };

    /**
     * The same nullable giftCardId column is added on payments.
     */
    static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table PAYMENT add column giftCardId TEXT");
        }
    };

    /**
     * defaultQuantity is stored as TEXT and is nullable.
     */
    static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table ARTICLE add column defaultQuantity TEXT");
        }
    };

    /**
     * Records a sale agent on each item. All three new columns are nullable, so existing items
     * have none.
     */
    static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table TRANSACTION_ITEM add column saleAgentId INTEGER");
            database.execSQL("alter table TRANSACTION_ITEM add column saleAgentFirstName TEXT");
            database.execSQL("alter table TRANSACTION_ITEM add column saleAgentLastName TEXT");
        }
    };

    /**
     * Adds eleven nullable terminal and POS columns to PAYMENT, one ALTER per column. Existing
     * payments read NULL in all of them.
     */
    static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // columns for process terminalTransactionData
            //terminalId
            database.execSQL("alter table PAYMENT add column terminalId TEXT");
            //merchantUserId
            database.execSQL("alter table PAYMENT add column merchantUserId TEXT");
            //paymentTransactionId
            database.execSQL("alter table PAYMENT add column " +
                    "paymentTransactionId TEXT");
            //paymentTime
            database.execSQL("alter table PAYMENT add column " +
                    "paymentTime INTEGER");
            //acquirerId
            database.execSQL("alter table PAYMENT add column " +
                    "acquirerId TEXT");
            //activationSequenceNumber
            database.execSQL("alter table PAYMENT add column " +
                    "activationSequenceNumber TEXT");
            // signature
            database.execSQL("alter table PAYMENT add column " +
                    "signature INTEGER");

            // Columns for process posData
            database.execSQL("alter table PAYMENT add column " +
                    "applicationId TEXT");
            //appPANEnc
            database.execSQL("alter table PAYMENT add column " +
                    "appPANEnc TEXT");
            //acqPubKeyInd
            database.execSQL("alter table PAYMENT add column " +
                    "acqPubKeyInd TEXT");
            //terminalType
            database.execSQL("alter table PAYMENT add column " +
                    "terminalType TEXT");
        }
    };

    /**
     * Existing notes read localCustomerId = 0.
     */
    static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table CUSTOMER_NOTE add column localCustomerId INTEGER "
                    + "DEFAULT 0 "
                    + "NOT NULL");
        }
    };

    // Add delete column to customer and customer note
    static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        // Both new deleted flags default to 0, so no existing row counts as deleted.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("alter table CUSTOMER add column deleted "
                    + "INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("alter table CUSTOMER_NOTE add column deleted "
                    + "INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Drops and recreates CATEGORY and FILTER, replacing the names column with nameDe, nameEn,
     * nameIt, nameFr and a NOT NULL nameDefault. All existing categories and filters are lost.
     */
    static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each drop runs just before its CREATE, so IF NOT EXISTS never keeps an old shape in
            // place.
            String cleanCategoryTable = "DROP TABLE IF EXISTS 'CATEGORY'";
            String createCategoryTable =
                    "CREATE TABLE IF NOT EXISTS 'CATEGORY' ("
                            + "'id' INTEGER, "
                            + "'iconUri' TEXT, "
                            + "'element' INTEGER NOT NULL, "
                            + "'order' INTEGER NOT NULL, "
                            + "'deleted' INTEGER NOT NULL, "
                            + "'active' INTEGER NOT NULL, "
                            + "'updateTime' INTEGER NOT NULL, "
                            + "'nameDe' TEXT, "
                            + "'nameEn' TEXT, "
                            + "'nameIt' TEXT, "
                            + "'nameFr' TEXT, "
                            + "'nameDefault' TEXT DEFAULT '' NOT NULL, "
                            + "PRIMARY KEY('id'))";
            // The drop comes before the create. If the order were reversed, IF NOT EXISTS would
            // keep the old table.
            database.execSQL(cleanCategoryTable);
            database.execSQL(createCategoryTable);
            // FILTER follows the same drop-then-create pattern as CATEGORY.
            String cleanFilterTable = "DROP TABLE IF EXISTS 'FILTER'";
            String createFilterTable =
                    "CREATE TABLE IF NOT EXISTS 'FILTER' ("
                            + "'id' INTEGER, "
                            + "'iconUri' TEXT, "
                            + "'order' INTEGER NOT NULL, "
                            + "'deleted' INTEGER NOT NULL, "
                            + "'active' INTEGER NOT NULL, "
                            + "'updateTime' INTEGER NOT NULL, "
                            + "'nameDe' TEXT, "
                            + "'nameEn' TEXT, "
                            + "'nameIt' TEXT, "
                            + "'nameFr' TEXT, "
                            + "'nameDefault' TEXT DEFAULT '' NOT NULL, "
                            + "PRIMARY KEY('id'))";
            // FILTER's column set matches CATEGORY's except that FILTER has no element column.
            database.execSQL(cleanFilterTable);
            database.execSQL(createFilterTable);
        }
    };

    /**
     * Creates ARTICLE_SEARCH, drops ARTICLE_NAME, ARTICLE_PRICE and ARTICLE, and recreates ARTICLE
     * empty with per-language name, unit and description columns.
     */
    static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String createTableSearch = "CREATE TABLE IF NOT EXISTS `ARTICLE_SEARCH` "
                    + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`contentGeneral` TEXT, "
                    + "`contentEn` TEXT, "
                    + "`contentDe` TEXT, "
                    + "`contentIt` TEXT, "
                    + "`contentFr` TEXT, "
                    + "`deleted` INTEGER NOT NULL, "
                    + "`articleId` INTEGER NOT NULL, "
                    + "`variantId` INTEGER)";

            // Search rows hold one contentGeneral text plus four per-language texts for each
            // article or variant.
            database.execSQL(createTableSearch);

            // variantId is nullable, and SQLite treats NULLs as distinct. Several rows with
            // articleId 5 and no variantId can therefore coexist, while articleId 5 with variantId
            // 9 is allowed only once.
            String createIndex = "CREATE UNIQUE INDEX IF NOT EXISTS "
                    + "`index_ARTICLE_SEARCH_articleId_variantId` "
                    + "ON `ARTICLE_SEARCH` (`articleId`, "
                    + "`variantId`)";
            // IF NOT EXISTS lets this succeed when the index already exists.
            database.execSQL(createIndex);
            // dropping old tables if the migration entities are old struture
            database.execSQL("DROP TABLE IF EXISTS 'ARTICLE_NAME'");
            database.execSQL("DROP TABLE IF EXISTS 'ARTICLE_PRICE'");
            // All articles stored before this step are discarded.
            database.execSQL("DROP TABLE IF EXISTS 'ARTICLE'");
            // ID, nameDefault, unitDefault and the flag columns are NOT NULL, so inserts must
            // supply them. The VAT columns are no longer part of ARTICLE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE` "
                    + "(`ID` INTEGER NOT NULL, "
                    + "`nameEn` TEXT, "
                    + "`nameDe` TEXT, "
                    + "`nameIt` TEXT, "
                    + "`nameFr` TEXT, "
                    + "`nameDefault` TEXT NOT NULL, "
                    + "`currentPrice` TEXT, "
                    + "`thumbnail` TEXT, "
                    + "`ean` TEXT, "
                    + "`overwritePrice` INTEGER NOT NULL, "
                    + "`ARTICLE_NUMBER` TEXT, "
                    + "`ARTICLE_STATUS` TEXT, "
                    + "`tags` TEXT, "
                    + "`timestamp` INTEGER NOT NULL, "
                    + "`articleType` TEXT, "
                    + "`unitEn` TEXT, "
                    + "`unitDe` TEXT, "
                    + "`unitIt` TEXT, "
                    + "`unitFr` TEXT, "
                    + "`unitDefault` TEXT NOT NULL, "
                    + "`ARTICLE_VERSION` INTEGER NOT NULL, "
                    + "`quantityManual` INTEGER NOT NULL, "
                    + "`defaultQuantity` TEXT, "
                    + "`descEn` TEXT, "
                    + "`descDe` TEXT, "
                    + "`descIt` TEXT, "
                    + "`descFr` TEXT, "
                    + "`descDefault` TEXT, "
                    + "`hasVariants` INTEGER NOT NULL, "
                    + "`usePos` INTEGER NOT NULL, "
                    + "`salableViolationCode` TEXT NOT NULL, "
                    + "`createDate` INTEGER, "
                    + "`updateDate` INTEGER, "
                    + "PRIMARY KEY(`ID`))");
        }
    };

    /**
     * Creates the VARIANT, OPTION and OPTION_VALUE tables.
     */
    static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // optionValue1 to optionValue3 are NOT NULL with no default, so a variant insert must
            // give all three.
            String createVariant = "CREATE TABLE IF NOT EXISTS `VARIANT` " +
                    "(`VARIANT_ID` INTEGER NOT NULL, " +
                    "`variantNumber` TEXT, " +
                    "`variantEan` TEXT, " +
                    "`variantDefaultQuantity` TEXT, " +
                    "`articleId` INTEGER NOT NULL, " +
                    "`variantNameEn` TEXT, " +
                    "`variantNameDe` TEXT, " +
                    "`variantNameFr` TEXT, " +
                    "`variantNameIt` TEXT, " +
                    "`variantNameDefault` TEXT NOT NULL, " +
                    "`variantDescEn` TEXT, " +
                    "`variantDescDe` TEXT, " +
                    "`variantDescFr` TEXT, " +
                    "`variantDescIt` TEXT, " +
                    "`variantDescDefault` TEXT, " +
                    "`tags` TEXT, " +
                    "`thumbnail` TEXT, " +
                    "`variantActive` INTEGER NOT NULL, " +
                    "`variantDeleted` INTEGER NOT NULL, " +
                    "`optionValue1` INTEGER NOT NULL, " +
                    "`optionValue2` INTEGER NOT NULL, " +
                    "`optionValue3` INTEGER NOT NULL, " +
                    "`createDate` INTEGER, " +
                    "`updateDate` INTEGER, " +
                    "PRIMARY KEY(`VARIANT_ID`))";
            // VARIANT_ID is the primary key, and articleId ties each variant to an article.
            database.execSQL(createVariant);
            // table options
            String createOption = "CREATE TABLE IF NOT EXISTS `OPTION` (" +
                    "`ID` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`order` INTEGER NOT NULL, " +
                    "`articleId` INTEGER NOT NULL, " +
                    "`createDate` INTEGER, " +
                    "`updateDate` INTEGER, " +
                    "PRIMARY KEY(`ID`))";
            // Each OPTION row belongs to one article, with its own order value.
            database.execSQL(createOption);
            // table option value
            String createOptionValue = "CREATE TABLE IF NOT EXISTS `OPTION_VALUE` (" +
                    "`ID` INTEGER NOT NULL, " +
                    "`value` TEXT, " +
                    "`optionId` INTEGER NOT NULL, " +
                    "`createDate` INTEGER, " +
                    "`updateDate` INTEGER, " +
                    "PRIMARY KEY(`ID`))";
            // Each value belongs to one option through optionId.
            database.execSQL(createOptionValue);
        }
    };

    /**
     * Creates the pricing tables: PRICE_PERIOD, PRICE_CATEGORY and VARIANT_PRICE_CATEGORY.
     */
    static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // validFrom and validTo are nullable. The views defined later read NULL in either
            // bound as open-ended.
            String createPricePeriod =
                    "CREATE TABLE IF NOT EXISTS `PRICE_PERIOD` (" +
                            "`ID` INTEGER NOT NULL, " +
                            "`validFrom` INTEGER, " +
                            "`validTo` INTEGER, " +
                            "`articleId` INTEGER NOT NULL, " +
                            "`updateDate` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`ID`))";
            // A period is tied to an article through articleId.
            database.execSQL(createPricePeriod);

            // pricePeriodId ties each category price to one period.
            String createPriceCategory =
                    "CREATE TABLE IF NOT EXISTS `PRICE_CATEGORY` (" +
                            "`ID` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`normalPrice` INTEGER NOT NULL, " +
                            "`price` TEXT NOT NULL, " +
                            "`pricePeriodId` INTEGER NOT NULL, " +
                            "`updateDate` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`ID`))";
            // price is NOT NULL TEXT, so every category must carry a price.
            database.execSQL(createPriceCategory);

            // A per-variant price for one category. Step 50→51 adds the variantId column that says
            // which variant it is for.
            String createVariantPriceCategory =
                    "CREATE TABLE IF NOT EXISTS `VARIANT_PRICE_CATEGORY` (" +
                            "`ID` INTEGER NOT NULL, " +
                            "`price` TEXT NOT NULL, " +
                            "`priceCategoryId` INTEGER NOT NULL, " +
                            "`updateTime` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`ID`))";
            // All three pricing tables exist once this statement runs.
            database.execSQL(createVariantPriceCategory);
        }
    };

    /**
     * Adds CUSTOMER.priceCategory and creates ArticlePriceView, which lists the category prices
     * whose period covers the current day.
     */
    static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new priceCategory column is nullable text.
            String addColumnPriceCategoryName =
                    "alter table CUSTOMER add column priceCategory TEXT";
            database.execSQL(addColumnPriceCategoryName);

            // timstamp is the start of the current day in whole seconds. A period is included when
            // each of its bounds is NULL or on the right side of timstamp. With validFrom 100 and
            // validTo 200, a timstamp of 150 is included and 250 is excluded.
            String createViewArticlePrice = "CREATE VIEW `ArticlePriceView` AS " +
                    "SELECT pp.articleId, pc.name, pc.normalPrice, pc.price, " +
                    "CAST((julianday('now', 'start of day', 'utc') " +
                    "- 2440587.5)*86400 AS INTEGER) as timstamp " +
                    "FROM PRICE_PERIOD pp " +
                    "INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId " +
                    "WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) "
                    +
                    "OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp" +
                    ".validTo)) ";
            // A plain CREATE VIEW fails if the view already exists.
            database.execSQL(createViewArticlePrice);
        }
    };

    /**
     * Redefines ArticlePriceView to add updateDate and group by category name and article. The
     * step also gives VARIANT_PRICE_CATEGORY a variantId column and VARIANT a currentPrice column.
     */
    static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The old view must be dropped first, because CREATE VIEW without IF NOT EXISTS fails
            // on an existing name.
            String dropArticlePriceView = "DROP VIEW IF EXISTS `ArticlePriceView`;";
            database.execSQL(dropArticlePriceView);

            // Yields one row per category name per article. HAVING keeps only groups whose largest
            // updateDate is neither NULL nor 0.
            String createViewArticlePrice = "CREATE VIEW `ArticlePriceView` AS " +
                    "SELECT pp.articleId, pc.name, pc.normalPrice, pc.price, " +
                    "CAST((julianday('now', 'start of day', 'utc') " +
                    "- 2440587.5)*86400 AS INTEGER) as timstamp, pc.updateDate " +
                    "FROM PRICE_PERIOD pp " +
                    "INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId " +
                    "WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) "
                    +
                    "OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp" +
                    ".validTo)) GROUP BY pc.name, pp.articleId " +
                    "HAVING max(pc.updateDate) order by pp.articleId asc ";
            database.execSQL(createViewArticlePrice);


            // Existing variant price rows get variantId 0 from the default.
            String addColumnVariant =
                    "alter table `VARIANT_PRICE_CATEGORY` add column variantId INTEGER NOT NULL DEFAULT 0";
            database.execSQL(addColumnVariant);

            // currentPrice is nullable text on each variant.
            String addColumnVariantPrice =
                    "alter table `VARIANT` add column currentPrice TEXT";
            database.execSQL(addColumnVariantPrice);
        }
    };

    /**
     * Makes variant prices unique per category and variant, and adds VariantPriceView, which
     * resolves each variant's price in each category.
     */
    static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // One price per variant per category. A second row for priceCategoryId 4 and variantId
            // 9 fails.
            String createIndex =
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_VARIANT_PRICE_CATEGORY_priceCategoryId_variantId` " +
                            "ON `VARIANT_PRICE_CATEGORY` (`priceCategoryId`, `variantId`)";
            database.execSQL(createIndex);

            // IFNULL prefers the variant's own price over the category's. With a category price of
            // "10.00", a variant override of "12.00" yields 12.00, and no override yields 10.00.
            String createViewVariantPrice = "CREATE VIEW `VariantPriceView` AS " +
                    "SELECT v.VARIANT_ID as variantId, pp.articleId, pc.name, pc.normalPrice, " +
                    "IFNULL(vpc.price, pc.price) as price, CAST((julianday('now', 'start of day', 'utc') " +
                    "- 2440587.5)*86400 AS INTEGER) as timstamp, pc.updateDate " +
                    "FROM VARIANT v " +
                    "INNER JOIN PRICE_PERIOD pp on v.articleId = pp.articleId " +
                    "INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId " +
                    "LEFT JOIN VARIANT_PRICE_CATEGORY vpc on vpc.priceCategoryId = pc.id and vpc.variantId = v.VARIANT_ID " +
                    "WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) "
                    +
                    "OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp.validTo)) " +
                    "GROUP BY pc.name, v.VARIANT_ID " +
                    "HAVING max(pc.updateDate)";
            // The period filter and the grouping match ArticlePriceView, but rows are grouped per
            // variant.
            database.execSQL(createViewVariantPrice);
        }
    };

    /**
     * Creates FAILED_SYNC with its own auto-increment LOCAL_ID.
     */
    static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All three data columns are NOT NULL text or integer values.
            String createFailedSyncTable =
                    "CREATE TABLE IF NOT EXISTS `FAILED_SYNC` (" +
                            "`LOCAL_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`id` INTEGER NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`status` TEXT NOT NULL)";
            database.execSQL(createFailedSyncTable);
            // The same id may be listed once per type. Id 12 may appear with two different types,
            // but not twice with the same type.
            String createIndex =
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_FAILED_SYNC_id_type` " +
                            "ON `FAILED_SYNC` (`id`, `type`)";
            database.execSQL(createIndex);
        }
    };
    // Rebuild TRANSACTION_ITEM without the foreign key to ARTICLE
    static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Foreign key enforcement is switched off before the old table is dropped and back on
            // once the rename is done.
            database.execSQL("PRAGMA foreign_keys=off");
            // Keeps every column the table has at this version, including the ones added in 34→35
            // through 41→42, but declares no FOREIGN KEY.
            String createTransactionItem =
                    "CREATE TABLE IF NOT EXISTS `NEW_TRANSACTION_ITEM` (" +
                            "  `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                            " `CART_ID` INTEGER NOT NULL,\n" +
                            " `ARTICLE_ID` INTEGER NOT NULL,\n" +
                            " `giftCardId` TEXT,\n" +
                            " `articleNames` TEXT,\n" +
                            " `articleNumber` TEXT,\n" +
                            " `quantity` TEXT,\n" +
                            " `price` TEXT,\n" +
                            " `subTotal` TEXT,\n" +
                            " `totalPrice` TEXT,\n" +
                            " `totalNet` TEXT,\n" +
                            " `totalGross` TEXT,\n" +
                            " `currency` TEXT,\n" +
                            " `discountValue` TEXT,\n" +
                            " `discountType` TEXT,\n" +
                            " `discountAmount` TEXT,\n" +
                            " `discountPercentage` TEXT,\n" +
                            " `vatRate` TEXT,\n" +
                            " `vatAmount` TEXT,\n" +
                            " `vatType` TEXT,\n" +
                            " `useVat` INTEGER NOT NULL,\n" +
                            " `reportingNetTaxRate` INTEGER NOT NULL,\n" +
                            " `tags` TEXT,\n" +
                            " `sss1` INTEGER NOT NULL,\n" +
                            " `sss2` INTEGER NOT NULL,\n" +
                            " `vatCode` TEXT,\n" +
                            " `vatCase` TEXT,\n" +
                            " `articleType` TEXT,\n" +
                            " `unit` TEXT,\n" +
                            " `order` INTEGER NOT NULL,\n" +
                            " `saleAgentId` INTEGER,\n" +
                            " `saleAgentFirstName` TEXT,\n" +
                            " `saleAgentLastName` TEXT)";
            // Column lists are written out on both sides, so the copy does not depend on the
            // physical column order in the old table. ID values are kept, so references to item
            // IDs stay valid.
            String insertDataToNewTransactionItem = "INSERT INTO NEW_TRANSACTION_ITEM ( `ID`,\n" +
                    " `CART_ID`,\n" +
                    " `ARTICLE_ID`,\n" +
                    " `giftCardId`,\n" +
                    " `articleNames`,\n" +
                    " `articleNumber`,\n" +
                    " `quantity`,\n" +
                    " `price`,\n" +
                    " `subTotal`,\n" +
                    " `totalPrice`,\n" +
                    " `totalNet`,\n" +
                    " `totalGross`,\n" +
                    " `currency`,\n" +
                    " `discountValue`,\n" +
                    " `discountType`,\n" +
                    " `discountAmount`,\n" +
                    " `discountPercentage`,\n" +
                    " `vatRate`,\n" +
                    " `vatAmount`,\n" +
                    " `vatType`,\n" +
                    " `useVat`,\n" +
                    " `reportingNetTaxRate`,\n" +
                    " `tags`,\n" +
                    " `sss1`,\n" +
                    " `sss2`,\n" +
                    " `vatCode`,\n" +
                    " `vatCase`,\n" +
                    " `articleType`,\n" +
                    " `unit`,\n" +
                    " `order`,\n" +
                    " `saleAgentId`,\n" +
                    " `saleAgentFirstName`,\n" +
                    " `saleAgentLastName`) " +
                    " SELECT  `ID`,\n" +
                    " `CART_ID`,\n" +
                    " `ARTICLE_ID`,\n" +
                    " `giftCardId`,\n" +
                    " `articleNames`,\n" +
                    " `articleNumber`,\n" +
                    " `quantity`,\n" +
                    " `price`,\n" +
                    " `subTotal`,\n" +
                    " `totalPrice`,\n" +
                    " `totalNet`,\n" +
                    " `totalGross`,\n" +
                    " `currency`,\n" +
                    " `discountValue`,\n" +
                    " `discountType`,\n" +
                    " `discountAmount`,\n" +
                    " `discountPercentage`,\n" +
                    " `vatRate`,\n" +
                    " `vatAmount`,\n" +
                    " `vatType`,\n" +
                    " `useVat`,\n" +
                    " `reportingNetTaxRate`,\n" +
                    " `tags`,\n" +
                    " `sss1`,\n" +
                    " `sss2`,\n" +
                    " `vatCode`,\n" +
                    " `vatCase`,\n" +
                    " `articleType`,\n" +
                    " `unit`,\n" +
                    " `order`,\n" +
                    " `saleAgentId`,\n" +
                    " `saleAgentFirstName`,\n" +
                    " `saleAgentLastName` FROM `TRANSACTION_ITEM`; ";
            // Dropping the old table frees the TRANSACTION_ITEM name for the rename.
            String dropTableTransactionItems = "DROP TABLE `TRANSACTION_ITEM`; ";

            // After the rename the new table carries the original name.
            String renameToTransactionItems = "ALTER TABLE `NEW_TRANSACTION_ITEM` RENAME TO `TRANSACTION_ITEM` ";

            // The four statements must run in this order: create, copy, drop, rename.
            database.execSQL(createTransactionItem);
            // The copy must finish before the drop, or the item rows are lost.
            database.execSQL(insertDataToNewTransactionItem);
            // The drop must come before the rename, because two tables cannot share a name.
            database.execSQL(dropTableTransactionItems);
            // The rebuilt table is now in place under the TRANSACTION_ITEM name.
            database.execSQL(renameToTransactionItems);
            // Enforcement is restored only after the rebuilt table is in place.
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    /**
     * Adds article-set columns to ARTICLE, and rebuilds PAYMENT, PARK_SALE and PARK_SALE_ITEM_VAT
     * so their foreign keys use ON DELETE CASCADE. It then recreates
     * TRANSACTION_ITEM_ADDITIONAL_INFO and deletes orphaned rows from the bottom of the chain
     * upward.
     */
    static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing articles get articleSetHeader 0. The name column stays NULL.
            database.execSQL("ALTER TABLE `ARTICLE` ADD COLUMN `articleSetHeader` INTEGER NOT NULL DEFAULT 0");
            // articleSetHeaderName is nullable text.
            database.execSQL("ALTER TABLE `ARTICLE` ADD COLUMN `articleSetHeaderName` TEXT");

            // With ON DELETE CASCADE, deleting a transaction now deletes its payments too.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NEW_PAYMENT` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`transactionId` INTEGER NOT NULL, " +
                    "`paymentType` TEXT, " +
                    "`amount` TEXT, " +
                    "`giftCardId` TEXT," +
                    "`receivedAmount` TEXT," +
                    "`changeAmount` TEXT," +
                    "`terminalId` TEXT," +
                    "`merchantUserId` TEXT," +
                    "`paymentTransactionId` TEXT," +
                    "`paymentTime` INTEGER," +
                    "`authCode` TEXT," +
                    "`acquirerId` TEXT," +
                    "`activationSequenceNumber` TEXT," +
                    "`transactionRef` TEXT," +
                    "`signature` INTEGER," +
                    "`cardType` TEXT," +
                    "`applicationId` TEXT," +
                    "`cardNumber` TEXT," +
                    "`appPANEnc` TEXT," +
                    "`acqPubKeyInd` TEXT," +
                    "`terminalType` TEXT," +
                    "FOREIGN KEY(`transactionId`) REFERENCES `TRANSACTION_LOCAL`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // The column list is written out on both sides, so the copy does not depend on
            // PAYMENT's physical column order, which differs from the order NEW_PAYMENT declares.
            database.execSQL("INSERT INTO NEW_PAYMENT (`id`, `transactionId`, `paymentType`, " +
                    "`amount`, `giftCardId`, `receivedAmount`, `changeAmount`, `terminalId`, " +
                    "`merchantUserId`, `paymentTransactionId`, `paymentTime`, `authCode`, " +
                    "`acquirerId`, `activationSequenceNumber`, `transactionRef`, `signature`, " +
                    "`cardType`, `applicationId`, `cardNumber`, `appPANEnc`, `acqPubKeyInd`, " +
                    "`terminalType`) SELECT `id`, `transactionId`, `paymentType`, " +
                    "`amount`, `giftCardId`, `receivedAmount`, `changeAmount`, `terminalId`, " +
                    "`merchantUserId`, `paymentTransactionId`, `paymentTime`, `authCode`, " +
                    "`acquirerId`, `activationSequenceNumber`, `transactionRef`, `signature`, " +
                    "`cardType`, `applicationId`, `cardNumber`, `appPANEnc`, `acqPubKeyInd`, " +
                    "`terminalType` FROM PAYMENT");
            // The old PAYMENT is dropped only after its rows are in NEW_PAYMENT.
            database.execSQL("DROP TABLE `PAYMENT`; ");
            // After the rename, the cascading foreign key belongs to the table named PAYMENT.
            database.execSQL("ALTER TABLE `NEW_PAYMENT` RENAME TO `PAYMENT` ");

            // update PARK_SALE table
            database.execSQL("CREATE TABLE IF NOT EXISTS `NEW_PARK_SALE` (" +
                    "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`TRANSACTION_ID` INTEGER NOT NULL," +
                    "`NOTE` TEXT," +
                    "`DATE` INTEGER NOT NULL," +
                    "`IS_TAKE_AWAY` INTEGER NOT NULL," +
                    "FOREIGN KEY(`TRANSACTION_ID`) REFERENCES `TRANSACTION_LOCAL`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // SELECT * copies by position. This works because PARK_SALE at this version has the
            // same five columns in the same order: ID, TRANSACTION_ID, NOTE, DATE, IS_TAKE_AWAY.
            database.execSQL("INSERT INTO NEW_PARK_SALE SELECT * FROM PARK_SALE");
            // The old PARK_SALE is dropped only after its rows are copied.
            database.execSQL("DROP TABLE `PARK_SALE`; ");
            // The rebuilt table takes back the PARK_SALE name.
            database.execSQL("ALTER TABLE `NEW_PARK_SALE` RENAME TO `PARK_SALE` ");

            // update PARK_SALE_ITEM_VAT table
            database.execSQL("CREATE TABLE IF NOT EXISTS `NEW_PARK_SALE_ITEM_VAT` (" +
                    "`ID` INTEGER," +
                    "`TRANSACTION_ITEM_ID` INTEGER," +
                    "`ARTICLE_VAT_TYPE` INTEGER NOT NULL," +
                    "`vatRate` TEXT," +
                    "`VAT_CODE` TEXT," +
                    "`vatCase` TEXT," +
                    "`isExcludeVat` INTEGER NOT NULL," +
                    "`reportingNetTaxRate` INTEGER NOT NULL," +
                    "`sss1` INTEGER NOT NULL," +
                    "`sss2` INTEGER NOT NULL," +
                    "`createDate` INTEGER," +
                    "`updateDate` INTEGER," +
                    "PRIMARY KEY(`ID`)," +
                    "FOREIGN KEY(`TRANSACTION_ITEM_ID`) REFERENCES `TRANSACTION_ITEM`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Also a positional copy. The new table repeats the twelve columns of step 23→24 in
            // the same order.
            database.execSQL("INSERT INTO NEW_PARK_SALE_ITEM_VAT SELECT * FROM PARK_SALE_ITEM_VAT");
            // Both old indexes are dropped by name here. The same names are recreated on the
            // renamed table below, so each name ends up on the final table.
            database.execSQL("DROP INDEX index_PARK_SALE_ITEM_VAT_TRANSACTION_ITEM_ID ; ");
            // The unique pair index is removed here and created again further down.
            database.execSQL("DROP INDEX index_PARK_SALE_ITEM_VAT_ARTICLE_VAT_TYPE_TRANSACTION_ITEM_ID ; ");
            // The old table goes only after its rows are in the new one.
            database.execSQL("DROP TABLE `PARK_SALE_ITEM_VAT`; ");
            // The rebuilt table takes back the PARK_SALE_ITEM_VAT name.
            database.execSQL("ALTER TABLE `NEW_PARK_SALE_ITEM_VAT` RENAME TO `PARK_SALE_ITEM_VAT` ");
            // Restores uniqueness of one VAT row per type per item on the rebuilt table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_PARK_SALE_ITEM_VAT_ARTICLE_VAT_TYPE_TRANSACTION_ITEM_ID` ON" +
                    " `PARK_SALE_ITEM_VAT` (`ARTICLE_VAT_TYPE`, `TRANSACTION_ITEM_ID`)");

            // Restores the non-unique index on TRANSACTION_ITEM_ID.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_PARK_SALE_ITEM_VAT_TRANSACTION_ITEM_ID` " +
                    "ON `PARK_SALE_ITEM_VAT` (`TRANSACTION_ITEM_ID`)");

            // Dropping discards any additional-info rows. The table is then recreated empty with
            // the cascading foreign key.
            database.execSQL("DROP TABLE IF EXISTS `TRANSACTION_ITEM_ADDITIONAL_INFO`; ");
            // The new table holds per-item extras such as variant option value, units and
            // thumbnail. ARTICLE_ID and VARIANT_ID are NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TRANSACTION_ITEM_ADDITIONAL_INFO` (" +
                    "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`TRANSACTION_ITEM_ID` INTEGER NOT NULL," +
                    "`VARIANT_OPTION_VALUE` TEXT," +
                    "`UNIT_EN` TEXT," +
                    "`UNIT_DE` TEXT," +
                    "`UNIT_IT` TEXT," +
                    "`UNIT_FR` TEXT," +
                    "`ARTICLE_ID` INTEGER NOT NULL," +
                    "`VARIANT_ID` INTEGER NOT NULL," +
                    "`THUMBNAIL` TEXT," +
                    "FOREIGN KEY(`TRANSACTION_ITEM_ID`) REFERENCES `TRANSACTION_ITEM`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Remove orphaned rows
            database.execSQL("DELETE FROM TRANSACTION_LOCAL WHERE TRANSACTION_LOCAL.isParkSale = "
                    + "1 AND TRANSACTION_LOCAL.ID NOT IN (SELECT PARK_SALE.TRANSACTION_ID FROM "
                    + "PARK_SALE)");
            // Runs after the park-sale cleanup, so items of transactions deleted in that statement
            // are caught too. If transaction 9 had isParkSale = 1 and no PARK_SALE row, it is gone
            // now and its items with CART_ID 9 are removed here.
            database.execSQL("DELETE FROM TRANSACTION_ITEM WHERE TRANSACTION_ITEM.CART_ID NOT IN "
                    + "(SELECT TRANSACTION_LOCAL.ID FROM TRANSACTION_LOCAL)");
            // Payments whose transaction no longer exists are removed.
            database.execSQL("DELETE FROM PAYMENT WHERE PAYMENT.transactionId NOT IN (SELECT "
                    + "TRANSACTION_LOCAL.ID "
                    + "FROM TRANSACTION_LOCAL)");
            // Runs last, after the item cleanup, so VAT rows of items deleted just above are
            // removed too.
            database.execSQL("DELETE FROM PARK_SALE_ITEM_VAT WHERE PARK_SALE_ITEM_VAT" +
                    ".TRANSACTION_ITEM_ID NOT IN (SELECT TRANSACTION_ITEM.ID FROM " +
                    "TRANSACTION_ITEM)");
        }
    };

    /**
     * Creates ARTICLE_SET_TAG and a view that lists, for each set item, candidate prices from both
     * article and variant price views, each with a priority.
     */
    static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each tag row links an item id to a name.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ARTICLE_SET_TAG` (" +
                    " `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `ITEM_ID` INTEGER NOT NULL," +
                    " `NAME` TEXT  " +
                    ")");
            database.execSQL("DROP VIEW IF EXISTS `ArticleSetPriceItemView`;");
            // priority is 0 when the tag name equals the price category name, 1 when normalPrice
            // is 0, and 2 otherwise. UNION merges the article and variant halves and removes
            // identical rows. ITEM_ID matches articleId in the first half and variantId in the
            // second.
            database.execSQL("CREATE VIEW `ArticleSetItemPriceView` AS " +
                    "SELECT ast.ITEM_ID, ast.name as articleSetTag, apv.price, " +
                    "apv.name as priceCategory, " +
                    "CASE WHEN ast.name = apv.name THEN 0 " +
                    "WHEN apv.normalPrice = 0 THEN 1 " +
                    "ELSE 2 END as priority " +
                    "FROM ARTICLE_SET_TAG ast " +
                    "INNER JOIN ArticlePriceView apv ON ast.ITEM_ID = apv.articleId " +
                    "UNION " +
                    "SELECT ast.ITEM_ID, ast.name as articleSetTag, vpv.price, " +
                    "vpv.name AS priceCategory, " +
                    "CASE WHEN ast.name = vpv.name THEN 0 " +
                    "WHEN vpv.normalPrice = 0 THEN 1 " +
                    "ELSE 2 END as priority " +
                    "FROM ARTICLE_SET_TAG ast " +
                    "INNER JOIN VariantPriceView vpv ON ast.ITEM_ID = vpv.variantId ");

        }
    };

    /**
     * Redefines both price views so that timstamp is rounded before it is cast to an integer.
     */
    static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The view must be dropped first, because CREATE VIEW fails on an existing name.
            String dropArticlePriceView = "DROP VIEW IF EXISTS `ArticlePriceView`;";
            database.execSQL(dropArticlePriceView);

            // round() before CAST changes how fractions are handled. A product of 86399.9999
            // becomes 86400 here, where the plain CAST used earlier gave 86399.
            String createViewArticlePrice = "CREATE VIEW `ArticlePriceView` AS " +
                    "SELECT pp.articleId, pc.name, pc.normalPrice, pc.price, " +
                    "cast(round((julianday('now', 'start of day', 'utc') " +
                    "- 2440587.5)*86400,0) AS INTEGER) as timstamp, pc.updateDate " +
                    "FROM PRICE_PERIOD pp " +
                    "INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId " +
                    "WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp.validTo)) "
                    +
                    "OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp" +
                    ".validTo)) GROUP BY pc.name, pp.articleId " +
                    "HAVING max(pc.updateDate) order by pp.articleId asc ";
            // The filtering and grouping are unchanged from step 50→51.
            database.execSQL(createViewArticlePrice);

            // VariantPriceView is replaced the same way.
            database.execSQL("DROP VIEW IF EXISTS `VariantPriceView`;");
            // Only the timstamp expression differs from the 51→52 definition.
            String createViewVariantPrice = "CREATE VIEW `VariantPriceView` AS " +
                    "SELECT v.VARIANT_ID as variantId, pp.articleId, pc.name, pc.normalPrice, " +
                    "IFNULL(vpc.price, pc.price) as price, " +
                    "CAST(round((julianday('now', 'start of day', 'utc') " +
                    "- 2440587.5)*86400,0) AS INTEGER) as timstamp, pc.updateDate " +
                    "FROM VARIANT v " +
                    "INNER JOIN PRICE_PERIOD pp on v.articleId = pp.articleId " +
                    "INNER JOIN PRICE_CATEGORY pc ON pp.ID = pc.pricePeriodId " +
                    "LEFT JOIN VARIANT_PRICE_CATEGORY vpc on vpc.priceCategoryId = pc.id" +
                    " and vpc.variantId = v.VARIANT_ID " +
                    "WHERE (pp.validFrom is null AND (pp.validTo is null OR timstamp <= pp" +
                    ".validTo)) "
                    +
                    "OR (pp.validFrom  <= timstamp AND (pp.validTo is null OR timstamp <= pp" +
                    ".validTo)) " +
                    "GROUP BY pc.name, v.VARIANT_ID " +
                    "HAVING max(pc.updateDate)";
            // Both redefined views are in place once this statement runs.
            database.execSQL(createViewVariantPrice);
        }
    };

    /**
     * Creates APPOINTMENT. Its id is supplied on insert, since the key is not auto-increment.
     */
    static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // services is stored as a single TEXT value.
            String addColumnTransactionPromotionTextQuery =
                    "CREATE TABLE IF NOT EXISTS `APPOINTMENT` "
                            + "(`id` INTEGER NOT NULL, "
                            + "`customerId` INTEGER, "
                            + "`customerName` TEXT, "
                            + "`date` TEXT, "
                            + "`startHour` TEXT, "
                            + "`endHour` TEXT, "
                            + "`services` TEXT, "
                            + "PRIMARY KEY(`id`))";
            // IF NOT EXISTS keeps this from failing on an existing table.
            database.execSQL(addColumnTransactionPromotionTextQuery);
        }
    };

    /**
     * Creates APPOINTMENT_RESOURCE and RESOURCE.
     */
    static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The composite key allows each product/appointment/resource triple only once.
            String addColumnTransactionPromotionTextQuery =
                    "CREATE TABLE IF NOT EXISTS `APPOINTMENT_RESOURCE` "
                            + "(`productId` INTEGER NOT NULL, "
                            + "`appointmentId` INTEGER NOT NULL, "
                            + "`resourceId` INTEGER NOT NULL, "
                            + "PRIMARY KEY(`productId`, `appointmentId`, `resourceId`)"
                            + ")";
            // mainResource is NOT NULL, so every resource insert must give it.
            String createResources =
                    "CREATE TABLE IF NOT EXISTS `RESOURCE` "
                            + "(`id` INTEGER NOT NULL, "
                            + "`name` TEXT, "
                            + "`mainResource` INTEGER NOT NULL, "
                            + "`firstName` TEXT, "
                            + "`lastName` TEXT, "
                            + "`avatar` TEXT, "
                            + "`type` TEXT, "
                            + "`emailList` TEXT, "
                            + "`email` TEXT, "
                            + "PRIMARY KEY(`id`))";
            // The link table is created before RESOURCE. Neither declares a foreign key, so the
            // order has no effect.
            database.execSQL(addColumnTransactionPromotionTextQuery);
            // Both appointment tables exist after this statement.
            database.execSQL(createResources);
        }
    };

    /**
     * Builds AppointmentSearchView, which joins appointments, their resources and article search
     * text into searchable rows.
     */
    static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The view must be dropped first, because CREATE VIEW fails on an existing name.
            String dropArticlePriceView = "DROP VIEW IF EXISTS `AppointmentSearchView`;";
            database.execSQL(dropArticlePriceView);

            // COALESCE turns each NULL into '' so one missing part does not make the whole string
            // NULL. Customer "Ann", resource name NULL, first name "Bo" and last name NULL give
            // "Ann;;Bo;". The LEFT JOINs with OR can return several rows for one appointment.
            String createViewArticlePrice = "CREATE VIEW `AppointmentSearchView` AS " +
                    "SELECT " +
                    "app.id, " +
                    "ars.contentEn, " +
                    "ars.contentDe, " +
                    "ars.contentFr, " +
                    "ars.contentIt , " +
                    "(COALESCE(app.customerName,'') || " +
                    " ';' || COALESCE(res.name,'') || " +
                    " ';' || COALESCE(res.firstName,'') || " +
                    " ';' || COALESCE(res.lastName,'')) AS contentGeneral " +
                    "FROM APPOINTMENT app " +
                    "LEFT JOIN APPOINTMENT_RESOURCE appr ON app.id = appr.appointmentId " +
                    "LEFT JOIN RESOURCE res ON res.id = appr.resourceId " +
                    "LEFT JOIN ARTICLE_SEARCH ars ON ars.variantId = appr.productId " +
                    "OR ars.articleId = appr.productId";
            // A plain CREATE VIEW, so it relies on the drop just above.
            database.execSQL(createViewArticlePrice);
        }
    };

    /**
     * Adds a storage place to cash registers and an inventory flag to articles, and creates
     * INVENTORY_TRANSACTION with a unique uuid index.
     */
    static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Default storage
            String addTransactionField = "ALTER TABLE `CASH_REGISTER` " +
                    "ADD COLUMN `defaultStoragePlace` TEXT";
            // Existing cash registers read NULL for defaultStoragePlace.
            database.execSQL(addTransactionField);

            String addArticleField = "ALTER TABLE `ARTICLE` " +
                    "ADD COLUMN `hasInventory` INTEGER NOT NULL DEFAULT 0";
            // Existing articles read hasInventory = 0.
            database.execSQL(addArticleField);

            // isSyncFailed and uuid have defaults. The other NOT NULL columns, such as
            // posTransactionUuid, type, quantity and retryTimes, must be supplied on insert.
            String createTableInventoryTransaction = "CREATE TABLE IF NOT EXISTS "
                    + "`INVENTORY_TRANSACTION` (`id` INTEGER NOT NULL, "
                    + "`posTransactionUuid` TEXT NOT NULL, "
                    + " `articleId` INTEGER NOT NULL, "
                    + "`variantId` INTEGER, "
                    + "`storagePlaceId` INTEGER, "
                    + "`storeId`INTEGER NOT NULL, "
                    + " `type` TEXT NOT NULL, "
                    + "`quantity` TEXT NOT NULL, "
                    + "`retryTimes` INTEGER NOT NULL, "
                    + "`isSyncFailed` INTEGER NOT NULL DEFAULT 0, "
                    + "`uuid` TEXT NOT NULL DEFAULT '', "
                    + "`updateDate` INTEGER, "
                    + "`createDate` INTEGER, "
                    + "PRIMARY KEY(`id`))";
            // IF NOT EXISTS keeps this from failing on an existing table.
            database.execSQL(createTableInventoryTransaction);

            // Each inventory transaction must carry a distinct uuid. A second row with the same
            // uuid fails to insert.
            String createIndex = "CREATE UNIQUE INDEX "
                    + "'index_INVENTORY_TRANSACTION_uuid' "
                    + "ON 'INVENTORY_TRANSACTION' ('uuid')";
            // Without IF NOT EXISTS, this fails if the index already exists.
            database.execSQL(createIndex);
        }
    };

    /**
     * Adds a nullable inventoryNumberType to ARTICLE and to INVENTORY_TRANSACTION.
     */
    static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String addArticleField =
                    "ALTER TABLE 'ARTICLE' " + "ADD COLUMN inventoryNumberType TEXT";

            // Existing articles read NULL for the new column.
            database.execSQL(addArticleField);
            String addInventoryFiend =
                    "ALTER TABLE 'INVENTORY_TRANSACTION' ADD COLUMN inventoryNumberType TEXT";
            // The same column is added to inventory transactions.
            database.execSQL(addInventoryFiend);
        }
    };

    /**
     * Adds serial number and inventory columns to INVENTORY_TRANSACTION and to
     * TRANSACTION_ITEM_ADDITIONAL_INFO.
     */
    static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String addInventorySerialField =
                    "ALTER TABLE 'INVENTORY_TRANSACTION' ADD COLUMN serialNumbers TEXT";
            // serialNumbers is nullable text.
            database.execSQL(addInventorySerialField);
            String addSerialNumberField =
                    "ALTER TABLE 'TRANSACTION_ITEM_ADDITIONAL_INFO' ADD COLUMN serialNumbers TEXT";
            // The additional-info table gets the same nullable serialNumbers column.
            database.execSQL(addSerialNumberField);
            String addHasInventoryField =
                    "ALTER TABLE 'TRANSACTION_ITEM_ADDITIONAL_INFO' ADD COLUMN hasInventory INTEGER NOT NULL DEFAULT 0";
            // Existing additional-info rows read hasInventory = 0.
            database.execSQL(addHasInventoryField);
            String addDefaultQuantityField =
                    "ALTER TABLE 'TRANSACTION_ITEM_ADDITIONAL_INFO' ADD COLUMN defaultQuantity TEXT";
            // defaultQuantity is nullable text, like ARTICLE.defaultQuantity.
            database.execSQL(addDefaultQuantityField);
        }
    };

    /**
     * Room chooses migrations by their start and end versions, not by their position in this
     * array. Each step from 1 to 63 appears once, and a new step must be added here as well as
     * declared above.
     */
    static final Migration[] MIGRATIONS = new Migration[]{
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
            MIGRATION_21_22,
            MIGRATION_22_23,
            MIGRATION_23_24,
            MIGRATION_24_25,
            MIGRATION_25_26,
            MIGRATION_26_27,
            MIGRATION_27_28,
            MIGRATION_28_29,
            MIGRATION_29_30,
            MIGRATION_30_31,
            MIGRATION_31_32,
            MIGRATION_32_33,
            MIGRATION_33_34,
            MIGRATION_34_35,
            MIGRATION_35_36,
            MIGRATION_36_37,
            MIGRATION_37_38,
            MIGRATION_38_39,
            MIGRATION_39_40,
            MIGRATION_40_41,
            MIGRATION_41_42,
            MIGRATION_42_43,
            MIGRATION_43_44,
            MIGRATION_44_45,
            MIGRATION_45_46,
            MIGRATION_46_47,
            MIGRATION_47_48,
            MIGRATION_48_49,
            MIGRATION_49_50,
            MIGRATION_50_51,
            MIGRATION_51_52,
            MIGRATION_52_53,
            MIGRATION_53_54,
            MIGRATION_54_55,
            MIGRATION_55_56,
            MIGRATION_56_57,
            MIGRATION_57_58,
            MIGRATION_58_59,
            MIGRATION_59_60,
            MIGRATION_60_61,
            MIGRATION_61_62,
            MIGRATION_62_63,
    };

    /**
     * This method used for migration version 23 -> 24
     */
    private static void removeArticleColumn_23_24(SupportSQLiteDatabase database) {
        // Creates the narrower ARTICLE shape with fourteen columns, leaving out the VAT columns
        // and ARTICLE_VAT_TYPE. This must run only after their values are copied into ARTICLE_VAT.
        // There is no IF NOT EXISTS, so the temporary name must be free.
        String firstQuery = "CREATE TABLE `sqlitebrowser_rename_column_new_table` ( "
                + " `ID` INTEGER, "
                + " `images` TEXT, "
                + " `thumbnail` TEXT, "
                + " `ean` TEXT, "
                + " `overwritePrice` INTEGER NOT NULL, "
                + " `ARTICLE_NUMBER` TEXT, "
                + " `ARTICLE_STATUS` TEXT, "
                + " `tags` TEXT, "
                + " `timestamp` INTEGER NOT NULL, "
                + " `articleType` TEXT, "
                + " `ARTICLE_VERSION` INTEGER NOT NULL, "
                + " `quantityManual` INTEGER NOT NULL, "
                + " `createDate` INTEGER, "
                + " `updateDate` INTEGER, "
                + " PRIMARY KEY(`ID`) "
                + "); ";
        // The SELECT lists columns in the same order as the CREATE above, because this INSERT has
        // no column list and fills by position.
        String secondQuery = "INSERT INTO sqlitebrowser_rename_column_new_table SELECT "
                + "`ID`,"
                + "`images`,"
                + "`thumbnail`,"
                + "`ean`,"
                + "`overwritePrice`,"
                + "`ARTICLE_NUMBER`,"
                + "`ARTICLE_STATUS`,"
                + "`tags`,"
                + "`timestamp`,"
                + "`articleType`,"
                + "`ARTICLE_VERSION`,"
                + "`quantityManual`,"
                + "`createDate`,"
                + "`updateDate` "
                + "FROM `ARTICLE`; ";
        // The old ARTICLE is dropped only after its rows are copied into the new table.
        String thirdQuery = "DROP TABLE `ARTICLE`; ";
        // Renaming frees the temporary name, which changeNameVatRateId_23_24 creates again right
        // after this helper returns.
        String lastQuery = "ALTER TABLE `sqlitebrowser_rename_column_new_table` RENAME TO "
                + "`ARTICLE` ";


        // The four statements run in a fixed order: create, copy, drop, rename.
        database.execSQL(firstQuery);
        database.execSQL(secondQuery);
        database.execSQL(thirdQuery);
        database.execSQL(lastQuery);
    }

    /**
     * This method used for migration version 23 -> 24
     */
    private static void changeNameVatRateId_23_24(SupportSQLiteDatabase database) {

        // Rebuilds VAT_RATE with VAT_RATE_ID in place of VAT_ID. It reuses the temporary table
        // name, which is free again only because the ARTICLE rebuild renamed its own copy.
        String firstQuery = "CREATE TABLE `sqlitebrowser_rename_column_new_table` ( "
                + " `VAT_RATE_ID` INTEGER, "
                + " `CODE` TEXT, "
                + " `RATE` TEXT, "
                + " `VALID_FROM` TEXT, "
                + " `VALID_TO` TEXT, "
                + "PRIMARY KEY(`VAT_RATE_ID`) )";
        // The copy is positional, so each rate keeps its key value under the new column name.
        String secondQuery = "INSERT INTO sqlitebrowser_rename_column_new_table SELECT "
                + "`VAT_ID`,"
                + "`CODE`,"
                + "`RATE`,"
                + "`VALID_FROM`,"
                + "`VALID_TO`"
                + " FROM `VAT_RATE`";
        // The old VAT_RATE is dropped only after its rows are copied.
        String thirdQuery = "DROP TABLE `VAT_RATE`";
        // After the rename, VAT_RATE has the new key column.
        String lastQuery = "ALTER TABLE `sqlitebrowser_rename_column_new_table` RENAME TO "
                + "`VAT_RATE`";

        // The helper uses the same four-step order as removeArticleColumn_23_24.
        database.execSQL(firstQuery);
        database.execSQL(secondQuery);
        database.execSQL(thirdQuery);
        database.execSQL(lastQuery);
    }

    /**
     * This method used for migration version 23 -> 24
     */
    private static void parkSaleMigration_23_24(SupportSQLiteDatabase database) {

        // Creates per-item VAT rows for transaction items, with the same VAT fields as ARTICLE_VAT
        // plus vatRate.
        String firstQuery = "CREATE TABLE IF NOT EXISTS `PARK_SALE_ITEM_VAT` ("
                // Auto generate id
                + "`ID` INTEGER, "

                // This is used to link to transaction item.
                + "`TRANSACTION_ITEM_ID` INTEGER, "

                + "`ARTICLE_VAT_TYPE` INTEGER NOT NULL, "

                // This is vatRate.
                + "`vatRate` TEXT, "

                + "`VAT_CODE` TEXT, "

                + "`vatCase` TEXT, "

                + "`isExcludeVat` INTEGER NOT NULL, "
                + "`reportingNetTaxRate` INTEGER NOT NULL, "

                // The sss1 and sss2 fields.
                + "`sss1` INTEGER NOT NULL, "
                + "`sss2` INTEGER NOT NULL, "

                // Base field for object entity.
                + "`createDate` INTEGER, "
                + "`updateDate` INTEGER, "

                // Primary key
                + "PRIMARY KEY(`ID`), "

                // Foreign key to transaction item
                + "FOREIGN KEY(`TRANSACTION_ITEM_ID`) REFERENCES `TRANSACTION_ITEM`(`ID`) "
                + "ON UPDATE NO ACTION ON DELETE NO ACTION )";
        // A non-unique index on TRANSACTION_ITEM_ID. Step 54→55 drops it by this name and
        // recreates it.
        String secondQuery = "CREATE  INDEX `index_PARK_SALE_ITEM_VAT_TRANSACTION_ITEM_ID` ON `PARK_SALE_ITEM_VAT` (`TRANSACTION_ITEM_ID`)";
        // Each item may have at most one VAT row per type.
        String thirdQuery = "CREATE UNIQUE INDEX `index_PARK_SALE_ITEM_VAT_ARTICLE_VAT_TYPE_TRANSACTION_ITEM_ID` ON `PARK_SALE_ITEM_VAT` (`ARTICLE_VAT_TYPE`, `TRANSACTION_ITEM_ID`)";
        // Existing parked sales read IS_TAKE_AWAY = 0.
        String lastQuery = "ALTER TABLE `PARK_SALE` ADD COLUMN `IS_TAKE_AWAY` INTEGER NOT NULL DEFAULT 0";

        // The table is created before its two indexes, because CREATE INDEX needs the table to
        // exist.
        database.execSQL(firstQuery);
        database.execSQL(secondQuery);
        database.execSQL(thirdQuery);
        database.execSQL(lastQuery);
    }

    /**
     * Adds a foreign key from TRANSACTION_ITEM.ARTICLE_ID to ARTICLE by rebuilding the table, then
     * indexes ARTICLE_ID.
     */
    private static void upgradeTransactionItem_24_25(SupportSQLiteDatabase database) {
        // Declares 27 columns. The SELECT * copy below needs the old TRANSACTION_ITEM to have the
        // same number of columns in the same order.
        String query = "CREATE TABLE IF NOT EXISTS `NEW_TRANSACTION_ITEM` ("
                + "`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`CART_ID` INTEGER NOT NULL, "
                + "`ARTICLE_ID` INTEGER NOT NULL, "
                + "`articleNames` TEXT, "
                + "`articleNumber` TEXT, "
                + "`quantity` TEXT, "
                + "`price` TEXT, "
                + "`subTotal` TEXT, "
                + "`totalPrice` TEXT, "
                + "`totalNet` TEXT, "
                + "`totalGross` TEXT, "
                + "`currency` TEXT, "
                + "`discountValue` TEXT, "
                + "`discountType` TEXT, "
                + "`discountAmount` TEXT, "
                + "`discountPercentage` TEXT, "
                + "`vatRate` TEXT, "
                + "`vatAmount` TEXT, "
                + "`vatType` TEXT, "
                + "`useVat` INTEGER NOT NULL, "
                + "`reportingNetTaxRate` INTEGER NOT NULL, "
                + "`tags` TEXT, "
                + "`sss1` INTEGER NOT NULL, "
                + "`sss2` INTEGER NOT NULL, "
                + "`vatCode` TEXT, "
                + "`vatCase` TEXT, "
                + "`articleType` TEXT, "
                + "FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) "
                + "ON UPDATE NO ACTION ON DELETE NO ACTION )";

        // SELECT * fills the new table by position, so a mismatch in column count makes this
        // insert fail.
        String insertQuery = "INSERT INTO NEW_TRANSACTION_ITEM SELECT * FROM `TRANSACTION_ITEM`; ";
        // The drop runs after the copy, so the rows survive in NEW_TRANSACTION_ITEM.
        String dropQuery = "DROP TABLE `TRANSACTION_ITEM`; ";
        // The rename frees the NEW_ name and restores TRANSACTION_ITEM.
        String alterQuery = "ALTER TABLE `NEW_TRANSACTION_ITEM` RENAME TO `TRANSACTION_ITEM` ";
        // The index is created after the rename, so it is built on the final table.
        String createIndexQuery =
                "CREATE  INDEX `index_TRANSACTION_ITEM_ARTICLE_ID` ON `TRANSACTION_ITEM` "
                        + "(`ARTICLE_ID`)";

        // The five statements run in order: create, copy, drop, rename, index.
        database.execSQL(query);
        database.execSQL(insertQuery);
        database.execSQL(dropQuery);
        database.execSQL(alterQuery);
        database.execSQL(createIndexQuery);
    }

    /**
     * Rebuilds TEMPORARY_CART_ITEM with a foreign key to ARTICLE and an ARTICLE_ID index, using
     * the same steps as the transaction item rebuild.
     */
    private static void upgradeTrmporaryCartItem_24_25(SupportSQLiteDatabase database) {
        // Six columns. The old cart table must have the same count and order for the positional
        // copy.
        String query =
                "CREATE TABLE IF NOT EXISTS `NEW_TEMPORARY_CART_ITEM` "
                        + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`ARTICLE_ID` INTEGER NOT NULL, "
                        + "`SALES_AGENT_ID` INTEGER NOT NULL, "
                        + "`quantity` TEXT, "
                        + "`discountValue` TEXT, "
                        + "`discountType` TEXT, "
                        + "FOREIGN KEY(`ARTICLE_ID`) REFERENCES `ARTICLE`(`ID`) "
                        + "ON UPDATE NO ACTION ON DELETE NO ACTION )";

        // This copy also fills by position.
        String insertQuery = "INSERT INTO NEW_TEMPORARY_CART_ITEM SELECT"
                + " * FROM `TEMPORARY_CART_ITEM`; ";
        // The old cart table is dropped only after its rows are copied.
        String dropQuery = "DROP TABLE `TEMPORARY_CART_ITEM`; ";
        // After the rename the new table carries the TEMPORARY_CART_ITEM name.
        String alterQuery = "ALTER TABLE `NEW_TEMPORARY_CART_ITEM` RENAME TO "
                + "`TEMPORARY_CART_ITEM` ";
        // The index is built on the renamed table.
        String createIndexQuery = "CREATE  INDEX `index_TEMPORARY_CART_ITEM_ARTICLE_ID` ON "
                + "`TEMPORARY_CART_ITEM` (`ARTICLE_ID`)";

        // The order matches the transaction item rebuild: create, copy, drop, rename, index.
        database.execSQL(query);
        database.execSQL(insertQuery);
        database.execSQL(dropQuery);
        database.execSQL(alterQuery);
        database.execSQL(createIndexQuery);

    }

    /**
     * Alter addressPostcode from Integer to String
     *
     * @param database SQLite database
     */
    private static void migrateCity_26(SupportSQLiteDatabase database) {
        // The rename keeps the old rows readable as CITY_TEMP while a new CITY is created with
        // addressPostcode as TEXT.
        database.execSQL("alter table `CITY` rename to `CITY_TEMP`");
        // Seven columns, the same as the old table, with only addressPostcode changing type.
        String query = "CREATE TABLE `CITY` (" +
                "`id` INTEGER NOT NULL, " +
                "`addressPostcode` TEXT, " +
                "`cityName` TEXT, " +
                "`countryName` TEXT, " +
                "`countryCode` TEXT, " +
                "`createDate` INTEGER, " +
                "`updateDate` INTEGER, PRIMARY KEY(`id`))";
        // The new CITY exists before any row is copied into it.
        database.execSQL(query);
        // Reads the old rows to copy them one by one.
        Cursor cursor = database.query("select * from `CITY_TEMP`");
        // An empty CITY_TEMP skips the loop, and the temporary table is still dropped.
        if (cursor.moveToFirst()) {
            // Each old row becomes one insert into the new CITY.
            do {
                // Fresh ContentValues per row, so no value carries over from the previous city.
                ContentValues values = new ContentValues();
                // Cursor positions 0 to 6 assume CITY_TEMP's columns are id, addressPostcode,
                // cityName, countryName, countryCode, createDate, updateDate. The postcode read as
                // int 8001 is written as the text "8001".
                values.put("id", cursor.getInt(0));
                values.put("addressPostcode", String.valueOf(cursor.getInt(1)));
                values.put("cityName", cursor.getString(2));
                values.put("countryName", cursor.getString(3));
                values.put("countryCode", cursor.getString(4));
                values.put("createDate", cursor.getInt(5));
                values.put("updateDate", cursor.getInt(6));
                // The second argument is the conflict algorithm code passed to SQLite.
                database.insert("CITY", 1, values);
            } while (cursor.moveToNext());
        }
        // Dropped only after the loop has copied every row.
        database.execSQL("drop table `CITY_TEMP`");
    }

    /**
     * Recreate the payment table with transactionRef stored as text
     *
     * @param database SQLite database
     */
    private static void migratePayment_26(SupportSQLiteDatabase database) {
        // Renames the old PAYMENT so its rows stay readable while the new table with TEXT
        // transactionRef is created.
        database.execSQL("alter table `PAYMENT` rename to `PAYMENT_TEMP`");
        // This index is declared once, outside the row loop, is reset for each row and advances
        // with each column read below.
        int columnIndex = 0;

        // The new table puts amount before receivedAmount and changeAmount. Values are put by
        // name, so that order does not affect the copy.
        String query = "CREATE TABLE `PAYMENT` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`transactionId` INTEGER NOT NULL, " +
                "`paymentType` TEXT, " +
                "`cardType` TEXT, " +
                "`cardNumber` TEXT, " +
                "`transactionRef` TEXT, " + // migrate type from Int to String
                "`authCode` TEXT, " +
                "`amount` TEXT, " +
                "`receivedAmount` TEXT, " +
                "`changeAmount` TEXT, " +
                "FOREIGN KEY(`transactionId`) REFERENCES `TRANSACTION_LOCAL`(`ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )";

        // The new PAYMENT must exist before the first insert.
        database.execSQL(query);
        // Reads every old payment for copying.
        Cursor cursor = database.query("select * from `PAYMENT_TEMP`");
        // With no payments the loop is skipped, and the temporary table is still dropped.
        if (cursor.moveToFirst()) {
            // One insert per old payment row.
            do {
                // Fresh ContentValues per row, so no value carries over.
                ContentValues values = new ContentValues();
                // Resetting to 0 for each row makes positions 0 to 9 follow PAYMENT_TEMP's column
                // order from step 15→16. In that order amount is last at 9, after receivedAmount
                // at 7 and changeAmount at 8. A transactionRef of 123456 is written as "123456".
                columnIndex = 0;
                // (ID)
                values.put("id", cursor.getInt(columnIndex++));//0
                // (localId)
                values.put("transactionId", cursor.getInt(columnIndex++));//1
                // (paymentType)
                values.put("paymentType", cursor.getString(columnIndex++));//2
                // (cardType)
                values.put("cardType", cursor.getString(columnIndex++));//3
                // (cardNumber)
                values.put("cardNumber", cursor.getString(columnIndex++));//4
                // (transactionRef)
                values.put("transactionRef", String.valueOf(cursor.getInt(columnIndex++)));//5
                // (authCode)
                values.put("authCode", cursor.getString(columnIndex++));//6
                // (receivedAmount)
                values.put("receivedAmount", cursor.getString(columnIndex++));//7
                // (changeAmount)
                values.put("changeAmount", cursor.getString(columnIndex++));//8
                // (amount)
                values.put("amount", cursor.getString(columnIndex));//9
                // The second argument is the conflict algorithm code passed to SQLite.
                database.insert("PAYMENT", 1, values);
            } while (cursor.moveToNext());
        }
        // Dropped only after every row is copied.
        database.execSQL("drop table `PAYMENT_TEMP`");
    }

    /**
     * Private, so the class cannot be instantiated. It only holds static members.
     */
    private DatabaseConfig() {
    }
}
