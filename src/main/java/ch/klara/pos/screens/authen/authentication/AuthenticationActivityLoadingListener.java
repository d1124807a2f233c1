/*
 * Callback pair for showing and later hiding a loading dialog.
 */
package ch.klara.pos.screens.authen.authentication;

public interface AuthenticationActivityLoadingListener {
    void showProgressDialog();
    void hideProgressDialog();
}
