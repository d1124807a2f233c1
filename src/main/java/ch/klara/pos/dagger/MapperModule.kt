/*
 * Supplies the MapStruct-generated ExtScreenDataMapper to the external-screen graph.
 */
package ch.klara.pos.dagger

import ch.klara.pos.di.FeatureScope
import ch.klara.pos.ui.utils.ExtScreenDataMapper

import dagger.Module
import dagger.Provides

import org.mapstruct.factory.Mappers

@Module
class MapperModule {
    /**
     * FeatureScope makes one component instance reuse a single mapper.
     */
    @FeatureScope
    @Provides
    fun provideDataMapper(): ExtScreenDataMapper = Mappers.getMapper(ExtScreenDataMapper::class.java)
}
