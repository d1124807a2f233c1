/*
 * Shows the cart lines on the external screen in a vertical RecyclerView and lets the presenter
 * decide whether article units appear in them. Once the view exists, the fragment registers itself
 * with the presenter and binds one adapter, and every later change goes through that adapter. Each
 * resume asks the presenter to reload the unit setting, and the answer comes back through
 * displayUnit. Basket items arrive through onReceivedBasketItem, which replaces the adapter's
 * list.
 */
package ch.klara.pos.ui.cart

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.BaseFragment

import javax.inject.Inject

class ExternalScreenCartFragment : BaseFragment(), ExternalScreenCartContract.View {

    @Inject
    lateinit var presenter: ExternalScreenCartContract.Presenter

    /**
     * Starts with an empty list so it can be bound in onViewCreated before any basket items
     * arrive. It holds both the items and the unit flag.
     */
    var adapter: CartItemAdapter = CartItemAdapter(ArrayList())

    override fun getContentView(): Int {
        return R.layout.fragment_external_screen_cart
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, before onResume calls loadSettingConfig, gives the presenter a view
        // for its displayUnit callback.
        presenter.setView(this)
        requireView().findViewById<RecyclerView>(R.id.rv_external_basket).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_external_basket).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a setting changed elsewhere shows up when the screen
        // returns.
        presenter.loadSettingConfig()
    }

    fun onReceivedBasketItem(items: List<CartItemViewModel>?) {
        // A null list becomes an empty one, which clears the displayed cart.
        adapter.items = items ?: ArrayList()
        adapter.notifyDataSetChanged()
    }

    companion object {

        @JvmStatic
        fun newInstance(): ExternalScreenCartFragment {
            return ExternalScreenCartFragment()
        }
    }

    override fun displayUnit(unitDisplayed: Boolean) {
        // A full refresh is needed because the flag changes how every row is drawn.
        adapter.isUnitDisplayed = unitDisplayed
        adapter.notifyDataSetChanged()
    }

    override fun acceptInjector(component: () -> ExternalScreenComponent) {
        // Fills the lateinit presenter, which onViewCreated reads, so injection must have run by
        // then.
        component.invoke().inject(this)
    }
}
