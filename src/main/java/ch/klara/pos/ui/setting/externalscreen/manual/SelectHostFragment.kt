/*
 * Screen that lists hosts discovered for one named external screen and forwards the user's choice
 * to the presenter. The presenter is injected, bound in onViewCreated, and then reports back
 * through the View methods, which refresh the adapter or open dialogs through DialogHelper. Hosts
 * are held as a map from endpoint id to host name. Rows and callbacks use that id to request a
 * connection. The dialog listeners feed the user's decisions back into the presenter or start a
 * rediscovery.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import ch.klara.pos.commonview.KlaraDialogNoOption
import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.ExternalScreenActivity
import ch.klara.pos.ui.base.BaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_host_setting_external_screen_select_hosts.*
import kotlinx.android.synthetic.main.item_host_tablet.view.*

class SelectHostFragment : BaseFragment(), SelectHostContract.View {

    companion object {
        const val EXTERNAL_SCREEN_NAME = "externalScreenName"
        const val TAG = "SelectHostFragment"

        @JvmStatic
        fun getInstance(externalScreenName: String, listener: () -> Unit): SelectHostFragment {
            val fragment = SelectHostFragment()
            val bundle = Bundle()
            bundle.putString(EXTERNAL_SCREEN_NAME, externalScreenName)
            fragment.arguments = bundle
            // The listener is held only in the field, not the bundle, so a fragment recreated by
            // the system has it uninitialised and enterSecondScreenMode skips calling it there.
            fragment.listener = listener
            return fragment
        }
    }

    private lateinit var externalScreenName: String

    private lateinit var listener: () -> Unit

    @Inject
    lateinit var presenter: SelectHostContract.Presenter

    lateinit var adapter: Adapter

    override fun getContentView(): Int {
        return R.layout.fragment_host_setting_external_screen_select_hosts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments must be set, or the !! throws; a missing key gives an empty name.
        externalScreenName = arguments!!.getString(EXTERNAL_SCREEN_NAME, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before findHost, so results the presenter reports have a target.
        presenter.setView(this)
        presenter.findHost(externalScreenName)
        // Row clicks pass the map key, which is the endpoint id, not the displayed name.
        adapter = Adapter { presenter.requestConnection(it) }
        val rv = rv_list_host
        rv.adapter = adapter
        tv_setting_ext_screen_find_hosts_ext_name.text = externalScreenName

        cl_root_klara_button_bar.setOnPrimaryClickListener {
            reDiscover()
        }
    }

    // Empties the list and redraws before asking the presenter to rediscover, so old hosts
    // disappear at once instead of staying until new results arrive.
    private fun reDiscover() {
        adapter.listHost = HashMap()
        adapter.notifyDataSetChanged()
        presenter.rediscover()
    }

    // Replaces the whole map rather than merging into it, and shows the list in case it was
    // hidden.
    override fun onHostListChanged(hostIds: HashMap<String, String>, lastHostNameRejectedConnection: String?) {
        rv_list_host.visibility = View.VISIBLE
        adapter.listHost = hostIds
        adapter.lastHostNameRejectedConnection = lastHostNameRejectedConnection
        adapter.notifyDataSetChanged()
    }

    // Outside ExternalScreenActivity, it finishes this task's activities and starts
    // ExternalScreenActivity with CLEAR_TOP. Inside it, it only closes the open dialog and
    // notifies the listener.
    override fun enterSecondScreenMode() {
        if (activity !is ExternalScreenActivity) {
            val intent = Intent(context, ExternalScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityCompat.finishAffinity(activity!!)
            activity!!.finish()
            startActivity(intent)
        } else {
            dialogHelper.hideAlertDialog()
            if (::listener.isInitialized) listener()
        }
    }

    override fun showRequestingConnectionDialog() {
        dialogHelper.showRequestingConnectionDialog(context!!,
            object : KlaraDialogNoOption.Listener {
                override fun onClickCancel() {
                    presenter.cancelRequest()
                }
            })
    }

    // The name is looked up by endpoint id. If the id is no longer in the map, for example after
    // reDiscover cleared it, no dialog is shown. Dismissing the dialog starts a rediscovery.
    override fun showConnectionRejectedDialog(endpointId: String) {
        adapter.listHost[endpointId]?.let {
            dialogHelper.showConnectionRejectedDialog(context!!,
                it,
                object : KlaraDialogNoOption.Listener {
                    override fun onClickCancel() {
                        reDiscover()
                    }
                })
        }
    }

    // Both callbacks are empty, so the dialog only informs the user and its buttons just dismiss
    // it.
    override fun showConnectionFailedDialog() {
        dialogHelper.showConnectionFailedDialog(context!!, object : KlaraDialogWithOption.Listener {
            override fun onCancel() {}
            override fun onProceedContinue() {}
        })
    }

    // Continue requests a connection to the proposed endpoint; cancel does nothing further.
    override fun showProposedHost(hostName: String, endpointId: String) {
        dialogHelper.showProposedHostDialog(
            context!!,
            hostName,
            object : KlaraDialogWithOption.Listener {
                override fun onProceedContinue() {
                    presenter.requestConnection(endpointId)
                }

                override fun onCancel() {

                }
            })
    }

    override fun acceptInjector(component: () -> ExternalScreenComponent) {
        component().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // selectItem receives the endpoint id of the clicked row.
    class Adapter(var selectItem: (String) -> Unit) :
        RecyclerView.Adapter<ViewHolder>() {

        /**
         * Key is the endpoint id, value is the host name. The row order follows HashMap iteration,
         * so it is not sorted.
         */
        var listHost = HashMap<String, String>()
        var lastHostNameRejectedConnection: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_host_tablet, parent, false)

            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return listHost.size
        }

        override fun onBindViewHolder(vh: ViewHolder, position: Int) {
            // The position indexes into a list copy of the map. With {"a"->"Tab1", "b"->"Tab2"},
            // position 1 is whichever entry the map iterates second.
            val hostName = listHost.toList()[position].second
            // The check compares host names, not ids, so every row whose name matches the rejected
            // one gets the suffix.
            if (null != lastHostNameRejectedConnection && hostName == lastHostNameRejectedConnection) {
                vh.itemView.tv_host_name.text =
                    hostName + " (${vh.itemView.context.getString(R.string.all_rejected)})"
            } else {
                vh.itemView.tv_host_name.text = hostName
            }
            // The endpoint id is resolved at click time from the current listHost, using the
            // position captured when the row was bound.
            vh.itemView.setOnClickListener { selectItem(listHost.toList()[position].first) }
        }

    }
}
