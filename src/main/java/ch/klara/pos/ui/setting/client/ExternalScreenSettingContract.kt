/*
 * Declares the contract for the external screen settings page, where the presenter saves and loads
 * the show-article-unit flag and the view receives it with two connection names.
 */
package ch.klara.pos.ui.setting.client

import ch.klara.pos.base.Contract

interface ExternalScreenSettingContract {
    interface View: Contract.IView{
        fun onLoadShowArticleUnitSuccess(value: Boolean, sourceName: String?, destName: String?)
    }

    interface Presenter: Contract.IPresenter<View>{
        fun saveShowArticleUnit(value: Boolean)
        fun loadShowArticleUnitSetting()
    }
}
