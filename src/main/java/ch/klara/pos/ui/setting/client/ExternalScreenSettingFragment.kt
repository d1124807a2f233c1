/*
 * Shows the external screen's show-article-unit toggle together with the saved source and
 * destination names, and sends every toggle change to an injected presenter. The presenter gets
 * this fragment as its view in onCreate and loses it in onDestroy. The toggle listener is wired in
 * onViewCreated. Each onResume asks the presenter to reload, and the result comes back through
 * onLoadShowArticleUnitSuccess.
 */
package ch.klara.pos.ui.setting.client

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton

import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.BaseFragment

import javax.inject.Inject

class ExternalScreenSettingFragment : BaseFragment(),
    ExternalScreenSettingContract.View {
    companion object {
        @JvmStatic
        fun newInstance() =
            ExternalScreenSettingFragment()
    }


    @Inject
    lateinit var presenter: ExternalScreenSettingContract.Presenter

    override fun getContentView(): Int = R.layout.fragment_external_screen_setting


    /**
     * The presenter is lateinit, so this injection must have run before onCreate calls setView, or
     * that access throws.
     */
    override fun acceptInjector(component: () -> ExternalScreenComponent) {
        component.invoke().inject(this)
    }

    override fun onLoadShowArticleUnitSuccess(
        value: Boolean,
        sourceName: String?,
        destName: String?
    ) {
        // Setting isChecked to a different state also fires the listener from
        // initShowArticleSetting, so a load can cause a save of the loaded value.
        requireView().findViewById<ToggleButton>(R.id.toggleButton_external_screen_setting_show_article_unit).isChecked = value
        // A null name leaves the text view empty.
        requireView().findViewById<TextView>(R.id.ext_screen_setting_ext_screen_name).setText(sourceName)
        requireView().findViewById<TextView>(R.id.ext_screen_setting_connect_to_host_name).setText(destName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initShowArticleSetting()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadShowArticleUnitSetting()
    }

    private fun initShowArticleSetting(){
        requireView().findViewById<ToggleButton>(R.id.toggleButton_external_screen_setting_show_article_unit)
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.saveShowArticleUnit(isChecked)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the presenter's reference to this fragment once it is destroyed.
        presenter.setView(null)
    }
}
