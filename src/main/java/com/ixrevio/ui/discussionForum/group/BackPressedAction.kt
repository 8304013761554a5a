/*
 * Function object that sends a back press through the activity's dispatcher.
 */
package com.ixrevio.ui.discussionForum.group

class BackPressedAction(private val activity: AllGroupsActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
