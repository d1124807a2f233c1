/*
 * Dagger module that binds SaleTransactionDetailViewModelMapper to its shared INSTANCE within
 * FeatureScope.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailViewModelMapper;

import dagger.Provides;

@dagger.Module
public class MapperModule {

    /**
     * Returns the existing INSTANCE instead of creating a mapper.
     */
    @Provides
    @FeatureScope
    SaleTransactionDetailViewModelMapper accountConfigAPI() {
        return SaleTransactionDetailViewModelMapper.INSTANCE;
    }

}
