/*
 * Rebuilds AppDataStore from an app list JSON held in data. Each entry under "apps" becomes an
 * OtherAppDataInfo and also adds two 100x100 placeholder bitmaps with loading text to
 * historyLabels. Parse errors are swallowed, so callers see whatever the lists held when the error
 * struck.
 */
package app.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

internal class ParseAppList(
    private val owner: PageListDialog,
    private val data: Ref.ObjectRef<String>,
) {
    fun parse() {
        val jsonString: String = data.element as String
        try {
            val jsonObject = JSONObject(jsonString)
            val jsonArray: JSONArray = jsonObject.getJSONArray("apps")
            // Clearing happens only after the "apps" array is found, so malformed JSON or a
            // missing array leaves the previous lists intact. An entry missing a key keeps the
            // entries before it and drops the rest.
            AppDataStore.historyItems.clear()
            AppDataStore.historyLabels.clear()
            val paint = Paint()
            paint.textSize = 20F
            paint.color = android.graphics.Color.BLUE
            paint.strokeWidth = 2F
            paint.isAntiAlias = true
            val jLength: Int = jsonArray.length()
            // Three apps give three items and six bitmaps, since historyLabels grows by two per
            // entry. Bitmaps 2j and 2j+1 follow app j.
            for (j in 0..jLength - 1) {
                val appData = OtherAppDataInfo().apply {
                    name = ""
                    versionCode = 0L
                    versionFilename = ""
                    versionInfo = ""
                    downloadUrl = ""
                    versionIcon = ""
                    versionPicture = ""
                }
                val appObject: JSONObject = jsonArray.getJSONObject(j)
                appData.name = appObject.getString("name")
                appData.versionCode = appObject.getLong("version_code")
                appData.versionFilename = appObject.getString("version_filename")
                appData.versionInfo = appObject.getString("version_info")
                appData.downloadUrl = appObject.getString("download_url")
                appData.versionIcon = appObject.getString("version_icon")
                appData.versionPicture = appObject.getString("version_picture")
                AppDataStore.historyItems.add(appData)
                AppDataStore.historyLabels.add(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawText("loading...", 0F, 50F, paint) })
                AppDataStore.historyLabels.add(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawText("loading2...", 0F, 50F, paint) })
            }
        } catch (_: Exception) {
        }
    }
}
