/*
 * Defines the two sides of the sales agent picker: the presenter loads and filters agents, and the
 * view renders either the full list or a filtered one.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.SalesAgent;

import java.util.List;

public interface AssignSaleAgentContact {
    interface View extends Contract.IView {

        void renderSalesAgents(List<SalesAgent> salesAgents);

        void renderFilteredSalesAgents(List<SalesAgent> salesAgents);
    }

    interface Presenter extends Contract.IPresenter<View> {
        void loadSalesAgent();

        void filterSalesAgent(String text);
    }
}
