package ch.klara.pos.screens.authen.selectuser;

import ch.klara.pos.domain.model.SalesAgent;

/**
 * Receives taps on an agent cell, with the tapped holder and its agent.
 */
public interface SelectUserCallback {
    void onItemClick(SelectUserAdapter.SelectUserHolder holder, SalesAgent agent);
}
