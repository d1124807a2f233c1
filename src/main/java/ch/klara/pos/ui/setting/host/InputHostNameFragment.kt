/*
 * Shows a dialog that asks for this device's host name, filled in beforehand with the current
 * name. The confirm button and the keyboard enter key both go through submit, which passes the
 * field's value to the listener and then closes the dialog. Cancel and back close it without
 * calling the listener, so the caller only learns of a name when the user confirms it.
 */
package ch.klara.pos.ui.setting.host

import android.content.Context
import android.view.View

import ch.klara.pos.commonview.BaseDialog
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.utils.getTextOrHint
import ch.klara.pos.ui.utils.setOnClickEnterKeyListener
import kotlinx.android.synthetic.main.fragment_host_setting_external_screen_input_name.*

class InputHostNameFragment(
    context: Context,
    var hostName: String?,
    private var enterHostnameListener: (String) -> Unit
) :
    BaseDialog(context) {

    companion object {

        /**
         * Returns the dialog typed as BaseDialog, so callers use only the base dialog API.
         */
        @JvmStatic
        fun getInstance(
            context: Context,
            hostName: String?,
            listener: (String) -> Unit
        ): BaseDialog =
            InputHostNameFragment(context, hostName, listener)
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_host_setting_external_screen_input_name
    }

    override fun initView() {
        super.initView()
        tv_setting_ext_screen_name_title.setText(R.string.input_host_name_setup_host)
        // This replaces the title set just above, so the title text is what stays shown.
        tv_setting_ext_screen_name_title.setText(R.string.input_host_name_title)
        tv_setting_ext_screen_name_hint.setText(R.string.input_host_name_description)
        val strButton: String = context.getString(R.string.input_host_name_advertise)
        klara_button.setPrimaryText(strButton)
        val strTitle: String = context.getString(R.string.setting_ext_screen_setup_host)
        dialog_layout.setTextHeader(strTitle)
        // The back button is hidden, but its click listener below still closes the dialog.
        dialog_layout.setVisibilityBackButton(View.GONE)

        //Set data
        et_setting_ext_screen_input_name.setText(hostName)
        // Both the text and the hint show the current name, so getTextOrHint has the old name to
        // work with if the field is cleared.
        et_setting_ext_screen_input_name.setHint(hostName)
        klara_button.setOnPrimaryClickListener { submit () }
        et_setting_ext_screen_input_name.setOnClickEnterKeyListener {
            submit()
        }
        dialog_layout.setOnCancelClickListener { dismiss() }
        dialog_layout.setOnBackClickListener { dismiss() }
    }

    private fun submit() {
        // The listener runs before dismiss, so it reads the entered value while the dialog is
        // still open.
        this.enterHostnameListener.invoke(et_setting_ext_screen_input_name.getTextOrHint())
        this.dismiss()
    }

}
