/*
 * Implemented by views that can show and hide a no-internet state.
 */
package ch.klara.pos.common.base.ui;

public interface ViewNoInternet {

    public void showNoInternet();

    public void hideNoInternet();

}
