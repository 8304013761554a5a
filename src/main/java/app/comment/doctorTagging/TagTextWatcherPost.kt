package app.comment.doctorTagging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger2
import kotlin.coroutines.Continuation

/**
 * Body of the coroutine MentionWatcher starts after each edit: once the debounce has passed it
 * tells the listener to search for the text after '@', or to clear the suggestions.
 */
class TagTextWatcherPost(
    private val watcher: MentionWatcher,
    private val s: String
) : suspend (CoroutineScope) -> Unit {

    /** The form MentionWatcher starts it in; the continuation slot is not used. */
    constructor(continuation: Continuation<*>?, s: String, watcher: MentionWatcher) : this(watcher, s)

    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = with(watcher) {
        delay(MentionWatcher.DEBOUNCE_MILLIS) // waits without blocking the UI
        // Empty text always ends tagging: the search flag and last query are reset and Clear is
        // sent.
        if (s.isNotEmpty()) {
            // Searching is on when any mention pattern matches anywhere in the text.
            isSearching = mentionPatterns.any { it.matcher(s).find() }
            if (!isSearching) {
                lastQuery = ""
                // Notify UI on Main
                withContext(Dispatchers.Main) {
                    listener.invoke(TagEvent.Clear.INSTANCE)
                }
            }
        } else {
            isSearching = false
            lastQuery = ""
            // Notify UI on Main
            withContext(Dispatchers.Main) {
                listener.invoke(TagEvent.Clear.INSTANCE)
            }
        }
        if (isSearching) {
            // Calculate range only when needed
            val startIndex = s.lastIndexOf('@')
            // Get the searched part of the string, starting at '@'
            val searchedText = s.substring(startIndex)

            // Get the text after '@' (not including '@')
            val searchedQuery =
                if (searchedText.length > 1) searchedText.substring(1) else ""

            // The query is the text after the last '@'. For example, "hi @ann" gives "@ann" and
            // "ann", and a lone "@" gives an empty query.
            lastQuery = searchedQuery
            Logger2.tree.info(
                "articleCommentTextChange:After searchedText$searchedText searchedQuery:$searchedQuery"
            )

            // Notify UI on Main
            withContext(Dispatchers.Main) {
                // Sends the text from '@' onward together with the query without '@'.
                listener.invoke(
                    TagEvent.Search(
                        searchedText,
                        lastQuery
                    )
                )
            }
        }
    }
}
