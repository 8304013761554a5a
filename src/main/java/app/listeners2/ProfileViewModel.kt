package app.listeners2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.network.ApiClient
import app.support.launchAsLiveData
import com.ixrevio.entities.postListingResponse.PostListingItem

/** Loads the posts of one user for UserPostsFragment. */
class ProfileViewModel : ViewModel() {
    /** The user's posts; a failed or non-200 answer gives an empty list, which shows the empty state. */
    fun launchAll(userId: String): LiveData<List<PostListingItem>> = launchAsLiveData {
        val body = runCatching { ApiClient.getApp().getPosts(userId) }.getOrNull()?.body()
        if (body != null && body.status == 200) body.postListingData.postListingItems else emptyList()
    }
}
