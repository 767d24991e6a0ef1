/*
 * Reacts to a finished-download broadcast. When the completed id matches the one saved in
 * AppState, it asks DownloadManager for the file's content URI, opens the package installer on it
 * and unregisters itself.
 */
package app.data

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver :BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        // A missing extra yields -1. Other downloads are ignored, and the receiver stays
        // registered for them.
        if (downloadId == AppState.downloadId) {
            context?.let {
                val inst = it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val apkUri = inst.getUriForDownloadedFile(downloadId)
                if (apkUri != null) {
                    val installIntent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(apkUri, "application/vnd.android.package-archive")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(installIntent)
                }
                it.unregisterReceiver(AppState.downloadReceiver)
            }
        }
    }
}
