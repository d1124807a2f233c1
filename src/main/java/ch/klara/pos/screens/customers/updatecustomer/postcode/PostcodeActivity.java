/*
 * Lets the user search cities by postcode for one country and hands the chosen entry back to the
 * caller as an activity result. The caller passes a country code and an optional starting postcode
 * as extras. Text typed into the toolbar search view is debounced and forwarded to the presenter,
 * which answers through the View callbacks by filling the list, toggling the invalid-postcode
 * message or closing the screen. A tapped row goes from the adapter to presenter.onSelectPostCode
 * and then to completeSelectPostCode, which sets RESULT_OK with the postcode and City. The
 * presenter must get this view in onCreate, before any search can run.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.dialog.DialogUtils;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.City;

import com.jakewharton.rxbinding2.widget.RxSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PostcodeActivity extends BaseActivity implements PostcodeContract.View {

    /**
     * Extra keys shared by both directions: POST_CODE names the starting postcode on the way in
     * and the selected label on the way out, while CITY_OBJECT is used only in the result.
     */
    public final static String COUNTRY_CODE = "country_code";
    public final static String POST_CODE = "postcode";
    public final static String CITY_OBJECT = "city_object";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_message_invalid_postcode)
    TextView tvInvalidPostcode;

    @Inject
    PostcodeContract.Presenter presenter;

    /**
     * Read once from the launching intent in onCreate; it stays null when the extra is absent, and
     * the search is then sent with a null country code.
     */
    private String countryCode;
    private String postcode;
    private PostcodeAdapter adapter;
    /**
     * Subscription to the search view's text changes, created in onCreateOptionsMenu and disposed
     * in onDestroy so that no search fires after the screen is gone.
     */
    private Disposable disposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_postcode;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar_postcode_search_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The row callback only forwards to the presenter, which chooses between an invalid-city
        // dialog and finishing with a result.
        adapter = new PostcodeAdapter(getApplicationContext(), (postcode, city) -> {
            presenter.onSelectPostCode(postcode, city);
        });

        whiteNotificationBar(recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // Attached before any query can be sent, because searches start from onCreateOptionsMenu,
        // which the framework calls after onCreate.
        presenter.setView(this);

        if (getIntent() != null) {
            countryCode = getIntent().getStringExtra(COUNTRY_CODE);
            postcode = getIntent().getStringExtra(POST_CODE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Configure the search info and add any event listeners...
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        // The search view is shown expanded at once rather than as a collapsed icon, so the user
        // can type straight away.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);

        // Adds the search action key and keeps the keyboard out of full-screen extract mode, so
        // the result list stays visible while typing.
        searchView.setImeOptions((searchView.getImeOptions() |
                EditorInfo.IME_ACTION_SEARCH |
                EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                EditorInfo.IME_FLAG_NO_FULLSCREEN));

        searchView.setBackgroundResource(android.R.color.transparent);

        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        // Lets the search view stretch across the whole toolbar instead of stopping at its default
        // maximum width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // RxBinding emits the current query on subscribe and on each change. Debounce waits until
        // typing has paused for 500 ms and then passes only the last text, trimmed, to the
        // presenter. For example, typing "80", "800" and "8001" quickly yields one search for
        // "8001".
        disposable = RxSearchView.queryTextChanges(searchView)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(query -> presenter.searchCities(countryCode, query.toString().trim()));

        // Setting the query emits within the debounce window and replaces the initial empty text,
        // so one search runs for the passed postcode. Without a postcode, the empty text is
        // searched instead.
        if (!StringUtils.isEmpty(postcode)) {
            searchView.setQuery(postcode, true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item is consumed here, so tapping it does nothing more. Up finishes without
        // setting a result, so the caller receives RESULT_CANCELED.
        if (id == R.id.action_search) {
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the status bar white with dark icons: the light-status-bar flag is set on the passed
     * view and the colour on the window.
     */
    @TargetApi(23)
    private void whiteNotificationBar(View view) {
        int flags = view.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    public void renderPostCodes(List<City> cities) {
        // Replaces the whole list and redraws every row, with no diffing.
        adapter.setData(cities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The dialog is kept in the inherited mDialog field, and hideLoading leaves closing it to
        // the base class's hideAlertDialog.
        mDialog = DialogUtils.showLoadingDialogWithMessage(this, R.layout.dialog_loading, null);
    }

    @Override
    public void hideLoading() {
        super.hideAlertDialog();
    }

    @Override
    public void showInvalidPostcode() {
        // The message and the list are shown as alternatives; this method and hideInvalidPostcode
        // always flip both views together.
        tvInvalidPostcode.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideInvalidPostcode() {
        tvInvalidPostcode.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvalidCity() {
        // Shown when the selected City has no city name, and the screen stays open.
        showDialog(new KlaraDialogNoOptionWrapper(this, R.string.postcode_city_name_do_not_define));
    }

    @Override
    public void completeSelectPostCode(String postcode, City city) {
        // The City goes into the intent as an extra, so it must be Serializable or Parcelable.
        // Both values are stored under the public key constants.
        Intent intent = new Intent();
        intent.putExtra(POST_CODE, postcode);
        intent.putExtra(CITY_OBJECT, city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The disposable is null when the options menu was never created, so dispose is guarded.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
