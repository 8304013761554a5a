package app.listeners2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.reaction.ReactionTypes
import app.support.dpToPx
import com.bumptech.glide.Glide
import com.ixrevio.entities.postListingResponse.PostListingItem
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal suspend fun setData(item: PostListingItem, holder: UserPostsFragment.PostAdapter.PostViewHolder, fragment: UserPostsFragment) {
    // Keeps REACTIONS order, so icon order never depends on item.reactions order.
    val reactionsList =
        ReactionTypes.REACTIONS.filter { it.type in item.reactions }

    // Types in item.reactions that REACTIONS lacks are dropped, so unknown types alone hide the
    // container.
    if (reactionsList.isEmpty()) {
        // Hide the reactions container if there are no reactions
        withContext(Dispatchers.Main) {
            holder.binding.footerContainer.visibility = View.GONE
        }
        return
    }

    // Reactions exist, show container
    withContext(Dispatchers.Main) {
        holder.binding.footerContainer.visibility = View.VISIBLE
    }

    reactionsList.forEachIndexed { index, reaction ->
        val imageView = AppCompatImageView(fragment.requireActivity())

        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )

        // Icons after the first overlap the previous one
        if (index > 0) {
            val left = dpToPx(fragment.requireActivity(), 8) * -1  // -8dp
            params.marginStart = left
        }

        // Params are set before addView, so the negative margin applies when the view joins the
        // container.
        imageView.layoutParams = params

        // Add the ImageView to the container and load its icon (UI change → on main)
        withContext(Dispatchers.Main) {
            holder.binding.footerContainer.addView(imageView)
            Glide.with(fragment.requireActivity()).load(reaction.iconRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }
    }
}
