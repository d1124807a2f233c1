/*
 * Shows the parked sales in a list, filters them as the user types, previews the selected sale's
 * cart and starts the retrieve. The presenter loads the sales on every resume and reports back
 * through render, showQueryResult or showViewNoData. render keeps the full result in data, while
 * renderData changes only what dataItemManager and shownData show, so filtering always starts from
 * the full list and a selection points into the shown list. Row clicks, cancel, retrieve and a
 * successful retrieve are passed to the hosting activity through RetrieveSaleFragmentCallback.
 * After a successful retrieve, the customer stored by setTemporaryCustomer goes back to the
 * presenter to be reloaded.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RetrieveSaleFragment extends BaseFragment implements RetrieveSaleContract.IView, TextWatcher, ParkSaleViewModelBinder.OnParkSaleItemClick {
  public static String TAG = "RetrieveSaleFragment";

  @Inject RetrieveSaleContract.IPresenter presenter;

  /**
   * list view.
   */
  @BindView(R.id.rv_park_sales) RecyclerView rvParkSales;

  @BindView(R.id.et_retrieve_sale_search) EditText etSearchBox;

  @BindView(R.id.tv_no_park_sale) TextView tvNoSaleMessage;

  @BindView(R.id.tv_retrieve) TextView tvRetrieve;

  /**
   * This fragment's callback.
   */
  private RetrieveSaleFragmentCallback callback;

  /**
   * List items.
   */
  private final List<ParkSaleModel> data = new ArrayList<>();

  /**
   * Holds the items the adapter draws and the selected row; setupView and retrieveSale treat -1
   * from getSelectedPos as no selection.
   */
  private final DataItemManager<ParkSaleModel> dataItemManager = new DataItemManager<>(Collections.emptyList());

  /**
   * The list currently shown in dataItemManager.
   */
  private List<ParkSaleModel> shownData = Collections.emptyList();

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @return A new instance of fragment RetrieveSaleFragment.
   */
  public static RetrieveSaleFragment newInstance() {
    RetrieveSaleFragment fragment = new RetrieveSaleFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }


  @Override protected void acceptInjector(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override protected int getContentView() {
    return R.layout.fragment_retrieve_sale;
  }

  @Override protected void setupView() {
    super.setupView();

    // Presenter results reach this fragment through getView(), which depends on this call.
    presenter.setView(this);

    // The divider draws nothing, because onDraw is empty; it only leaves a 1-pixel gap above and
    // below each row.
    rvParkSales.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL) {
      @Override
      public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      }


      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                 @NonNull RecyclerView.State state) {
        outRect.set(0, 1, 0, 1);
      }
    });
    // The adapter reads from dataItemManager, so every change to its items is followed by
    // notifyDataSetChanged, as in renderData and showViewNoData.
    rvParkSales.setAdapter(CoreSingleAdapter.builder()
        .dataItemManager(dataItemManager)
        .binders(new ParkSaleViewModelBinder(this))
        .build());

    etSearchBox.addTextChangedListener(this);
    // Retrieve starts disabled and at half opacity until onItemClick selects a row.
    if (dataItemManager.getSelectedPos() == -1) {
      ViewUtils.disableViews(tvRetrieve);
      tvRetrieve.setAlpha(0.5f);
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // If the host does not implement the callback, callback stays null and the cancel and retrieve
    // clicks do nothing.
    if (context instanceof RetrieveSaleFragmentCallback) {
      callback = (RetrieveSaleFragmentCallback) context;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The list is reloaded on every resume and replaces whatever was shown before.
    presenter.loadParkSales();
  }

  @Override
  public void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  @OnClick({ R.id.tv_cancel, R.id.iv_close }) public void cancelRetrieveSale() {
    if (callback != null) {
      callback.onCloseRetrieve();
    }
  }

  @OnClick(R.id.tv_retrieve)
  public void retrieveParkSale() {
    // The button only notifies the host; the presenter retrieve itself runs through retrieveSale.
    if (callback != null) {
      callback.onRetrievingSale();
    }
  }

  //region <------------------- IView ------------------->

  @Override public void showViewNoData() {
    // shownData is emptied together with the items, so a later indexOf in onItemClick finds
    // nothing and gives -1.
    shownData = Collections.emptyList();
    dataItemManager.setItems(Collections.emptyList());
    rvParkSales.getAdapter().notifyDataSetChanged();
    ViewUtils.showViews(tvNoSaleMessage);
  }

  @Override public void render(List<ParkSaleModel> parkSales) {
    // Only render replaces the full list that onTextChanged filters; showQueryResult leaves data
    // untouched, so each new query starts from every loaded sale.
    data.clear();
    data.addAll(parkSales);
    renderData(parkSales);
  }

  @Override public void showQueryResult(List<ParkSaleModel> parkSales) {
    renderData(parkSales);
  }

  @Override public void retrieveFailed() {
  }

  @Override public void retrieveSuccess() {
    logger.logEvent("sa_retrieve_sale");
    if (callback != null) {
      // Call back to screen to update UI.
      callback.onRetrieveSuccess();
      // Runs only when a host callback exists; a null temporaryCustomer is ignored by the
      // presenter.
      presenter.reloadCustomer(temporaryCustomer);
    }
  }

  @Override public void showMessageUpdatedQuantityInCart() {
    Toast.makeText(getContext(), getContext().getString(R.string.message_retrieve_sale_notify_change_quantity), Toast.LENGTH_SHORT)
        .show();
  }

  public void retrieveSale() {
    // The selected position is an index into the shown list, which may be filtered, so the item is
    // read back from dataItemManager and not from data.
    if (dataItemManager.getSelectedPos() != -1) {
      presenter.retrieveSale(dataItemManager.getItem(dataItemManager.getSelectedPos()));
    }
  }

  /**
   * Keeps shownData and the adapter's items on the same list, so positions found in shownData
   * match adapter positions.
   */
  private void renderData(List<ParkSaleModel> data) {
    ViewUtils.hideViews(tvNoSaleMessage);
    shownData = data;
    dataItemManager.setItems(data);
    rvParkSales.getAdapter().notifyDataSetChanged();
  }
  //endregion

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filters the full list on every keystroke, so removing characters widens the results again;
    // going from "12" back to "1" matches everything "1" matches.
    presenter.filterData(s.toString(), data);
  }

  @Override public void afterTextChanged(Editable s) {
  }

  @Override public void onItemClick(ParkSaleModel parkSale) {
    // Redraws the previously selected row before the position changes and the new row after it, so
    // the old highlight goes away and the new one appears.
    rvParkSales.getAdapter().notifyItemChanged(dataItemManager.getSelectedPos());
    // The position is looked up in the list currently shown, which may be a filtered list.
    int pos = shownData.indexOf(parkSale);
    // If the clicked sale is not in shownData, the position becomes -1.
    dataItemManager.setSelectedPos(pos);
    rvParkSales.getAdapter().notifyItemChanged(dataItemManager.getSelectedPos());
    tvRetrieve.setAlpha(1f);
    ViewUtils.enableViews(tvRetrieve);
    // The host loads a preview of this sale's cart each time a row is selected.
    callback.onLoadPreviewParkSale(parkSale.getCart());
    // Warns with a short toast when this parked sale has updated cart quantities.
    if (parkSale.isHasUpdateQuantityCartItem()) {
      showMessageUpdatedQuantityInCart();
    }
  }

  @Override public void onClickNote(ParkSaleModel model) {
    // The note dialog gets both the context and the fragment's root view and shows the clicked
    // model.
    RetrieveNoteDialog dialog = new RetrieveNoteDialog(getContext(), getView());
    dialog.setModel(model);
    dialog.show();
  }


  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity and potentially other fragments contained in that
   * activity.
   */
  public interface RetrieveSaleFragmentCallback {

    void onCloseRetrieve();

    void onRetrievingSale();

    void onRetrieveSuccess();

    void onLoadPreviewParkSale(Cart cart);
  }

  /**
   * Filled by setTemporaryCustomer and passed to reloadCustomer after a successful retrieve; is
   * null when the cart has no customer id.
   */
  private Customer temporaryCustomer;

  public void setTemporaryCustomer(Cart cart) {
    // A cart without a customer id clears any earlier temporaryCustomer.
    if (cart.getCustomerId() != null) {
      // Only the id and uuid are filled in; reloadCustomer looks the customer up by uuid when the
      // id is 0 and by server id otherwise.
      temporaryCustomer = Customer.builder()
          .customerId(cart.getCustomerId())
          .uuid(cart.getCustomerUuid())
          .build();
    } else {
      temporaryCustomer = null;
    }
  }
}
