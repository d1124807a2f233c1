/*
 * Presenter lifecycle and view-binding contract, typed against an empty marker view interface.
 */
package ch.klara.pos.base;

/**
 * Interface Contract for others
 */
public interface Contract {

    interface IPresenter<T extends IView> {

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void setView(T view);

    }

    interface IView {
    }
}
