/*
 * Copies version fields from the update JSON in data into the shared AppConfig.updateInfo.
 */
package app.dialog

import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class ParseUpdateJson(
    private val owner: AppConfig,
    private val data: Ref.ObjectRef<String>,
) {
    fun parse() {
        val jsonString: String = data.element as String
        try {
            val jsonObject = JSONObject(jsonString)
            // Status is set last, so it reaches 1 only when all four keys parse. On an error,
            // fields read so far stay and status keeps its prior value.
            AppConfig.updateInfo.apply {
                versionCode = jsonObject.getLong("version_code")
                versionFilename = jsonObject.getString("version_filename")
                versionInfo = jsonObject.getString("version_info")
                downloadUrl = jsonObject.getString("download_url")
                // 1 marks the update info as loaded
                status = 1
            }
        } catch (_: Exception) {
        }
    }
}
