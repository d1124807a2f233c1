/*
 * A page that asks for the external screen's name and uses the name passed to newInstance both as
 * the field's text and as its hint. Either the primary button or the enter key submits. Submitting
 * hands the value getTextOrHint reads from the field to enterExternalScreenNameListener.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import ch.klara.pos.commonview.CustomKlaraButtonBar
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.utils.getTextOrHint
import ch.klara.pos.ui.utils.setOnClickEnterKeyListener

class InputExternalScreenNameFragment : Fragment() {
    companion object {
        private const val EXT_SCREEN_NAME = "extScreenName"

        @JvmStatic
        fun newInstance(extScreenName: String?) =
                InputExternalScreenNameFragment().apply {
                    arguments = Bundle().apply {
                        putString(EXT_SCREEN_NAME, extScreenName)

                    }
                }
    }

    /**
     * Read from the arguments in onCreate; it is null when newInstance was given null.
     */
    var extScreenName: String? = null

    /**
     * Set by the hosting fragment after construction; it exists only on this instance and is not
     * saved in the arguments. While it is null, submit does nothing.
     */
    var enterExternalScreenNameListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, as newInstance
        // always sets them.
        requireArguments().let {
            extScreenName = it.getString(EXT_SCREEN_NAME)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(
                R.layout.form_host_setting_external_screen_input_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_setting_ext_screen_name_title).setText(R.string.input_external_screen_name_title)
        requireView().findViewById<TextView>(R.id.tv_setting_ext_screen_name_hint).setText(R.string.input_external_screen_name_description)
        requireView().findViewById<CustomKlaraButtonBar>(R.id.klara_button).setPrimaryText(requireContext().getString(R.string.input_external_screen_name_action_button_name))
        requireView().findViewById<EditText>(R.id.et_setting_ext_screen_input_name).setText(extScreenName)
        // Because the name is also the hint, it stays visible after the user clears the field.
        requireView().findViewById<EditText>(R.id.et_setting_ext_screen_input_name).hint = extScreenName
        requireView().findViewById<CustomKlaraButtonBar>(R.id.klara_button).setOnPrimaryClickListener {
            submit()
        }
        requireView().findViewById<EditText>(R.id.et_setting_ext_screen_input_name).setOnClickEnterKeyListener {
            submit()
        }
    }

    private fun submit() {
        // The field is read only when a listener is present.
        enterExternalScreenNameListener?.let {
            val inputName = requireView().findViewById<EditText>(R.id.et_setting_ext_screen_input_name).getTextOrHint()
            it.invoke(inputName)
        }
    }
}
