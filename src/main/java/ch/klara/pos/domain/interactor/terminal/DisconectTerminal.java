/*
 * Subscribes the caller's observer to TerminalRepository.disconnect(). Like the other terminal
 * helpers without a UseCase base, it applies no scheduler of its own.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class DisconectTerminal {
    private final TerminalRepository terminalRepository;
    private final CompositeDisposable disposables;

    @Inject
    public DisconectTerminal(TerminalRepository terminalRepository) {
        this.terminalRepository = terminalRepository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The Void param is ignored. The subscription runs on the calling thread unless the
     * repository's observable moves it, and its disposable is stored in the composite.
     */
    public void execute(DisposableObserver<Void> observable, Void param) {
        final Observable<Void> observer = this.buildUseCaseObservable(param);
        this.disposables.add(observer.subscribeWith(observable));
    }

    protected Observable<Void> buildUseCaseObservable(Void param) {
        return terminalRepository.disconnect();
    }
}
