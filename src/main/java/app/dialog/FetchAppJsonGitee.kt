/*
 * Fetches the app list JSON from a Gitee raw file through the owner's fetchBody.
 */
package app.dialog

internal class FetchAppJsonGitee(private val owner: PageListDialog) {
    suspend fun fetch(): String {
        return owner.fetchBody("https://gitee.com/sampleuser/app/raw/master/app.json")
    }
}
