/*
 * Exposes TerminalRepositoryImpl as the TerminalRepository by returning the injected
 * implementation unchanged, with one instance per FeatureScope component.
 */
package ch.klara.pos.device.dagger;

import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.domain.repository.TerminalRepository;

import dagger.Provides;

@dagger.Module
public class RepositoryModule {

    @Provides
    @FeatureScope
    TerminalRepository provideTerminalRepository(TerminalRepositoryImpl repository) {
        return repository;
    }

}
