/*
 * Tests the update check: the sheet opened from the Option screen, the automatic check that
 * reports by toast, AppConfig.fetchBody against a MockWebServer, and the download that installs
 * when it completes. json builds an update body for a given version code, and sheets lists the
 * AppConfig fragments that are shown. checkWithoutNetwork opens the sheet and waits until its
 * check ends, which with no network leaves the network-error message. report then runs
 * LoadUpdateInfo on two prepared bodies and renders the result with ShowUpdateDialog.
 */
package midera.app.pelmerex

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import app.data.AppState
import app.dialog.AppConfig
import app.dialog.LoadUpdateInfo
import app.dialog.R
import app.dialog.ShowUpdateDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UpdateTest : AppTestBase() {

    private fun json(code: Long) =
        """{"version_code":$code,"version_filename":"pelmerex.apk","version_info":"v$code notes","download_url":"https://download.example/pelmerex.apk"}"""

    private fun sheets() = activity.supportFragmentManager.fragments.filterIsInstance<AppConfig>()

    // Opens the update sheet from the Option screen and waits for its check to end without network.
    private fun checkWithoutNetwork(): AppConfig {
        start()
        openTab(1)
        activity.findViewById<View>(2131296493)!!.performClick()
        // The second click must not open another sheet, because single() below requires exactly
        // one.
        activity.findViewById<View>(2131296493)!!.performClick()
        idle()
        val sheet = sheets().single()
        // A null binding means the sheet was already torn down, which also counts as the check
        // being over.
        await { sheet.binding == null || sheet.binding.progress.visibility == View.GONE }
        return sheet
    }

    private fun report(sheet: AppConfig, first: String, second: String) {
        // runBlocking waits for load to finish before show renders the result.
        runBlocking { LoadUpdateInfo(CompletableDeferred(first), CompletableDeferred(second), Ref.ObjectRef(), sheet).load() }
        ShowUpdateDialog(sheet).show()
    }

    @Test
    fun checkFromTheButtonReportsInTheSheet() {
        val sheet = checkWithoutNetwork()
        val ui = sheet.binding
        assertEquals(activity.getString(R.string.update_err_network), ui.messageText.text.toString())

        // The first source with a body wins.
        report(sheet, json(200), json(1))
        // The second body's code 1 is ignored. Code 200 is above the installed 102, so the update
        // title and action button appear.
        assertEquals(200L, AppConfig.updateInfo.versionCode)
        assertEquals(activity.getString(R.string.update_msg), ui.titleText.text.toString())
        assertEquals("v200 notes", ui.messageText.text.toString())
        assertEquals(View.VISIBLE, ui.actionButton.visibility)

        // A "null" first body falls through to the second. Its code 102 equals the installed one,
        // so no update is reported.
        report(sheet, "null", json(102))
        assertEquals(activity.getString(R.string.no_update), ui.titleText.text.toString())
    }

    @Test
    fun automaticCheckReportsByToastAndClosesTheSheet() {
        // Auto-check is enabled before the activity starts, so opening Option runs the check with
        // no button press.
        RuntimeEnvironment.getApplication().getSharedPreferences("exampledev_app_pelmerex", 0).edit()
            .putBoolean("update_auto_enable", true).commit()
        start()
        openTab(1)
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.update_err_network), ShadowToast.getTextOfLatestToast())
        // The automatic check leaves no sheet open and marks the check done.
        assertTrue(sheets().isEmpty())
        assertFalse(AppConfig.isShowing)
        assertTrue(AppConfig.updateChecked)
    }

    @Test
    fun fetchBodyGivesTheBodyOrNull() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(json(7)))
            // Responses are served in order: the first call gets json(7) unchanged, and the 404
            // gives the string "null", not a null reference.
            server.enqueue(MockResponse().setResponseCode(404).setBody("missing"))
            assertEquals(json(7), AppConfig().fetchBody(server.url("/update.json").toString()))
            assertEquals("null", AppConfig().fetchBody(server.url("/update.json").toString()))
        }
    }

    @Test
    fun updateNowDownloadsAndTheCompletedDownloadIsInstalled() {
        val sheet = checkWithoutNetwork()
        // Only the first source has a body, so version 200 is offered.
        report(sheet, json(200), "null")
        sheet.binding.actionButton.performClick()
        idle()

        val app = RuntimeEnvironment.getApplication()
        // The shadow DownloadManager records the request under AppState.downloadId. Its title and
        // description come from version_filename and version_info.
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(AppState.downloadId)
        assertEquals(Uri.parse("https://download.example/pelmerex.apk"), shadowOf(request).uri)
        assertEquals("pelmerex.apk", shadowOf(request).title)
        assertEquals("v200 notes", shadowOf(request).description)
        // Starting the download closes the sheet and registers AppState.downloadReceiver.
        assertTrue(sheets().isEmpty())
        fun registered() = shadowOf(app).registeredReceivers.any { it.broadcastReceiver === AppState.downloadReceiver }
        assertTrue(registered())

        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        val done = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // A completion for a different id is ignored: no activity starts and the receiver stays
        // registered.
        activity.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, AppState.downloadId + 1))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(registered())

        // putExtra overwrites the id on the same intent, so this broadcast carries the real id.
        activity.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, AppState.downloadId))
        idle()
        // The matching successful download starts an APK install view and unregisters the
        // receiver.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertFalse(registered())
    }
}
