/*
 * Asks TerminalRepository.checkTerminalHandleUI() for a Boolean and delivers it to the caller's
 * observer. No executors are applied, so threading is whatever the repository's observable uses.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class CheckTerminalHandledUI {
    private final TerminalRepository terminalRepository;
    private final CompositeDisposable disposables;

    @Inject
    public CheckTerminalHandledUI(TerminalRepository terminalRepository) {
        this.terminalRepository = terminalRepository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The Void param is ignored. Each call subscribes anew and adds its disposable to the
     * composite.
     */
    public void execute(DisposableObserver<Boolean> observable, Void param) {
        final Observable<Boolean> observer = this.buildUseCaseObservable(param);
        this.disposables.add(observer.subscribeWith(observable));
    }

    protected Observable<Boolean> buildUseCaseObservable(Void param) {
        return terminalRepository.checkTerminalHandleUI();
    }
}
