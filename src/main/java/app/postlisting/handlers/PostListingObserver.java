/*
 * Receives the result of a post listing request and sends it either to an error message or to the
 * item callback. On every delivery it first stops the swipe-refresh spinner and clears the
 * activity's firstLoad flag, whatever the outcome. An ApiResult.Error shows its message. A Success
 * with status 200 stores the response total in currentPage and hands the item list to the
 * callback. A Success with any other status shows the message from the response. A result that is
 * neither Error nor Success only stops the spinner.
 */
package app.postlisting.handlers;

import app.support.CommonUtilsKt;

import app.ui.binding.PostListingBinding;

import androidx.lifecycle.Observer;

import com.ixrevio.entities.postListingResponse.PostListingResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ssl.ApiResult;

public final class PostListingObserver implements Observer {
    public final PostListingActivity activity;
    /**
     * The field is stored as a Lambda but invoked as a Function1, so the constructor argument must
     * be a Kotlin lambda object; any other Function1 implementation fails the cast.
     */
    public final Lambda callback;

    public PostListingObserver(PostListingActivity postListingActivity, Function1 function1) {
        this.activity = postListingActivity;
        this.callback = (Lambda) function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int i = PostListingActivity.ZERO_VALUE;
        PostListingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Lambda handler = this.callback;
        PostListingBinding postListingBinding = this$0.binding;
        if (postListingBinding != null) {
            // This runs before the branching, so the refresh indicator stops even when the request
            // failed.
            postListingBinding.swipeRefresh.setRefreshing(false);
            this$0.firstLoad = false;
            if (apiResult instanceof ApiResult.Error) {
                CommonUtilsKt.showMessage(this$0, ((ApiResult.Error) apiResult).message, true, true);
            } else if (apiResult instanceof ApiResult.Success) {
                ApiResult.Success result = (ApiResult.Success) apiResult;
                PostListingResponse postListingResponse = (PostListingResponse) result.data;
                if (postListingResponse.getStatus() == 200) {
                    // currentPage is assigned before the callback runs, so the callback already
                    // sees the updated value.
                    this$0.currentPage = ((PostListingResponse) result.data).getPostListingData().getTotal();
                    ((Function1) handler).invoke(((PostListingResponse) result.data).getPostListingData().getPostListingItems());
                    return;
                }
                CommonUtilsKt.showMessage(this$0, postListingResponse.getMessage(), true, true);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
