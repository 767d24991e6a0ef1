/*
 * Fetches the app list JSON from GitHub raw content through the owner's fetchBody.
 */
package app.dialog

internal class FetchAppJsonGithub(private val owner: PageListDialog) {
    suspend fun fetch(): String {
        return owner.fetchBody("https://raw.githubusercontent.com/sampleuser/app/main/app.json")
    }
}
