/*
 * Picks one update JSON body from two fetches, where the string "null" marks a failed fetch. It
 * stores the choice in holder and parses it on the Default dispatcher.
 */
package app.dialog

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class LoadUpdateInfo(
    private val firstSource: Deferred<String>,
    private val secondSource: Deferred<String>,
    private val holder: Ref.ObjectRef<String>,
    private val owner: AppConfig,
) {
    suspend fun load() {
        // Both results are awaited even when the first is usable, and the first wins. For example,
        // first "null" with second "{...}" keeps the second, while two "null"s skip parsing.
        val firstResult: String = firstSource.await()
        val isFirstNull = "null" == firstResult
        val secondResult: String = secondSource.await()
        if (isFirstNull) {
            if ("null" != secondResult) {
                holder.element = secondResult
            } else {
                holder.element = "null"
            }
        } else {
            holder.element = firstResult
        }
        if (holder.element != "null") {
            withContext(Dispatchers.Default) { ParseUpdateJson(owner, holder).parse() }
        }
    }
}
