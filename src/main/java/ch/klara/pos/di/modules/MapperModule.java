/*
 * Dagger module that gives the object graph its mapper objects, each by returning the static
 * INSTANCE field of its mapper type. None of these bindings is scoped, so the graph may call a
 * method on every request. Each call still reads the same static field, so every consumer gets
 * whatever object that field holds at the time.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.articlesettag.cloud.ArticleSetTagMapper;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.customer.CustomerNoteMapper;
import ch.klara.pos.data.dailyjournal.DailyJournalMapper;
import ch.klara.pos.data.parksale.ParkSaleMapper;
import ch.klara.pos.data.transaction.cloud.TransactionMapper;
import ch.klara.pos.data.transaction_inventory.InventoryTransactionMapper;
import ch.klara.pos.data.variant.cloud.VariantMapper;

import dagger.Provides;

@dagger.Module
public class MapperModule {

  @Provides ParkSaleMapper parkSaleMapper() {
    return ParkSaleMapper.INSTANCE;
  }

  @Provides DataMapper dataMapper() {
    return DataMapper.INSTANCE;
  }

  @Provides DailyJournalMapper dailyJournalMapper() {
    return DailyJournalMapper.INSTANCE;
  }

  @Provides TransactionMapper transactionMapper() {
    return TransactionMapper.INSTANCE;
  }

  @Provides CustomerNoteMapper customerNoteMapper() {
    return CustomerNoteMapper.INSTANCE;
  }
  
  @Provides VariantMapper variantMapper () { return VariantMapper.INSTANCE; }

  @Provides ArticleSetTagMapper articleSetTagMapper() { return ArticleSetTagMapper.INSTANCE; }
  
  @Provides InventoryTransactionMapper inventoryTransactionMapper() { return InventoryTransactionMapper.INSTANCE; }
}
