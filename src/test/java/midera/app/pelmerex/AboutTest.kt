/*
 * Robolectric tests of the third tab: a sheet that opens and closes, two buttons that start view
 * intents, and the other apps dialog both with no network and with a mock server that serves
 * images. Each test starts the activity through AppTestBase and clicks views by their raw ids. It
 * then drains the main looper so that posted work has run before it asserts.
 */
package midera.app.pelmerex

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.dialog.AppDataStore
import app.dialog.BottomSheetFragment
import app.dialog.PageListDialog
import app.dialog.ParseAppList
import app.dialog.R
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AboutTest : AppTestBase() {

    /**
     * The app list store is static and lives for the whole process, so it is emptied before each
     * test; otherwise items parsed in one test would show up in the next.
     */
    @Before
    fun clearAppList() {
        AppDataStore.historyItems.clear()
        AppDataStore.historyLabels.clear()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Lists the fragments of type T that the fragment manager holds right now, so a dismissed
     * dialog drops out after idle.
     */
    private inline fun <reified T> shown() = activity.supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun aboutButtonOpensTheHalfHeightSheet() {
        start()
        openTab(2)
        click(2131296505)
        val sheet = shown<BottomSheetFragment>().single()
        val ui = sheet.binding
        assertEquals(listOf(activity.getString(2131886264), activity.getString(2131886265), activity.getString(R.string.btn_close)),
            visibleTexts(ui.root))
        // The content area is expected at half the screen height, and the h1400dp qualifier of the
        // test config fixes that height.
        assertEquals(activity.resources.displayMetrics.heightPixels / 2, ui.contentLayout.layoutParams.height)
        ui.closeButton.performClick()
        idle()
        assertTrue(shown<BottomSheetFragment>().isEmpty())
    }

    @Test
    fun donationLinksOpenTheirPages() {
        start()
        openTab(2)
        assertEquals("支付宝 Alipay", activity.findViewById<Button>(2131296479)!!.text.toString())
        assertEquals("https://donate.example/developer", activity.findViewById<Button>(2131296504)!!.text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        click(2131296479)
        // nextStartedActivity takes one started intent off the list, so checking right after each
        // click pairs each URI with its own click.
        assertEquals(Uri.parse("https://donate.example/alipay"), app.nextStartedActivity.data)
        click(2131296504)
        assertEquals(Uri.parse("https://donate.example/paypal/10"), app.nextStartedActivity.data)
    }

    // Opens the other apps dialog, which finds no list without network.
    private fun openAppList(): PageListDialog {
        start()
        openTab(2)
        click(2131296495)
        click(2131296495)
        val dialog = shown<PageListDialog>().single()
        // The dialog loads in the background, so the test polls until the progress bar is hidden
        // and takes that as the end of the load.
        await { dialog.binding!!.progressBar.visibility == View.GONE }
        return dialog
    }

    @Test
    fun appListWithoutNetworkHidesTheProgressAndTheList() {
        val dialog = openAppList()
        assertEquals(View.GONE, dialog.binding!!.recyclerView.visibility)
        dialog.dismiss()
        idle()
        assertFalse(PageListDialog.loading)
    }

    @Test
    fun appListShowsTheParsedAppsAndLoadsTheirImages() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MockWebServer().use { server ->
            repeat(4) { server.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray()))) }
            fun app(name: String) = """{"name":"$name","version_code":3,"version_filename":"$name.apk","version_info":"$name info",
                "download_url":"https://download.example/$name.apk","version_icon":"${server.url("/$name-icon.png")}",
                "version_picture":"${server.url("/$name-picture.png")}"}"""
            val dialog = openAppList()
            // The parser is called directly with a JSON list of two apps, after openAppList found
            // nothing over the network.
            ParseAppList(dialog, Ref.ObjectRef<String>().apply { element = """{"apps":[${app("Alpha")},${app("Beta")}]}""" }).parse()
            // This snapshot of the entries is taken before any image arrives. The wait below then
            // checks that no icon slot still holds one of these objects.
            val placeholders = AppDataStore.historyLabels.toList()

            dialog.binding!!.button.performClick()
            // Waits until all four images have been requested and every icon entry has been
            // replaced.
            await { server.requestCount == 4 && AppDataStore.otherAppIcons.none { it in placeholders } }
            idle()

            val list = dialog.binding!!.recyclerView
            assertEquals(View.VISIBLE, list.visibility)
            assertEquals(listOf("Alpha", "Alpha info", "Beta", "Beta info"), visibleTexts(list))
            // The second row is the one checked: the assertions tie it to entry 2 of the icon list
            // and to the Beta download link.
            val row = list.getChildAt(1)
            assertNotSame(placeholders[2], AppDataStore.otherAppIcons[2])
            assertSame(AppDataStore.otherAppIcons[2], (row.findViewById<ImageView>(R.id.appIcon)!!.drawable as BitmapDrawable).bitmap)
            row.performClick()
            assertEquals(Uri.parse("https://download.example/Beta.apk"),
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        }
    }
}
