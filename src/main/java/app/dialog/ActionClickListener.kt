/*
 * Serves several buttons with one click listener. It picks the action by index and casts target to
 * the type that index expects, so a mismatched pair throws ClassCastException. Index 0 applies a
 * newly chosen language, 1 closes the page list, and 2 enqueues the update download from
 * AppConfig.updateInfo. Index 2 also registers AppState.downloadReceiver, which installs the file
 * once DownloadManager reports it done.
 */
package app.dialog

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import app.data.AppState
import app.data.PrefsHelper
import app.util.LocaleUtils

internal class ActionClickListener(val index: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val dlg = target as LanguageDialog
                val resIdx = dlg.selectedIndex
                // Only a changed choice is saved and applied; picking the same language just
                // closes the dialog.
                if (resIdx != dlg.originalIndex) {
                    val selected = dlg.langCode[resIdx]
                    PrefsHelper.defaultOptions.language = selected
                    PrefsHelper.putPref("language", selected)
                    dlg.context?.let { ctx ->
                        val code = dlg.langCode[resIdx]
                        LocaleUtils.applyLocale(ctx, code)

                        // Recreating the activity reloads its resources under the locale just
                        // applied; this is skipped when the dialog has no context.
                        dlg.activity?.recreate()
                    }
                }
                dlg.dismiss()
            }
            1 -> {
                val dlg = target as PageListDialog
                dlg.dismiss()
            }
            2 -> {
                val dlg = target as AppConfig
                val ctx = dlg.getContext()
                val info = AppConfig.updateInfo
                try {
                    val request = DownloadManager.Request(Uri.parse(info.downloadUrl)).apply {
                        setTitle(info.versionFilename)
                        setDescription(info.versionInfo)
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, info.versionFilename)
                    }
                    if (ctx != null) {
                        val manager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // The id is stored before registering so the receiver can match the
                        // completion broadcast to this request.
                        AppState.downloadId = manager.enqueue(request)
                        // With a null context the request is built, but nothing is enqueued or
                        // registered.
                        ctx.registerReceiver(
                            AppState.downloadReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                            Context.RECEIVER_EXPORTED
                        )
                    }
                } catch (_: Exception) {
                    // Any failure, such as a URL the download request rejects, shows a toast
                    // instead; the dialog is dismissed either way.
                    ctx?.let { Toast.makeText(it, R.string.download_failed, Toast.LENGTH_SHORT).show() }
                }
                dlg.dialog?.dismiss()
            }
            3 -> {
                val holder = target as U0.d_2
                holder.i?.let {
                    it.text?.clear()
                    holder.q()
                }
            }
            4 -> {
                target as U0.j
                target.u()
            }
            5 -> {
                val holder = target as U0.v_2
                val edit = holder.f
                edit?.let {
                    // Keeps the caret end across the transformation swap and restores it
                    // afterward, unless it is negative.
                    val selectionStart = it.selectionEnd
                    // Toggles the display: a password transformation is removed, and anything else
                    // becomes masked.
                    if (it.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null 
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance() 
                    }
                    if (selectionStart >= 0) it.setSelection(selectionStart)
                    holder.q()
                }            }
            else -> {
                target as com.google.android.material.datepicker.k_2
                target.T()
                throw NullPointerException()
            }
        }
    }
}
