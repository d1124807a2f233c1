/*
 * A full-screen dialog that runs the external screen setup in two steps inside its child
 * container: first a name input page, then a host selection page. newInstance adds a random
 * four-character alphanumeric postfix to the suggested name and stores it in the arguments.
 * Submitting the name swaps in SelectHostFragment on the child back stack. The header back button
 * pops that step, while cancel or the host page's listener dismisses the whole dialog.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import android.os.Bundle
import android.view.View

import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.DialogWithHeaderLayout
import ch.klara.pos.ui.base.BaseDialogFragment
import ch.klara.pos.utils.StringUtils

import org.apache.commons.lang3.RandomStringUtils

class FindHostDialogFragment  : BaseDialogFragment() {
    companion object {
        /**
         * Argument key; newInstance writes the same literal instead of this constant, so both must
         * stay equal.
         */
        private const val EXT_SCREEN_NAME = "extScreenName"

        @JvmStatic
        fun newInstance(extScreenName: String?) =
                FindHostDialogFragment().apply {
                    // With a null name no arguments are set, and openEnterExternalScreenName then
                    // passes an empty string to the input page.
                    if (extScreenName != null) { arguments = Bundle().apply {

                        // Add postfix to external display name
                        val postfix = RandomStringUtils.randomAlphanumeric(4)
                        // Shadows the parameter; StringUtils.addPostfix joins the name with the
                        // random postfix, so each newInstance call suggests a different name.
                        var extScreenName = StringUtils.addPostfix(extScreenName, postfix)
                        putString("extScreenName", extScreenName)
                    } }}
    }

    override fun getLayoutView(): Int = R.layout.dialog_fragment_setting_ext_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openEnterExternalScreenName()
        requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout).setTextHeader(
            requireContext().getString(R.string.setting_ext_screen_setup_ext_screen)
        )
        requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout).setOnBackClickListener {
            // Only the host step is added to the back stack, so a count above zero means the host
            // page is showing. Popping it returns to the name page, which has no back button.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout).setVisibilityBackButton(View.GONE)
            } else {
                dismiss()
            }
        }
        requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout).setOnCancelClickListener {
            dismiss()
        }
    }

    private fun openEnterExternalScreenName() {
        requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout).setVisibilityBackButton(View.GONE)

        // The name page is added by replace without addToBackStack, so it is the base step and
        // back from it dismisses the dialog.
        childFragmentManager.beginTransaction()
                .replace(R.id.container, InputExternalScreenNameFragment.newInstance(arguments?.getString(EXT_SCREEN_NAME, "") ?: "")
                        .apply { enterExternalScreenNameListener = { externalScreenName ->
                            openFindHost(externalScreenName)
                        }})
                .commit()
    }

    private fun openFindHost(externalScreenName: String) {
        requireView().findViewById<DialogWithHeaderLayout>(R.id.dialog_layout).setVisibilityBackButton(View.VISIBLE)

        // The four animators are the enter, exit, pop-enter and pop-exit animations, so going back
        // slides the opposite way.
        childFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.animator.slide_in_right,
                        R.animator.slide_out_left,
                        R.animator.slide_in_left,
                        R.animator.slide_out_right
                )
                .replace(R.id.container, SelectHostFragment.getInstance(externalScreenName, listener = {
                    dismiss()
                }))
                .addToBackStack(null)
                .commit()
    }
}
