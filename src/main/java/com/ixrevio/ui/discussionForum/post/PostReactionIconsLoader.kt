/*
 * Picks the known reaction types that appear on a post and shows them as a row of overlapping
 * icons in the post's footer container, or hides the footer when none match. The suspend load
 * builds each image view on whatever dispatcher calls it. It switches to the main thread for every
 * visibility change, addView and Glide load.
 */
package com.ixrevio.ui.discussionForum.post

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import reactions.Reaction
import app.reaction.ReactionTypes
import app.support.dpToPx
import com.bumptech.glide.Glide
import com.ixrevio.entities.postListingResponse.PostListingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostReactionIconsLoader(
    private val postItem: PostListingItem,
    private val viewHolder: PostListingActivity.PostAdapter.PostViewHolder,
    private val activity: PostListingActivity
) {
    suspend fun load() {
        val postReactions = arrayListOf<Reaction>()

        // Walking the master list puts icons in ReactionTypes.REACTIONS order; a type on the post
        // that is not in that list gets no icon.
        ReactionTypes.REACTIONS.forEach {
            if (postItem.reactions.contains(it.type)) {
                postReactions.add(it)
            }
        }

        if (postReactions.isEmpty()) {
            withContext(Dispatchers.Main) {
                viewHolder.binding.footerContainer.visibility = View.GONE
            }
            return
        }

        withContext(Dispatchers.Main) {
            viewHolder.binding.footerContainer.visibility = View.VISIBLE
        }

        postReactions.forEachIndexed { index, reaction ->
            val imageView = AppCompatImageView(activity)

            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )

            // Overlap each following icon with the previous one
            if (index > 0) {
                // A negative start margin of 8 dp pulls every icon after the first back over its
                // neighbour, while index 0 keeps a zero margin.
                params.marginStart = -dpToPx(activity, 8)
            }

            imageView.layoutParams = params

            // Each icon gets its own switch to the main thread, so icons are attached and loaded
            // one at a time in list order.
            withContext(Dispatchers.Main) {
                viewHolder.binding.footerContainer.addView(imageView)
                Glide.with(activity).load(reaction.iconRes).into(imageView)
            }
        }
    }
}
