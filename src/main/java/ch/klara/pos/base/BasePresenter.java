/*
 * Base presenter that holds its view weakly and disposes its use cases when destroyed. setView
 * must come before getView. After onDestroy, getView always throws because isDestroy is never
 * cleared. Use cases that implement Freedom are left undisposed.
 */
package ch.klara.pos.base;

import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class BasePresenter<T extends Contract.IView> implements Contract.IPresenter<T> {

    private final List<? extends UseCase> useCases;
    private WeakReference<T> view;

    private boolean isViewInjected;

    public BasePresenter(UseCase... ucs) {
        // With no arguments the list is empty, so onDestroy disposes nothing.
        this.useCases = Arrays.asList(ucs);
    }

    public BasePresenter() {
        this.useCases = Collections.emptyList();
    }

    @Inject
    ILoggerUtils loggerUtils;

    boolean isDestroy;

    @Override
    public void onDestroy() {
        for (UseCase uc : useCases) {
            if (uc instanceof Freedom) {
                continue;
            }
            uc.dispose();
        }
        view = null;
        isDestroy = true;
    }

    protected T getView() {
        if (!isViewInjected)
            throw new NullPointerException("a view was not set");
        if (isDestroy)
            throw new NullPointerException("a view already destroyed");
        // May still return null if the view has been garbage collected; isViewNull checks for that
        // without throwing.
        return view.get();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void setView(T view) {
        this.isViewInjected = true;
        this.view = new WeakReference<T>(view);
    }

    protected boolean isViewNull() {
        // True before setView, after onDestroy, or once the weakly held view has been collected.
        return (this.view == null || this.view.get() == null);
    }
}
