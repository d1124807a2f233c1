/*
 * Loads one sale transaction for the detail screen and splits the result into header info and a
 * sorted list of item rows. setViewModel must be called first, since both load methods read the
 * shared TransactionHistoryDetailPresenterViewModel for the customer, the transaction id and the
 * payments. A request runs only when a customer is present. On success the detail gets the
 * customer and sales-agent names and is mapped to a SaleTransactionDetailInfo; then its items are
 * sorted and mapped to row view models.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ComparatorProvider;
import ch.klara.pos.common.utils.SalesAgentUtils;
import ch.klara.pos.domain.interactor.customer.SaleTransactionDetailUseCase;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.SaleTransactionDetailParam;

import java.util.List;

import javax.inject.Inject;

public class SaleTransactionDetailPresenter extends BasePresenter<SaleTransactionDetailContract.View> implements SaleTransactionDetailContract.Presenter {

    private TransactionHistoryDetailPresenterViewModel presenterViewModel;

    private SaleTransactionDetailUseCase saleTransactionDetailUseCase;

    private final SaleTransactionDetailViewModelMapper mapper;

    @Inject
    SaleTransactionDetailPresenter(SaleTransactionDetailUseCase saleTransactionDetailUseCase, SaleTransactionDetailViewModelMapper mapper) {
        super(saleTransactionDetailUseCase);
        this.saleTransactionDetailUseCase = saleTransactionDetailUseCase;
        this.mapper = mapper;
    }

    @Override
    public void loadTransactionDetail(Customer customer) {
        // Stores the customer in the shared view model before loading, so later calls to the
        // no-argument overload reuse it.
        presenterViewModel.setCustomer(customer);
        loadTransactionDetail();
    }

    @Override
    public void loadTransactionDetail() {
        // Without a customer nothing happens: no loading indicator is shown and no request is
        // sent.
        if (presenterViewModel.getCustomer() == null) {
            return;
        }

        getView().showLoading();
        // The sync flag is fixed to true for every request this presenter builds, and the
        // transaction id comes from the shared view model.
        SaleTransactionDetailParam saleTransactionDetailParam = SaleTransactionDetailParam.builder()
                .transactionId(presenterViewModel.getSaleTransactionId())
                .isSynced(true)
                .build();
        saleTransactionDetailUseCase.execute(new OutputObserver<SaleTransactionDetail>() {
            @Override
            public void onNext(SaleTransactionDetail saleTransactionDetail) {
                super.onNext(saleTransactionDetail);
                getView().hideLoading();
                // Both names are set on the detail before mapping, so they are present on the
                // object the mapper reads.
                saleTransactionDetail.setCustomerName(presenterViewModel.getCustomer().getName());
                saleTransactionDetail.setSalesAgentName(SalesAgentUtils.getSaleAgentsFromSaleTransactionItem(saleTransactionDetail.getTransactionItems()));
                SaleTransactionDetailInfo saleTransactionDetailInfo = mapper.toSaleTransactionDetailInfo(saleTransactionDetail, presenterViewModel.getPayments());
                getView().renderTransactionInfo(saleTransactionDetailInfo);
                // The item list is sorted in place with sortASCArticle after the header is
                // rendered and before mapping, so the rows reach the view in that order.
                saleTransactionDetail.getTransactionItems().sort(ComparatorProvider.sortASCArticle);
                List<SaleTransactionItemViewModel> items = mapper.toSaleTransactionItemViewModels(saleTransactionDetail.getTransactionItems());
                getView().renderItemTransactions(items);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
                getView().showError();
            }
        }, saleTransactionDetailParam);
    }

    @Override
    public void setViewModel(TransactionHistoryDetailPresenterViewModel presenterViewModel) {
        this.presenterViewModel = presenterViewModel;
    }
}
