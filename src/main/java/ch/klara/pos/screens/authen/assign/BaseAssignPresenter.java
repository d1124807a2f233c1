/*
 * Supplies an injectable presenter for the assign screens that adds no behavior beyond
 * BasePresenter.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.base.BasePresenter;

import javax.inject.Inject;

public class BaseAssignPresenter extends BasePresenter<BaseAssignContract.View>
        implements BaseAssignContract.Presenter {

    @Inject
    BaseAssignPresenter() {

    }
}
