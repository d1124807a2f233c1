/*
 * Shows a dialog whose message is the guide string with the placeholder SETUP_GUIDE swapped for a
 * bold, title-sized word in the primary colour. The button bar's primary action closes the dialog.
 */
package ch.klara.pos.ui.setting.moredetail

import android.content.Context
import android.widget.TextView

import ch.klara.pos.commonview.BaseDialog
import ch.klara.pos.commonview.CustomKlaraButtonBar
import ch.klara.pos.externalscreen.R

import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

private const val SETUP_GUIDE = "SETUP_GUIDE"

class ExternalScreenMoreDetailDialog (context:Context) : BaseDialog(context) {
    override fun getLayoutView() = R.layout.dialog_external_screen_more_details

    override fun initView() {
        super.initView()
        // The strong word gets three spans: bold, an absolute pixel size from the dialog title
        // dimension truncated to Int, and the primary colour as foreground.
        val strongWord = Spanner().append(
            context.getString(R.string.ext_screen_more_details_guide_strong_word),
            Spans.bold(),
            Spans.sizePX(context.resources.getDimension(R.dimen.textsize_dialog_title).toInt()),
            Spans.foreground(context.getColor(R.color.color_klara_primary))
        )
        // The literal SETUP_GUIDE inside the guide text is replaced by the styled word.
        val textGuide = Spanner(context.getString(R.string.ext_screen_more_details_guide))
            .replace(SETUP_GUIDE, strongWord)
        findViewById<TextView>(R.id.tv_msg_ext_screen_message).text = textGuide

        findViewById<CustomKlaraButtonBar>(R.id.cv_klaraButton).setOnPrimaryClickListener {
            dismiss()
        }
    }
}
