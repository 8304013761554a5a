/*
 * Prepares one page of followed topics. It first posts one status runnable when both this page and
 * the adapter's list are empty, and a different one otherwise. It then copies badge counts onto
 * the page items, and on the main thread posts a loading runnable and a block that appends the
 * page before running DeferredUiTask.
 */
package com.ixrevio.ui.discussionForum.topic.followingTopics

import app.forum.topics.DeferredUiTask
import app.ui.callbacks.CallbackTaskRunner
import app.ui.callbacks.ViewActionRunnable
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.callbacks2.ViewActionRunnable as LoadingViewActionRunnable

class LoadFirstPageBadgesTask(
    private val activity: FollowingTopicsActivity,
    private val pageItems: List<FollowingGroupListResponse.Paging.FollowingGroupListData>
) {
    suspend fun load() {

        // Read before the page is appended, so it is the index where this page begins; with 20
        // existing topics and 10 new items, DeferredUiTask gets a start of 20.
        val existingFeedCount = activity.adapter.topics.size

        // True only when this page and the existing list are both empty.
        if (pageItems.size + existingFeedCount == 0) {
            withContext(Dispatchers.Main) {
                activity.screen.statusContainer.root.post(CallbackTaskRunner(activity, 11))
            }
        } else {
            withContext(Dispatchers.Main) {
                activity.screen.recyclerView.post(ViewActionRunnable(activity, 10))
            }
        }

        // Copy the known badge counts onto the matching topics of this page
        for (i in pageItems.indices) {
            // Every badge entry is checked, so if several share a topicId the last one wins; a
            // count of 3 is stored as the string "3".
            for (j in activity.badgeCounts.indices) {
                if (activity.badgeCounts[j].subForumId == pageItems[i].topicId) {
                    pageItems[i].badgeCount = "${activity.badgeCounts[j].badgeCount}"
                }
            }
        }

        withContext(Dispatchers.Main) {
            activity.screen.loadingContainer.post(LoadingViewActionRunnable(activity, 11))
            // The append and DeferredUiTask run in a posted runnable, so they happen after this
            // withContext returns, on a later main-loop pass.
            activity.screen.recyclerView.post {
                activity.adapter.topics.addAll(pageItems)
                DeferredUiTask(
                    activity,
                    existingFeedCount,
                    0,
                    pageItems
                ).run()
            }
        }
    }
}
