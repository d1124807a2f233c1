/*
 * Loads the locally stored sales agents once, caches them, and filters that cache for the view as
 * the search text changes. filterSalesAgent needs loadSalesAgent to have delivered first, because
 * it streams the cached list.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.saleagent.GetLocalSaleAgents;
import ch.klara.pos.domain.model.SalesAgent;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class AssignSaleAgentPresenter extends BasePresenter<AssignSaleAgentContact.View> implements AssignSaleAgentContact.Presenter {


    private final GetLocalSaleAgents getSaleAgents;
    private List<SalesAgent> salesAgents;

    @Inject
    public AssignSaleAgentPresenter(GetLocalSaleAgents getSaleAgents) {
        super(getSaleAgents);
        this.getSaleAgents = getSaleAgents;
    }

    @Override
    public void loadSalesAgent() {
        UseCaseExecutor.execute(getSaleAgents, salesAgents -> {
            this.salesAgents = salesAgents;
            getView().renderSalesAgents(salesAgents);
        });
    }

    @Override
    public void filterSalesAgent(String filterText) {
        // This is a case-insensitive substring match on name or email, so "ANN" matches "Joanna".
        // Empty text matches every agent with a non-null name or email.
        List<SalesAgent> filteredList = salesAgents.stream()
                .filter(salesAgent -> contains(salesAgent.getFullName(), filterText)
                        || contains(salesAgent.getEmail(), filterText))
                .collect(Collectors.toList());

        getView().renderFilteredSalesAgents(filteredList);
    }

    private boolean contains(String text, String searchText) {
        // A null field never matches, and a null filter matches nothing.
        if (text == null || searchText == null) {
            return false;
        }
        return text.toLowerCase().contains(searchText.toLowerCase());
    }
}
