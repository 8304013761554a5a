/*
 * Handles the result of a join-topic request on the post listing screen. The activity dialog is
 * dismissed for every result. An error shows its message. A success with status 200 copies the
 * join flag and member count into the activity, runs onDone, and then broadcasts the new follow
 * state locally. Any other status shows the server's message.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrevio.ui.discussionForum.models.JoinTopicResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

public final class JoinTopicResultHandler extends Lambda<Unit> implements Function1<ApiResult<JoinTopicResponse>, Unit> {

    public final PostListingActivity activity;

    /**
     * Stored as Lambda and cast back to Function0 when invoked, so the constructor needs a
     * function that is a Kotlin Lambda subclass or the cast throws.
     */
    public final Lambda onDone;

    public JoinTopicResultHandler(PostListingActivity postListingActivity, Function0<Unit> function0) {
        super(1);
        this.activity = postListingActivity;
        this.onDone = (Lambda) function0;
    }

    @Override
    public Unit invoke(ApiResult<JoinTopicResponse> apiResult) {
        onResult(apiResult);
        return Unit.INSTANCE;
    }

    public final void onResult(ApiResult<JoinTopicResponse> joinResult) {
        PostListingActivity postListingActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(postListingActivity);
        if (joinResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(postListingActivity, ((ApiResult.Error) joinResult).message, true, true);
        } else if (joinResult instanceof ApiResult.Success) {
            JoinTopicResponse joinTopicResponse = (JoinTopicResponse) ((ApiResult.Success) joinResult).data;
            // A Success wrapper can still carry a failed response, so only status 200 changes
            // activity state.
            if (joinTopicResponse.getStatus() == 200) {
                this.activity.hasRefreshed = true;
                this.activity.isFollowing = joinTopicResponse.getData().isJoin();
                this.activity.memberCount = joinTopicResponse.getData().getMembersCount();
                ((Function0) this.onDone).invoke();
                // Receivers of the "topic-follow" broadcast get the topicId and the isFollowing
                // value that was just stored.
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("topic-follow").putExtra("topicId", this.activity.topicId).putExtra("follow", this.activity.isFollowing));
            } else {
                CommonUtilsKt.showMessage(postListingActivity, joinTopicResponse.getMessage(), true, true);
            }
        }
    }
}
