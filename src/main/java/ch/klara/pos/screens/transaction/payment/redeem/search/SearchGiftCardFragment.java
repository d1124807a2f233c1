/*
 * Runs the gift-card search step of redeeming and passes user actions to the injected presenter,
 * which answers through the IView methods. The id in the field is searched on the keyboard's
 * search or done action or on the search button, and a scan result arrives through
 * scanGiftCardSuccess. A found card clears the field and goes to the host activity through
 * ISearchGiftCardCallback, which also opens the scanner and cancels the step.
 */
package ch.klara.pos.screens.transaction.payment.redeem.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.param.GiftCard;

import javax.inject.Inject;

/**
 * Redeem step where the gift card is chosen: its id is typed or scanned and looked up, or a gift
 * card not issued by Klara is used. The activity must implement ISearchGiftCardCallback.
 */
public class SearchGiftCardFragment extends BaseFragment implements ISearchGiftCardContract.IView {

    public static final String TAG = "SearchGiftCardFragment";

    @Inject
    ISearchGiftCardContract.IPresenter presenter;

    /**
     * Null when the host does not implement the callback; every use is guarded, so a found card
     * and the scan and close buttons then do nothing.
     */
    private ISearchGiftCardCallback callback;
    private EditText etSearch;
    private TextView tvError;
    private View loadingView;

    public static SearchGiftCardFragment getInstance() {
        SearchGiftCardFragment fragment = new SearchGiftCardFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISearchGiftCardCallback) {
            callback = (ISearchGiftCardCallback) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is bound before any listener below can start a search that reports back to it.
        presenter.setView(this);
        etSearch = view.findViewById(R.id.et_gift_cards_search);
        tvError = view.findViewById(R.id.tv_search_gift_card_error);
        loadingView = view.findViewById(R.id.pb_search_gift_card);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action; any other action keeps the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(etSearch.getText().toString());
                return true;
            }
            return false;
        });
        view.findViewById(R.id.btn_search_gift_card).setOnClickListener(v -> search(etSearch.getText().toString()));
        // An outside gift card needs no lookup, so no loading or error is shown for it.
        view.findViewById(R.id.btn_search_gift_card_non_klara).setOnClickListener(v -> presenter.useNonKlaraGiftCard());
        view.findViewById(R.id.iv_search_gift_card_scan).setOnClickListener(v -> {
            if (callback != null) {
                callback.openScanGiftCard();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (callback != null) {
                callback.cancelSearchGiftCard();
            }
        });
        // Keeps taps from reaching the screen underneath.
        view.setClickable(true);
    }

    private void search(String giftCardId) {
        // Any earlier error is hidden first; a blank id is then ignored by the presenter, so the
        // tap only clears the message.
        tvError.setVisibility(View.GONE);
        presenter.searchGiftCard(giftCardId);
    }

    /**
     * A scanned gift card is shown in the search field and looked up at once.
     */
    public void scanGiftCardSuccess(String barCode) {
        // The field is filled only once the view has been created.
        if (etSearch != null) {
            etSearch.setText(barCode);
        }
        search(barCode);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onGiftCardFound(GiftCard giftCard) {
        // Clearing the field means a return to this step starts with an empty search.
        etSearch.setText("");
        if (callback != null) {
            callback.proceedToEnterRedeemAmountScreen(giftCard);
        }
    }

    @Override
    public void showGiftCardNotFound() {
        tvError.setText(R.string.no_data_gift_card_search_no_result);
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCanNotCheckGiftCard() {
        tvError.setText(R.string.can_not_check_gift_card_exist_message);
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_search_gift_card;
    }

    public interface ISearchGiftCardCallback {
        void proceedToEnterRedeemAmountScreen(GiftCard giftCard);

        void openScanGiftCard();

        void cancelSearchGiftCard();
    }
}
