/*
 * Shows an update check in the shared bottom sheet. When the view is created, it resets the sheet
 * to a checking state. It then starts two fetch jobs in parallel on an IO scope and hands both to
 * a loader, and the loader's job goes to the flow that ends the check. State that must outlive one
 * sheet lives in the companion: whether a sheet is showing, whether results appear inline or by
 * toast, and the last update info.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// 更新检查页：同时向两个来源请求更新信息，再显示结果
class AppConfig : BaseSheetDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The automatic check clears updateChecked first and reports by toast; a check from the
        // button reports inside the sheet.
        inlineMode = updateChecked
        updateChecked = true
        val ui = binding!!
        ui.titleText.text = getString(R.string.update_checking)
        ui.messageText.visibility = View.GONE
        ui.extraText.visibility = View.GONE
        ui.secondaryButton.visibility = View.GONE
        ui.actionButton.visibility = View.GONE
        ui.progress.visibility = View.VISIBLE
        // status goes back to -1 so that nothing reads the previous check's info as loaded while
        // this check runs.
        updateInfo.status = -1

        // The empty handler swallows any failure of these jobs, and SupervisorJob keeps one
        // failing fetch from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
        val gitee = scope.async { GiteeUpdateJsonFetch(this@AppConfig).fetch() }
        val github = scope.async { GithubUpdateJsonFetch(this@AppConfig).fetch() }
        val load = scope.launch { LoadUpdateInfo(gitee, github, Ref.ObjectRef<String>(), this@AppConfig).load() }
        scope.launch { CheckUpdateFlow(load, this@AppConfig).run() }
    }

    // The body at downloadUrl, or "null" when the request fails.
    fun fetchBody(downloadUrl: String): String = PageListDialog().fetchBody(downloadUrl)

    override fun onDestroy() {
        isShowing = false
        super.onDestroy()
    }

    class UpdateInfo {
        @JvmField var versionCode = 0L
        @JvmField var versionFilename = ""
        @JvmField var versionInfo = ""
        @JvmField var downloadUrl = ""
        // -1: not loaded, 1: loaded
        @JvmField var status = -1
    }

    companion object {
        @JvmField var isShowing = false
        @JvmField var updateChecked = true
        @JvmField var inlineMode = true
        @JvmField val updateInfo = UpdateInfo()
    }
}
