/*
 * Asks TerminalRepository.cancel() to cancel and subscribes the caller's observer to the resulting
 * stream. Unlike the UseCase classes, it takes no executors, so no scheduler is applied here.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class CancelTerminal {
    private final TerminalRepository terminalRepository;
    private final CompositeDisposable disposables;

    @Inject
    public CancelTerminal(TerminalRepository terminalRepository) {
        this.terminalRepository = terminalRepository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The Void param is ignored. Subscription happens on the calling thread unless the
     * repository's observable switches threads itself, and the returned disposable is kept in the
     * composite.
     */
    public void execute(DisposableObserver<Void> observable, Void param) {
        final Observable<Void> observer = this.buildUseCaseObservable(param);
        this.disposables.add(observer.subscribeWith(observable));
    }

    protected Observable<Void> buildUseCaseObservable(Void param) {
        return terminalRepository.cancel();
    }
}
