/*
 * Fetches the update JSON from GitHub raw content through the owner's fetchBody helper.
 */
package app.dialog

internal class GithubUpdateJsonFetch(private val owner: AppConfig) {
    suspend fun fetch(): String {
        return owner.fetchBody("https://raw.githubusercontent.com/sampleuser/pelmerex/main/pelmerex_update.json")
    }
}
