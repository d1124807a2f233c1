/*
 * Loads an article's variants in two chained steps and hands them to the dialog view. getVariants
 * runs the variant-products use case with the selected customer's price category; its observer
 * then runs the option-name use case for the article id, and that second observer maps the
 * products to view models and calls the view's bindData. A ReentrantLock is taken when loading
 * starts and released by the observers, except when a step fails with
 * UnfinishedFirstArticleSyncException, which returns and leaves it held.
 */
package ch.klara.pos.screens.transaction.variants;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.variant.GetVariantOptionNameInOrder;
import ch.klara.pos.domain.interactor.variant.GetVariantProductParam;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantOptionNameInOrder;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantProducts;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class VariantsDialogPresenter extends BasePresenter<VariantsDialogContract.View>
        implements VariantsDialogContract.Presenter {

    private final PrioritizedGetVariantProducts getVariantProducts;
    private final GetVariantOptionNameInOrder getVariantOptionNameInOrder;
    private final AccountManager accountManager;
    private final ViewModelMapper mapper;
    private ReentrantLock locker;

    @Inject
    VariantsDialogPresenter(final PrioritizedGetVariantProducts getVariantProducts,
                            final PrioritizedGetVariantOptionNameInOrder getVariantOptionNameInOrder,
                            final AccountManager accountManager) {
        // Injected path; it uses the shared ViewModelMapper.INSTANCE, while the four-argument
        // constructor lets another mapper be passed in.
        this(getVariantProducts, getVariantOptionNameInOrder, accountManager, ViewModelMapper.INSTANCE);
    }

    VariantsDialogPresenter(final PrioritizedGetVariantProducts getVariantProducts,
                            final PrioritizedGetVariantOptionNameInOrder getVariantOptionNameInOrder,
                            final AccountManager accountManager,
                            final ViewModelMapper mapper) {
        super(getVariantProducts, getVariantOptionNameInOrder);
        this.getVariantProducts = getVariantProducts;
        this.getVariantOptionNameInOrder = getVariantOptionNameInOrder;
        this.accountManager = accountManager;
        this.mapper = mapper;
        locker = new ReentrantLock();
    }

    @Override
    public void getVariants(Product article) {
        // The lock is taken only if no thread holds it, so a second call while loading does not
        // lock twice.
        if (!locker.isLocked()) {
            locker.lock();
        }
        GetVariantProductParam params = new GetVariantProductParam();
        params.setArticle(article);
        Customer selectedCustomer = accountManager.getSelectedCustomer();
        // Without a selected customer the price category is an empty string rather than null.
        String priceCategory = selectedCustomer == null ? "" : selectedCustomer.getPriceCategory();
        params.setPriceCategory(priceCategory);
        // The observer keeps the article so the second step can look up option names by its
        // article id.
        UseCaseExecutor.execute(getVariantProducts, params, new FindVariantProductObservable(article));
    }

    private void unlock() {
        if (locker.isLocked()) {
            locker.unlock();
        }
    }

    private class FindVariantProductObservable extends OutputObserver<List<Product>> {

        private Product product;

        FindVariantProductObservable(Product product) {
            this.product = product;
        }

        @Override
        public void onNext(List<Product> products) {
            // Starts the option-name lookup and unlocks at once without waiting for it; the second
            // observer then unlocks only if the lock is still held.
            UseCaseExecutor.execute(getVariantOptionNameInOrder, product.getArticleId(),
                    new FindVariantOptionNameInOrderObservable(product, products));
            unlock();
        }

        @Override
        public void onError(Throwable e) {
            // This exception returns early and leaves the lock held; any other error just unlocks,
            // and nothing is sent to the view.
            if (e instanceof UnfinishedFirstArticleSyncException) {
                return;
            }
            unlock();
        }
    }

    private class FindVariantOptionNameInOrderObservable extends OutputObserver<List<VariantOptionValue>> {

        private List<Product> products;

        FindVariantOptionNameInOrderObservable(Product product, List<Product> products) {
            this.products = products;
        }

        @Override
        public void onNext(List<VariantOptionValue> optionNames) {
            // Products are mapped only after option names arrive, so the view gets both lists in a
            // single bindData call.
            List<VariantViewModel> variants = mapper.toVariantViewModels(this.products);
            getView().bindData(variants, optionNames);
            unlock();
        }

        @Override
        public void onError(Throwable e) {
            // Ignore UnfinishedFirstArticleSyncException
            if (e instanceof UnfinishedFirstArticleSyncException) {
                return;
            }
            unlock();
        }
    }

}
