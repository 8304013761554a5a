/*
 * Fills the article detail screen's reaction row with one icon for each reaction type the article
 * carries, in the order of ReactionTypes.REACTIONS. Filtering and building the image views run on
 * the caller's dispatcher. Every change to the visible row is switched to the main thread.
 * Existing children of the row are not removed here.
 */
package app.article.detail

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import reactions.Reaction
import app.reaction.ReactionTypes
import app.support.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.articleDetailLikeArticle(mActivity: ArticleDetailActivity) {
    val reactions = arrayListOf<Reaction>()
    // Keep only the reactions present on the article
    for (reaction in ReactionTypes.REACTIONS) {
        if (mActivity.item.reactions.contains(reaction.type)) {
            reactions.add(reaction)
        }
    }

    // With no matching reactions, the row is hidden and the function returns before any icon is
    // added.
    if (reactions.isEmpty()) {
        withContext(Dispatchers.Main) {
            mActivity.binding.buttonRowB.visibility = View.GONE
        }
        return
    } else {
        withContext(Dispatchers.Main) {
            mActivity.binding.buttonRowB.visibility = View.VISIBLE
        }
    }

    for ((index, reaction) in reactions.withIndex()) {
        val newReaction = AppCompatImageView(mActivity)
        val newReactionParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        if (index > 0) {
            // Each icon after the first gets a negative start margin of 8 dp, so it overlaps the
            // previous one.
            newReactionParams.marginStart = -mActivity.dpToPx(8)
        }
        newReaction.layoutParams = newReactionParams

        // Adding the view and starting its Glide load both happen on the main thread, with one
        // switch for each icon.
        withContext(Dispatchers.Main) {
            mActivity.binding.buttonRowB.addView(newReaction)
            val mGlideRequestManager: RequestManager = Glide.with(mActivity)
            mGlideRequestManager.load(reaction.iconRes).into(newReaction)
        }

    }


}
