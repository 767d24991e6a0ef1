/*
 * Waits for the given job to finish, then shows the update result dialog on the main thread.
 */
package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class CheckUpdateFlow(
    private val source: Job,
    private val owner: AppConfig,
) {
    suspend fun run() {
        source.join()
        withContext(Dispatchers.Main) { ShowUpdateDialog(owner).show() }
    }
}
