package app.dialog

import android.view.View
import android.widget.Toast

internal class ShowUpdateDialog(private val owner: AppConfig) {
    internal fun show() {
        val ui: UiConfigBinding = owner.binding!!
        ui.progress.visibility = View.GONE
        val updateInfo = AppConfig.updateInfo
        // -1 means the update info could not be loaded
        if (updateInfo.status == -1) {
            if (AppConfig.inlineMode) {
                ui.info.text = owner.getString(R.string.update_err_network)
                ui.info.visibility = View.VISIBLE
            } else {
            Toast.makeText(owner.activity, owner.getString(R.string.update_err_network), Toast.LENGTH_SHORT).show()
            owner.dialog?.dismiss()
            }
        } else {
            val context = owner.getContext()
            val packageInfo = context?.getPackageManager()?.getPackageInfo("example.app.pelmerex", 0)
            if (updateInfo.versionCode > packageInfo!!.getLongVersionCode()) {
                owner.view?.visibility = View.VISIBLE
                ui.title.text = owner.getString(R.string.update_msg)
                ui.info.visibility = View.VISIBLE
                ui.info.text = updateInfo.versionInfo
                ui.button.visibility = View.VISIBLE
                ui.button.text = owner.getString(R.string.update_now_btn)
                ui.button.setOnClickListener(ActionClickListener(2, owner))
            } else {
                if (AppConfig.inlineMode) {
                    ui.title.text = owner.getString(R.string.no_update)
                    ui.info.visibility = View.VISIBLE
                    ui.info.text = updateInfo.versionInfo
                } else {
                Toast.makeText(owner.activity, owner.getString(R.string.no_update), Toast.LENGTH_SHORT).show()
                owner.dialog?.dismiss()
                }
            }
        }
    }
}
