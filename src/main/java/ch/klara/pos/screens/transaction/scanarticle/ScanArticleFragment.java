/*
 * Connects barcode scans to article search and forwards the outcome to the hosting context. A scan
 * arrives through onScanSuccess and goes to the injected presenter. The presenter answers with one
 * of three view callbacks. A single product is sent to the carts fragment, and several products go
 * to the host's multiple-results screen. If no article is found, an error message goes to the
 * scanner fragment and scanning resumes. The host must implement OnScanArticleFragmentListener for
 * these calls to reach it.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.ScanBarCodeFragment;
import ch.klara.pos.screens.transaction.carts.CartsFragment;

import java.util.List;

import javax.inject.Inject;

public class ScanArticleFragment extends Fragment implements ScanArticleContract.View,
        ScanBarCodeFragment.OnScanBarCodeListener {

    public interface OnScanArticleFragmentListener {
        void onCloseScanArticle();

        /**
         * Delivers a bundle from the fragment tagged fragmentTag to the fragment tagged
         * fragmentTagNeedNotified; this class ignores the boolean result.
         */
        boolean notifyData(Bundle bundle, String fragmentTag, String fragmentTagNeedNotified);

        void resumeScanner();

        void showMultipleScanResults(List<Product> productList);

    }

    public static final String TAG = "ScanArticleFragment";

    @Inject
    ScanArticleContract.Presenter presenter;

    private OnScanArticleFragmentListener listener;

    public static ScanArticleFragment newInstance() {
        final Bundle args = new Bundle();
        final ScanArticleFragment fragment = new ScanArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof OnScanArticleFragmentListener) {
            listener = (OnScanArticleFragmentListener) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because the presenter field is null until the
        // component fills it.
        acceptInjector(getComponent());
        presenter.setView(this);
    }


    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    private void acceptInjector(final ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    private ApplicationComponent getComponent() {
        // Needs the fragment to be attached to an activity whose application is a
        // LuzposApplication; otherwise the call or the cast fails.
        return ((LuzposApplication) getActivity().getApplication()).getApplicationComponent();
    }

    /**
     * This is an action of ScanBarCodeFragment to close itself
     */
    @Override
    public void onCloseScanBarcodeFragment() {
        if (listener != null) {
            listener.onCloseScanArticle();
        }
    }

    /**
     * @param data barcode
     */
    @Override
    public void onScanSuccess(final String data) {
        presenter.searchArticle(data);
    }

    /**
     * This is an action of presenter to show error message if an article is not found.
     */
    @Override
    public void showArticleNotFound() {
        final Bundle msgBundle = ScanBarCodeFragment.createBundle(getString(R.string.fragment_scan_article_error_article_not_found));
        // The error message goes to the scanner fragment, and then scanning resumes so another
        // code can be tried.
        listener.notifyData(msgBundle, TAG, "ScanBarCodeFragment");
        listener.resumeScanner();
    }

    @Override
    public void onScanArticleSuccess(Product product) {
        notifyData(CartsFragment.createProductBundle(product));
    }

    @Override
    public void showMultipleScanResults(List<Product> productList) {
        listener.showMultipleScanResults(productList);
    }

    private void notifyData(final Bundle bundle) {
        listener.notifyData(bundle, TAG, CartsFragment.TAG);
    }
}
