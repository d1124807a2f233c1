/*
 * Supplies DailyJournalMapper as a Factory; get() delegates to the static method, which calls
 * MapperModule.dailyJournalMapper on the stored module.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.dailyjournal.DailyJournalMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_DailyJournalMapperFactory implements Factory<DailyJournalMapper> {
  private final MapperModule module;

  public MapperModule_DailyJournalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DailyJournalMapper get() {
    return dailyJournalMapper(module);
  }

  public static MapperModule_DailyJournalMapperFactory create(MapperModule module) {
    return new MapperModule_DailyJournalMapperFactory(module);
  }

  public static DailyJournalMapper dailyJournalMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.dailyJournalMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
