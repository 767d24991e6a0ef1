/*
 * Fetches the update JSON from a Gitee raw file through the owner's fetchBody helper.
 */
package app.dialog

internal class GiteeUpdateJsonFetch(private val owner: AppConfig) {
    suspend fun fetch(): String {
        return owner.fetchBody("https://gitee.com/sampleuser/pelmerex/raw/master/pelmerex_update.json")
    }
}
