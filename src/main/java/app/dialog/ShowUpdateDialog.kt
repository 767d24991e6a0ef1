/*
 * Fills the update dialog from AppConfig.updateInfo once loading ends. It hides the progress bar,
 * then reports a network error, offers an update, or reports none. In inline mode messages appear
 * in the dialog; otherwise they are toasted and the dialog is dismissed. The owner's binding must
 * already be set.
 */
package app.dialog

import android.view.View
import android.widget.Toast
import app.databinding.UpdateDialogBinding

internal class ShowUpdateDialog(private val owner: AppConfig) {
    internal fun show() {
        val ui: UpdateDialogBinding = owner.binding!!
        ui.progress.visibility = View.GONE
        val updateInfo = AppConfig.updateInfo
        // -1 means the update info could not be loaded
        if (updateInfo.status == -1) {
            if (AppConfig.inlineMode) {
                ui.messageText.text = owner.getString(R.string.update_err_network)
                ui.messageText.visibility = View.VISIBLE
            } else {
            Toast.makeText(owner.activity, owner.getString(R.string.update_err_network), Toast.LENGTH_SHORT).show()
            owner.dialog?.dismiss()
            }
        } else {
            val context = owner.getContext()
            val packageInfo = context?.getPackageManager()?.getPackageInfo("exampledev.app.pelmerex", 0)
            // Any status other than -1 reaches this comparison against the installed package's
            // long version code. A remote 12 over an installed 11 shows the update button; an
            // equal or lower code means no update.
            if (updateInfo.versionCode > packageInfo!!.getLongVersionCode()) {
                owner.view?.visibility = View.VISIBLE
                ui.titleText.text = owner.getString(R.string.update_msg)
                ui.messageText.visibility = View.VISIBLE
                ui.messageText.text = updateInfo.versionInfo
                ui.actionButton.visibility = View.VISIBLE
                ui.actionButton.text = owner.getString(R.string.update_now_btn)
                // Index 2 makes the button enqueue the download and register the install receiver.
                ui.actionButton.setOnClickListener(ActionClickListener(2, owner))
            } else {
                if (AppConfig.inlineMode) {
                    ui.titleText.text = owner.getString(R.string.no_update)
                    ui.messageText.visibility = View.VISIBLE
                    ui.messageText.text = updateInfo.versionInfo
                } else {
                Toast.makeText(owner.activity, owner.getString(R.string.no_update), Toast.LENGTH_SHORT).show()
                owner.dialog?.dismiss()
                }
            }
        }
    }
}
